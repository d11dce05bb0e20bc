package com.cynenix.rider.pushmessaging.firebase

import com.google.firebase.messaging.RemoteMessage
import com.cynenix.rider.pushmessaging.PushMessage

/**
 * A message received through Firebase Cloud Messaging.
 */
class FirebasePushMessage(val remoteMessage: RemoteMessage) : PushMessage
