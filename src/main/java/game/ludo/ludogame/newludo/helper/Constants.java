/*
 * Holds app-wide settings and mutable game state as static fields that services and screens read
 * and write directly, plus a few small window and keyboard helpers. MusicService sets sound and
 * pause. TimerService counts down from timertime into timervalue and clears timer when the count
 * ends. These values last only as long as the process. The three store arrays are parallel, so
 * index i in playlink, appname and imgapp describes one app.
 */
package game.ludo.ludogame.newludo.helper;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.support.annotation.ColorRes;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import game.ludo.ludogame.R;
import game.ludo.ludogame.newludo.pojo.Result;

import java.util.ArrayList;

public class Constants
{
    public static final String BASE_URL = "https://api.themoviedb.org/3/discover/";
    public static boolean isAdDisabled = false;
    public static int adcounts = 3;
    public static final int adreward = 100;

    public static int userentrybal;
    public static int entrybal;
    public static int totalpages;
    public static int onlineplayers;
    public static boolean onLoad;

    public static String selfname;
    public static String selfimg;

    /**
     * MusicService sets pause while the music is paused and clears it on resume. It sets sound
     * after ACTION_PLAY starts playback and clears it after ACTION_STOP.
     */
    public static boolean pause = false;
    public static boolean sound;
    public static boolean skiptimerrunning,skiptimerrunning2;
    public static boolean  timer;
    public static int timercount,timercount2;
    public static boolean timerstopped,timerstopped2;
    /**
     * timertime is the countdown length TimerService starts from, and it must be set before that
     * service gets its start action. timervalue receives the remaining milliseconds on each tick.
     */
    public static long  timervalue, timertime;

    public static final long bonustime = 7200000;
    public static final long bonustimetemp = 120000;
    public static final int FirstBalance = 10000;
    public static int todaybalance;


    public static ArrayList<String> imgplayers = new ArrayList();


    public static String playername;
    public static final String defaultplayername = "Guest";
    public static int player1coins,player2coins,player3coins,rewardcoins;
    public static String player1fname,player2fname,player3fname;
    public static String player1lname,player2lname,player3lname;
    public static String player1img,player2img,player3img;
    public static String playerimgpath = null;

    public static Boolean netconnect=true;

    public static ArrayList<Result> celebplayer = new ArrayList();

    public static final String ludo4 = "LUDOFOUR";
    public static final String ludo3 = "LUDOTHREE";
    public static final String ludo2 = "LUDOTWO";
    public static final String snake4 = "SNAKEFOUR";
    public static final String snake2 = "SNAKETWO";
    public static final String ludocomp4 = "LUDOCOMPFOUR";
    public static final String ludocomp2 = "LUDOCOMPTWO";



    public static final String title = "title";
    public static final String type = "type";
    public static final int id = 1;


    public static final String fburl = "https://www.facebook.com/";
    public static final String instaurl = "https://www.instagram.com/";
    public static final String twitterurl = "https://twitter.com/";



    public static final int[] balarray = {500,1000,5000,10000,50000,100000};


    /**
     * Entry i here matches appname[i] and imgapp[i]. All three arrays hold 12 entries, so adding
     * or removing an app means editing all three at the same position.
     */
    public static final String[] playlink = {"https://play.google.com/store/apps/details?id=com.example.apps.applock",
                                            "https://play.google.com/store/apps/details?id=com.example.apps.gallery",
                                            "https://play.google.com/store/apps/details?id=com.example.apps.audiobooks",
                                            "https://play.google.com/store/apps/details?id=com.example.apps.movies",
                                            "https://play.google.com/store/apps/details?id=com.example.apps.yoga",
                                            "https://play.google.com/store/apps/details?id=com.example.apps.artmuseum",
                                            "https://play.google.com/store/apps/details?id=com.example.apps.todayhistory",
                                            "https://play.google.com/store/apps/details?id=com.example.apps.stickers",
                                            "https://play.google.com/store/apps/details?id=com.example.apps.santacall",
                                            "https://play.google.com/store/apps/details?id=com.example.apps.quotes",
                                            "https://play.google.com/store/apps/details?id=com.example.apps.geeta",
                                            "https://play.google.com/store/apps/details?id=com.example.apps.celebrity"};


    public static final String[] appname = {"App Lock","Gallery","Free Audio Books","Movies","YogaIQ","Art Museum","Today History","Chat Stickers",
                                            "Santa Call You","The Quotes & Status","Bhagvad Geeta","Celebrity"};

    public static final int[] imgapp = {R.drawable.ic_applock,R.drawable.ic_gallery,R.drawable.ic_audiobook,R.drawable.ic_movie,R.drawable.ic_yogaiq,R.drawable.art_museum,
                                        R.drawable.ic_today,R.drawable.ic_chatstickers,R.drawable.ic_santa,R.drawable.ic_quotes,
                                        R.drawable.bhagvad_geeta,R.drawable.ic_celebrity};







    /**
     * Scales by the display density and rounds to the nearest pixel. At density 1.5, 15 dp gives
     * 22.5, which rounds to 23; at density 2.0, 16 dp gives 32.
     */
    public static int dpToPx(Context context, int dp)
    {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,dp,context.getResources().getDisplayMetrics()));
    }

    /**
     * The light status bar flag exists only from API 23, so older versions are left unchanged. The
     * flag is ORed into the content view's current flags so its other visibility flags stay set.
     */
    public static void setSystemBarLight(Activity act) {
        if (Build.VERSION.SDK_INT >= 23) {
            View decor = act.findViewById(android.R.id.content);
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * color is a resource id, not a packed ARGB value, and it is resolved before use. The window
     * must draw system bar backgrounds and must not be translucent, or setStatusBarColor shows
     * nothing, so both flags are changed first. Below API 21 nothing happens.
     */
    public static void setSystemBarColor(Activity act, @ColorRes int color) {
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = act.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(act.getResources().getColor(color));
        }
    }

    /**
     * Closes the soft keyboard for the window the view belongs to. The view must be attached,
     * because a detached view has no window token.
     */
    public static void hideKeybord(Context context,View view)
    {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
