/*
 * Wraps a private SharedPreferences file named by the caller and writes string values into it.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferenceStore {
    public final SharedPreferences preferences;

    public PreferenceStore(Context mContext, String preferenceName) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
        this.preferences = sharedPreferences;
    }

    public final void putString(String key, String value) {
        // apply updates memory at once and writes to disk asynchronously, so this call does not
        // wait for the file write.
        this.preferences.edit().putString(key, value).apply();
    }
}
