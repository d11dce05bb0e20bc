/*
 * Exposes the nested Android minimum version string, returning null when the wrapped version
 * object itself is null.
 */
package com.cynenix.rider.configuration.network

class MinAppVersionAndroidResponse(private val minAppVersion: MinAppVersion?) {
    data class MinAppVersion(
        // Minimum required app version for Android
        val minAppVersionAndroid: String?
    )

    val minAppVersionAndroid: String?
        get() = minAppVersion?.run {
            minAppVersionAndroid
        }
}
