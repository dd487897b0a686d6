/*
 * Runs the three-player Ludo screen: onCreate inflates the board layout and binds its views. It
 * also starts the banner ad, prepares an interstitial ad, pauses background music and copies the
 * shared celebrity player list, while the player panels start hidden. Back and the close image
 * both open a non-cancelable exit dialog. Its exit button wipes saved players, shows a progress
 * dialog and loads the interstitial, and the screen finishes into LudoMainActivity once that ad
 * closes or fails to load. The interstitial, native ad and view, progress dialog and adPending
 * flag are static, so they outlive one instance and are reached through the class. A static
 * game-over dialog offers replay or a return to the main menu, and loadnativead fills a native ad
 * view from a fresh ad.
 */
package game.ludo.ludogame.newludo;

import android.app.Activity;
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

public class LudoThreeplayerActivity extends AppCompatActivity {

    /**
     * ButterKnife.bind in onCreate fills these view fields; they stay null until then and are set
     * back to null by the binding's unbind.
     */
    @BindView(R.id.LudoThreeplayerView)
    LudoThreeplayerView LudoThreeplayerView;
    @BindView(R.id.adView)
    AdView adView;

    @BindView(R.id.imgplayer1_3)
    CircularImageView imgplayer13;

    @BindView(R.id.imgplayer1_2)
    CircularImageView imgplayer12;

    @BindView(R.id.imgplayer2_3)
    CircularImageView imgplayer23;

    @BindView(R.id.imgplayer2_1)
    CircularImageView imgplayer21;

    @BindView(R.id.imgplayer3_2)
    CircularImageView imgplayer32;

    @BindView(R.id.imgplayer3_1)
    CircularImageView imgplayer31;

    @BindView(R.id.imgplayer1)
    CircularImageView imgplayer1;

    @BindView(R.id.imgplayer2)
    CircularImageView imgplayer2;

    @BindView(R.id.imgplayer3)
    CircularImageView imgplayer3;

    @BindView(R.id.imgclosebtn)
    ImageView imgclosebtn;

    @BindView(R.id.txtnameplayer1)
    TextView txtnameplayer1;

    @BindView(R.id.txtnameplayer2)
    TextView txtnameplayer2;

    @BindView(R.id.txtnameplayer3)
    TextView txtnameplayer3;


    @BindView(R.id.lay_player1)
    LinearLayout layPlayer1;

    @BindView(R.id.lay_player2)
    LinearLayout layPlayer2;

    @BindView(R.id.lay_player3)
    LinearLayout layPlayer3;

    TextView dialogNameText;
    Button rateButton, cancelButton,exitButton;
    SharedPreferences prefs;

    /**
     * Static, so each new instance of this screen replaces the ad object created by the previous
     * one; the exit flow's listener reads this same field.
     */
    public static InterstitialAd mInterstitialAd;
    protected static Integer playerCount = 2;

    // Ad start
    public static UnifiedNativeAdView nativeadView;
    /**
     * Set to true in onCreate and to false only when the exit interstitial closes or fails to
     * load.
     */
    protected static Boolean adPending;
    public static UnifiedNativeAd nativeAd;

    //progressdialog
    public static CustomProgressDialog progressDialog;

    /**
     * Holds its own list of the celebrity players: addAll copies the entries, so clearing
     * Constants.celebplayer on exit does not empty this list.
     */
    ArrayList<Result> playerResults = new ArrayList<>();

    SharedPrefHelper prefHelper;



    // back key shows the exit dialog
    protected void handleBackPress() {

        showExitDialog();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Loads the sounds that the board plays.
        MusicControl.SoundControl(getApplicationContext());


        // Must come before setContentView, because window features can only be requested before
        // content is added to the window.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.ludo_activity_three_player);
        // Must follow setContentView so the views exist, and must precede every use below of a
        // bound field such as adView, imgclosebtn or the player layouts.
        ButterKnife.bind(this);



        adPending = true;

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);


        prefs = getSharedPreferences(SharedPrefHelper.PREFS_NAME, MODE_PRIVATE);

        prefHelper = new SharedPrefHelper(LudoThreeplayerActivity.this);

        //initialising interstitial ad
        mInterstitialAd = new InterstitialAd(this);
        // Only the unit id is set here; the ad itself is requested when the player taps exit in
        // the exit dialog.
        mInterstitialAd.setAdUnitId(this.getResources().getString(R.string.interad));

        //pause music
        Intent intent = new Intent(this, MusicService.class);
        intent.setAction("pause");
        startService(intent);


        // Cached for the system UI version checks in onWindowFocusChanged and showExitDialog.
        sdkVersion = Build.VERSION.SDK_INT;


        //close player image
        imgclosebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showExitDialog();
            }
        });

        //make player layout view gone
        layPlayer1.setVisibility(View.GONE);
        layPlayer2.setVisibility(View.GONE);
        layPlayer3.setVisibility(View.GONE);

        //copy the celebrity players list
        playerResults.addAll(Constants.celebplayer);

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        switch (keyCode) {

            // Returning true consumes back, so the default handling does not finish the activity;
            // every other key falls through to the superclass.
            case KeyEvent.KEYCODE_BACK:
                handleBackPress();
                return true;

            default:
                return super.onKeyDown(keyCode, event);
        }


    }


    private int sdkVersion;
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The flags are reapplied on each focus change, so the status and navigation bars hide
        // again after a dialog or a swipe brings them back; older versions skip this.
        if (sdkVersion >= Build.VERSION_CODES.KITKAT) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION //for hide navigation
                    | View.SYSTEM_UI_FLAG_FULLSCREEN //for hide title bar
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    //exit dialog with rate option
    private void showExitDialog() {

        // A new dialog is built on every call, so its views and listeners are fresh each time it
        // opens.
        final Dialog dialog = new Dialog(LudoThreeplayerActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.alertdialog_layout);
        // Not cancelable: back and outside taps do nothing, so only the rate, cancel and exit
        // buttons close it.
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // The dialog has its own window, so the immersive flags must be set on it separately;
        // before KitKat only the fullscreen window flag is applied.
        if (sdkVersion >= Build.VERSION_CODES.KITKAT) {
            View decorView = dialog.getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN; // hide nav bar

            decorView.setSystemUiVisibility(uiOptions);
        } else {
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        }

        //initialise progressdialog
        progressDialog = new CustomProgressDialog();

        FrameLayout adFrameLayout = dialog.findViewById(R.id.ad_frame1);


        dialogNameText = dialog.findViewById(R.id.txtname);


        rateButton = dialog.findViewById(R.id.btnrate);
        cancelButton = dialog.findViewById(R.id.btncancel);
        exitButton = dialog.findViewById(R.id.btnexit);


        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens this app's store page, built from its package name; the dialog closes but
                // the game screen stays.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                dialog.dismiss();
            }
        });


        exitButton.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onClick(View v) {
                // delete saved players on exit
                prefs.edit().remove("players").apply();

                if (Constants.celebplayer.size() > 0) {
                    Constants.celebplayer.clear();
                }

                // Exit runs once: a second tap would show the same progress dialog again and crash.
                v.setEnabled(false);
                progressDialog.show(getSupportFragmentManager(), "");
                // The listener handles the outcome: a loaded ad is shown, opening it removes the
                // progress dialog, and either a close or a load failure leaves for
                // LudoMainActivity, so the player exits whether or not an ad appears.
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
                        if (mInterstitialAd.isLoaded()) {

                            mInterstitialAd.show();
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(int i) {
                        super.onAdFailedToLoad(i);
                        // On failure the progress dialog must be dismissed here, because
                        // onAdOpened never runs.
                        progressDialog.dismiss();

                        adPending = false;
                        startActivity(new Intent(LudoThreeplayerActivity.this, LudoMainActivity.class));
                        dialog.dismiss();
                        finish();
                    }

                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        adPending = false;
                        // Same exit path as the failure case; finish removes this screen from the
                        // task after the main menu is started.
                        startActivity(new Intent(LudoThreeplayerActivity.this, LudoMainActivity.class));
                        dialog.dismiss();

                        finish();
                    }
                });


            }
        });


        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes only the dialog; the game continues underneath.
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    public void loadnativead() {
        // Each call starts a new load with the native ad unit id; the listener below stores the
        // result in the static fields.
        AdLoader.Builder builder = new AdLoader.Builder(this, this.getResources().getString(R.string.nativead));
        builder.forUnifiedNativeAd(
                new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                        // release the previously loaded ad
                        if (nativeAd != null) {
                            nativeAd.destroy();
                        }
                        nativeAd = unifiedNativeAd;

                        // Inflated with no parent, so the view can later be added to any container
                        // by code that reads nativeadView.
                        nativeadView = (UnifiedNativeAdView) getLayoutInflater()
                                .inflate(R.layout.nativeadlayout, null);

                        populateUnifiedNativeAdView(nativeAd, nativeadView);

                    }
                });

        // These callbacks only call through to the superclass; a failed load leaves nativeAd and
        // nativeadView as they were.
        AdListener adListener = new AdListener() {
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
        };

        AdLoader adLoader = builder.withAdListener(adListener).build();

        adLoader.loadAd(new AdRequest.Builder().build());

    }


    //function to make or launch games over dialog
    public static void gameoverDilaog(final Context context) {

        // Static and built on the passed context rather than this instance, so it can be opened
        // from code outside this activity.
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.gameover_dialog);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Button exitButton = dialog.findViewById(R.id.btnexit);
        Button playagainButton = dialog.findViewById(R.id.btnplayagain1);

        playagainButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context, LudoThreeplayerActivity.class);
                // With CLEAR_TOP, an existing instance of this activity in the task has everything
                // above it removed; under the standard launch mode it is then recreated, which
                // restarts the game.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
                dialog.dismiss();
            }
        });


        exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context, LudoMainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
                dialog.dismiss();
            }
        });


        // Showing a dialog for a finishing activity fails because its window is going away; a
        // context that is not an Activity never shows the dialog at all.
        if (context instanceof Activity && !((Activity) context).isFinishing()) {

            dialog.show();
        }

    }

    public void populateUnifiedNativeAdView(UnifiedNativeAd nativeAd,
                                            UnifiedNativeAdView adView) {
        // Set the media view. Media content will be automatically populated in the media view once
        // adView.setNativeAd() is called.
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        adView.setMediaView(mediaView);


        // Set other ad assets.
        TextView hdview = adView.findViewById(R.id.ad_headline);
        // Each asset view is filled and then registered with the ad view, so the ad knows which
        // view shows which asset.
        hdview.setText(nativeAd.getHeadline());
        adView.setHeadlineView(hdview);
        Button button = adView.findViewById(R.id.ad_call_to_action);
        button.setText(nativeAd.getCallToAction());
        adView.setCallToActionView(button);
        ImageView appiconView = adView.findViewById(R.id.ad_app_icon);
        // The icon is optional; without one the view is hidden and never registered.
        if (nativeAd.getIcon() != null) {
            appiconView.setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            appiconView.setScaleType(ImageView.ScaleType.FIT_XY);
            adView.setIconView(appiconView);
        } else {
            appiconView.setVisibility(View.GONE);
        }
        TextView view = adView.findViewById(R.id.ad_advertiser);
        view.setText(nativeAd.getAdvertiser());
        adView.setAdvertiserView(view);


        // Stretch images added to the media view to fill it.
        if (mediaView != null) {
            // The listener fires as images are added to the media view, and each added ImageView
            // is switched to FIT_XY with adjusted bounds.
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

        // Called last, after every asset view is registered, so the ad is attached to the finished
        // view.
        adView.setNativeAd(nativeAd);
    }
}
