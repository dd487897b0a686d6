/*
 * Shows the pre-match screen for an online Ludo game: the player's own picture, plus one or three
 * opponent slots that fill in one by one after a network fetch. onCreate loads the ads and the own
 * picture, then calls checkNetworkAndFetch. That requests Constants.onlineplayers minus one random
 * profiles; a non-empty response fills the shared opponents list and calls startPlayerReveal,
 * whose countdown timers load each opponent picture with Picasso. Tapping play copies the
 * opponents, random coin counts and the stored own name and picture into static Constants fields
 * and opens the two-player or multi-player game screen. If an interstitial is loaded, this happens
 * only after it closes. onDestroy cancels any reveal timers that were created.
 */
package game.ludo.ludogame.newludo;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import game.ludo.ludogame.R;
import game.ludo.ludogame.newludo.helper.Constants;
import game.ludo.ludogame.newludo.helper.IsNetworkConnection;
import game.ludo.ludogame.newludo.pojo.RandomStatus;
import game.ludo.ludogame.newludo.pojo.Result;
import game.ludo.ludogame.newludo.retrofit.ApiUtils;

import java.util.ArrayList;
import java.util.Random;

import retrofit2.Call;
import retrofit2.Response;

public class OnlinePlaySub extends AppCompatActivity {

    @BindView(R.id.imgback)
    ImageView imgback;
    @BindView(R.id.imgclose)
    ImageView imgclose;
    @BindView(R.id.imgselfplayer)
    ImageView imgselfplayer;
    @BindView(R.id.imgvsplayer1)
    ImageView imgvsplayer1;
    @BindView(R.id.imgplay)
    ImageView imgplay;
    @BindView(R.id.adView)
    AdView adView;
    @BindView(R.id.imgvsplayer2)
    ImageView imgvsplayer2;
    @BindView(R.id.imgvsplayer3)
    ImageView imgvsplayer3;
    @BindView(R.id.relplayer1)
    RelativeLayout relplayer1;
    @BindView(R.id.relplayer2)
    RelativeLayout relplayer2;
    @BindView(R.id.relplayer3)
    RelativeLayout relplayer3;
    @BindView(R.id.progress1)
    ProgressBar progress1;
    @BindView(R.id.progress2)
    ProgressBar progress2;
    @BindView(R.id.progress3)
    ProgressBar progress3;
    /**
     * Opponent profiles from the fetch; indexes 0 to 2 map to slots 1 to 3 and to player1 to
     * player3 in Constants. It stays empty until a response arrives, and the play button checks
     * that.
     */
    ArrayList<Result> opponents = new ArrayList<>();
    ProgressDialog progressDialog;
    /**
     * These three are static, so each onCreate replaces the instances and they are reachable
     * through the class without an activity reference.
     */
    public static SharedPreferences sp;
    public static SharedPrefHelper dataProcessor;
    public static InterstitialAd mInterestialad;
    /**
     * Cached in onCreate for the immersive-mode check in onWindowFocusChanged.
     */
    private int sdkVersion;
    /**
     * Reveal countdowns, one per opponent slot, assigned only when startPlayerReveal runs.
     */
    CountDownTimer timer1;
    CountDownTimer timer2;
    CountDownTimer timer3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks the views up under the
        // window's decor view.
        setContentView(R.layout.activity_online_play_sub);
        ButterKnife.bind(this);
        sdkVersion = Build.VERSION.SDK_INT;
        adView.loadAd(new AdRequest.Builder().build());
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait");
        progressDialog.setCancelable(false);
        // The interstitial starts loading here, well before play is tapped, so isLoaded can
        // already be true by then.
        mInterestialad = new InterstitialAd(this);
        mInterestialad.setAdUnitId(getResources().getString(R.string.interad));
        mInterestialad.loadAd(new AdRequest.Builder().build());
        // Only contains() is checked on this file; the values themselves are read through
        // dataProcessor.
        sp = getSharedPreferences("ludo_prefs", MODE_PRIVATE);
        dataProcessor = new SharedPrefHelper(this);
        imgclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Presence of the key picks the source. The stored value is a file path, and decodeFile
        // returns null for an unreadable file, which leaves the view without an image.
        if (sp.contains("playerimg")) {
            Bitmap bitmap = BitmapFactory.decodeFile(dataProcessor.getString("playerimg"));
            imgselfplayer.setImageBitmap(bitmap);
        } else {
            imgselfplayer.setImageResource(R.drawable.player_default_img);
        }

        // The only fetch this screen makes. Without network only a toast is shown and opponents
        // stays empty, so play later shows a toast instead of starting a game.
        checkNetworkAndFetch();

        // Each tap installs a fresh listener, so the hand-off runs in onAdClosed after the ad. If
        // no interstitial is loaded, the same hand-off runs at once in the else branch below.
        imgplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mInterestialad.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        Intent i;
                        // Network is checked again at hand-off time, because it may have dropped
                        // since the fetch.
                        if (IsNetworkConnection.checkNetworkConnection(OnlinePlaySub.this)) {
                            // An empty list means the fetch has not returned or gave nothing, so
                            // the user is asked to wait instead.
                            if (opponents.size() > 0) {
                                if (Constants.onlineplayers == 2) {
                                    Constants.player1fname = opponents.get(0).getName().getFirst().trim();
                                    Constants.player1lname = opponents.get(0).getName().getLast().trim();
                                    Constants.player1img = opponents.get(0).getPicture().getLarge();
                                    Random rand = new Random();
                                    // nextInt(45000) gives 0 to 44999, so coins fall in 5000 to
                                    // 49999; for example a draw of 12000 becomes 17000.
                                    Constants.player1coins = rand.nextInt(45000) + 5000;
                                    // Name and picture fall back to "Guest" and the marker
                                    // "default" when nothing is stored; otherwise selfimg holds
                                    // the stored file path.
                                    if (sp.contains("playername")) {
                                        Constants.selfname = dataProcessor.getString("playername");
                                    } else {
                                        Constants.selfname = "Guest";
                                    }
                                    if (sp.contains("playerimg")) {
                                        Constants.selfimg = dataProcessor.getString("playerimg");
                                    } else {
                                        Constants.selfimg = "default";
                                    }
                                    // No extras are put on the intent; all match setup travels
                                    // through the Constants fields set above.
                                    i = new Intent(OnlinePlaySub.this, LudoOnlineTwoPlayer.class);
                                    startActivity(i);
                                    // Finishing removes this screen from the back stack, so back
                                    // from the game does not return here.
                                    finish();
                                } else {
                                    // Any player count other than 2 takes this path. It fills
                                    // three slots from opponents entries 0, 1 and 2, each with its
                                    // own coin draw from one Random.
                                    Constants.player1fname = opponents.get(0).getName().getFirst().trim();
                                    Constants.player1lname = opponents.get(0).getName().getLast().trim();
                                    Constants.player1img = opponents.get(0).getPicture().getLarge();
                                    Random rand = new Random();
                                    Constants.player1coins = rand.nextInt(45000) + 5000;
                                    Constants.player2fname = opponents.get(1).getName().getFirst().trim();
                                    Constants.player2lname = opponents.get(1).getName().getLast().trim();
                                    Constants.player2img = opponents.get(1).getPicture().getLarge();
                                    Constants.player2coins = rand.nextInt(45000) + 5000;
                                    Constants.player3fname = opponents.get(2).getName().getFirst().trim();
                                    Constants.player3lname = opponents.get(2).getName().getLast().trim();
                                    Constants.player3img = opponents.get(2).getPicture().getLarge();
                                    Constants.player3coins = rand.nextInt(45000) + 5000;
                                    if (sp.contains("playername")) {
                                        Constants.selfname = dataProcessor.getString("playername");
                                    } else {
                                        Constants.selfname = "Guest";
                                    }
                                    if (sp.contains("playerimg")) {
                                        Constants.selfimg = dataProcessor.getString("playerimg");
                                    } else {
                                        Constants.selfimg = "default";
                                    }
                                    // As in the two-player case, the multi-player screen gets its
                                    // data from Constants, not from the intent.
                                    i = new Intent(OnlinePlaySub.this, LudoOnlineMultiActivity.class);
                                    startActivity(i);
                                    finish();
                                }
                            } else {
                                Toast toast = Toast.makeText(OnlinePlaySub.this, "Please Wait", Toast.LENGTH_LONG);
                                toast.setGravity(Gravity.CENTER, 0, 0);
                                toast.show();
                            }
                        } else {
                            Toast toast = Toast.makeText(OnlinePlaySub.this, "No Internet Connection", Toast.LENGTH_LONG);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                        }
                    }
                });
                if (mInterestialad.isLoaded()) {
                    mInterestialad.show();
                } else {
                    // Same hand-off as in onAdClosed, run directly because no interstitial is
                    // ready to show.
                    Intent i;
                    if (IsNetworkConnection.checkNetworkConnection(OnlinePlaySub.this)) {
                        if (opponents.size() > 0) {
                            if (Constants.onlineplayers == 2) {
                                Constants.player1fname = opponents.get(0).getName().getFirst().trim();
                                Constants.player1lname = opponents.get(0).getName().getLast().trim();
                                Constants.player1img = opponents.get(0).getPicture().getLarge();
                                Random rand = new Random();
                                Constants.player1coins = rand.nextInt(45000) + 5000;
                                if (sp.contains("playername")) {
                                    Constants.selfname = dataProcessor.getString("playername");
                                } else {
                                    Constants.selfname = "Guest";
                                }
                                if (sp.contains("playerimg")) {
                                    Constants.selfimg = dataProcessor.getString("playerimg");
                                } else {
                                    Constants.selfimg = "default";
                                }
                                i = new Intent(OnlinePlaySub.this, LudoOnlineTwoPlayer.class);
                                startActivity(i);
                                finish();
                            } else {
                                Constants.player1fname = opponents.get(0).getName().getFirst().trim();
                                Constants.player1lname = opponents.get(0).getName().getLast().trim();
                                Constants.player1img = opponents.get(0).getPicture().getLarge();
                                Random rand = new Random();
                                Constants.player1coins = rand.nextInt(45000) + 5000;
                                Constants.player2fname = opponents.get(1).getName().getFirst().trim();
                                Constants.player2lname = opponents.get(1).getName().getLast().trim();
                                Constants.player2img = opponents.get(1).getPicture().getLarge();
                                Constants.player2coins = rand.nextInt(45000) + 5000;
                                Constants.player3fname = opponents.get(2).getName().getFirst().trim();
                                Constants.player3lname = opponents.get(2).getName().getLast().trim();
                                Constants.player3img = opponents.get(2).getPicture().getLarge();
                                Constants.player3coins = rand.nextInt(45000) + 5000;
                                if (sp.contains("playername")) {
                                    Constants.selfname = dataProcessor.getString("playername");
                                } else {
                                    Constants.selfname = "Guest";
                                }
                                if (sp.contains("playerimg")) {
                                    Constants.selfimg = dataProcessor.getString("playerimg");
                                } else {
                                    Constants.selfimg = "default";
                                }
                                i = new Intent(OnlinePlaySub.this, LudoOnlineMultiActivity.class);
                                startActivity(i);
                                finish();
                            }
                        } else {
                            Toast toast = Toast.makeText(OnlinePlaySub.this, "Please Wait", Toast.LENGTH_LONG);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                        }
                    } else {
                        Toast toast = Toast.makeText(OnlinePlaySub.this, "No Internet Connection", Toast.LENGTH_LONG);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                    }
                }
            }
        });
    }

    /**
     * Gate for fetchRandomUsers, called once from onCreate.
     */
    private void checkNetworkAndFetch() {
        if (IsNetworkConnection.checkNetworkConnection(OnlinePlaySub.this)) {
            fetchRandomUsers();
        } else {
            Toast toast = Toast.makeText(OnlinePlaySub.this, "No Interent Connection", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }

    /**
     * With two players, one opponent is revealed after 5 s and the other two slots are hidden.
     * Otherwise three timers start together and end at 3 s, 5 s and 8 s, so the pictures appear
     * one after another.
     */
    void startPlayerReveal() {
        if (Constants.onlineplayers == 2) {
            startFirstPlayerTimer(5000);
            relplayer2.setVisibility(View.GONE);
            relplayer3.setVisibility(View.GONE);
        } else {
            startAllPlayerTimers(3000, 5000, 8000);
        }
    }

    /**
     * time is the countdown length in milliseconds; startPlayerReveal passes 5000.
     */
    void startFirstPlayerTimer(long time) {
        // The 100 ms tick only keeps the spinner visible. The picture loads in onFinish, and the
        // spinner is hidden when the load ends, whether it succeeds or fails.
        timer1 = new CountDownTimer(time, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
                progress1.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFinish() {
                // Runs after the countdown; onDestroy cancels the timers of a finished screen.
                Picasso.get().load(opponents.get(0).getPicture().getLarge()).into(imgvsplayer1, new Callback() {
                    @Override
                    public void onSuccess() {
                        progress1.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Exception e) {
                        progress1.setVisibility(View.GONE);
                    }
                });
            }
        };
        timer1.start();
    }

    /**
     * Three independent countdowns, each tied to one slot, progress bar and opponents index. The
     * times count from the same start rather than being gaps, so 3000, 5000 and 8000 give gaps of
     * 3 s, 2 s and 3 s between reveals.
     */
    void startAllPlayerTimers(long time, long time2, long time3) {
        timer1 = new CountDownTimer(time, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
                progress1.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFinish() {
                Picasso.get().load(opponents.get(0).getPicture().getLarge()).into(imgvsplayer1, new Callback() {
                    @Override
                    public void onSuccess() {
                        progress1.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Exception e) {
                        progress1.setVisibility(View.GONE);
                    }
                });
            }
        };
        timer1.start();
        timer2 = new CountDownTimer(time2, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
                progress2.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFinish() {
                // Slot 2 reads opponents index 1, and slot 3 below reads index 2, from the list
                // filled by the same response.
                Picasso.get().load(opponents.get(1).getPicture().getLarge()).into(imgvsplayer2, new Callback() {
                    @Override
                    public void onSuccess() {
                        progress2.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Exception e) {
                        progress2.setVisibility(View.GONE);
                    }
                });
            }
        };
        timer2.start();
        timer3 = new CountDownTimer(time3, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
                progress3.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFinish() {
                Picasso.get().load(opponents.get(2).getPicture().getLarge()).into(imgvsplayer3, new Callback() {
                    @Override
                    public void onSuccess() {
                        progress3.setVisibility(View.GONE);
                    }
                    @Override
                    public void onError(Exception e) {
                        progress3.setVisibility(View.GONE);
                    }
                });
            }
        };
        timer3.start();
    }
    /**
     * Requests Constants.onlineplayers - 1 profiles; for example 4 players build the path
     * api/?results=3, and 2 players build api/?results=1.
     */
    private void fetchRandomUsers() {
        // The list is cleared before the request and again when the response arrives, so it holds
        // only the latest response's results.
        if (opponents.size() > 0) {
            opponents.clear();
        }
        int noofusers = Constants.onlineplayers - 1;
        ApiUtils.getService().getDetails("api/?results=" + noofusers).enqueue(new retrofit2.Callback<RandomStatus>() {
            @Override
            public void onResponse(Call<RandomStatus> call, Response<RandomStatus> response) {
                // A null body or an empty results list leaves opponents empty and starts no
                // reveal.
                if (response.body() != null && response.body().getResults().size() > 0) {
                    if (opponents.size() > 0) {
                        opponents.clear();
                    }
                    opponents.addAll(response.body().getResults());
                    if (opponents.size() > 0) {
                        startPlayerReveal();
                    }
                }
            }

            // On failure opponents stays empty, so no reveal runs and play keeps showing the wait
            // toast; the error is only logged.
            @Override
            public void onFailure(Call<RandomStatus> call, Throwable t) {
                progressDialog.dismiss();
                Log.e("TAG", t.toString());
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null entries are skipped because timers exist only once a reveal has started, and
        // two-player mode never creates timer2 or timer3.
        for (CountDownTimer timer : new CountDownTimer[] { timer1, timer2, timer3 }) {
            if (timer != null) {
                timer.cancel();
            }
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Immersive sticky fullscreen is reapplied each time the window regains focus, because
        // dialogs, the interstitial or the system can clear these flags. The KITKAT check is
        // needed because SYSTEM_UI_FLAG_IMMERSIVE_STICKY exists only from API 19.
        if (sdkVersion >= Build.VERSION_CODES.KITKAT && hasFocus) {
            this.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }
}
