/*
 * Shows a closable screen with a banner ad and keeps it in full-screen sticky immersive mode on
 * API 19 and later. onCreate binds the views and loads the ad, and onWindowFocusChanged reapplies
 * the system UI flags whenever the window regains focus.
 */
package game.ludo.ludogame.newludo;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import game.ludo.ludogame.R;

public class RewardDialog extends AppCompatActivity {

    @BindView(R.id.imgclose)
    ImageView imgclose;

    @BindView(R.id.imgback)
    ImageView imgback;

    @BindView(R.id.adView)
    AdView adView;

    /**
     * Read once in onCreate and checked in onWindowFocusChanged.
     */
    private  int sdkVersion;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reward_dialog);

        ButterKnife.bind(this);
        sdkVersion = Build.VERSION.SDK_INT;
        imgclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing only finishes the activity; no result is set.
                finish();
            }
        });

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The flags are reapplied on every focus gain because the system can clear them, for
        // instance after another window or a dialog has taken focus.
        if (sdkVersion >= Build.VERSION_CODES.KITKAT && hasFocus) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }
}
