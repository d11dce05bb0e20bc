package com.cynenix.rider.pushmessaging

import timber.log.Timber

/**
 * The push messengers enabled for this app. A message is offered to each in turn until one
 * delivers it.
 */
class PushMessengers(private val messengers: List<PushMessenger>) {

    fun handleNotification(pushMessage: PushMessage): Boolean {
        val delivered = messengers.any { it.deliverNotification(pushMessage) }
        if (!delivered) {
            Timber.d("No push messenger delivered the message")
        }
        return delivered
    }
}
