/*
 * Wraps Android Log behind one switch, read once through reflection from a system property when
 * the object is first used. Verbose calls log only when the switch is on, while error calls always
 * log, and every tag is built by buildTag.
 */
package app.debug.log

import android.annotation.SuppressLint
import android.util.Log

object DebugLog {
    /**
     * Placed inside the last brackets of every tag; empty by default.
     */
    var tagSuffix = ""
    var logsEnabled = false


    // Verbose logging is switched on through a system property; any failure leaves it off.
    init {
        // Any failure, such as a missing class, a missing method or a non-String result, leaves
        // logging off.
        logsEnabled = try {
            try {
                @SuppressLint("PrivateApi", "BlockedPrivateApi")
                val systemProperties = Class.forName("android.os.SystemProperties")
                val get = systemProperties.getDeclaredMethod("get", String::class.java)
                val logsPropertiesValue =
                    (get.invoke(null, "debug.greedygame.sdkx.enable.logs") as String).ifBlank { false.toString() }
                // Only "true", in any letter case, turns logging on, and a blank value counts as
                // false.
                logsPropertiesValue.toBoolean()
            } catch (e: NoClassDefFoundError) {
                false.toString().toBoolean()
            } catch (e: Exception) {
                false.toString().toBoolean()
            }
        } catch (e: Exception) {
            false
        }
    }

    @JvmStatic fun logVerbose(tag: String, msg: String) {
        if (logsEnabled) {
            Log.v(buildTag(tag), msg)
        }
    }

    @JvmStatic fun logVerboseError(tag: String, msg: String, throwable: Throwable) {
        if (logsEnabled) {
            Log.v(buildTag(tag), "[ERROR] $msg\nError: ${throwable.localizedMessage}")
        }
    }

    @JvmStatic fun logError(tag: String, msg: String) {
        Log.e(buildTag(tag), msg)
    }

    @JvmStatic fun logException(tag: String, msg: String, e: Exception) {
        Log.e(buildTag(tag), "$msg\nException: ${e.message}")
        e.printStackTrace()
    }

    /**
     * With tag "Net" and suffix "x" this gives GG[Net][x] when logging is on and GG[GGAds][x] when
     * it is off.
     */
    fun buildTag(tag: String) = "${
        if (logsEnabled) {
            "GG[$tag]["
        } else {
            "GG[GGAds]["
        }
    }$tagSuffix]"
}
