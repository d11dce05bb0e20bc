package com.cynenix.rider.pushmessaging

/**
 * Shows a received push message to the user.
 */
interface PushMessenger {
    /**
     * Returns true when this messenger recognised the message and displayed it.
     */
    fun deliverNotification(pushMessage: PushMessage): Boolean
}
