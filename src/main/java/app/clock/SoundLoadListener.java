package app.clock;

import android.media.SoundPool;

/**
 * Fires the callback once the number of loaded sounds equals the number requested.
 */
public final class SoundLoadListener implements SoundPool.OnLoadCompleteListener {
  public final int[] soundIds;
  public final y.q.b.a onLoaded;

  @Override
  public final void onLoadComplete(SoundPool pool, int sampleId, int status) {
    SoundManager loader = SoundManager.INSTANCE;
    // every requested sound has been loaded
    if (SoundManager.loadedSounds.size() == soundIds.length) {
      this.onLoaded.a();
    }
  }

  public SoundLoadListener(int[] soundIds, y.q.b.a onLoaded) {
    this.soundIds = soundIds;
    this.onLoaded = onLoaded;
  }
}
