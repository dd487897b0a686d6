package game.ludo.ludogame.newludo.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import game.ludo.ludogame.newludo.LudoMainActivity;

import java.util.Calendar;
import java.util.List;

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
        ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        ServiceController<MusicService> service = Robolectric.buildService(MusicService.class).create();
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
    public void reminderIsADailyAlarmAtNinePmForTheAlarmReceiver() {
        Robolectric.buildService(NootificationService.class).create().startCommand(0, 1);
        Context context = RuntimeEnvironment.getApplication();
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(21, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(0, at.get(Calendar.MINUTE));
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        assertEquals(AlarmReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void alarmPostsTheNotificationThatOpensTheMainMenu() {
        Context context = RuntimeEnvironment.getApplication();
        new AlarmReceiver().onReceive(context, new Intent());
        List<Notification> posted = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("Lets Play LUDO", shadowOf(posted.get(0)).getContentTitle().toString());
        Intent[] opens = shadowOf(posted.get(0).contentIntent).getSavedIntents();
        Intent menu = opens[opens.length - 1];
        assertEquals(LudoMainActivity.class.getName(), menu.getComponent().getClassName());
        assertTrue((menu.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }
}
