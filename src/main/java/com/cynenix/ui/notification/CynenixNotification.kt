package com.cynenix.ui.notification

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Context.NOTIFICATION_SERVICE
import android.content.Intent
import android.media.RingtoneManager

import androidx.annotation.DrawableRes
import androidx.core.app.NotificationCompat

import com.cynenix.ui.util.CynenixCompat
import com.cynenix.ui.util.compatCreateNotificationChannel
import com.cynenix.ui.util.compatDeleteNotificationChannel

/**
 * Handles all notifications related processes inside the app.
 */
object CynenixNotification {

    /**
     * Displays a notification with specified parameters.
     * Also defines the default behavior of the notifications.
     *
     * @param context               The current app's [Context].
     * @param notificationChannelId The id of the app's notification channel.
     * @param notificationId        The id of the notification to be displayed.
     * @param priority              Notification's priority.
     * @param title                 Notification's title.
     * @param contentText           Notification's text.
     * @param iconDrawableId        Notification's icon drawable id.
     * @param shouldAutoCancel      True if notification should automatically cancel when touched.
     * @param shouldVibrate         True if notification should vibrate, false otherwise.
     * @param shouldPlaySound       True if notification should play a sound, false otherwise.
     * @param intentOnClick         The [Intent] to launch when the user clicks the notification.
     */
    fun displayNotification(
        context: Context,
        notificationChannelId: String,
        notificationId: Int,
        priority: Int,
        title: String,
        contentText: String,
        @DrawableRes iconDrawableId: Int,
        shouldAutoCancel: Boolean = true,
        shouldVibrate: Boolean = false,
        shouldPlaySound: Boolean = false,
        intentOnClick: Intent? = null
    ) {
        val notificationManager =
            context.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // The app label is used as the user-visible channel name.
        val appName = context.applicationInfo.loadLabel(context.packageManager).toString()

        val notification = NotificationCompat.Builder(context, notificationChannelId).apply {
            setAutoCancel(shouldAutoCancel)
            setContentTitle(title)
            setContentText(contentText)
            // Priority only matters below API 26; from then on the channel's importance applies.
            setPriority(priority)
            setSmallIcon(CynenixCompat.getNotificationIcon(context, iconDrawableId))
            // The ticker repeats the body text so accessibility services have something to read.
            setTicker(contentText)
            intentOnClick?.let {
                // Request code is the notification id. FLAG_IMMUTABLE is mandatory from API 31.
                setContentIntent(
                    PendingIntent.getActivity(
                        context, notificationId, it,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                )
            }
        }
        // Must run before notify. From API 26, a notification posted to a channel that does not
        // exist is not shown.
        notificationManager.compatCreateNotificationChannel(notificationChannelId, appName)
        notificationManager.notify(notificationId, notification.build())

        // Vibration and sound are triggered here directly, independent of the channel's own sound
        // or vibration settings.
        if (shouldVibrate) CynenixCompat.vibrate(context, CYNENIX_NOTIFICATION_VIBRATION_LENGTH_MS)
        if (shouldPlaySound) playNotificationSound(context)
    }

    /**
     * Cancels previously presented notifications.
     *
     * @param context           The current app's [Context].
     * @param channelId         The channel of notification to be cancelled.
     */
    fun cancelNotifications(context: Context, channelId: String) {
        val notificationManager =
            context.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // cancelAll removes every notification of the app, not just those in channelId. Only the
        // channel deletion is limited to channelId.
        notificationManager.cancelAll()
        notificationManager.compatDeleteNotificationChannel(channelId)
    }

    /**
     * Plays the default notification sound for the device.
     *
     * @param context   The current app's [Context].
     */
    fun playNotificationSound(context: Context) {
        val sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        RingtoneManager.getRingtone(context, sound).play()
    }

}

/**
 * How long a notification vibrates, in milliseconds.
 */
private const val CYNENIX_NOTIFICATION_VIBRATION_LENGTH_MS = 500L
