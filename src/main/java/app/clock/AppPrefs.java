/*
 * Keeps one SharedPreferences file named "_config", opened once from MainApplication.appContext
 * when the class loads, and offers small typed accessors over it. The install time and launch
 * count are read a single time at class load, so later writes to those keys are not seen through
 * these fields. Every accessor falls back to a default (0 or an empty set) when prefs is null.
 * PlayedQuestions reads the per-game played-id sets here and writes them back through prefs.
 */
package app.clock;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.LinkedHashSet;
import java.util.Set;

import panda.contest.earn.dailycash.MainApplication;

public final class AppPrefs {
  /**
   * Null when MainApplication.appContext was still null at class-load time; every accessor and
   * PlayedQuestions check for this before use.
   */
  public static final SharedPreferences prefs;
  public static final Long installTime;
  public static final Integer launchCount;

  public static final AppPrefs INSTANCE;

  static {
    INSTANCE = new AppPrefs();
    Context context = MainApplication.appContext;
    // Mode 4 is Context.MODE_MULTI_PROCESS.
    prefs = context != null ? context.getSharedPreferences("_config", 4) : null;
    // Null when prefs is null, 0 when the key was never written.
    installTime = prefs != null ? Long.valueOf(prefs.getLong("_ilt", 0L)) : null;
    launchCount = prefs != null ? Integer.valueOf(prefs.getInt("_ict", 0)) : null;
  }

  public final long getCachedTotal() {
    SharedPreferences preferences = prefs;
    return preferences != null ? preferences.getLong("_cyt", 0L) : 0L;
  }

  /**
   * The key is "GYTPE_" plus the id, so gameType 3 reads "GYTPE_3". The stored set itself is
   * returned, and SharedPreferences requires callers not to modify it; PlayedQuestions copies it
   * into its own set before adding ids.
   */
  public final Set<String> getPlayedKeys(int gameType) {
    Set<String> playedKeys;
    SharedPreferences preferences = prefs;
    if (preferences != null) {
      playedKeys = preferences.getStringSet("GYTPE_" + gameType, new LinkedHashSet<>());
      if (playedKeys != null) {
        return playedKeys;
      }
    }

    playedKeys = new LinkedHashSet<>();
    return playedKeys;
  }

  /**
   * apply() writes asynchronously. This silently does nothing when prefs is null.
   */
  public final void setCachedTotal(long total) {
    SharedPreferences preferences = prefs;
    if (preferences != null) {
      SharedPreferences.Editor editor = preferences.edit();
      if (editor != null) {
        editor = editor.putLong("_cyt", total);
        if (editor != null) {
          editor.apply();
        }
      }
    }

  }
}
