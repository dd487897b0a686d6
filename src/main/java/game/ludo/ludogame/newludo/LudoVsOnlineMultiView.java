/*
 * newGame sizes the board from Constants.onlineplayers and puts the Constants names on the seats.
 * When the person's seat comes on turn, onHumanTurn sets Constants.timertime and asks TimerService
 * to start. When that seat's move is done, onHumanMoveDone asks it to stop. While the view is
 * attached, a receiver takes the service's broadcasts. Tick broadcasts update the countdown label.
 * Any other broadcast makes the app play the turn, but only while the game is running and a
 * person's seat is on turn. A win passes the winner's name, picture and the entry balance to the
 * online screen's dialog.
 */
package game.ludo.ludogame.newludo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.AttributeSet;

import game.ludo.ludogame.newludo.helper.Constants;
import game.ludo.ludogame.newludo.helper.TimerService;

/**
 * Ludo board of the online game: seat 1 is the player, the app plays the opponents under their
 * names. The player's turns run against TimerService's countdown; when it runs out, the app plays
 * the turn for them.
 */
public class LudoVsOnlineMultiView extends LudoVsCompView {
  /**
   * In milliseconds: 15000 gives the person 15 seconds a turn.
   */
  static final long TURN_TIME = 15000;

  private final BroadcastReceiver timerReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      // Broadcasts marked "timer" are ticks; the label shows whole seconds by integer division, so
      // a countdown of 14500 shows "14".
      if (intent.getBooleanExtra("timer", false)) {
        LudoOnlineMultiActivity.txttimerself.setText(String.valueOf(intent.getLongExtra("countdown", 0) / 1000));
      } else if (turnState != 4 && !computer[currentSeat]) {
        // The guard makes a broadcast that arrives after the win, or during a seat the app plays,
        // do nothing.
        playTurnForSeat();
      }
    }
  };

  public LudoVsOnlineMultiView(Context context) {
    super(context);
  }

  public LudoVsOnlineMultiView(Context context, AttributeSet as) {
    super(context, as);
  }

  public LudoVsOnlineMultiView(Context context, AttributeSet as, int defStyle) {
    super(context, as, defStyle);
  }

  @Override
  protected void newGame() {
    // Any value other than 2, such as 3, gives four seats. setSeats first names the seats by
    // colour, and the lines below then overwrite those names.
    setSeats(Constants.onlineplayers == 2 ? 2 : 4, 1);
    String[] opponents = { Constants.player1fname, Constants.player2fname, Constants.player3fname };
    names[0] = Constants.selfname;
    // Copies seats - 1 opponent names after the player's: with two seats only player1fname is
    // used, with four all three.
    System.arraycopy(opponents, 0, names, 1, seats - 1);
  }

  @Override
  protected void showGameOver(int seat) {
    String[] images = { Constants.selfimg, Constants.player1img, Constants.player2img, Constants.player3img };
    // The seat indexes names and images in step, seat 0 being the player's own name and picture.
    LudoOnlineMultiActivity.gameoverDilaog(getContext(), names[seat], images[seat], Constants.entrybal);
  }

  @Override
  protected void onHumanTurn() {
    // The countdown length is written before each start request is sent.
    Constants.timertime = TURN_TIME;
    sendTimer(TimerService.ACTION_STARTIMER);
  }

  @Override
  protected void onHumanMoveDone() {
    sendTimer(TimerService.ACTION_STOPTIMER);
  }

  private void sendTimer(String action) {
    Intent intent = new Intent(getContext(), TimerService.class);
    intent.setAction(action);
    getContext().startService(intent);
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Registration on attach is paired with unregistration on detach; super's detach also drops
    // any queued turn step.
    getContext().registerReceiver(timerReceiver, new IntentFilter(TimerService.COUNTDOWN_BR));
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    getContext().unregisterReceiver(timerReceiver);
  }

  /**
   * Cancels the service's static timer directly, when one exists, without sending an intent.
   */
  public static void stopTimer() {
    if (TimerService.cTimer != null) {
      TimerService.cTimer.cancel();
    }
  }
}
