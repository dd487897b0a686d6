/*
 * Sets up the app's sounds: SoundControl loads five raw clips into a one-stream SoundPool, maps
 * small keys to the pool's sample ids and keeps the result in the shared static musicManager.
 */
package game.ludo.ludogame.newludo;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import game.ludo.ludogame.R;

import java.util.HashMap;

public class MusicControl {
    public  static boolean soundsLoaded;
    public static MusicManager musicManager;

    public static void SoundControl(Context context){
        // With a maximum of one stream, starting a sound can stop one that is still playing.
        SoundPool soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 100);
        HashMap<Integer, Integer> soundPoolMap = new HashMap<Integer, Integer>();
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // The listener is attached before any load call, so no completion callback is missed.
        soundPool.setOnLoadCompleteListener(new SoundLoadListener());
        // Keys 1 to 5 are the ids callers pass to MusicManager.playSound.
        soundPoolMap.put(1, soundPool.load(context, R.raw.dice_roll, 1));
        soundPoolMap.put(2, soundPool.load(context, R.raw.toc_1, 1));
        soundPoolMap.put(3, soundPool.load(context, R.raw.click1, 1));
        soundPoolMap.put(4, soundPool.load(context, R.raw.ladup, 1));
        soundPoolMap.put(5, soundPool.load(context, R.raw.success_1, 1));
        // Calling SoundControl again replaces musicManager with a new pool.
        musicManager = new MusicManager(soundPool, soundPoolMap, audioManager);

    }

    public static class SoundLoadListener implements SoundPool.OnLoadCompleteListener {
        @Override
        public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
            // This is set on the first callback whatever its status, so it does not show that all
            // five clips loaded successfully.
            soundsLoaded = true;
        }
    }
}
