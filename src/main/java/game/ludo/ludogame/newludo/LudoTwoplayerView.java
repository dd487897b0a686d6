/*
 * Two-seat local board in which both seats are people: red and yellow, on opposite sides. A win
 * opens the two-player screen's dialog.
 */
package game.ludo.ludogame.newludo;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Ludo board for two people on one device.
 */
public class LudoTwoplayerView extends LudoVsCompView {

  public LudoTwoplayerView(Context context) {
    super(context);
  }

  public LudoTwoplayerView(Context context, AttributeSet as) {
    super(context, as);
  }

  public LudoTwoplayerView(Context context, AttributeSet as, int defStyle) {
    super(context, as, defStyle);
  }

  @Override
  protected void newGame() {
    // Two humans, so no seat is played by the app.
    setSeats(2, 2);
  }

  @Override
  protected void showGameOver(int seat) {
    LudoTwoplayerActivity.gameoverDilaog(getContext());
  }
}
