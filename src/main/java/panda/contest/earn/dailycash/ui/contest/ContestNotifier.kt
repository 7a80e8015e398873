/*
 * Runs as a WorkManager job that posts a high-priority big-picture notification opening
 * MainActivity, then plays the default ringtone once. On Android O and later it creates channel
 * "my_channel_01", which the builder already targets, before notifying. On older versions the
 * builder's own sound, vibration and priority apply instead. doWork returns success whenever it
 * reaches the end, even if no ringtone player could be created.
 */
package panda.contest.earn.dailycash.ui.contest

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import androidx.work.Worker
import androidx.work.WorkerParameters
import games.minijoy.minigames.social.R
import panda.contest.earn.dailycash.ui.MainActivity
import androidx.core.app.NotificationCompat

class ContestNotifier(val context: Context, workerParams: WorkerParameters) :
  Worker(context, workerParams) {

  override fun doWork(): Result {
    println("---------------------- IS HERE ----------------")

    val resultIntent = Intent(context, MainActivity::class.java)
    // Request code 0 with FLAG_UPDATE_CURRENT makes every run reuse the same PendingIntent rather
    // than creating a new one.
    val pendingIntent: PendingIntent =
      PendingIntent.getActivity(context, 0, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT)

    // The same bitmap serves as both the large icon and the expanded big picture.
    val bitmap = BitmapFactory.decodeResource(context.resources, R.mipmap.img_invite)

    val notificationBuilder = NotificationCompat.Builder(context, "my_channel_01")
    notificationBuilder.setSmallIcon(R.mipmap.ic_launcher)
    notificationBuilder.setContentTitle(null)
    notificationBuilder.setLargeIcon(bitmap)
    // Values are alternating millisecond wait and vibrate durations: wait 100, vibrate 200, wait
    // 300, and so on. This only governs pre-O devices, since the channel's pattern applies from O.
    notificationBuilder.setVibrate(longArrayOf(
      100, 200, 300, 400, 500, 400, 300, 200, 400
    ))
    notificationBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
    val pictureStyle = NotificationCompat.BigPictureStyle()
    pictureStyle.bigPicture(bitmap)
    notificationBuilder.setStyle(pictureStyle)
    notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH)
    notificationBuilder.setCategory(Notification.CATEGORY_ALARM)
    notificationBuilder.addAction(R.mipmap.ic_launcher, "PLAY", pendingIntent)
    notificationBuilder.setContentIntent(pendingIntent)

    val notification = notificationBuilder.build()
    notification.flags = notification.flags or Notification.FLAG_HIGH_PRIORITY

    val notificationManager =
      context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    // Since android Oreo notification channel is needed.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      val audioAttributes =
        AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION)
          .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build()

      // The id must match the builder's channel id. Creating a channel that already exists keeps
      // the importance, sound and vibration set on its first creation, so later edits here do not
      // reach installed apps.
      val channel = android.app.NotificationChannel(
        "my_channel_01",
        "my_channel",
        NotificationManager.IMPORTANCE_HIGH
      )
      channel.description = "This is my channel"
      channel.enableLights(true)
      channel.lightColor = Color.RED
      // The channel uses the ringtone sound while the builder uses the notification sound, so the
      // tone heard differs by Android version.
      channel.setSound(
        RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE), audioAttributes
      )
      channel.enableVibration(true)
      channel.vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
      channel.setShowBadge(false)
      notificationManager.createNotificationChannel(channel)
    }

    // Fixed id 1 means each run replaces the previous notification instead of stacking a new one.
    notificationManager.notify(1, notification)

    val defaultRingtoneUri: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)
    // The ringtone plays once on top of the notification's own sound and keeps playing after
    // success is returned; the player is released when it finishes.
    val mediaPlayer = MediaPlayer.create(context, defaultRingtoneUri)
    // create returns null when the URI cannot be prepared, and the ?. chain then skips playback.
    mediaPlayer?.apply {
      isLooping = false
      setOnCompletionListener { it.release() }
    }?.start()

    return Result.success()
  }
}
