/*
 * Keeps the main menu. On every create it starts MusicService with its play action, records
 * "musicplay" as true and starts NootificationService. It gives a first balance only when the
 * stored preferences have no "coins" key, and shows a stored player name if one is set. Most
 * buttons open their screen with a plain start. The profile screen is opened for a result, so a
 * name it sends back replaces the label without a restart.
 */
package game.ludo.ludogame.newludo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import game.ludo.ludogame.R;
import game.ludo.ludogame.newludo.helper.Constants;
import game.ludo.ludogame.newludo.helper.MusicService;
import game.ludo.ludogame.newludo.helper.NootificationService;

/**
 * The main menu: starts the background music and the daily reminder, gives a new player their
 * first coins, and opens each screen from its button.
 */
public class LudoMainActivity extends AppCompatActivity {
    /**
     * Request code that onActivityResult matches to recognise the profile screen's answer.
     */
    public static final int PROFILE_REQUEST = 1;
    SharedPrefHelper prefHelper;
    TextView txtplayername;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        prefHelper = new SharedPrefHelper(this);

        Intent music = new Intent(this, MusicService.class);
        music.setAction(MusicService.ACTION_PLAY);
        startService(music);
        // Set on every create, right after the play request, whatever the flag held before.
        prefHelper.setCondi("musicplay", true);
        startService(new Intent(this, NootificationService.class));
        // SelectOnlinePlayers refuses every entry fee while the coins are 0.
        if (!getSharedPreferences(SharedPrefHelper.PREFS_NAME, MODE_PRIVATE).contains("coins")) {
            // The key's presence is tested rather than its value, so this runs once per install: a
            // balance spent down to 0 later is not refilled here.
            prefHelper.setLongValue("coins", Constants.FirstBalance);
        }

        txtplayername = findViewById(R.id.txtplayername);
        // With an empty stored name the label keeps the text from the layout.
        if (prefHelper.getString("playername").length() > 0) {
            txtplayername.setText(prefHelper.getString("playername"));
        }
        opens(R.id.btnvscomp, LudoMainSubCompActivity.class);
        opens(R.id.btnlocal, LudoMainSubActivity.class);
        opens(R.id.btnonline, SelectOnlinePlayers.class);
        opens(R.id.btnsnakes, MultiPlayerGameActivity.class);
        opens(R.id.btnreward, RewardDialog.class);
        findViewById(R.id.btnprofile).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(LudoMainActivity.this, PlayerProfile.class), PROFILE_REQUEST);
            }
        });
    }

    /**
     * Binds a button to a plain start of the given screen; no result is expected and this menu is
     * not finished, so it stays below the new screen.
     */
    private void opens(int button, final Class<? extends Activity> screen) {
        findViewById(button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LudoMainActivity.this, screen));
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result must come from the profile request, be RESULT_OK and carry a "playername"
        // extra; a cancelled or nameless result leaves the label as it was.
        if (requestCode == PROFILE_REQUEST && resultCode == RESULT_OK && data.getStringExtra("playername") != null) {
            txtplayername.setText(data.getStringExtra("playername"));
        }
    }
}
