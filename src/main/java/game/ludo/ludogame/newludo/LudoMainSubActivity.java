/*
 * Picks between two and three players for a game on one device, and runs the ads on the way into
 * it. On create it loads a banner and a fresh interstitial. The two choice buttons route through
 * choose, which sets three and swaps the two check images. Play shows the interstitial if it has
 * finished loading and starts the game only after the ad is closed; otherwise it starts at once.
 * startGame opens the screen that matches three and finishes this picker.
 */
package game.ludo.ludogame.newludo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import game.ludo.ludogame.R;

/**
 * Screen for choosing a game of two or three people on one device; two until three is chosen.
 */
public class LudoMainSubActivity extends Activity {
    /**
     * Static, and replaced by a new instance on every create of this screen.
     */
    public static InterstitialAd mInterestialad;
    /**
     * Read only by startGame: false opens LudoTwoplayerActivity, true opens
     * LudoThreeplayerActivity.
     */
    public boolean three = false;
    ImageView btnludochecktwo;
    ImageView btnludocheckfour;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.ludo_activity_main_sub);
        btnludochecktwo = findViewById(R.id.btnludochecktwo);
        btnludocheckfour = findViewById(R.id.btnludocheckfour);
        ((AdView) findViewById(R.id.adView)).loadAd(new AdRequest.Builder().build());

        // Loaded once per create; if it is not ready when play is tapped, the game starts without
        // an ad.
        mInterestialad = new InterstitialAd(this);
        mInterestialad.setAdUnitId(getResources().getString(R.string.interad));
        mInterestialad.loadAd(new AdRequest.Builder().build());

        findViewById(R.id.imgclose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.btnLudoTwoPlayer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choose(false);
            }
        });
        findViewById(R.id.btnLudoMultiplayer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choose(true);
            }
        });
        findViewById(R.id.imgplay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mInterestialad.isLoaded()) {
                    // The listener is attached just before show, so the game opens when the ad is
                    // dismissed; without it the ad would close onto this picker.
                    mInterestialad.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            startGame();
                        }
                    });
                    mInterestialad.show();
                } else {
                    startGame();
                }
            }
        });
    }

    /**
     * Both images come from one flag, so exactly one of the two boxes shows a check at any time.
     */
    private void choose(boolean threePlayers) {
        three = threePlayers;
        btnludochecktwo.setImageResource(three ? R.drawable.uncheckbtn : R.drawable.checkbtn);
        btnludocheckfour.setImageResource(three ? R.drawable.checkbtn : R.drawable.uncheckbtn);
    }

    private void startGame() {
        startActivity(new Intent(this, three ? LudoThreeplayerActivity.class : LudoTwoplayerActivity.class));
        // Finishing here means backing out of the game skips this picker.
        finish();
    }
}
