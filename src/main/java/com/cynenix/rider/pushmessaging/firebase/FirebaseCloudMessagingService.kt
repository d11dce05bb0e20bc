/*
 * Receives Firebase messages and passes each one, wrapped as a FirebasePushMessage, to the
 * injected PushMessengers.
 */
package com.cynenix.rider.pushmessaging.firebase

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.cynenix.rider.pushmessaging.PushMessengers

import dagger.android.AndroidInjection

import javax.inject.Inject

class FirebaseCloudMessagingService : FirebaseMessagingService() {
    @Inject
    internal lateinit var pushMessengers: PushMessengers

    override fun onCreate() {
        // Injection must run first, because onMessageReceived uses pushMessengers.
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        pushMessengers.handleNotification(FirebasePushMessage(remoteMessage))
    }
}
