package game.ludo.ludogame.newludo;

import android.os.Bundle;
import android.view.View;

/**
 * The online game for the player and one opponent: the screen of four with two profiles hidden.
 */
public class LudoOnlineTwoPlayer extends LudoOnlineMultiActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        playerprofile2.setVisibility(View.GONE);
        playerprofile3.setVisibility(View.GONE);
    }
}
