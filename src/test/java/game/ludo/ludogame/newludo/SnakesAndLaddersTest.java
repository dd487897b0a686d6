/*
 * Robolectric tests drive MultiPlayerView, the snakes-and-ladders board inside
 * MultiPlayerGameActivity, by sending it touch events and setting its public fields to place
 * pieces and choose the stage of the turn. Each tap is followed by ten seconds of main-looper time
 * so the dice and move animations finish before the fields are checked.
 */
package game.ludo.ludogame.newludo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;

import game.ludo.ludogame.R;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SnakesAndLaddersTest {
    ActivityController<MultiPlayerGameActivity> screen;
    MultiPlayerGameActivity activity;
    MultiPlayerView board;

    @Before
    public void open() {
        screen = Robolectric.buildActivity(MultiPlayerGameActivity.class).setup();
        activity = screen.get();
        // The board is taken as the first child of the first child of the content view, so this
        // lookup depends on the layout the activity sets.
        board = (MultiPlayerView) ((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
    }

    private void tapDice() {
        // The tap lands at board cell column 5, row 13, measured in the view's own cell sizes,
        // where the view takes dice taps; a single ACTION_UP event is enough to trigger it.
        board.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5 * board.cellWidth, 13 * board.cellHeight, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
    }

    /** Moves player 1 on from square index 97 by the given roll, as after its dice animation. */
    private void moveOnFrom97(int roll) {
        // Square indexes start at 0, so from 97 a roll of 2 reaches the last index, 99, while a
        // roll of 5 would pass it.
        board.piecePositions[0] = 97;
        board.currentPosition = 97;
        board.diceValue = roll;
        board.stepCount = 0;
        // Setting diceValue with turnState 2 and stepCount 0 skips the roll, so the tap moves the
        // piece by the given value.
        board.turnState = 2;
        tapDice();
    }

    @Test
    public void tapRollsTheDiceAndMovesThePieceThatManySquares() {
        board.piecePositions[0] = 7;
        tapDice();
        assertEquals(7 + board.diceValue, (int) board.piecePositions[0]);
        // After player 0 moves, the turn passes to index 1 and the board waits for the next tap.
        assertEquals(1, (int) board.currentPlayer);
        assertTrue(board.waitingForTap);
    }

    @Test
    public void snakeHeadAndLadderFootTakeThePieceToTheListsLastCell() {
        board.piecePositions[0] = 98;
        // With turnState 3 the tap skips rolling and moving and checks the square the piece stands
        // on: 98 sends it to 11 and 22 sends it to 76.
        board.turnState = 3;
        tapDice();
        assertEquals(11, (int) board.piecePositions[0]);
        // The turn has passed to player index 1, so that player's piece is placed for the second
        // check.
        board.piecePositions[1] = 22;
        board.turnState = 3;
        tapDice();
        assertEquals(76, (int) board.piecePositions[1]);
    }

    @Test
    public void rollPastTheLastSquarePassesTheTurn() {
        moveOnFrom97(5);
        assertEquals(97, (int) board.piecePositions[0]);
        assertEquals(1, (int) board.currentPlayer);
        assertTrue(board.waitingForTap);
    }

    @Test
    public void reachingTheLastSquareEndsTheGameAndTheNextTapRestarts() {
        moveOnFrom97(2);
        assertTrue(board.gameOver);
        assertEquals(0, (int) board.winnerIndex);
        // A tap after the game is over resets it, putting pieces back at 0.
        tapDice();
        assertFalse(board.gameOver);
        assertEquals(0, (int) board.piecePositions[0]);
    }

    @Test
    public void closedScreenIsNoLongerRedrawn() {
        // Once the activity is destroyed the board must stop scheduling redraws: after idling,
        // nothing remains queued, which the shadow reports as Duration.ZERO.
        screen.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }

    @Test
    public void backOpensTheExitDialogWhoseExitFinishesTheScreen() {
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btnexit).performClick();
        assertTrue(activity.isFinishing());
    }
}
