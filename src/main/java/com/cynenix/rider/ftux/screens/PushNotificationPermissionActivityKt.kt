/*
 * Declares a private file-level constant holding the push-notification title extra key.
 */
@file:JvmName("PushNotificationPermissionActivityKt")

package com.cynenix.rider.ftux.screens

private const val PUSH_NOTIFICATION_PERMISSION_ACTIVITY_TITLE =
    "push_notification_permission_activity_title"
