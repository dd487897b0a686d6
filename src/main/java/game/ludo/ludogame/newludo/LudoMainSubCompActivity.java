/*
 * Lets the player pick a four-player or a two-player game against the computer, then opens the
 * matching game screen. onCreate binds the views and loads a banner ad. It also loads an
 * interstitial ad into a static field of LudoMainSubActivity, so the two screens share it. The two
 * mode rows flip the comp4 and comp2 flags and their check images. The play button reads those
 * flags and launches the chosen game, either once the interstitial is closed or at once when no ad
 * is loaded. onWindowFocusChanged keeps the window in immersive full screen.
 */
package game.ludo.ludogame.newludo;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import game.ludo.ludogame.R;
import game.ludo.ludogame.newludo.helper.Constants;
import game.ludo.ludogame.newludo.helper.IsNetworkConnection;
import game.ludo.ludogame.newludo.helper.MusicService;

public class LudoMainSubCompActivity extends Activity {

    LinearLayout fourPlayerButton;
    LinearLayout twoPlayerButton;
    @BindView(R.id.imgback)
    ImageView imgback;
    @BindView(R.id.imageView1)
    ImageView imageView1;
    @BindView(R.id.btnludocheckmulti)
    ImageView btnludocheckmulti;
    @BindView(R.id.txtludocheckmulti)
    TextView txtludocheckmulti;
    @BindView(R.id.btnLudoVsCompMultiplayer)
    LinearLayout btnLudoVsCompMultiplayer;
    @BindView(R.id.btnCompTwoPlayer)
    ImageView btnCompTwoPlayer;
    @BindView(R.id.txtCompTwoPlayer)
    TextView txtCompTwoPlayer;
    @BindView(R.id.btnLudoVsCompTwoPlayer)
    LinearLayout btnLudoVsCompTwoPlayer;
    @BindView(R.id.btnMoreapp)
    ImageView btnMoreapp;
    @BindView(R.id.bottom_menu_lay)
    LinearLayout bottomMenuLay;
    @BindView(R.id.adView)
    AdView adView;
    @BindView(R.id.comp)
    LinearLayout comp;
    /**
     * These flags hold the mode choice that the play button reads. Two-player starts selected, and
     * each mode listener sets its own flag and clears the other, so after any click exactly one of
     * them is true.
     */
    public boolean comp4 = false;
    public boolean comp2 = true;
    SharedPreferences prefs;
    SharedPrefHelper prefHelper;
    /**
     * The SDK level is cached once here and checked on every focus change.
     */
    private int sdkVersion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MusicControl.SoundControl(getApplicationContext());

        // Android only accepts window features before content is added, so this call must stay
        // ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.ludo_activity_main_sub_comp);
        // The bind must follow setContentView, because the annotated fields are filled by looking
        // up ids in the inflated layout. A missing id fails here rather than on first use.
        ButterKnife.bind(this);
        // This is the same view as the bound btnLudoVsCompMultiplayer field; it is looked up a
        // second time only to attach the starter listener.
        fourPlayerButton = findViewById(R.id.btnLudoVsCompMultiplayer);
        fourPlayerButton.setOnClickListener(new FourPlayerStarter(this));
        twoPlayerButton = findViewById(R.id.btnLudoVsCompTwoPlayer);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        twoPlayerButton.setOnClickListener(new TwoPlayerStarter(this));
        sdkVersion = Build.VERSION.SDK_INT;
        prefs = getSharedPreferences("ludo_prefs", MODE_PRIVATE);
        prefHelper = new SharedPrefHelper(LudoMainSubCompActivity.this);

        // Assigning the static field replaces any interstitial that LudoMainSubActivity already
        // held. The play button below always works with whichever instance is current.
        LudoMainSubActivity.mInterestialad = new InterstitialAd(LudoMainSubCompActivity.this);
        LudoMainSubActivity.mInterestialad.setAdUnitId(getResources().getString(R.string.interad));

        AdRequest ar = new AdRequest.Builder().build();
        // Loading runs asynchronously. Starting it this early gives the ad time to be ready before
        // play is pressed, and isLoaded reports whether it finished.
        LudoMainSubActivity.mInterestialad.loadAd(ar);

        // Music is resumed only when it was paused before and the "musicplay" preference is still
        // on; otherwise the service is not started.
        if (Constants.pause) {
            if (prefHelper.getCondi("musicplay")) {
                Intent music = new Intent(this, MusicService.class);
                music.setAction("resume");
                startService(music);
            }
        }

        // Closing only finishes this activity, which returns to the screen beneath it without
        // changing any flags.
        findViewById(R.id.imgclose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Replaces the listener set above: selects the four-player mode
        findViewById(R.id.btnLudoVsCompMultiplayer).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (!comp4) {
                    comp4 = true;
                    btnludocheckmulti.setImageResource(R.drawable.checkbtn);
                    comp2 = false;
                    btnCompTwoPlayer.setImageResource(R.drawable.uncheckbtn);
                }
            }
        });

        // Replaces the listener set above: selects the two-player mode
        findViewById(R.id.btnLudoVsCompTwoPlayer).setOnClickListener(new View.OnClickListener() {

            @Override
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            public void onClick(View v) {
                if (!comp2) {
                    comp2 = true;
                    btnCompTwoPlayer.setImageResource(R.drawable.checkbtn);
                    comp4 = false;
                    btnludocheckmulti.setImageResource(R.drawable.uncheckbtn);
                }
            }
        });

        findViewById(R.id.imgplay).setOnClickListener(new View.OnClickListener() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            public void onClick(View v) {

                // A new listener is installed on every play press, before show(). onAdClosed reads
                // comp4 and comp2 at the moment the ad is dismissed, so the mode chosen is the one
                // selected then, not when it was pressed.
                LudoMainSubActivity.mInterestialad.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        if (comp4) {
                            Constants.netconnect = false;
                            startActivity(new Intent(LudoMainSubCompActivity.this, LudoVsCompActivity.class));
                            finish();
                        } else if (comp2) {
                            Constants.netconnect = false;
                            startActivity(new Intent(LudoMainSubCompActivity.this, LudoVsCompTwoplayerActivity.class));
                            finish();
                        } else {
                            Toast temp = Toast.makeText(LudoMainSubCompActivity.this, "Please Select", Toast.LENGTH_SHORT);
                            temp.setGravity(Gravity.CENTER, 0, 0);
                            temp.show();
                        }
                    }
                });
                // When the ad is not ready the same choice runs immediately, so play never waits
                // on the network. comp4 is tested first, so it would win if both flags were ever
                // true.
                if (LudoMainSubActivity.mInterestialad.isLoaded()) {
                    LudoMainSubActivity.mInterestialad.show();
                } else if (comp4) {
                    // Each launch from the play button clears Constants.netconnect and finishes
                    // this screen. Only the starter classes below set netconnect to true.
                    Constants.netconnect = false;

                    startActivity(new Intent(LudoMainSubCompActivity.this, LudoVsCompActivity.class));
                    finish();
                } else if (comp2) {
                    Constants.netconnect = false;

                    startActivity(new Intent(LudoMainSubCompActivity.this, LudoVsCompTwoplayerActivity.class));
                    finish();
                } else {

                    Toast temp = Toast.makeText(LudoMainSubCompActivity.this, "Please Select", Toast.LENGTH_SHORT);
                    temp.setGravity(Gravity.CENTER, 0, 0);
                    temp.show();
                }
            }
        });


        // The link comes from a string resource and opens in whichever app handles ACTION_VIEW.
        // startActivity throws ActivityNotFoundException if no app can handle it.
        btnMoreapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(getResources().getString(R.string.moreapplink)));
                startActivity(intent);
            }
        });


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true is what makes the inflated menu appear.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The settings item is consumed without doing anything; every other item falls through to
        // the default handling.
        if (item.getItemId() == R.id.action_settings) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The immersive flags need API 19, and they are applied again on every focus gain
        // because the system clears them when the window loses focus.
        if (this.sdkVersion >= Build.VERSION_CODES.KITKAT && hasFocus) {
            // The flags hide both the status bar and the navigation bar, and lay the content out
            // beneath them. With sticky immersive mode, bars revealed by a swipe hide again on
            // their own.
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    /**
     * With a network connection, this opens SelectCelebrity with nplayers set to 4, the tag
     * LUDOCOMPFOUR, and netconnect set to true. Without one, it goes straight to
     * LudoVsCompActivity with netconnect false. Unlike the play button, it does not finish this
     * activity.
     */
    class FourPlayerStarter implements View.OnClickListener {
        final LudoMainSubCompActivity activity;

        FourPlayerStarter(LudoMainSubCompActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            // Connectivity is checked through the outer activity's base context, while the intents
            // are built from the stored activity reference.
            if (IsNetworkConnection.checkNetworkConnection(getBaseContext())) {
                Constants.netconnect = true;
                Intent k = new Intent(activity, SelectCelebrity.class);
                k.putExtra("nplayers", 4);
                k.putExtra("from", "LUDOCOMPFOUR");
                activity.startActivity(k);
                // Returning here keeps the offline launch below from also running after the online
                // path has started.
                return;
            }
            Constants.netconnect = false;
            activity.startActivity(new Intent(activity, LudoVsCompActivity.class));
        }
    }

    /**
     * This mirrors FourPlayerStarter with two players and the tag LUDOCOMPTWO. Its offline path
     * opens LudoVsCompTwoplayerActivity instead.
     */
    class TwoPlayerStarter implements View.OnClickListener {
        final LudoMainSubCompActivity activity;

        TwoPlayerStarter(LudoMainSubCompActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            if (IsNetworkConnection.checkNetworkConnection(getBaseContext())) {
                Constants.netconnect = true;
                Intent k = new Intent(activity, SelectCelebrity.class);
                k.putExtra("nplayers", 2);
                k.putExtra("from", "LUDOCOMPTWO");
                activity.startActivity(k);
                return;
            }
            Constants.netconnect = false;
            activity.startActivity(new Intent(activity, LudoVsCompTwoplayerActivity.class));
        }
    }
}
