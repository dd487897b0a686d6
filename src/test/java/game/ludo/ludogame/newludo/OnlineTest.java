/*
 * Robolectric tests cover the online flow: choosing an entry fee and player count on
 * SelectOnlinePlayers, fetching opponents in OnlinePlaySub from a local stub of the random-user
 * service, and the game screens charging the fee, running the turn timer and paying out a win.
 * setUp seeds coins and the fee and player values in Constants before each test, since the screens
 * read these shared statics and preferences. The opponent test starts a separate Java process
 * serving stub data and points the app at it through the randomuser.url system property.
 */
package game.ludo.ludogame.newludo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.squareup.picasso.PicassoProvider;

import game.ludo.ludogame.R;
import game.ludo.ludogame.newludo.helper.Constants;
import game.ludo.ludogame.newludo.helper.TimerService;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OnlineTest {
    /**
     * Preferences over the application context, used to seed and read the coin balance and player
     * name the screens share.
     */
    SharedPrefHelper prefs;

    @Before
    public void setUp() {
        Robolectric.setupContentProvider(PicassoProvider.class, "game.ludo.ludogame.com.squareup.picasso");
        prefs = new SharedPrefHelper(RuntimeEnvironment.getApplication());
        prefs.setLongValue("coins", 10000);
        // Worked numbers the later tests rely on: joining charges the 500 fee, so 10000 coins
        // become 9500, and a win adds entrybal, giving 9500 + 2000.
        Constants.userentrybal = 500;
        Constants.entrybal = 2000;
        Constants.onlineplayers = 4;
        Constants.selfname = "Asha";
        Constants.selfimg = "default";
    }

    @Test
    public void setupStepsTheFeeWithItsThreeMessages() {
        SelectOnlinePlayers setup = Robolectric.setupActivity(SelectOnlinePlayers.class);
        // Pressing minus at the starting fee of 500 is refused with the minimum-balance toast.
        setup.imgbalancewinminus.performClick();
        assertEquals("This Is Minimum Balance", ShadowToast.getTextOfLatestToast());
        // Four plus clicks from 500 reach a fee of 10,000, the whole balance, and the latest toast
        // shows a step beyond it was refused; the prize shown, 40,000, is that fee times the four
        // players.
        for (int i = 0; i < 4; i++) {
            setup.imgbalancewinplus.performClick();
        }
        assertEquals("You Dont Have That Much Balance", ShadowToast.getTextOfLatestToast());
        assertEquals("Entry : 10,000", setup.txtentrybal.getText().toString());
        assertEquals("40,000", setup.txtbal.getText().toString());
        // With a million coins the balance no longer limits the fee, so the next clicks run into
        // the fee's upper bound instead.
        prefs.setLongValue("coins", 1000000);
        for (int i = 0; i < 3; i++) {
            setup.imgbalancewinplus.performClick();
        }
        assertEquals("This Is Maximum Entry Balance", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void nextIsRefusedWhenTheChosenFeeIsAboveTheCoins() {
        // With only 300 coins the screen's starting fee is more than the player holds, so next
        // must refuse and start no activity.
        prefs.setLongValue("coins", 300);
        Constants.userentrybal = 0;
        SelectOnlinePlayers setup = Robolectric.setupActivity(SelectOnlinePlayers.class);
        setup.imgnext.performClick();
        assertEquals("You dont have that much coins", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(setup).getNextStartedActivity());
        prefs.setLongValue("coins", 10000);
        // Before the successful next, the shadow connectivity manager is given no mobile network
        // and a connected Wi-Fi network, so the screen sees a working connection.
        ShadowConnectivityManager network = shadowOf((ConnectivityManager) setup.getSystemService(Context.CONNECTIVITY_SERVICE));
        network.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        network.setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // Choosing two players rewrites the shared values: after next, entrybal is 1000, the 500
        // fee times two players, and onlineplayers is 2.
        setup.btnLudoTwoPlayer.performClick();
        setup.imgnext.performClick();
        assertEquals(OnlinePlaySub.class.getName(), shadowOf(setup).getNextStartedActivity().getComponent().getClassName());
        assertEquals(500, Constants.userentrybal);
        assertEquals(1000, Constants.entrybal);
        assertEquals(2, Constants.onlineplayers);
    }

    @Test
    public void opponentsComeFromTheRandomUserServiceAndPlayStartsTheMatchingGame() throws Exception {
        // Starts stubs/RandomUserServer.java with the running JDK's own java launcher in
        // source-file mode; port 0 lets the stub take any free port, which it prints as its first
        // output line.
        Process server = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
                "stubs/RandomUserServer.java", "0").redirectError(ProcessBuilder.Redirect.INHERIT).start();
        try {
            String port = new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
            // The app reads the service address from this property; it is cleared in finally so
            // later tests never reach a stopped server.
            System.setProperty("randomuser.url", "http://127.0.0.1:" + port + "/");
            // Four players need three opponents and play opens LudoOnlineMultiActivity; two
            // players need one and open LudoOnlineTwoPlayer.
            assertEquals(LudoOnlineMultiActivity.class.getName(), playAgainstServer(4, 3));
            assertTrue(Constants.player3fname.length() > 0);
            // The opponent's picture URL must point back at the stub server, showing the data
            // really came from the service.
            assertTrue(Constants.player3img.startsWith("http://127.0.0.1:" + port + "/"));
            assertEquals(LudoOnlineTwoPlayer.class.getName(), playAgainstServer(2, 1));
        } finally {
            System.clearProperty("randomuser.url");
            server.destroy();
        }
    }

    /**
     * Sets the player count, opens the opponent screen and polls up to 200 rounds of 50 ms, about
     * 10 seconds, until the background fetch has added enough opponents, then taps play and
     * returns the class name of the game it starts.
     */
    private String playAgainstServer(int players, int opponents) throws InterruptedException {
        Constants.onlineplayers = players;
        OnlinePlaySub sub = Robolectric.setupActivity(OnlinePlaySub.class);
        for (int i = 0; i < 200 && sub.opponents.size() < opponents; i++) {
            // The sleep gives the network thread real time to run; idling the looper then runs the
            // callbacks it posted to the main thread.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(opponents, sub.opponents.size());
        sub.imgplay.performClick();
        return shadowOf(sub).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void gameTakesTheFeeAndShowsTheProfileName() {
        prefs.setString("playername", "Asha");
        // setup charges the 500 fee once, so 10000 coins become 9500.
        ActivityController<LudoOnlineMultiActivity> created = Robolectric.buildActivity(LudoOnlineMultiActivity.class).setup();
        assertEquals(9500, prefs.getLongValue("coins"));
        // Recreating the activity runs its creation again, and the coins staying at 9500 shows the
        // fee is not charged a second time.
        LudoOnlineMultiActivity game = created.recreate().get();
        assertEquals(9500, prefs.getLongValue("coins"));
        assertEquals("Asha", game.txtselfname.getText().toString());
        // seats follows Constants.onlineplayers: 4 from setUp here and 2 for the two-player
        // screen, which also hides the third player's profile.
        assertEquals(4, game.LudoVsCompView.seats);
        Constants.onlineplayers = 2;
        LudoOnlineTwoPlayer two = Robolectric.setupActivity(LudoOnlineTwoPlayer.class);
        assertEquals(2, two.LudoVsCompView.seats);
        assertEquals(View.GONE, two.playerprofile3.getVisibility());
    }

    @Test
    public void whenThePlayersTimeRunsOutTheAppPlaysTheirTurn() {
        LudoOnlineMultiActivity game = Robolectric.setupActivity(LudoOnlineMultiActivity.class);
        LudoVsCompView board = game.LudoVsCompView;
        // The board's dice are replaced by LudoBoardTest.rolls(6); the expected move of the first
        // token from YARD to square 0 relies on that roll.
        board.random = LudoBoardTest.rolls(6);
        // The game may start other services first, so started intents are drained until the
        // TimerService one turns up.
        Intent timer = shadowOf(game).getNextStartedService();
        while (!TimerService.class.getName().equals(timer.getComponent().getClassName())) {
            timer = shadowOf(game).getNextStartedService();
        }
        assertEquals(TimerService.ACTION_STARTIMER, timer.getAction());
        ServiceController<TimerService> service = Robolectric.buildService(TimerService.class, timer).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // A start while the timer counts begins the count again; the first one counts no more.
        service.startCommand(0, 2);
        // 5 s into the first count a second start begins a new one; 12 s after that the display
        // reads 3 while the token is still in the yard, so the turn has not yet been played for
        // the player.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
        assertEquals("3", LudoOnlineMultiActivity.txttimerself.getText().toString());
        assertEquals(LudoVsCompView.YARD, board.tokens[0][0]);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        // Eight seconds later the count has run out and the app has moved seat 0's first token out
        // of the yard onto square 0.
        assertEquals(0, board.tokens[0][0]);
        assertEquals(0, (int) board.currentSeat);
    }

    @Test
    public void gameThePlayerWinsPaysTheRewardIntoTheCoins() {
        LudoOnlineMultiActivity game = Robolectric.setupActivity(LudoOnlineMultiActivity.class);
        LudoVsCompView board = game.LudoVsCompView;
        // Three tokens already hold 56 and one is at 54, so a roll of 2 brings the fourth to 56
        // too and seat 0 wins.
        board.tokens[0] = new int[] { 56, 56, 56, 54 };
        board.random = LudoBoardTest.rolls(2);
        LudoBoardTest.tapDice(board);
        Dialog over = ShadowDialog.getLatestDialog();
        assertEquals("Asha Has Won", ((TextView) over.findViewById(R.id.txtwinnername)).getText().toString());
        over.findViewById(R.id.btnexit).performClick();
        // The prize of entrybal, 2000, is added to the 9500 left after the fee once the win
        // dialog's exit is pressed.
        assertEquals(9500 + 2000, prefs.getLongValue("coins"));
    }
}
