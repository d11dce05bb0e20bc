/*
 * Shows Firebase push messages as system notifications that open the app's splash screen when
 * tapped. Creating an instance starts an asynchronous fetch of the FCM registration token, and the
 * result of that fetch is only logged, never stored. deliverNotification handles only
 * FirebasePushMessage values that carry a notification title. It returns true when it displays one
 * and false otherwise, so callers can tell that the message was not handled here.
 */
package com.cynenix.rider.pushmessaging.firebase

import android.app.Application
import android.content.Intent

import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.cynenix.rider.R
import com.cynenix.rider.ftux.screens.SplashActivity
import com.cynenix.rider.pushmessaging.PushMessage
import com.cynenix.rider.pushmessaging.PushMessenger
import com.cynenix.ui.notification.CynenixNotification

import timber.log.Timber

/**
 * Firebase Cloud Messaging implementation of [PushMessenger].
 */
class DefaultFirebasePushMessenger(val application: Application) : PushMessenger {

    init {
        // The listener runs later, after construction has already returned.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            onTokenComplete(task)
        }
    }

    override fun deliverNotification(pushMessage: PushMessage): Boolean {
        if (pushMessage is FirebasePushMessage) {
            val remoteMessage = pushMessage.remoteMessage
            // Messages without a notification payload, or without a title, are not shown and
            // return false.
            if (remoteMessage.notification?.title != null) {
                val intent = Intent(application.applicationContext, SplashActivity::class.java)
                // NEW_TASK is needed to start an activity from the application context. CLEAR_TASK
                // drops the existing task, so a tap starts fresh at the splash screen.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

                // A fixed channel id is used when the message names none.
                CynenixNotification.displayNotification(application.applicationContext,
                        remoteMessage.notification?.channelId ?: "cynenixFirebasePushMessage",
                        1,
                        remoteMessage.priority,
                        remoteMessage.notification?.title ?: "",
                        remoteMessage.notification?.body ?: "",
                        R.drawable.agency_logo_accounts,
                        shouldAutoCancel = true,
                        shouldVibrate = false,
                        intentOnClick = intent
                )
                return true
            }
        }
        return false
    }

    companion object {
        private fun onTokenComplete(task: Task<String>) {
            if (!task.isSuccessful) {
                Timber.d("Fetching FCM registration token failed", task.exception)
                return
            }

            Timber.d("FCM token received")
        }
    }
}
