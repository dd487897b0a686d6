/*
 * Schedules a daily alarm that fires AlarmReceiver at 21:00. On Android O and later it runs
 * briefly as a foreground service, which startForegroundService requires, and then stops itself.
 * Each start command replaces the same alarm because the PendingIntent uses a fixed request code.
 * When the task is removed, or the service is destroyed without having stopped itself, it starts
 * again and sets the schedule once more.
 */
package game.ludo.ludogame.newludo.helper;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import java.util.Calendar;

public class NootificationService extends Service
{
    /**
     * Set when the service stops itself after its work, so onDestroy does not start it again.
     */
    boolean stoppedItself;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId)
    {
        AlarmManager am=(AlarmManager)getSystemService(ALARM_SERVICE);

        Calendar cal = Calendar.getInstance();
        // If 21:00 has already passed today, the first trigger is 21:00 tomorrow.
        cal.set(Calendar.HOUR_OF_DAY, 21);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        // For example, started at 20:15 the trigger stays at 21:00 today, while started at 22:30
        // one day is added. Milliseconds are not cleared, so the trigger can fall up to a second
        // after the hour.
        if (cal.before(Calendar.getInstance()))
        {
            cal.add(Calendar.DAY_OF_MONTH, 1);
        }

        Intent i=new Intent(getApplicationContext(),AlarmReceiver.class);
        // The same request code and FLAG_UPDATE_CURRENT give the same PendingIntent on every
        // start, and setRepeating with that PendingIntent replaces the existing alarm instead of
        // adding another. RTC_WAKEUP wakes the device at the wall-clock time. From API 19
        // repeating alarms are inexact, so delivery may drift.
        PendingIntent pi=PendingIntent.getBroadcast(this, 100, i, PendingIntent.FLAG_UPDATE_CURRENT);
        am.setRepeating(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(), AlarmManager.INTERVAL_DAY , pi);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O)
        {
            // A service started through startForegroundService must soon call startForeground, or
            // the system stops the app. This minimum-importance channel with vibration off keeps
            // that required notification quiet.
            String NOTIFICATION_CHANNEL_ID = "my_channel_01";
            int importance = NotificationManager.IMPORTANCE_MIN;
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "Ludo", importance);

            long[] v = {0L};
            notificationChannel.setVibrationPattern(v);
            notificationChannel.enableVibration(false);
            NotificationManager notificationManager = (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(notificationChannel);

            long[] pattern = {0L, 0L, 0L, 0L};

            startForeground(1,
                    new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
                            .setPriority(NotificationCompat.PRIORITY_MIN)
                            .setContentTitle("Ludo")
                            .setContentText("To disable notification go to settings and click on hide notification")
                            .setAutoCancel(true)
                            .build());

            // Stopping straight away calls onDestroy, which then leaves the service stopped.
            stoppedItself = true;
            stopSelf();
        }


        return START_STICKY;
    }


    @Override
    public void onTaskRemoved(Intent rootIntent)
    {
        // Swiping the app away starts the service again through the call that fits the Android
        // version, which sets the alarm again.
        super.onTaskRemoved(rootIntent);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            getApplicationContext().startForegroundService(new Intent(getApplicationContext(), NootificationService.class));
        }
        else
        {
            getApplicationContext().startService(new Intent(getApplicationContext(), NootificationService.class));
        }

    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        Log.e("TAG","ON Destroy");
        if (stoppedItself)
        {
            return;
        }
        // Reached only when something other than the service itself stopped it, and it restarts
        // the service the same way onTaskRemoved does.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            getApplicationContext().startForegroundService(new Intent(getApplicationContext(), NootificationService.class));
        }
        else
        {
            getApplicationContext().startService(new Intent(getApplicationContext(), NootificationService.class));
        }
    }





}
