/*
 * Robolectric tests that drive the real menu screens and the board. Delayed turn messages run by
 * idling the main looper. Each board's Random is swapped for scripted dice, so every roll, the
 * app's seats included, is fixed in advance. Taps are synthesised at pixel points worked out from
 * the board's cell and offsetX. The tests cover menu routing, leaving the yard on a six, passing a
 * turn with no move, captures and the star square, the exact count to the centre, the app's choice
 * of token, and the game-over and exit dialogs.
 */
package game.ludo.ludogame.newludo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;

import game.ludo.ludogame.R;

import java.time.Duration;
import java.util.Arrays;
import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LudoBoardTest {

    /** Dice that roll the given faces in turn, then the last one again and again. */
    static Random rolls(final int... faces) {
        return new Random() {
            int draws = 0;

            // draws / 4 steps through the faces one roll at a time: rolls(3, 6, 2) gives 3 for
            // draws 0 to 3, 6 for draws 4 to 7, then 2 for good. Subtracting 1 undoes the board's
            // + 1.
            @Override
            public int nextInt(int bound) {
                // A roll shows four random faces; the last one is the roll.
                return faces[Math.min(draws++ / 4, faces.length - 1)] - 1;
            }
        };
    }

    /**
     * Twenty seconds of looper time covers every 100, 200 and 600 ms step, including whole turns
     * of the app's seats. The chain stops on its own once a person's seat waits for a tap.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
    }

    /**
     * Only ACTION_UP is sent, the one action the board reacts to; x and y are view pixels.
     */
    static void tap(LudoVsCompView board, float x, float y) {
        board.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /**
     * The dice centre lies 7.5 cells across from offsetX and 16.5 cells down.
     */
    static void tapDice(LudoVsCompView board) {
        tap(board, board.offsetX + 7.5f * board.cell, 16.5f * board.cell);
    }

    static String started(Activity activity) {
        // getNextStartedActivity takes from a queue, so repeated calls see launches in order.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * These tests treat seat 0 as the seat a tap plays and seats 1 to 3 as the app's.
     */
    private LudoVsCompView fourSeats() {
        return Robolectric.setupActivity(LudoVsCompActivity.class).LudoVsCompView;
    }

    @Test
    public void vsComputerMenuStartsTheFourOrTheTwoSeatGameAndLinksToMoreApps() {
        LudoMainSubCompActivity menu = Robolectric.setupActivity(LudoMainSubCompActivity.class);
        menu.findViewById(R.id.btnMoreapp).performClick();
        Intent more = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals(menu.getString(R.string.moreapplink), more.getDataString());
        // The later choice wins: multiplayer then two-player starts the two-seat game.
        menu.findViewById(R.id.btnLudoVsCompMultiplayer).performClick();
        menu.findViewById(R.id.imgplay).performClick();
        assertEquals(LudoVsCompActivity.class.getName(), started(menu));
        menu = Robolectric.setupActivity(LudoMainSubCompActivity.class);
        menu.findViewById(R.id.btnLudoVsCompMultiplayer).performClick();
        menu.findViewById(R.id.btnLudoVsCompTwoPlayer).performClick();
        menu.findViewById(R.id.imgplay).performClick();
        assertEquals(LudoVsCompTwoplayerActivity.class.getName(), started(menu));
        assertEquals(2, Robolectric.setupActivity(LudoVsCompTwoplayerActivity.class).LudoVsCompView.seats);
        menu.findViewById(R.id.imgclose).performClick();
        assertTrue(menu.isFinishing());
    }

    @Test
    public void localMenuStartsTheTwoOrTheThreePlayerGame() {
        LudoMainSubActivity menu = Robolectric.setupActivity(LudoMainSubActivity.class);
        // With no choice made, play opens the two-player game.
        menu.findViewById(R.id.imgplay).performClick();
        assertEquals(LudoTwoplayerActivity.class.getName(), started(menu));
        menu = Robolectric.setupActivity(LudoMainSubActivity.class);
        menu.findViewById(R.id.btnLudoMultiplayer).performClick();
        menu.findViewById(R.id.imgplay).performClick();
        assertEquals(LudoThreeplayerActivity.class.getName(), started(menu));
        assertEquals(3, Robolectric.setupActivity(LudoThreeplayerActivity.class).LudoThreeplayerView.seats);
        assertEquals(2, Robolectric.setupActivity(LudoTwoplayerActivity.class).LudoTwoplayerView.seats);
    }

    @Test
    public void sixBringsTheTappedTokenOutAndGivesAnotherRoll() {
        LudoVsCompView board = fourSeats();
        board.random = rolls(6);
        tapDice(board);
        assertEquals(2, (int) board.turnState);
        // Rolling a 6 with four yard tokens leaves four legal moves, so the board waits for the
        // tapped one.
        float[] token = board.pointOf(0, 2);
        tap(board, token[0], token[1]);
        assertEquals(0, board.tokens[0][2]);
        assertEquals(LudoVsCompView.YARD, board.tokens[0][0]);
        assertEquals(0, (int) board.currentSeat);
        assertEquals(0, (int) board.turnState);
    }

    @Test
    public void rollWithNoLegalMovePassesTheTurnAndTheAppPlaysItsSeats() {
        LudoVsCompView board = fourSeats();
        // Seat 0 rolls 3 with every token in the yard, so it has no move. Seat 1's tie among yard
        // tokens keeps token 0.
        board.random = rolls(3, 6, 2);
        tapDice(board);
        // Seat 1 brought a token out on its 6, moved it 2, and seats 2 and 3 had no move.
        assertEquals(2, board.tokens[1][0]);
        assertEquals(LudoVsCompView.YARD, board.tokens[0][0]);
        assertEquals(0, (int) board.currentSeat);
    }

    @Test
    public void captureSendsTheTokenToItsYardAndGivesAnotherRoll() {
        LudoVsCompView board = fourSeats();
        board.tokens[0][0] = 2;
        board.tokens[1][0] = 44; // Green's 44th square is red's 5th.
        // Only token 0 is legal on a 3, so it moves without a tap. square(0, 5) = 5 and square(1,
        // 44) = 57 % 52 = 5, so green's token is caught.
        board.random = rolls(3);
        tapDice(board);
        assertEquals(5, board.tokens[0][0]);
        assertEquals(LudoVsCompView.YARD, board.tokens[1][0]);
        assertEquals(0, (int) board.currentSeat);
    }

    @Test
    public void noCaptureOnASafeSquare() {
        LudoVsCompView board = fourSeats();
        board.tokens[0][0] = 5;
        board.tokens[1][0] = 47; // Green's 47th square is red's star square, its 8th.
        board.random = rolls(3, 1);
        // Red lands on 8, and 8 % 13 == 8 marks a safe square. With no capture and no 6, the turn
        // passes to green.
        tapDice(board);
        assertEquals(8, board.tokens[0][0]);
        // Still on the track: green then moved it on by its own roll of 1.
        assertEquals(48, board.tokens[1][0]);
    }

    @Test
    public void theCentreNeedsTheExactCount() {
        LudoVsCompView board = fourSeats();
        board.tokens[0][0] = 54;
        // 54 + 3 = 57 would pass CENTRE, so no move is legal and the turn goes round. The next
        // roll, 54 + 2 = 56, lands exactly and earns another roll.
        board.random = rolls(3, 1);
        tapDice(board);
        assertEquals(54, board.tokens[0][0]);
        board.random = rolls(2, 1);
        tapDice(board);
        assertEquals(LudoVsCompView.CENTRE, board.tokens[0][0]);
        assertEquals(0, (int) board.currentSeat);
    }

    @Test
    public void appTakesACaptureBeforeOtherMoves() {
        LudoVsCompView board = fourSeats();
        board.currentSeat = 1;
        board.diceValue = 6;
        board.tokens[1][0] = 30;
        board.tokens[1][1] = 1; // Green's 7th square is red's 20th.
        board.tokens[0][0] = 20;
        // Token 1 reaches 1 + 6 = 7, which is square 20, red's square, scoring 3. Token 0 goes to
        // 36 and scores 0. The yard tokens enter at square 13, a safe square, and score 1.
        assertEquals(1, board.chooseToken(board.legalTokens(1, 6)));
        board.tokens[0][0] = LudoVsCompView.YARD;
        board.tokens[1][2] = 50;
        // 50 + 6 = CENTRE scores 2, beating the yard tokens' 1.
        assertEquals(2, board.chooseToken(board.legalTokens(1, 6)));
        board.tokens[1][2] = LudoVsCompView.YARD;
        // Two yard tokens tie on score and position, so the first one listed is kept.
        assertEquals(2, board.chooseToken(board.legalTokens(1, 6)));
        board.diceValue = 2;
        // On a 2 the yard tokens are illegal, both remaining moves score 0, and the tie goes to
        // the furthest token, at 30.
        assertEquals(0, board.chooseToken(board.legalTokens(1, 2)));
    }

    @Test
    public void gameToItsEndShowsGameOverWhosePlayAgainRestartsTheSameScreen() {
        LudoVsCompTwoplayerActivity game = Robolectric.setupActivity(LudoVsCompTwoplayerActivity.class);
        LudoVsCompView board = game.LudoVsCompView;
        board.tokens[0] = new int[] { 56, 56, 56, 54 };
        board.random = rolls(2);
        // 54 + 2 = 56 brings the sum to 4 * 56 = 224: the game is over.
        tapDice(board);
        assertEquals(4, (int) board.turnState);
        Dialog over = ShadowDialog.getLatestDialog();
        assertTrue(over.isShowing());
        over.findViewById(R.id.btnplayagain1).performClick();
        Intent again = shadowOf(game).getNextStartedActivity();
        assertEquals(LudoVsCompTwoplayerActivity.class.getName(), again.getComponent().getClassName());
        // Built from the intent that play-again sent, so this checks that the relaunched screen
        // starts a fresh two-seat board.
        LudoVsCompView restarted = Robolectric.buildActivity(LudoVsCompTwoplayerActivity.class, again).setup().get().LudoVsCompView;
        assertEquals(2, restarted.seats);
        assertEquals(Arrays.toString(new int[] { -1, -1, -1, -1 }), Arrays.toString(restarted.tokens[0]));

        over.findViewById(R.id.btnexit).performClick();
        Intent menu = shadowOf(game).getNextStartedActivity();
        assertEquals(LudoMainActivity.class.getName(), menu.getComponent().getClassName());
        assertTrue((menu.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void exitDialogsExitReturnsToTheMainMenu() {
        LudoVsCompActivity game = Robolectric.setupActivity(LudoVsCompActivity.class);
        // The back press opens the exit dialog rather than leaving the screen at once.
        game.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnexit).performClick();
        idle();
        assertEquals(LudoMainActivity.class.getName(), started(game));
        assertTrue(game.isFinishing());
    }
}
