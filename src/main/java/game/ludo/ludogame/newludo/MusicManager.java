/*
 * Plays preloaded clips at a volume that follows the device's music stream, turning caller keys
 * into pool sample ids.
 */
package game.ludo.ludogame.newludo;

import android.media.AudioManager;
import android.media.SoundPool;

import java.util.HashMap;

public class MusicManager {
    public SoundPool soundPool;
    public HashMap<Integer, Integer> soundIds;
    public AudioManager audioManager;


    public MusicManager(SoundPool soundPool,
                        HashMap<Integer, Integer> soundIds, AudioManager audioManager) {
        this.soundPool = soundPool;
        this.soundIds = soundIds;
        this.audioManager = audioManager;

    }

    // the loop argument is ignored; sounds always play once
    public void playSound(int soundId, int loop) {
        float streamVolume = audioManager
                .getStreamVolume(AudioManager.STREAM_MUSIC);
        // This scales the volume to a 0–1 range: level 5 of a maximum 15 gives about 0.33 for both
        // channels.
        streamVolume = streamVolume
                / audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        if (soundPool != null) {
            // A key missing from soundIds returns null, which cannot unbox to int.
            soundPool.play(soundIds.get(soundId), streamVolume, streamVolume,
                    1, 0, 1f);
        }
    }
}
