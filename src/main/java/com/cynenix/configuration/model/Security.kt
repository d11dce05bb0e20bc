package com.cynenix.configuration.model

/**
 * Only phoneHomeMaxDuration may be null; the Android version and update config are required.
 */
data class Security(
    val phoneHomeMaxDuration: Long?,
    val minAppVersionAndroid: String,
    val appUpdateConfig: AppUpdateConfig
)
