/*
 * Three-seat local board in which people play every seat: red, green and yellow. A win opens the
 * three-player screen's game-over dialog.
 */
package game.ludo.ludogame.newludo;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Ludo board for three people on one device.
 */
public class LudoThreeplayerView extends LudoVsCompView {

  public LudoThreeplayerView(Context context) {
    super(context);
  }

  public LudoThreeplayerView(Context context, AttributeSet as) {
    super(context, as);
  }

  public LudoThreeplayerView(Context context, AttributeSet as, int defStyle) {
    super(context, as, defStyle);
  }

  @Override
  protected void newGame() {
    // Three humans, so the app plays no seat on its own.
    setSeats(3, 3);
  }

  @Override
  protected void showGameOver(int seat) {
    LudoThreeplayerActivity.gameoverDilaog(getContext());
  }
}
