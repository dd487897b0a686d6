/*
 * Posts the reminder notification when the daily alarm set by NootificationService fires.
 * onReceive builds a PendingIntent that opens LudoMainActivity and makes sure the "Ludo_channel"
 * channel exists on Android O and later. It then builds a big-picture notification from the app
 * banner and logo, vibrates briefly, and posts it. The notification id is always 0, so each new
 * reminder replaces the previous one instead of stacking.
 */
package game.ludo.ludogame.newludo.helper;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Vibrator;
import android.provider.Settings;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import game.ludo.ludogame.R;
import game.ludo.ludogame.newludo.LudoMainActivity;

public class AlarmReceiver extends BroadcastReceiver
{
    /**
     * These fields are reassigned on every broadcast and hold no state from one call to the next.
     */
    PendingIntent pendingIntent;
    TaskStackBuilder stackBuilder;
    Bitmap banner;

    @Override
    public void onReceive(Context context, Intent intent)
    {
        Log.e("TAG", "On Rceive");
        NotificationManager notifier = null;

        // On O and later the channel must exist before notify, or the notification is not shown.
        // Creating a channel whose id already exists leaves its importance and sound settings
        // unchanged.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O)
            createChannel(context);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN)
        {
            Intent notificationIntent = new Intent(context, LudoMainActivity.class);
            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            // The parent activities declared for LudoMainActivity are put beneath it, so Back from
            // the opened screen walks up that chain instead of leaving the app.
            stackBuilder = TaskStackBuilder.create(context);
            stackBuilder.addParentStack(LudoMainActivity.class);
            stackBuilder.addNextIntent(notificationIntent);

            // Request code 100 with FLAG_UPDATE_CURRENT hands back the same PendingIntent for
            // every reminder and only refreshes its extras.
            pendingIntent =
                    stackBuilder.getPendingIntent(
                            100,
                            PendingIntent.FLAG_UPDATE_CURRENT
                    );
        }
        else
        {
            Intent notificationIntent = new Intent(context, LudoMainActivity.class);
            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            // Below API 16 a single activity intent is used, and FLAG_ONE_SHOT lets it fire once.
            pendingIntent = PendingIntent.getActivity(context, 0,
                    notificationIntent, PendingIntent.FLAG_ONE_SHOT |
                            PendingIntent.FLAG_UPDATE_CURRENT);
        }

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O)
            createChannel(context);


        // Both resources must be bitmap drawables; a vector or shape drawable would fail the
        // BitmapDrawable cast.
        banner = ((BitmapDrawable)context.getResources().getDrawable(R.drawable.appbanner)).getBitmap();
        Bitmap icon = ((BitmapDrawable)context.getResources().getDrawable(R.drawable.ic_logo)).getBitmap();


        Uri soundUri= RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // On O and later the channel's settings decide sound, vibration and lights, not these
        // builder calls. That channel uses IMPORTANCE_LOW, which shows the notification without
        // sound. bigLargeIcon(null) hides the logo while the notification is expanded, and
        // auto-cancel removes it when tapped.
        NotificationCompat.Builder nb = new NotificationCompat.Builder(context,"Ludo_channel")
                .setLights(Color.BLUE,0,0)
                .setVibrate(new long[]{1000, 2000, 3000, 4000})
                .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                .setColor(context.getResources().getColor(R.color.colorAccent))
                .setSmallIcon(R.drawable.gamepad)
                .setLargeIcon(icon)
                .setStyle(new NotificationCompat.BigPictureStyle().bigPicture(banner).bigLargeIcon(null))
                .setContentTitle("Lets Play LUDO")
                .setContentInfo("Its LUDO Time")
                .setContentText("Its LUDO Time")
                .setAutoCancel(true)
                .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE)
                .setContentIntent(pendingIntent);


        notifier = (NotificationManager) context.getSystemService(context.NOTIFICATION_SERVICE);
        Log.e("TAG", "On notify"+notifier);
        if (notifier != null)
        {
            // This 500 ms vibration runs only when a notification manager was obtained, and it is
            // separate from the notification's own pattern.
            Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

            if(v != null )
            {
                v.vibrate(500);
            }


            notifier.notify(0, nb.build());
        }
    }

    /**
     * Registers the channel id that the builder in onReceive names, so the two strings must match
     * exactly. The inner version check guards the O-only API.
     */
    private void createChannel(Context context)
    {
        NotificationManager mNotificationManager =
                (NotificationManager) context.getSystemService(context.NOTIFICATION_SERVICE);

        Log.e("TAG", "On createChannel"+mNotificationManager);

        int importance = NotificationManager.IMPORTANCE_LOW;

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O)
        {
            NotificationChannel mChannel =
                    new NotificationChannel("Ludo_channel", "Media playback", importance);

            // Configure the notification channel.
            mChannel.setLightColor(Color.BLUE);
            mChannel.setDescription("Media playback controls");
            mChannel.setShowBadge(false);
            mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            mNotificationManager.createNotificationChannel(mChannel);
        }
    }
}
