/*
 * Builds and posts a system notification for each incoming push message, and sends every new push
 * token to the backend. onMessageReceived reads the message's data fields (falling back to the
 * notification body for the text), downloads the optional image, and picks the tap target. With no
 * redirection URL, a tap opens MainActivity carrying the section and schedule ids; otherwise it
 * opens the URL through a view intent. The channel is created just before posting, so it exists
 * before notify on Android O and later. onNewToken hands the token to a MainPresenter built from
 * repositories resolved through Koin.
 */
package com.app.narvesen.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.app.narvesen.main.MainActivity
import com.apphuset.cybevo.R
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.zalnetia.core.repository.AuthRepository
import com.zalnetia.core.repository.ContentRepository
import com.zalnetia.core.screens.main.MainPresenter
import com.zalnetia.core.utils.Utils

import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

import org.koin.android.ext.android.get

class LiquidFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.d("", "LiquidFirebaseMessagingService message: $remoteMessage")

        val title = remoteMessage.data["title"] as String? ?: ""
        // Text sources are tried in order: data "body", then data "text", then the notification
        // payload's body, and finally an empty string.
        val text = remoteMessage.data["body"] as String?
            ?: remoteMessage.data["text"] as String?
            ?: remoteMessage.notification?.body
            ?: ""
        val imageUrl = remoteMessage.data["media-url"] as String? ?: ""
        val url = remoteMessage.data["redirection-url"] as String? ?: ""
        val sectionIdString = remoteMessage.data["sectionId"] as String? ?: ""
        val scheduleIdString = remoteMessage.data["scheduleId"] ?: ""
        // Missing ids get defaults: an absent sectionId becomes 0L and an absent scheduleId
        // becomes -1, so "sectionId"="42" with no scheduleId puts 42L and -1 into the extras.
        val sectionId = if (sectionIdString.isEmpty()) 0L else sectionIdString.toLong()
        val scheduleId = if (scheduleIdString.isEmpty()) -1 else scheduleIdString.toInt()
        val notificationChannelId = getString(R.string.default_notification_channel_id)
        val defaultSoundUri: Uri? = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(this, notificationChannelId).apply {
            setSmallIcon(R.drawable.ic_stat_notification)
            setContentText(text)
            setAutoCancel(true)
            setSound(defaultSoundUri)
            // The accent color depends on the night-mode bits of the current configuration: white
            // in dark mode, colorAccentDark otherwise.
            val colorRes =
                if (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == android.content.res.Configuration.UI_MODE_NIGHT_YES) {
                    R.color.white
                } else {
                    R.color.colorAccentDark
                }
            setColor(ContextCompat.getColor(this@LiquidFirebaseMessagingService, colorRes))
            // With no title only the text line is shown.
            if (title.isNotEmpty()) {
                setContentTitle(title)
            }

            if (imageUrl.isNotEmpty()) {
                // The image is fetched synchronously, so the notification is posted only after the
                // download finishes or fails; any exception yields a null bitmap, and the
                // notification is then posted without a picture.
                val bitmap: Bitmap? = try {
                    // This local url exists only inside the try block; the url checked further
                    // down is still the redirection URL.
                    val url = URL(imageUrl)
                    val connection = url.openConnection() as HttpURLConnection
                    connection.doInput = true
                    connection.connect()
                    val input: InputStream = connection.inputStream
                    BitmapFactory.decodeStream(input)
                } catch (e: Exception) {
                    null
                }

                // A decoded bitmap is used both as the expanded big picture and as the collapsed
                // large icon.
                bitmap?.let {
                    val bigPic = NotificationCompat.BigPictureStyle()
                    bigPic.bigPicture(bitmap)
                    setStyle(bigPic)
                    setLargeIcon(bitmap)
                }
            }

            // An empty redirection URL sends the tap into the app, with the schedule and section
            // ids as extras for MainActivity.
            if (url.isEmpty()) {
                val intent = Bundle().apply {
                    putInt("scheduleId", scheduleId)
                    putLong("sectionId", sectionId)
                }.let { bundle ->
                    Intent(this@LiquidFirebaseMessagingService, MainActivity::class.java).apply {
                        putExtras(bundle)
                    }
                }
                // Request code 0 with FLAG_UPDATE_CURRENT means a later message overwrites the
                // extras of a pending intent that is still outstanding, and FLAG_ONE_SHOT lets it
                // fire only once.
                setContentIntent(
                    PendingIntent.getActivity(
                        this@LiquidFirebaseMessagingService,
                        0,
                        intent,
                        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0) or PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT
                    )
                )
            } else {
                // A non-empty redirection URL is opened by whichever app handles ACTION_VIEW for
                // that URI.
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(url)
                }
                setContentIntent(
                    PendingIntent.getActivity(
                        this@LiquidFirebaseMessagingService,
                        0,
                        intent,
                        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0) or PendingIntent.FLAG_ONE_SHOT
                    )
                )
            }
        }
        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // Since android Oreo notification channel is needed.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // This runs on every message; for an id that already exists, the platform keeps the
            // channel's importance and only refreshes its name.
            val channel = NotificationChannel(
                notificationChannelId,
                getString(R.string.app_name),
                NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationManager.createNotificationChannel(channel)
        }

        // Every notification uses id 0, so a new message replaces the notification still on
        // screen.
        notificationManager.notify(0, notificationBuilder.build())
    }

    /**
     * The new token goes to registerDevice along with a fixed version string and the language from
     * Utils.getLanguage.
     */
    override fun onNewToken(token: String) {
        MainPresenter(
            get<ContentRepository>(),
            get<AuthRepository>()
        ).registerDevice(
            token,
            "6.0.2",
            Utils.getLanguage(this)
        )
    }
}
