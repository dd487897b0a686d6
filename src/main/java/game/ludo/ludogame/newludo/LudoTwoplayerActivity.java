/*
 * Hosts the two-player Ludo board screen. onCreate binds the views, loads the banner ad, creates
 * the interstitial and the progress dialog, pauses background music and hides both player panels.
 * The Back key and the close button both open the exit dialog. Its Exit button clears the saved
 * players, shows the progress dialog and loads the interstitial, then returns to LudoMainActivity
 * once the ad closes or fails to load. onCreate must run before showExitDialog, because it creates
 * ludoPrefs, mInterstitialAd and progressDialog. loadnativead fetches a native ad and fills a view
 * through populateUnifiedNativeAdView, and the static gameoverDilaog offers a replay of this
 * screen or a return to the main screen.
 */
package game.ludo.ludogame.newludo;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.mikhaellopez.circularimageview.CircularImageView;

import game.ludo.ludogame.R;
import game.ludo.ludogame.newludo.helper.Constants;
import game.ludo.ludogame.newludo.helper.CustomProgressDialog;
import game.ludo.ludogame.newludo.helper.MusicService;
import game.ludo.ludogame.newludo.pojo.Result;

import java.util.ArrayList;

public class LudoTwoplayerActivity extends AppCompatActivity {
    @BindView(R.id.LudoTwoplayerView)
    LudoTwoplayerView LudoTwoplayerView;
    @BindView(R.id.adView)
    AdView adView;
    @BindView(R.id.imgplayer1_2)
    CircularImageView imgplayer12;
    @BindView(R.id.imgclosebtn)
    ImageView imgclosebtn;
    @BindView(R.id.imgplayer2)
    CircularImageView imgplayer2;
    @BindView(R.id.imgplayer1)
    CircularImageView imgplayer1;
    @BindView(R.id.txtnameplayer1)
    TextView txtnameplayer1;
    @BindView(R.id.imgplayer2_1)
    CircularImageView imgplayer21;
    @BindView(R.id.lay_player1)
    LinearLayout layPlayer1;
    @BindView(R.id.txtnameplayer2)
    TextView txtnameplayer2;
    @BindView(R.id.lay_player2)
    LinearLayout layPlayer2;
    /**
     * Static, so it is shared by all instances. It is null until the first onCreate sets it true,
     * and the exit flow sets it false when the interstitial closes or fails to load.
     */
    protected static Boolean adActive;
    protected static Integer playerCount = 2;
    /**
     * Holds 0 until onCreate reads Build.VERSION.SDK_INT. Before that, both API checks below would
     * take their pre-KitKat path.
     */
    private int sdkVersion;
    /**
     * Hook that the Back key goes through. It shows the exit dialog by default, and a subclass can
     * override it to act differently.
     */
    protected void onExitRequested() {
        showExitDialog();
    }

    /**
     * Static and replaced on every onCreate, so it always points to the ad object of the most
     * recently created instance.
     */
    public static InterstitialAd mInterstitialAd;
    Button btnCancel, btnExit, btnRate;
    SharedPreferences ludoPrefs;
    SharedPrefHelper sharedPrefHelper;
    TextView txtName;
    /**
     * Builds a new exit dialog on each call, so the buttons and their listeners are wired again
     * every time it opens.
     */
    private void showExitDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.alertdialog_layout);
        // The dialog can be closed only through its buttons, not by Back or an outside touch.
        dialog.setCancelable(false);
        // A transparent window background removes the default dialog frame, so only the inflated
        // layout shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // The immersive flags need API 19 or higher. Older devices fall back to FLAG_FULLSCREEN,
        // which hides only the status bar.
        if (sdkVersion >= Build.VERSION_CODES.KITKAT) {
            dialog.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION

                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                            | View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
            );
        } else {
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        FrameLayout layout = dialog.findViewById(R.id.ad_frame1);
        txtName = dialog.findViewById(R.id.txtname);
        btnRate = dialog.findViewById(R.id.btnrate);
        btnCancel = dialog.findViewById(R.id.btncancel);
        btnExit = dialog.findViewById(R.id.btnexit);

        btnRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the store listing for this app's own package through an ACTION_VIEW
                // intent.
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                startActivity(i);
                dialog.dismiss();
            }
        });

        btnExit.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onClick(View view) {
                // Drops the saved "players" entry so the next game does not pick up this session's
                // players.
                ludoPrefs.edit().remove("players").apply();
                // Empties the shared celebplayer list in Constants before the screen is left.
                if (Constants.celebplayer.size() > 0)
                    Constants.celebplayer.clear();

                // Exit runs once: a second tap would show the same progress dialog again and crash.
                view.setEnabled(false);
                // The spinner stays up while the interstitial loads. onAdOpened or
                // onAdFailedToLoad dismisses it.
                progressDialog.show(getSupportFragmentManager(), "");
                // The interstitial is loaded only at this point, on Exit. onCreate only sets its
                // unit id.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdOpened() {
                        super.onAdOpened();
                        progressDialog.dismiss();
                    }

                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        // Checks again that the ad is ready before calling show.
                        if (mInterstitialAd.isLoaded()) {
                            mInterstitialAd.show();
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(int i) {
                        super.onAdFailedToLoad(i);
                        progressDialog.dismiss();
                        adActive = false;
                        dialog.dismiss();
                        startActivity(new Intent(LudoTwoplayerActivity.this, LudoMainActivity.class));
                        finish();
                    }

                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        adActive = false;
                        dialog.dismiss();
                        startActivity(new Intent(LudoTwoplayerActivity.this, LudoMainActivity.class));
                        finish();
                    }
                });

            }
        });

        // Cancel only closes the dialog and leaves the game running.
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Static and recreated in onCreate. The exit flow and its ad callbacks use it.
     */
    public static CustomProgressDialog progressDialog;
    /**
     * Static holders for the last loaded native ad and its inflated view. loadnativead replaces
     * them.
     */
    public static UnifiedNativeAd nativeAd;
    public static UnifiedNativeAdView nativeadView;
    ArrayList<Result> resultList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loads the sounds that the board plays.
        MusicControl.SoundControl(getApplicationContext());
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.ludo_activity_two_player);
        ButterKnife.bind(this);

        adActive = true;

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        ludoPrefs = getSharedPreferences(SharedPrefHelper.PREFS_NAME, MODE_PRIVATE);
        sharedPrefHelper = new SharedPrefHelper(LudoTwoplayerActivity.this);

        // Only the unit id is set here. No request is made until Exit is tapped.
        mInterstitialAd = new InterstitialAd(LudoTwoplayerActivity.this);

        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interad));

        progressDialog = new CustomProgressDialog();

        // Sends the "pause" action to MusicService so background music stops while the board is
        // shown.
        Intent musicService = new Intent(LudoTwoplayerActivity.this, MusicService.class);
        musicService.setAction("pause");
        startService(musicService);

        sdkVersion = Build.VERSION.SDK_INT;
        imgclosebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showExitDialog();
            }
        });

        // Both player info panels start hidden on this screen.
        layPlayer1.setVisibility(View.GONE);
        layPlayer2.setVisibility(View.GONE);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back returns true after the exit hook so the default handling does not also finish the
        // activity. Every other key goes to the superclass.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                onExitRequested();
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }

    }


    /**
     * Requests one unified native ad. The loaded-ad callback stores it in nativeAd and fills a
     * freshly inflated nativeadView.
     */
    public void loadnativead() {
        AdLoader.Builder builder = new AdLoader.Builder(LudoTwoplayerActivity.this, getResources().getString(R.string.nativead));
        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            // OnUnifiedNativeAdLoadedListener implementation.
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {

                // Destroys any previous ad before replacing it so its resources are released.
                if (nativeAd != null) {
                    nativeAd.destroy();
                }
                nativeAd = unifiedNativeAd;

                // Inflated with no parent. This method fills the view but never adds it to a
                // layout.
                nativeadView = (UnifiedNativeAdView) getLayoutInflater().inflate(R.layout.nativeadlayout, null);

                populateUnifiedNativeAdView(nativeAd, nativeadView);

            }
        });


        // These listener callbacks only call super, and a failed load is ignored.
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
            }
        }).build();

        AdRequest adRequest = new AdRequest.Builder().build();

        adLoader.loadAd(adRequest);

    }


    /**
     * Reapplies the immersive flags each time focus changes, for example after a dialog or an ad
     * closes, so the system bars stay hidden. Below API 19 nothing is done.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        if (sdkVersion >= Build.VERSION_CODES.KITKAT) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION

                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                            | View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
            );
        }
    }

    /**
     * Populates a {@link UnifiedNativeAdView} object with data from a given
     * {@link UnifiedNativeAd}.
     *
     * @param nativeAd the object containing the ad's assets
     * @param adView the view to be populated
     */
    public void populateUnifiedNativeAdView(UnifiedNativeAd nativeAd,
                                            UnifiedNativeAdView adView) {
        // The media view may be absent from the layout. The listener below is attached only when
        // it exists.
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        adView.setMediaView(mediaView);

        TextView headline = adView.findViewById(R.id.ad_headline);
        headline.setText(nativeAd.getHeadline());
        adView.setHeadlineView(headline);

        Button callToAction = adView.findViewById(R.id.ad_call_to_action);
        callToAction.setText(nativeAd.getCallToAction());
        adView.setCallToActionView(callToAction);

        ImageView iconView = adView.findViewById(R.id.ad_app_icon);
        // With no icon, the icon view is hidden and not registered with the ad view.
        if (nativeAd.getIcon() != null) {
            iconView.setImageDrawable(nativeAd.getIcon().getDrawable());
            iconView.setScaleType(ImageView.ScaleType.FIT_XY);
            adView.setIconView(iconView);
        } else {
            iconView.setVisibility(View.GONE);
        }

        TextView advretiserText = adView.findViewById(R.id.ad_advertiser);
        advretiserText.setText(nativeAd.getAdvertiser());
        adView.setAdvertiserView(advretiserText);

        if (mediaView != null) {
            // Any ImageView the MediaView adds later is stretched to fill it with FIT_XY and
            // bounds adjustment.
            mediaView.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
                @Override
                public void onChildViewAdded(View parent, View child) {
                    if (child instanceof ImageView) {
                        ImageView imageView = (ImageView) child;
                        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        imageView.setAdjustViewBounds(true);
                    }
                }

                @Override
                public void onChildViewRemoved(View parent, View child) {
                }
            });
        }
        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        adView.setNativeAd(nativeAd);
    }

    /**
     * Static, so it uses the passed context, not an activity instance, both to build the dialog
     * and to start the next screen. Unlike the exit dialog, it stays cancelable.
     */
    public static void gameoverDilaog(final Context context) {
        final Dialog dilaog = new Dialog(context);
        dilaog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dilaog.setContentView(R.layout.gameover_dialog);
        dilaog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button btnexit = dilaog.findViewById(R.id.btnexit);
        Button btnplayagain = dilaog.findViewById(R.id.btnplayagain1);

        btnplayagain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // CLEAR_TOP: if this screen is already in the task, it and every activity above it
                // are finished, and a new board is started.
                Intent i = new Intent(context, LudoTwoplayerActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(i);
                dilaog.dismiss();
            }
        });

        btnexit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes back to the main screen with CLEAR_TOP, which finishes any activities above
                // an existing instance of it.
                Intent i = new Intent(context, LudoMainActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(i);
                dilaog.dismiss();
            }
        });
        dilaog.show();

    }
}
