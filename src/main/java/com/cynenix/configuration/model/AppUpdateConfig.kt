/*
 * Wraps the Android operating-system settings for app updates, without validation.
 */
package com.cynenix.configuration.model

data class AppUpdateConfig(
    val android: OperatingSystem
)
