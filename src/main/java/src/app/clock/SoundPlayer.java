package app.clock;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Build;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds one SoundPool for the whole app, built once at class load, playing at most eight streams
 * at once.
 */
public final class SoundPlayer {
    public static final SoundPlayer instance = new SoundPlayer();

    public static SoundPool soundPool;
    public static final Map<Integer, MediaPlayer> mediaPlayers = new LinkedHashMap<>();
    public static final Map<Integer, Integer> soundIds = new LinkedHashMap<>();

    static {
        // Older releases lack SoundPool.Builder, so they use the deprecated constructor on the
        // music stream.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            soundPool = new SoundPool.Builder()
                    .setMaxStreams(8)
                    .build();
        } else {
            //noinspection deprecation
            soundPool = new SoundPool(8, AudioManager.STREAM_MUSIC, 0);
        }
    }

}
