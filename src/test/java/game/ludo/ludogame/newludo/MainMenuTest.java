/*
 * Robolectric tests drive the main menu and its profile and reward screens through real clicks,
 * then read what the shadows recorded: started services, started activities, toasts, result
 * intents and values stored through SharedPrefHelper. Each test builds its own activities, so only
 * the app's shared preferences and static state link them. In the profile test, the menu's
 * forResult intent is handed to the profile screen and the profile's result is fed back to the
 * menu, repeating the round trip a device would make.
 */
package game.ludo.ludogame.newludo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import game.ludo.ludogame.R;
import game.ludo.ludogame.newludo.helper.Constants;
import game.ludo.ludogame.newludo.helper.MusicService;
import game.ludo.ludogame.newludo.helper.NootificationService;

import java.io.FileInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

    @Test
    public void menuStartsMusicAndReminderSeedsCoinsAndOpensEachScreen() {
        // setupActivity runs create, start and resume, so the services the menu starts are already
        // queued on its shadow in start order; the music intent is read before the reminder one
        // for that reason.
        LudoMainActivity menu = Robolectric.setupActivity(LudoMainActivity.class);
        Intent music = shadowOf(menu).getNextStartedService();
        assertEquals(MusicService.class.getName(), music.getComponent().getClassName());
        assertEquals("play", music.getAction());
        assertEquals(NootificationService.class.getName(), shadowOf(menu).getNextStartedService().getComponent().getClassName());
        assertTrue(new SharedPrefHelper(menu).getCondi("musicplay"));
        assertEquals(Constants.FirstBalance, new SharedPrefHelper(menu).getLongValue("coins"));
        // The two arrays are paired by index: clicking buttons[i] must start screens[i], so a new
        // button needs its screen at the same position.
        int[] buttons = { R.id.btnvscomp, R.id.btnlocal, R.id.btnonline, R.id.btnsnakes, R.id.btnreward, R.id.btnprofile };
        Class<?>[] screens = { LudoMainSubCompActivity.class, LudoMainSubActivity.class, SelectOnlinePlayers.class,
                MultiPlayerGameActivity.class, RewardDialog.class, PlayerProfile.class };
        for (int i = 0; i < buttons.length; i++) {
            menu.findViewById(buttons[i]).performClick();
            // Idling the main looper runs any work the click posted rather than ran at once, so
            // the started activity is recorded before it is read.
            shadowOf(Looper.getMainLooper()).idle();
            // getNextStartedActivity removes the intent it returns, so each loop round sees only
            // the activity its own click started.
            assertEquals(screens[i].getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void profileKeepsPickedPictureAndNameAndMenuShowsIt() throws Exception {
        LudoMainActivity menu = Robolectric.setupActivity(LudoMainActivity.class);
        menu.findViewById(R.id.btnprofile).performClick();
        // The profile is built from the very intent the menu sent for a result, so the result it
        // sets can later be matched to that request.
        Intent forProfile = shadowOf(menu).getNextStartedActivityForResult().intent;
        PlayerProfile profile = Robolectric.buildActivity(PlayerProfile.class, forProfile).setup().get();

        profile.playerchangeimg.performClick();
        Intent chooser = shadowOf(profile).getNextStartedActivityForResult().intent;
        Uri picked = Uri.parse("content://media/external/images/1");
        // The picked content URI is backed by a real drawable file on the shadow content resolver,
        // so the profile can read image bytes from it as if from a gallery.
        shadowOf(profile.getContentResolver()).registerInputStream(picked,
                new FileInputStream("src/main/res/drawable/profile_img_dialog.png"));
        shadowOf(profile).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(picked));

        profile.txtplayername.setText("Asha");
        profile.imgsubmitbtn.performClick();
        assertTrue(profile.isFinishing());
        Intent result = shadowOf(profile).getResultIntent();
        // The result carries a path in imagepath, and checking that the file exists shows the
        // picked picture was written to disk.
        assertTrue(new java.io.File(result.getStringExtra("imagepath")).exists());
        assertEquals("Asha", new SharedPrefHelper(profile).getString("playername"));

        // The result is delivered under the original request intent so the menu's result handling
        // can match it and update its name view.
        shadowOf(menu).receiveResult(forProfile, Activity.RESULT_OK, result);
        assertEquals("Asha", ((TextView) menu.findViewById(R.id.txtplayername)).getText().toString());
    }

    @Test
    public void profileRefusesAnEmptyName() {
        PlayerProfile profile = Robolectric.setupActivity(PlayerProfile.class);
        // Text made only of spaces is expected to be refused like an empty name, with a toast and
        // the screen left open.
        profile.txtplayername.setText("  ");
        profile.imgsubmitbtn.performClick();
        assertEquals("Please Enter Proper Details", ShadowToast.getTextOfLatestToast());
        assertFalse(profile.isFinishing());
    }

    @Test
    public void rewardScreenClosesOnItsCloseButton() {
        RewardDialog reward = Robolectric.setupActivity(RewardDialog.class);
        reward.imgclose.performClick();
        assertTrue(reward.isFinishing());
    }
}
