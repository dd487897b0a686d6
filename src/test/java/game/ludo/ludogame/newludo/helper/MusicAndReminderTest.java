/*
 * Robolectric tests cover the background helpers: MusicService driven by play, pause, resume and
 * init intents through a ServiceController, NootificationService setting the daily reminder alarm,
 * and AlarmReceiver posting the reminder notification. The service keeps its player in the static
 * MusicService.mp and the pause flag in Constants.pause, so the tests read those statics after
 * each start command. ShadowMediaPlayer needs media info for a data source before the player can
 * be prepared, so each music test installs a provider first.
 */
package game.ludo.ludogame.newludo.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;

import game.ludo.ludogame.newludo.LudoMainActivity;

import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class MusicAndReminderTest {

    @Test
    public void musicPlaysPausesAndResumes() {
        // Every data source is reported as 60 000 ms long with no preparation delay, so the shadow
        // player can start at once.
        ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        ServiceController<MusicService> service = Robolectric.buildService(MusicService.class).create();
        // Each startCommand passes a rising start id with its intent, as repeated starts from the
        // system would.
        service.withIntent(new Intent(MusicService.ACTION_PLAY)).startCommand(0, 1);
        assertTrue(MusicService.mp.isPlaying());
        service.withIntent(new Intent(MusicService.ACTION_PAUSE)).startCommand(0, 2);
        assertFalse(MusicService.mp.isPlaying());
        assertTrue(Constants.pause);
        service.withIntent(new Intent(MusicService.ACTION_RESUME)).startCommand(0, 3);
        assertTrue(MusicService.mp.isPlaying());
        assertFalse(Constants.pause);
    }

    @Test
    public void initReleasesTheOldPlayerAndAnErrorResetsTheNewOne() {
        ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        ServiceController<MusicService> service = Robolectric.buildService(MusicService.class).create();
        // The player made in create is kept so the test can see that INIT releases it; END is the
        // shadow state after release.
        MediaPlayer first = MusicService.mp;
        service.withIntent(new Intent(MusicService.ACTION_INIT)).startCommand(0, 1);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        // An error on the new player makes the service's error handling reset it, which the shadow
        // reports as IDLE.
        shadowOf(MusicService.mp).invokeErrorListener(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        assertEquals(ShadowMediaPlayer.State.IDLE, shadowOf(MusicService.mp).getState());
    }

    @Test
    public void reminderIsADailyAlarmAtTheNextNinePmForTheAlarmReceiver() {
        TimeZone zone = TimeZone.getDefault();
        // A zone where it is now 22:xx, after the day's reminder time.
        int offset = Math.floorMod(22 - Calendar.getInstance(TimeZone.getTimeZone("GMT")).get(Calendar.HOUR_OF_DAY), 24);
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+" + offset));
        try {
            ServiceController<NootificationService> service = Robolectric.buildService(NootificationService.class).create().startCommand(0, 1);
            Context context = RuntimeEnvironment.getApplication();
            ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
            Calendar at = Calendar.getInstance();
            at.setTimeInMillis(alarm.getTriggerAtMs());
            // At 22:xx that day's 21:00 has already passed, so the trigger must fall at 21:00 on
            // the next day, which is why it is also later than now.
            assertEquals(21, at.get(Calendar.HOUR_OF_DAY));
            assertEquals(0, at.get(Calendar.MINUTE));
            assertTrue(alarm.getTriggerAtMs() > System.currentTimeMillis());
            // The alarm repeats once per day.
            assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
            // alarm.operation is the PendingIntent the alarm fires; its saved intent names
            // AlarmReceiver as the component.
            assertEquals(AlarmReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
            // The service stops itself once the alarm is set, and stays stopped.
            assertTrue(shadowOf(service.get()).isStoppedBySelf());
            service.destroy();
            // No further start request is queued on the application after destroy.
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void alarmPostsTheNotificationThatOpensTheMainMenu() {
        Context context = RuntimeEnvironment.getApplication();
        // The receiver is called directly with an empty Intent, without going through the alarm.
        new AlarmReceiver().onReceive(context, new Intent());
        List<Notification> posted = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("Lets Play LUDO", shadowOf(posted.get(0)).getContentTitle().toString());
        // The content PendingIntent can hold a stack of intents; the last one is the screen that
        // opens, here the main menu.
        Intent[] opens = shadowOf(posted.get(0).contentIntent).getSavedIntents();
        Intent menu = opens[opens.length - 1];
        assertEquals(LudoMainActivity.class.getName(), menu.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TOP brings an existing main menu to the front and clears the
        // activities above it instead of adding a second copy.
        assertTrue((menu.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }
}
