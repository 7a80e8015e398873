@file:JvmName("AppUtils")

package app.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.widget.Toast
import com.afollestad.materialdialogs.MaterialDialog
import games.minijoy.minigames.social.BuildConfig
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL

/**
 * Shows a toast with the message; short unless a length is given.
 */
@JvmOverloads
fun showToast(context: Context, message: String, length: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(context, message, length).show()
}

/**
 * Same as showToast; kept for the callers that ask for a short toast by name.
 */
@JvmOverloads
fun showShortToast(context: Context, message: String, length: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(context, message, length).show()
}

/**
 * Records an analytics event with its parameters in Amplitude.
 */
fun logEvent(event: String, params: Map<String, Any?>) {
    Log.i("Analytics", "$event $params")
    com.amplitude.api.Amplitude.getInstance().logEvent(event, JSONObject(params))
}

/**
 * Reads the update file at url (JSON with the latest "versionCode") on a background thread. When it
 * names a newer version than this build, a dialog offers to open the app's store page. A file that
 * cannot be read leaves everything as it is.
 */
fun checkForAppUpdate(activity: Activity, url: String) {
    Thread {
        try {
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.connectTimeout = 5000
            connection.readTimeout = 5000
            val body = try {
                connection.inputStream.bufferedReader().use { it.readText() }
            } finally {
                connection.disconnect()
            }
            val latestVersion = JSONObject(body).optInt("versionCode", 0)
            if (latestVersion > BuildConfig.VERSION_CODE) {
                activity.runOnUiThread {
                    if (!activity.isFinishing) {
                        MaterialDialog(activity).show {
                            title(text = "Update Available")
                            message(text = "A new version of the app is available. Please update to continue playing.")
                            positiveButton(text = "UPDATE") {
                                val packageName = activity.packageName
                                try {
                                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
                                } catch (e: ActivityNotFoundException) {
                                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
                                }
                            }
                            negativeButton(text = "LATER")
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }.start()
}

/**
 * Sets a click listener that passes a tap on to onClick unless the activity is finishing. With
 * throttle, a tap within a second of the last one passed on is dropped, so a double tap opens one
 * dialog, not two.
 */
fun setThrottledClick(view: View, activity: Activity, throttle: Boolean, onClick: (View) -> Unit) {
    var lastClickAt = 0L
    view.setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (!activity.isFinishing && !(throttle && now - lastClickAt < 1000L)) {
            lastClickAt = now
            onClick(it)
        }
    }
}
