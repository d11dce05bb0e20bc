/*
 * The contract the push-notification presenter uses to drive its activity.
 */
package com.cynenix.rider.ftux.screens

import com.cynenix.rider.security.BaseBlockingView

interface PushNotificationPermissionRequest : BaseBlockingView {
    fun finishActivity()
    fun setTitleForAccessibility()
}
