/*
 * Plays short sounds through one SoundPool that is shared process-wide and built when the class is
 * initialized. The static maps hold per-resource state. loadSounds fills soundIds with the pool's
 * sound ids, keyed by raw resource id, so later playback can look them up.
 */
package app.clock;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Build;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class SoundPlayer {
    public static final SoundPlayer instance = new SoundPlayer();

    public static SoundPool soundPool;
    public static final Map<Integer, MediaPlayer> mediaPlayers = new LinkedHashMap<>();
    public static final Map<Integer, Integer> soundIds = new LinkedHashMap<>();

    static {
        // The Builder exists only from Lollipop on; older releases use the deprecated constructor
        // on the music stream. Both allow 8 streams at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            soundPool = new SoundPool.Builder()
                    .setMaxStreams(8)
                    .build();
        } else {
            //noinspection deprecation
            soundPool = new SoundPool(8, AudioManager.STREAM_MUSIC, 0);
        }
    }

    /**
     * Loads each raw sound into the pool, keyed by its resource id in soundIds; onLoaded runs once
     * the pool reports them loaded.
     */
    public static final void loadSounds(Context context, int[] resIds, Function0 onLoaded) {
        // The listener is registered before any load starts, so a completion event cannot fire
        // before a listener is there to receive it.
        soundPool.setOnLoadCompleteListener(new SoundLoadListener(resIds, onLoaded));
        for (int resId : resIds) {
            // load returns the pool's sound id at once, before loading finishes; loading the same
            // resource again replaces its earlier entry.
            soundIds.put(resId, soundPool.load(context, resId, 1));
        }
    }

}
