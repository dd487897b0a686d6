/*
 * An Android screen where the user picks a two- or four-player online match and steps an entry fee
 * through Constants.balarray, showing the per-player entry and the total pot (entry times player
 * count). The static index i and the static players, mbalance and finalbalance are shared by every
 * click listener. The player buttons recompute the total, and the minus and plus buttons move i.
 * The plus and next buttons compare the chosen entry with the "coins" long read through
 * SharedPrefHelper. Next copies the selection into Constants and opens OnlinePlaySub only when
 * IsNetworkConnection reports a connection.
 */
package game.ludo.ludogame.newludo;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import game.ludo.ludogame.R;
import game.ludo.ludogame.newludo.helper.Constants;
import game.ludo.ludogame.newludo.helper.IsNetworkConnection;

import java.text.DecimalFormat;

public class SelectOnlinePlayers extends AppCompatActivity {

    /**
     * Opened on the same file name that SharedPrefHelper reads and writes, so both see the same
     * stored values; it is static, so it outlives this activity instance.
     */
    public static SharedPreferences sp;
    @BindView(R.id.imgback)
    ImageView imgback;
    @BindView(R.id.imgclose)
    ImageView imgclose;
    @BindView(R.id.imageView1)
    ImageView imageView1;
    @BindView(R.id.btnludocheckfour)
    ImageView btnludocheckfour;
    @BindView(R.id.btnLudoMultiplayer)
    LinearLayout btnLudoMultiplayer;
    @BindView(R.id.btnludochecktwo)
    ImageView btnludochecktwo;
    @BindView(R.id.btnLudoTwoPlayer)
    LinearLayout btnLudoTwoPlayer;
    @BindView(R.id.top_menu_lay)
    LinearLayout topMenuLay;
    @BindView(R.id.btn_more_app)
    ImageView btnMoreApp;
    @BindView(R.id.bottom_menu_lay)
    LinearLayout bottomMenuLay;
    @BindView(R.id.imgbalancewinminus)
    ImageView imgbalancewinminus;
    @BindView(R.id.imgwinback)
    ImageView imgwinback;
    @BindView(R.id.txtbal)
    TextView txtbal;
    @BindView(R.id.txtentrybal)
    TextView txtentrybal;
    @BindView(R.id.imgbalancewinplus)
    ImageView imgbalancewinplus;
    @BindView(R.id.imgnext)
    ImageView imgnext;
    @BindView(R.id.adView)
    AdView adView;
    /**
     * Static shared selection state: players is 2 or 4, i indexes Constants.balarray, mbalance
     * holds balarray[i], and finalbalance is mbalance * players; onCreate resets i and players
     * because static values survive between visits.
     */
    public static int players,mbalance,finalbalance,i;

    /**
     * Used by the plus and next buttons to read the stored "coins" balance.
     */
    public static SharedPrefHelper dataProcessor;
    private int sdkVersion;

    /**
     * Exactly one of player2 and player4 is true at a time; the screen starts with four players
     * checked, matching players = 4 in onCreate.
     */
    public boolean player2=false;
    public boolean player4=true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_online_players);
        ButterKnife.bind(this);

        // Cached for the API-level check in onWindowFocusChanged.
        sdkVersion = Build.VERSION.SDK_INT;
        sp = getSharedPreferences(SharedPrefHelper.PREFS_NAME, Context.MODE_PRIVATE);
        dataProcessor = new SharedPrefHelper(this);

        // Every visit starts at the lowest entry so that balarray[i] and the displayed texts
        // agree.
        i = 0;
        players=4;
        mbalance=Constants.balarray[i];

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        txtentrybal.setText("Entry : "+Constants.balarray[i]);

        imgclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                SelectOnlinePlayers.this.finish();
            }
        });

        // The "##,###,###" pattern groups digits in threes, so for example an entry of 250000 with
        // 4 players gives 1000000, shown as "1,000,000".
        finalbalance=mbalance*players;
        String strfinal = new DecimalFormat("##,###,###").format(finalbalance);
        String setstrbal = new DecimalFormat("##,###,###").format(Constants.balarray[i]);
        txtentrybal.setText("Entry : "+setstrbal);
        txtbal.setText(strfinal);

        btnLudoMultiplayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Acts only when switching from two players; tapping the already-checked option
                // changes nothing.
                if (player4 != true) {
                    player4 = true;
                    btnludocheckfour.setImageResource(R.drawable.checkbtn);

                    player2 = false;
                    btnludochecktwo.setImageResource(R.drawable.uncheckbtn);

                    Constants.onlineplayers=4;
                    players=4;

                    // The total uses the current mbalance, so switching the player count keeps the
                    // chosen entry. For example, an entry of 500 goes from a total of 2000 to
                    // 1000.
                    finalbalance=mbalance*players;
                    String strfinal = new DecimalFormat("##,###,###").format(finalbalance);

                    txtbal.setText(""+strfinal);
                }
            }
        });

        btnLudoTwoPlayer.setOnClickListener(new View.OnClickListener() {
            // This annotation only informs lint; it adds no check when the code runs.
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onClick(View view) {
                if (player2 != true) {
                    player2 = true;
                    btnludochecktwo.setImageResource(R.drawable.checkbtn);

                    player4 = false;
                    btnludocheckfour.setImageResource(R.drawable.uncheckbtn);

                    Constants.onlineplayers=2;
                    players=2;

                    finalbalance=mbalance*players;
                    String strfinal = new DecimalFormat("##,###,###").format(finalbalance);

                    txtbal.setText(""+strfinal);
                }
            }
        });

        imgbalancewinminus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // At the lowest index a toast is shown and i, mbalance and the texts stay
                // unchanged.
                if(i==0)
                {
                    Toast toast= Toast.makeText(SelectOnlinePlayers.this,"This Is Minimum Balance",Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER,0,0);
                    toast.show();
                }
                else {
                    i--;
                    // mbalance must follow i, or a later player switch would compute the total
                    // from the old entry.
                    mbalance = Constants.balarray[i];
                    finalbalance = players * Constants.balarray[i];
                    String strfinal = new DecimalFormat("##,###,###").format(finalbalance);

                    txtbal.setText("" + strfinal);

                    String setstrbal = new DecimalFormat("##,###,###").format(Constants.balarray[i]);
                    txtentrybal.setText("Entry : " + setstrbal);
                }
            }
        });

        imgbalancewinplus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Caps i at 5, so balarray entries past index 5 can never be chosen here.
                if(i>=5)
                {
                    Toast toast= Toast.makeText(SelectOnlinePlayers.this,"This Is Maximum Entry Balance",Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER,0,0);
                    toast.show();
                }
                else {
                    // Steps i forward on trial, then undoes it if the new entry exceeds the stored
                    // coins. A missing "coins" key reads as 0, so any positive entry is refused.
                    // For example, with coins of 800 and a next entry of 1000, i goes back and
                    // nothing else changes.
                    i++;
                    if (Constants.balarray[i] > dataProcessor.getLongValue("coins")) {
                        Toast toast= Toast.makeText(SelectOnlinePlayers.this,"You Dont Have That Much Balance",Toast.LENGTH_LONG);
                        toast.setGravity(Gravity.CENTER,0,0);
                        toast.show();
                        i--;
                    } else {
                        String setstrbal = new DecimalFormat("##,###,###").format(Constants.balarray[i]);
                        txtentrybal.setText("Entry : " + setstrbal);

                        mbalance = Constants.balarray[i];
                        finalbalance = players * Constants.balarray[i];
                        String strfinal = new DecimalFormat("##,###,###").format(finalbalance);

                        txtbal.setText(strfinal);
                    }
                }
            }
        });

        imgnext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Checks the entry against the coins stored at the moment of the tap, so this gate
                // holds even for index 0, which the plus check never covers.
                if (Constants.balarray[i] > dataProcessor.getLongValue("coins")) {
                    Toast toast= Toast.makeText(SelectOnlinePlayers.this,"You dont have that much coins",Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER,0,0);
                    toast.show();
                }
                else
                {
                    // These values are written to Constants before the network check, so they stay
                    // updated even when no connection is found and the screen does not change.
                    Constants.onlineplayers=players;
                    Constants.entrybal=finalbalance;
                    Constants.userentrybal=Constants.balarray[i];
                    Intent intent=null;

                    if(IsNetworkConnection.checkNetworkConnection(SelectOnlinePlayers.this)) {
                        intent = new Intent(SelectOnlinePlayers.this, OnlinePlaySub.class);
                        startActivity(intent);
                    } else {
                        Toast toast= Toast.makeText(SelectOnlinePlayers.this,"No Internet Connection",Toast.LENGTH_LONG);
                        toast.setGravity(Gravity.CENTER,0,0);
                        toast.show();
                    }
                }
            }
        });
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs only when the window gains focus on API 19 or later, reapplying the flags each
        // time. The flags hide the status and navigation bars, and IMMERSIVE_STICKY lets a swipe
        // show them briefly before they hide again.
        if (sdkVersion >= Build.VERSION_CODES.KITKAT && hasFocus) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
            );
        }
    }
}
