/*
 * Plays looping background music as a started service driven by the action string of each start
 * intent. onCreate prepares the player from the backmusic.mp3 asset. Later start commands play,
 * pause, resume, stop or rebuild that player. The player and the saved pause position are static,
 * so they carry over from one command to the next. The service copies its state into
 * Constants.sound and Constants.pause for the rest of the app.
 */
package game.ludo.ludogame.newludo.helper;

import android.app.Service;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.util.Log;

import game.ludo.ludogame.R;

import java.io.IOException;

public class MusicService extends Service implements MediaPlayer.OnCompletionListener
{
    public static final String ACTION_PLAY = "play";
    public static final String ACTION_PAUSE = "pause";
    public static final String ACTION_RESUME = "resume";
    public static final String ACTION_STOP = "stop";
    public static final String ACTION_INIT = "init";

    /**
     * Static so every start command sees the same player. length holds the position in
     * milliseconds that pause saves and resume seeks back to.
     */
    public static MediaPlayer mp;
    public static int length=0;

    public MusicService() {
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate()
    {
        super.onCreate();
        Log.e("TAG","mp Created");
        try
        {
            mp = new MediaPlayer();

            if (mp != null)
            {
                mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
                // The asset descriptor gives an offset and a length inside the package file, so
                // all three values are passed on. The descriptor can be closed once setDataSource
                // has them. prepare blocks until the player is ready to start.
                AssetFileDescriptor assetFileDescriptor = getAssets().openFd("backmusic.mp3");
                mp.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(),assetFileDescriptor.getLength());
                assetFileDescriptor.close();
                mp.prepare();
            }
        }
        catch (IOException e)
        {
            // After an IO failure the player is left unprepared but not null, so looping and
            // volume are still set below.
            e.printStackTrace();
        }

        if (mp != null)
        {
            mp.setLooping(true);
            mp.setVolume(100, 100);
        }
    }

    public void initplayer()
    {
        mp = new MediaPlayer();

        if (mp != null)
            mp = MediaPlayer.create(this, R.raw.backmusic);

        if (mp != null)
        {
            mp.setLooping(true);
            mp.setVolume(100, 100);
        }

        mp.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra)
            {
                mp.reset();
                return true;
            }
        });
    }


    @SuppressWarnings("deprecation")
    @Override
    public int onStartCommand(Intent intent, int flags, int startId)
    {
        // With START_STICKY the system may restart the service with a null intent; action then
        // stays null and no command runs.
        String action = null;
        if (intent != null && intent.getAction() != null)
            action = intent.getAction();

        if (mp != null && action != null)
        {
            // After a rebuild none of the branches below match the init action, so init only
            // replaces the player and does not start playback.
            if (action.equals(ACTION_INIT))
            {
                // Releases the old player and replaces it; create() returns null on failure, and
                // the listener line then throws. An error resets the player to its idle state.
                mp.release();
                mp = MediaPlayer.create(this, R.raw.backmusic);

                if (mp != null)
                {
                    mp.setLooping(true);
                    mp.setVolume(100, 100);
                }

                mp.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                    @Override
                    public boolean onError(MediaPlayer mp, int what, int extra)
                    {
                        mp.reset();
                        return true;
                    }
                });
            }



            // Each branch checks isPlaying first, so a repeated play or resume does not restart
            // the music and a repeated pause does not overwrite the saved position.
            if (action.equals(ACTION_PLAY))
            {
                Log.e("TAG","mp start");
                if (!mp.isPlaying())
                {
                    mp.start();
                    Constants.sound = true;
                }
            }
            else if (action.equals(ACTION_PAUSE))
            {
                if (mp.isPlaying())
                {
                    // For example, pausing at 42000 ms stores 42000, and the next resume seeks to
                    // 42000 before starting.
                    length=  mp.getCurrentPosition();
                    Constants.pause = true;
                    mp.pause();
                }
            }
            else if (action.equals(ACTION_RESUME))
            {
                if (!mp.isPlaying())
                {
                    mp.seekTo(length);
                    Constants.pause = false;
                    mp.start();
                }
            }
            else if (action.equals(ACTION_STOP))
            {
                Log.e("TAG","mp stop");
                if (mp.isPlaying())
                {
                    mp.stop();
                    Constants.sound = false;
                }
            }
        }


        return START_STICKY;
    }

    @Override
    public void onCompletion(MediaPlayer mp)
    {
        mp.start();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();

        if (mp.isPlaying())
            mp.stop();

        mp.release();
    }


    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        // Stopping when the app's task is swiped away runs onDestroy, which stops and releases the
        // shared player.
        stopSelf();
    }

}
