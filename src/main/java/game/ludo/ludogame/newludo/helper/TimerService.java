/*
 * Runs a countdown for the rest of the app, started and stopped by the action string of each start
 * intent. Starting reads the length from Constants.timertime. Each tick writes the remaining time
 * to Constants.timervalue and sends a COUNTDOWN_BR broadcast. When the count ends, the service
 * clears Constants.timer, broadcasts the end and stops itself. The timer is static, so a stop
 * command reaches a timer created by an earlier start.
 */
package game.ludo.ludogame.newludo.helper;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.util.Log;

import game.ludo.ludogame.newludo.SharedPrefHelper;

public class TimerService extends Service {

    public static CountDownTimer cTimer = null;
    /**
     * One intent is reused for every broadcast and its extras accumulate, so the end broadcast
     * still carries the last countdown value alongside timer set to false.
     */
    Intent broadcastIntent = new Intent(COUNTDOWN_BR);
    public static final String ACTION_STARTIMER = "start timer";
    public static final String ACTION_STOPTIMER = "stop timer";

    public TimerService() {
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public static SharedPreferences sp;
    public static SharedPrefHelper dataProcessor;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId)
    {

        String action = null;
        if (intent != null && intent.getAction() != null)
            action = intent.getAction();

        sp = getSharedPreferences("ludo_prefs", MODE_PRIVATE);
        dataProcessor = new SharedPrefHelper(this);

        if (action != null)
        {
            if (action.equals(ACTION_STARTIMER))
            {
                Log.e("TAG", "timer start");
                // Counts down from Constants.timertime; a timer that is still running is cancelled
                // first, so only one counts down.
                cancelTimer();
                startTimer(Constants.timertime);
                Constants.timer = true;
                dataProcessor.setCondi("timer",true);

            }
            else if (action.equals(ACTION_STOPTIMER))
            {
                Log.e("TAG", "timer stop");
                // Cancelling sends no end broadcast, so listeners see the stop only through
                // Constants.timer.
                cancelTimer();
                Constants.timer = false;

            }
        }


        return START_STICKY;
    }


    void cancelTimer() {
        if (cTimer != null) {
            cTimer.cancel();
        }
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        Log.e("TAG", "timer task removed");
    }


    public static final String COUNTDOWN_BR = "ludo.ludogame.ludoonline.countdown_br";

    public void startTimer(final long timertime) {

        // Ticks about every 100 ms, so a 3000 ms countdown sends roughly 30 broadcasts. A length
        // of zero or less finishes almost at once.
        cTimer = new CountDownTimer(timertime, 100) {
            public void onTick(long millisUntilFinished) {

                Constants.timervalue = millisUntilFinished;

                broadcastIntent.putExtra("timer", true);
                broadcastIntent.putExtra("countdown", millisUntilFinished);

                sendBroadcast(broadcastIntent);
            }

            public void onFinish() {

                Constants.timer = false;

                broadcastIntent.putExtra("timer", false);

                sendBroadcast(broadcastIntent);


                // cTimer keeps its reference after the end, and cancelling a timer that has
                // already finished has no effect.
                stopSelf();
            }
        };
        cTimer.start();
    }

}
