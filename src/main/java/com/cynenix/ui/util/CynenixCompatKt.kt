@file:JvmName("CynenixCompatKt")

package com.cynenix.ui.util

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build

/**
 * Create a notification channel for API 26 and up.
 *
 * This will be a no-op on lower API levels
 *
 * @param channelId Will be used to reference the channel for deleting it at a later time.
 * @param applicationName Used for display in system settings.
 */
fun NotificationManager.compatCreateNotificationChannel(channelId: String, applicationName: String) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // IMPORTANCE_LOW posts without sound. Creating a channel again with an existing id updates
        // only its name and description, not its importance.
        createNotificationChannel(
            NotificationChannel(channelId, applicationName, NotificationManager.IMPORTANCE_LOW)
        )
    }
}

/**
 * Delete the notification channel with the passed id on API 26 and up.
 * This will be a no-op on lower API levels
 */
fun NotificationManager.compatDeleteNotificationChannel(channelId: String) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        deleteNotificationChannel(channelId)
    }
}
