package game.ludo.ludogame.newludo;

import android.os.Bundle;

/**
 * The game against the computer with two seats: the player against one seat that the app plays.
 */
public class LudoVsCompTwoplayerActivity extends LudoVsCompActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LudoVsCompView.setSeats(2, 1);
    }
}
