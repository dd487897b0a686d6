/*
 * Runs the screen for an online Ludo game with four profile panels, one for the local player and
 * one for each of three opponents, around a LudoVsOnlineMultiView board bound from the layout. On
 * creation it charges the entry fee, pauses background music, and fills the opponents' names,
 * coins and pictures from Constants. It also shows the player's own stored name and picture.
 * Leaving goes through an exit dialog that clears the saved players, shows an interstitial ad and
 * then returns to LudoMainActivity. The static game-over and game-left dialogs read the static
 * dataProccessor, so onCreate must have run before either is shown.
 */
package game.ludo.ludogame.newludo;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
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
import android.widget.RelativeLayout;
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
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import game.ludo.ludogame.R;
import game.ludo.ludogame.newludo.helper.Constants;
import game.ludo.ludogame.newludo.helper.CustomProgressDialog;
import game.ludo.ludogame.newludo.helper.MusicService;

import java.text.DecimalFormat;

public class LudoOnlineMultiActivity extends AppCompatActivity {
    /**
     * The view fields below are filled by ButterKnife.bind in onCreate, and every id must exist in
     * activity_ludo_online_multi or binding throws.
     */
    @BindView(R.id.imgclosebtn)
    ImageView imgclosebtn;
    @BindView(R.id.player1img)
    ImageView player1img;
    @BindView(R.id.txtplayername1)
    TextView txtplayername1;
    @BindView(R.id.txtplayer1coins)
    TextView txtplayer1coins;
    @BindView(R.id.layprofile1)
    LinearLayout layprofile1;
    @BindView(R.id.playerprofile1)
    RelativeLayout playerprofile1;
    @BindView(R.id.player2img)
    ImageView player2img;
    @BindView(R.id.txtplayername2)
    TextView txtplayername2;
    @BindView(R.id.txtplayer2coins)
    TextView txtplayer2coins;
    @BindView(R.id.layprofile2)
    LinearLayout layprofile2;
    @BindView(R.id.playerprofile2)
    RelativeLayout playerprofile2;
    @BindView(R.id.LudoVsCompView)
    LudoVsOnlineMultiView LudoVsCompView;
    @BindView(R.id.selfimg)
    ImageView selfimg;
    @BindView(R.id.txtselfname)
    TextView txtselfname;
    @BindView(R.id.txtselfcoins)
    TextView txtselfcoins;
    @BindView(R.id.layself)
    LinearLayout layself;
    @BindView(R.id.selfprofile)
    RelativeLayout selfprofile;
    @BindView(R.id.player3img)
    ImageView player3img;
    @BindView(R.id.txtplayername3)
    TextView txtplayername3;
    @BindView(R.id.txtplayer3coins)
    TextView txtplayer3coins;
    @BindView(R.id.layprofile3)
    LinearLayout layprofile3;
    @BindView(R.id.playerprofile3)
    RelativeLayout playerprofile3;
    @BindView(R.id.adView)
    AdView adView;
    /**
     * Read once in onCreate and compared with KITKAT to choose between immersive system-UI flags
     * and plain FLAG_FULLSCREEN.
     */
    private int sdkVersion;
    /**
     * The static fields are reachable without an instance, which the static dialog methods rely
     * on, and each onCreate replaces them with objects tied to the newest activity.
     */
    public static SharedPreferences sp;
    /**
     * Gives access to the stored values used here: coins, playerimg, playername and musicplay.
     */
    public static SharedPrefHelper dataProccessor;
    /**
     * Only its ad unit is set in onCreate; it is loaded and shown from the exit flow, and its
     * listener decides when the activity closes.
     */
    public static InterstitialAd mInterstitialAd;
    public static CustomProgressDialog progressDialog;
    /**
     * Looked up with findViewById rather than bound, and exposed as a static field.
     */
    public static TextView txttimerself;
    /**
     * Reassigned from the exit dialog's layout each time showExitDialog runs.
     */
    TextView dialogNameText;
    Button rateButton, cancelButton, exitButton;
    public static AdLoader.Builder builder;
    /**
     * Keeps the latest native ad so loadnativead can destroy it before storing a replacement.
     */
    public static UnifiedNativeAd nativeAd;
    public static UnifiedNativeAdView nativeadView;
    protected static Boolean isRunning;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ludo_online_multi);
        // Must follow setContentView so the bound ids can be found in the inflated layout.
        ButterKnife.bind(this);
        sdkVersion = Build.VERSION.SDK_INT;
        txttimerself = findViewById(R.id.txttimerself);
        // Opens the file named by SharedPrefHelper.PREFS_NAME; here it is used only for contains
        // checks and removing keys.
        sp = getSharedPreferences(SharedPrefHelper.PREFS_NAME, Context.MODE_PRIVATE);
        dataProccessor = new SharedPrefHelper(this);
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interad));
        progressDialog = new CustomProgressDialog();
        // The banner loads right away, independent of the interstitial used on exit.
        adView.loadAd(new AdRequest.Builder().build());

        // the entry fee is taken from the player's balance when the game starts, and not again
        // when the activity is recreated (for example after a rotation). SelectOnlinePlayers only
        // opens a game whose fee the coins cover.
        if (savedInstanceState == null) {
            // Example: 1,000 stored coins and an entry fee of 250 leave 750.
            long finalbal = dataProccessor.getLongValue("coins") - Constants.userentrybal;
            dataProccessor.setLongValue("coins", finalbal);
        }
        isRunning = true;
        // When music is on, the service is sent the pause action so the game runs without
        // background music.
        if (dataProccessor.getCondi("musicplay") == true) {
            Intent it = new Intent(this, MusicService.class);
            it.setAction("pause");
            startService(it);
        }
        imgclosebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showExitDialog();
            }
        });

        // The player's own coin count shown here already has the fee subtracted.
        SetPlayers();
        // A missing or unreadable file decodes to null, which leaves the ImageView empty.
        Bitmap bm = BitmapFactory.decodeFile(dataProccessor.getString("playerimg"));
        selfimg.setImageBitmap(bm);

        // Without a stored name the panel shows Guest.
        if (sp.contains("playername")) {
            txtselfname.setText(dataProccessor.getString("playername"));
        } else {
            txtselfname.setText("Guest");
        }
    }

    /**
     * Constants must hold the three opponents before this runs. Each name is the first and last
     * name joined by a space, and the pictures load asynchronously, so the text appears before the
     * images do.
     */
    public void SetPlayers() {
        // Groups digits in threes: 1234567 becomes 1,234,567 and 950 stays 950.
        DecimalFormat formatter = new DecimalFormat("##,###,###");
        String yourFormattedString = formatter.format(dataProccessor.getLongValue("coins"));
        txtselfcoins.setText(yourFormattedString);


        String yourFormattedString1 = formatter.format(Constants.player1coins);
        txtplayer1coins.setText(yourFormattedString1);
        txtplayername1.setText(Constants.player1fname + " " + Constants.player1lname);
        // Picasso holds Target instances only weakly, so each one is kept as its view's tag until
        // the load finishes; otherwise it may be garbage-collected and onBitmapLoaded never fires.
        Target target1 = new Target() {
            @Override
            public void onBitmapLoaded(final Bitmap bitmap, Picasso.LoadedFrom from) {
                player1img.setImageBitmap(bitmap);
            }

            // Failures and placeholders are ignored, so a picture that fails to load leaves the
            // ImageView as it was.
            @Override
            public void onBitmapFailed(Exception e, Drawable errorDrawable) {

            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {

            }
        };
        player1img.setTag(target1);
        Picasso.get().load(Constants.player1img).into(target1);

        String yourFormattedString2 = formatter.format(Constants.player2coins);
        txtplayer2coins.setText(yourFormattedString2);
        txtplayername2.setText(Constants.player2fname + " " + Constants.player2lname);
        // Same pattern as target1, for the second opponent's panel.
        Target target2 = new Target() {
            @Override
            public void onBitmapLoaded(final Bitmap bitmap, Picasso.LoadedFrom from) {
                player2img.setImageBitmap(bitmap);
            }

            @Override
            public void onBitmapFailed(Exception e, Drawable errorDrawable) {

            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {

            }
        };
        player2img.setTag(target2);
        Picasso.get().load(Constants.player2img).into(target2);

        String yourFormattedString3 = formatter.format(Constants.player3coins);
        txtplayer3coins.setText(yourFormattedString3);
        txtplayername3.setText(Constants.player3fname + " " + Constants.player3lname);
        // Same pattern again, for the third opponent's panel.
        Target target3 = new Target() {
            @Override
            public void onBitmapLoaded(final Bitmap bitmap, Picasso.LoadedFrom from) {
                player3img.setImageBitmap(bitmap);
            }

            @Override
            public void onBitmapFailed(Exception e, Drawable errorDrawable) {

            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {

            }
        };
        player3img.setTag(target3);
        Picasso.get().load(Constants.player3img).into(target3);
    }

    @Override
    public void onBackPressed() {
        // Back never leaves directly; it opens the same exit dialog as the close button.
        showExitDialog();
    }

    /**
     * Builds a fresh dialog on each call. It cannot be cancelled by back or an outside touch, so
     * the player must choose rate, cancel or exit.
     */
    private void showExitDialog() {
        final Dialog dialog = new Dialog(LudoOnlineMultiActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.alertdialog_layout);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // From KitKat on, sticky immersive flags hide both bars; older versions can only hide the
        // status bar with FLAG_FULLSCREEN.
        if (sdkVersion >= Build.VERSION_CODES.KITKAT) {
            dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |// hide nav bar
                    View.SYSTEM_UI_FLAG_FULLSCREEN | // hide status bar
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        } else {
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        dialog.setCancelable(false);
        FrameLayout adLayout = dialog.findViewById(R.id.ad_frame1);
        dialogNameText = dialog.findViewById(R.id.txtname);

        rateButton = dialog.findViewById(R.id.btnrate);
        cancelButton = dialog.findViewById(R.id.btncancel);
        exitButton = dialog.findViewById(R.id.btnexit);
        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the Play Store page for this app's own package name, then closes the
                // dialog while the game stays open.
                Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                startActivity(intent1);
                dialog.dismiss();
            }
        });
        exitButton.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onClick(View view) {

                // Clears the saved players entry and the celebplayer list before leaving.
                if (sp.contains("players")) {
                    sp.edit().remove("players").apply();
                }
                if (Constants.celebplayer.size() > 0) {
                    Constants.celebplayer.clear();
                }

                // Exit runs once: a second tap would show the same progress dialog again and crash.
                view.setEnabled(false);
                // The spinner covers the wait for the interstitial; it is dismissed when the ad
                // opens or fails to load.
                progressDialog.show(getSupportFragmentManager(), "");
                AdRequest adRequest4 = new AdRequest.Builder().build();
                mInterstitialAd.loadAd(adRequest4);
                // In both outcomes, a failed load or a closed ad, the player lands in
                // LudoMainActivity and this activity finishes.
                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdOpened() {
                        super.onAdOpened();
                        progressDialog.dismiss();
                    }

                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        // Shows the ad as soon as it arrives; leaving waits for onAdClosed.
                        if (mInterstitialAd.isLoaded()) {
                            mInterstitialAd.show();
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(int i) {
                        super.onAdFailedToLoad(i);
                        progressDialog.dismiss();
                        Intent intent = new Intent(LudoOnlineMultiActivity.this, LudoMainActivity.class);
                        // CLEAR_TOP removes the activities above an existing LudoMainActivity
                        // instead of stacking another copy on top.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        dialog.dismiss();
                        finish();
                    }

                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();

                        Intent intent = new Intent(LudoOnlineMultiActivity.this, LudoMainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        dialog.dismiss();
                        finish();
                    }
                });


            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel only closes the dialog, and the game carries on.
                dialog.dismiss();
            }
        });
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Fills each asset view of nativeadlayout from the ad and registers that view with the ad
     * view. setNativeAd is called last, after the asset views are registered.
     */
    public void populateUnifiedNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        // Set the media view. Media content will be automatically populated in the media view once
        // adView.setNativeAd() is called.
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        adView.setMediaView(mediaView);

        // Set other ad assets.
        TextView headlineView = adView.findViewById(R.id.ad_headline);
        headlineView.setText(nativeAd.getHeadline());
        adView.setHeadlineView(headlineView);

        Button callToActionView = adView.findViewById(R.id.ad_call_to_action);
        callToActionView.setText(nativeAd.getCallToAction());
        adView.setCallToActionView(callToActionView);

        ImageView appIconView = adView.findViewById(R.id.ad_app_icon);
        // Without an icon, the icon view is hidden and never registered with the ad view.
        if (nativeAd.getIcon() == null) {
            appIconView.setVisibility(View.GONE);
        } else {
            appIconView.setImageDrawable(nativeAd.getIcon().getDrawable());
            appIconView.setScaleType(ImageView.ScaleType.FIT_XY);
            adView.setIconView(appIconView);
        }

        TextView advert = adView.findViewById(R.id.ad_advertiser);
        advert.setText(nativeAd.getAdvertiser());
        adView.setAdvertiserView(advert);

        // Images that the SDK later adds inside the media view are stretched with FIT_XY and
        // adjusted view bounds.
        if (mediaView != null) {

            mediaView.setOnHierarchyChangeListener(
                    new ViewGroup.OnHierarchyChangeListener() {
                        @Override
                        public void onChildViewAdded(View parent, View child) {
                            if (child instanceof ImageView) {
                                ImageView imageChild = (ImageView) child;
                                imageChild.setScaleType(ImageView.ScaleType.FIT_XY);
                                imageChild.setAdjustViewBounds(true);
                            }
                        }

                        @Override
                        public void onChildViewRemoved(View parent, View child) {
                        }
                    });
        }
        adView.setNativeAd(nativeAd);
    }

    /**
     * Requests one native ad for the nativead unit. On success the previous ad is destroyed, the
     * new one is kept in the static fields, and it is bound to a freshly inflated nativeadlayout
     * view.
     */
    public void loadnativead() {

        // A local builder, separate from the static builder field.
        AdLoader.Builder builder = new AdLoader.Builder(this, getResources().getString(R.string.nativead));

        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                // The old ad is destroyed before its reference is overwritten, so its resources
                // are released.
                if (nativeAd != null) {
                    nativeAd.destroy();

                }
                nativeAd = unifiedNativeAd;
                nativeadView = (UnifiedNativeAdView) getLayoutInflater().inflate(R.layout.nativeadlayout, null);
                populateUnifiedNativeAdView(nativeAd, nativeadView);


            }
        });
        // These callbacks only call the base class; a failed load is ignored and leaves the
        // previous ad, if any, in place.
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

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reapplied on every focus change, for example after a dialog closes, because the bars may
        // have been revealed in the meantime; below KitKat nothing is done here.
        if (sdkVersion >= Build.VERSION_CODES.KITKAT) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |// hide nav bar
                    View.SYSTEM_UI_FLAG_FULLSCREEN | // hide status bar
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    /**
     * Shows the winner with their reward and needs a live Activity context. The reward goes into
     * the stored coins only when the winner's name matches Constants.selfname, ignoring case, and
     * only once the exit button is tapped.
     */
    public static void gameoverDilaog(final Context context, String winnername, String winimg, final int reward) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.onlinegameover_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // FLAG_NOT_FOCUSABLE keeps input focus off the dialog window, so the activity window keeps
        // it.
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        ImageView winImg = dialog.findViewById(R.id.winimg);
        TextView txtname = dialog.findViewById(R.id.txtwinnername);
        TextView txtcoins = dialog.findViewById(R.id.txtcoins);

        Button exitbtn = dialog.findViewById(R.id.btnexit);
        Button play = dialog.findViewById(R.id.btnplayagain1);

        // The literal default selects the bundled picture; a winner matching the local player uses
        // the stored image file; anyone else is loaded from the winimg address.
        if (winimg.equalsIgnoreCase("default")) {
            winImg.setImageResource(R.drawable.player_default_img);
        } else {
            if (Constants.selfname.equalsIgnoreCase(winnername)) {
                Bitmap bm = BitmapFactory.decodeFile(dataProccessor.getString("playerimg"));
                winImg.setImageBitmap(bm);
            } else {
                Target target = new Target() {
                    @Override
                    public void onBitmapLoaded(final Bitmap bitmap, Picasso.LoadedFrom from) {
                        winImg.setImageBitmap(bitmap);
                    }

                    @Override
                    public void onBitmapFailed(Exception e, Drawable errorDrawable) {

                    }

                    @Override
                    public void onPrepareLoad(Drawable placeHolderDrawable) {

                    }
                };
                winImg.setTag(target);
                Picasso.get().load(winimg).into(target);
            }


        }

        txtname.setText(winnername + " Has Won");
        txtcoins.setText("Reward : " + reward);
        // The play-again button is hidden, so exit is the only visible button.
        play.setVisibility(View.GONE);
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context, SelectOnlinePlayers.class));
                dialog.dismiss();
            }
        });
        exitbtn.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {

                // Example: 500 stored coins and a reward of 200 become 700 when the local player
                // won; otherwise the coins stay unchanged.
                if (Constants.selfname.equalsIgnoreCase(winnername)) {
                    long currentcoin = dataProccessor.getLongValue("coins");
                    long adcoins = currentcoin + reward;
                    dataProccessor.setLongValue("coins", adcoins);

                }
                Intent intent = new Intent(context, LudoMainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
                dialog.dismiss();
            }
        });
        // Skipped when the context is not an Activity or the activity is finishing, since the
        // dialog window needs a running activity; in that case no reward is credited.
        if ((context instanceof Activity) && (!((Activity) context).isFinishing())) {
            dialog.show();
        }


    }

    /**
     * Tells the player the game was left and offers only a way back to LudoMainActivity. Unlike
     * gameoverDilaog, it shows without checking the context and changes no coins.
     */
    public static void gameleftDilaog(final Context context, String winimg) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.onlinegameleft_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        ImageView winImg = dialog.findViewById(R.id.winimg);

        Button exitbtn = dialog.findViewById(R.id.btnexit);
        Button play = dialog.findViewById(R.id.btnplayagain1);

        // Any value other than default shows the local player's stored picture; the winimg text
        // itself is never loaded.
        if (winimg.equalsIgnoreCase("default")) {
            winImg.setImageResource(R.drawable.player_default_img);
        } else {
            Bitmap bm = BitmapFactory.decodeFile(dataProccessor.getString("playerimg"));
            winImg.setImageBitmap(bm);
        }


        exitbtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, LudoMainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
                dialog.dismiss();
            }
        });
        dialog.show();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The flag is set before stopTimer is called, so the board's timer stops once the activity
        // is gone.
        Constants.timerstopped = true;
        LudoVsOnlineMultiView.stopTimer();
    }
}
