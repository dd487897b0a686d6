/*
 * Runs the player-versus-computer board screen. onCreate binds the views, loads a banner ad,
 * creates the shared interstitial and progress dialog, pauses background music when the saved
 * setting is on, hides the four player panels and copies the shared player list. The back key and
 * the close button both open one exit dialog. Its exit path clears the saved and shared player
 * lists, then waits on an interstitial before it returns to LudoMainActivity. The interstitial,
 * progress dialog and native ad sit in public static fields, so they outlive any one instance, and
 * each onCreate replaces the first two.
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

public class LudoVsCompActivity extends AppCompatActivity {

    /**
     * Set to true in onCreate; as a boxed Boolean it stays null until the first instance has been
     * created.
     */
    protected static Boolean initialized;
    /**
     * Replaced in every onCreate with a new ad bound to the current activity and the interad unit
     * id, so the exit flow depends on onCreate having run first.
     */
    public static InterstitialAd mInterstitialAd;
    /**
     * Stays on screen while the exit interstitial loads; onAdOpened or onAdFailedToLoad dismisses
     * it.
     */
    public static CustomProgressDialog progressDialog;
    SharedPrefHelper prefHelper;
    /**
     * Opened on SharedPrefHelper.PREFS_NAME; the exit button removes the "players" key from it.
     */
    SharedPreferences prefs;
    @BindView(R.id.LudoVsCompView)
    LudoVsCompView LudoVsCompView;
    @BindView(R.id.adView)
    AdView adView;
    @BindView(R.id.imgclosebtn)
    ImageView imgclosebtn;
    @BindView(R.id.imgplayer1)
    CircularImageView imgplayer1;
    @BindView(R.id.imgplayer1_2)
    CircularImageView imgplayer12;
    @BindView(R.id.imgplayer1_3)
    CircularImageView imgplayer13;
    @BindView(R.id.imgplayer1_4)
    CircularImageView imgplayer14;
    @BindView(R.id.imgplayer2)
    CircularImageView imgplayer2;
    @BindView(R.id.imgplayer2_1)
    CircularImageView imgplayer21;
    @BindView(R.id.imgplayer2_3)
    CircularImageView imgplayer23;
    @BindView(R.id.imgplayer2_4)
    CircularImageView imgplayer24;
    @BindView(R.id.imgplayer3)
    CircularImageView imgplayer3;
    @BindView(R.id.imgplayer3_1)
    CircularImageView imgplayer31;
    @BindView(R.id.imgplayer3_2)
    CircularImageView imgplayer32;
    @BindView(R.id.imgplayer3_4)
    CircularImageView imgplayer34;
    @BindView(R.id.imgplayer4)
    CircularImageView imgplayer4;
    @BindView(R.id.imgplayer4_1)
    CircularImageView imgplayer41;
    @BindView(R.id.imgplayer4_2)
    CircularImageView imgplayer42;
    @BindView(R.id.imgplayer4_3)
    CircularImageView imgplayer43;
    @BindView(R.id.lay_player1)
    LinearLayout layPlayer1;
    @BindView(R.id.lay_player2)
    LinearLayout layPlayer2;
    @BindView(R.id.lay_player3)
    LinearLayout layPlayer3;
    @BindView(R.id.lay_player4)
    LinearLayout layPlayer4;
    @BindView(R.id.txtnameplayer1)
    TextView txtnameplayer1;
    @BindView(R.id.txtnameplayer2)
    TextView txtnameplayer2;
    @BindView(R.id.txtnameplayer3)
    TextView txtnameplayer3;
    @BindView(R.id.txtnameplayer4)
    TextView txtnameplayer4;
    /**
     * Filled once, at the end of onCreate, from Constants.celebplayer; addAll copies the
     * references, so clearing that shared list on exit leaves this one unchanged.
     */
    ArrayList<Result> players = new ArrayList<>();
    /**
     * These are reassigned each time showExitDialog builds a dialog, so they always point at the
     * most recent one.
     */
    TextView nameText;
    Button btnRate, btnCancel, btnExit;
    /**
     * Cached SDK_INT, written in onCreate and read by both immersive-mode checks; it is 0 until
     * onCreate runs.
     */
    private int sdkVersion;
    /**
     * Latest native ad and its inflated view; loadnativead destroys the old ad before it stores a
     * new one.
     */
    public static UnifiedNativeAd nativeAd;
    public static UnifiedNativeAdView nativeadView;

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Back does not close the screen directly; it opens the same exit dialog as the close button.
     */
    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    /**
     * Builds a fresh, non-cancelable dialog on each call, so only its three buttons can close it.
     */
    private void showExitDialog() {
        final Dialog dialog = new Dialog(LudoVsCompActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.alertdialog_layout);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // On API 19 and later, sticky immersive flags on the dialog's own decor view keep the
        // status and navigation bars hidden; older versions get only the full-screen window flag,
        // which leaves the navigation bar visible.
        if (sdkVersion >= Build.VERSION_CODES.KITKAT) {
            dialog.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            );
        } else {
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        dialog.setCancelable(false);


        FrameLayout frameLayout = dialog.findViewById(R.id.ad_frame1);
        nameText = dialog.findViewById(R.id.txtname);
        btnRate = dialog.findViewById(R.id.btnrate);
        btnCancel = dialog.findViewById(R.id.btncancel);
        btnExit = dialog.findViewById(R.id.btnexit);


        // Opens the store page for this package with ACTION_VIEW and closes the dialog, but the
        // game screen stays open.
        btnRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                dialog.dismiss();
            }
        });
        btnExit.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onClick(View view) {
                // Before leaving, the saved player list and the shared in-memory list are both
                // cleared; the local players copy keeps its entries.
                if (prefs.contains("players")) {
                    prefs.edit().remove("players").apply();
                }

                if (Constants.celebplayer.size() > 0) {
                    Constants.celebplayer.clear();
                }
                // Exit runs once: a second tap would show the same progress dialog again and crash.
                view.setEnabled(false);
                progressDialog.show(getSupportFragmentManager(), "");

                // The ad result picks the route: a successful load shows the ad, opening it
                // dismisses the spinner, and closing it goes back to LudoMainActivity, while a
                // failed load goes back straight away.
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
                        // The ad is shown only if it really reports loaded, so a show call never
                        // reaches an ad that is not ready.
                        if (mInterstitialAd.isLoaded()) {
                            mInterstitialAd.show();
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(int i) {
                        super.onAdFailedToLoad(i);
                        progressDialog.dismiss();
                        Intent intent = new Intent(LudoVsCompActivity.this, LudoMainActivity.class);
                        // CLEAR_TOP removes the activities stacked above an existing
                        // LudoMainActivity, and the finish call below also ends this screen.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        dialog.dismiss();
                        finish();

                    }

                    @Override
                    public void onAdClosed() {
                        // The spinner needs no dismiss here, because onAdOpened has already closed
                        // it.
                        super.onAdClosed();
                        Intent intent = new Intent(LudoVsCompActivity.this, LudoMainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        dialog.dismiss();
                        finish();
                    }
                });
            }
        });
        // Cancel only closes the dialog; the match goes on.
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    /**
     * Fills the inflated native ad layout. Each asset view is found by id, given the ad's text or
     * image, and registered with the UnifiedNativeAdView. setNativeAd is called last, after every
     * asset view has been registered.
     */
    public void populateUnifiedNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        adView.setMediaView(mediaView);


        TextView headlineView = adView.findViewById(R.id.ad_headline);
        headlineView.setText(nativeAd.getHeadline());
        adView.setHeadlineView(headlineView);

        Button btnAction = adView.findViewById(R.id.ad_call_to_action);
        btnAction.setText(nativeAd.getCallToAction());
        adView.setCallToActionView(btnAction);

        ImageView iconView = adView.findViewById(R.id.ad_app_icon);
        // With no icon, the icon view is hidden and never registered with the ad view.
        if (nativeAd.getIcon() != null) {
            iconView.setImageDrawable(nativeAd.getIcon().getDrawable());
            iconView.setScaleType(ImageView.ScaleType.FIT_XY);
            adView.setIconView(iconView);
        } else {
            iconView.setVisibility(View.GONE);
        }

        TextView txtadvertiser = adView.findViewById(R.id.ad_advertiser);

        txtadvertiser.setText(nativeAd.getAdvertiser());
        adView.setAdvertiserView(txtadvertiser);

        // Any ImageView that the MediaView adds later is stretched with FIT_XY and
        // adjustViewBounds, so the ad image fills the media area.
        if (mediaView != null) {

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
        adView.setNativeAd(nativeAd);
    }

    protected void onReady() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loads the sounds that the board plays.
        MusicControl.SoundControl(getApplicationContext());

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.ludo_activity_vs_comp);
        ButterKnife.bind(this);
        initialized = true;
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interad));
        progressDialog = new CustomProgressDialog();
        prefs = getSharedPreferences(SharedPrefHelper.PREFS_NAME, MODE_PRIVATE);
        prefHelper = new SharedPrefHelper(this);
        // When the saved "musicplay" flag is set, MusicService gets a "pause" action, so
        // background music stops while this screen is open.
        if (prefHelper.getCondi("musicplay")) {
            Intent intent = new Intent(this, MusicService.class);
            intent.setAction("pause");
            startService(intent);
        }
        sdkVersion = Build.VERSION.SDK_INT;


        // The screen starts with all four player panels hidden.
        layPlayer1.setVisibility(View.GONE);
        layPlayer2.setVisibility(View.GONE);
        layPlayer3.setVisibility(View.GONE);
        layPlayer4.setVisibility(View.GONE);
        imgclosebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showExitDialog();
            }
        });
        prefs = getSharedPreferences(SharedPrefHelper.PREFS_NAME, MODE_PRIVATE);
        prefHelper = new SharedPrefHelper(this);
        players.addAll(Constants.celebplayer);

    }

    /**
     * Requests one native ad with the nativead unit id. On success it swaps the static ad,
     * inflates nativeadlayout with no parent and fills it, but this method attaches that view to
     * no container. The listener callbacks only pass through to the base class or do nothing.
     */
    public void loadnativead() {
        AdLoader.Builder builder = new AdLoader.Builder(LudoVsCompActivity.this, getResources().getString(R.string.nativead));
        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(final UnifiedNativeAd nativeAd) {
                if (LudoVsCompActivity.nativeAd != null) {
                    LudoVsCompActivity.nativeAd.destroy();
                }
                LudoVsCompActivity.nativeAd = nativeAd;
                nativeadView = (UnifiedNativeAdView) getLayoutInflater().inflate(R.layout.nativeadlayout, null);
                populateUnifiedNativeAdView(LudoVsCompActivity.nativeAd, nativeadView);
            }
        });
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {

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

        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Sets the immersive flags again on every focus change, for example after a dialog closes, so
     * the bars stay hidden on API 19 and later.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (sdkVersion >= Build.VERSION_CODES.KITKAT) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            );
        }
    }

    /**
     * Static, so it can be called with any Context. Unlike the exit dialog, this one keeps the
     * default cancelable behaviour. Neither button calls finish on the context; each one only
     * starts an activity with CLEAR_TOP and closes the dialog.
     */
    public static void gameoverDilaog(final Context context) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.gameover_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button btnexit = dialog.findViewById(R.id.btnexit);
        Button btnplayagain = dialog.findViewById(R.id.btnplayagain1);
        btnplayagain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Relaunches the caller's own class; with CLEAR_TOP and the standard launch mode,
                // the running instance is finished and recreated, so its onCreate runs again.
                Intent intent = new Intent(context, context.getClass());
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
                dialog.dismiss();
            }
        });
        btnexit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context, LudoMainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
                dialog.dismiss();
            }
        });
        // The dialog appears only for a live Activity; an application context or a finishing
        // activity gets no dialog at all.
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            dialog.show();
        }
    }
}
