/*
 * Acts as a SoundPool load callback that invokes onLoaded when SoundPlayer.soundIds has as many
 * entries as requested. It ignores sampleId and status, so it relies on SoundPlayer filling
 * soundIds.
 */
package app.clock;

import android.media.SoundPool;

public final class SoundLoadListener implements SoundPool.OnLoadCompleteListener {
  public final int[] soundIds;
  public final kotlin.jvm.functions.Function0 onLoaded;

  @Override
  public final void onLoadComplete(SoundPool pool, int sampleId, int status) {
    SoundPlayer loader = SoundPlayer.instance;
    // every requested sound has been loaded
    if (SoundPlayer.soundIds.size() == soundIds.length) {
      this.onLoaded.invoke();
    }
  }

  public SoundLoadListener(int[] soundIds, kotlin.jvm.functions.Function0 onLoaded) {
    this.soundIds = soundIds;
    this.onLoaded = onLoaded;
  }
}
