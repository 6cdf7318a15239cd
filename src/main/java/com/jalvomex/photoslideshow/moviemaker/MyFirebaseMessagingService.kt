/*
 * Shows an incoming push message as a system notification that opens SplashActivity when tapped.
 * onMessageReceived reads the message's notification part and picks a large icon: either the app
 * icon, turned into a bitmap, or an image downloaded from the message's image URL. It then builds
 * the notification, creates a high-importance channel on Android O and later, and posts it.
 * onNewToken only writes a log line.
 */
package com.jalvomex.photoslideshow.moviemaker

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.jalvomex.photoslideshow.moviemaker.activities.SplashActivity

import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

class MyFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val data: RemoteMessage.Notification? = remoteMessage.notification
        // The message's channel id is used as the builder's second argument and falls back to "1"
        // when the parsed notification part has no value there.
        val messageChannelId = data?.channelId ?: "1"
        val imageUrl = data?.imageUrl
        // Messages without a notification part, such as data-only messages, end here and post
        // nothing.
        if (data == null) {
            return
        }

        val context = applicationContext
        // A missing text reads as empty, so the notification still posts.
        val title = data.title ?: ""
        val contentText = data.body ?: ""
        // The channel id and the channel name are both the app name string, so creating the
        // channel again on each message reuses the same channel.
        val channelId = context.getString(R.string.app_name)
        val channelName = context.getString(R.string.app_name)

        val intent = Intent(context, SplashActivity::class.java).apply {
            putExtra("from", "fcm")
        }
        // Request code 0 together with FLAG_UPDATE_CURRENT means every message reuses one
        // PendingIntent and only refreshes its extras.
        val pendingIntent = PendingIntent.getActivity(
            context, 0, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        var bitmap: Bitmap? = null
        if (imageUrl == null) {
            val drawable = ContextCompat.getDrawable(
                context, R.drawable.ic_app_icon
            )
            // A bitmap-backed drawable is used as it is. Any other drawable is drawn into a new
            // 400x300 ARGB bitmap, stretched to fill it.
            if (drawable is BitmapDrawable && drawable.bitmap != null) {
                bitmap = drawable.bitmap
            } else {
                bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                drawable?.setBounds(0, 0, canvas.width, canvas.height)
                drawable?.draw(canvas)
            }
        } else {
            // The download runs synchronously inside this callback. If the connection or decoding
            // fails, bitmap stays null and the notification is posted with no large icon.
            try {
                val url = URL(imageUrl.toString())
                val connection = url.openConnection() as HttpURLConnection
                try {
                    connection.doInput = true
                    connection.connect()
                    val input: InputStream = connection.inputStream
                    // use closes the stream after decoding, and the finally block then closes the
                    // connection. decodeStream may return null for data it cannot decode.
                    input.use { bitmap = BitmapFactory.decodeStream(it) }
                } finally {
                    connection.disconnect()
                }
            } catch (e: Exception) {
                Log.e("TAG", e.message.toString())
            }
        }

        val builder = NotificationCompat.Builder(context, messageChannelId)
        builder.setSmallIcon(R.drawable.ic_app_icon)
        builder.setAutoCancel(true)
        builder.setDefaults(NotificationCompat.DEFAULT_ALL)
        builder.setWhen(System.currentTimeMillis())
        builder.setSubText("Photo Slide Show")
        builder.setContentText(contentText)
        builder.setContentTitle(title)
        // This call replaces the DEFAULT_ALL flags set above, because each setDefaults call
        // overwrites the previous value.
        builder.setDefaults(5)
        builder.setContentIntent(pendingIntent)
        builder.setLargeIcon(bitmap)

        val notificationManager = context.getSystemService(
            Context.NOTIFICATION_SERVICE
        ) as NotificationManager

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_HIGH
            val mChannel = NotificationChannel(channelId, channelName, importance)
            mChannel.enableLights(true)
            mChannel.lightColor = Color.RED
            mChannel.enableVibration(true)
            mChannel.vibrationPattern = longArrayOf(
                100, 200, 300, 400, 500, 400, 300, 200, 400
            )
            // On O and later, this replaces the message's channel id given to the builder, so the
            // notification posts to the channel created below.
            builder.setChannelId(context.getString(R.string.app_name))
            notificationManager.createNotificationChannel(mChannel)
        }
        val notification = builder.build()
        // The fixed id 1 means each new message replaces the notification already showing instead
        // of adding another.
        notificationManager.notify(
            1, notification
        )
    }

    override fun onNewToken(token: String) {
        // A fixed text is logged. The token itself is not used here.
        Log.e("TAG-Token", "Token refreshed")
    }
}
