package game.ludo.ludogame.newludo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import game.ludo.ludogame.R;
import game.ludo.ludogame.newludo.helper.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

    @Test
    public void menuSeedsCoinsAndOpensEachScreen() {
        LudoMainActivity menu = Robolectric.setupActivity(LudoMainActivity.class);
        assertEquals(Constants.FirstBalance, new SharedPrefHelper(menu).getLongValue("coins"));
        int[] buttons = { R.id.btnvscomp, R.id.btnlocal, R.id.btnonline, R.id.btnsnakes, R.id.btnreward, R.id.btnprofile };
        Class<?>[] screens = { LudoMainSubCompActivity.class, LudoMainSubActivity.class, SelectOnlinePlayers.class,
                MultiPlayerGameActivity.class, RewardDialog.class, PlayerProfile.class };
        for (int i = 0; i < buttons.length; i++) {
            menu.findViewById(buttons[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent started = shadowOf(menu).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
        }
    }
}
