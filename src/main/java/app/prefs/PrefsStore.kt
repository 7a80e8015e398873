/*
 * Holds a process-wide SharedPreferences reference and a volatile singleton slot, both null until
 * assigned.
 */
package app.prefs

import android.content.SharedPreferences

class PrefsStore {
    companion object {
        @JvmField
        var prefs: SharedPreferences? = null

        @Volatile
        @JvmField
        var _instance: PrefsStore? = null
    }
}
