/*
 * Delegates each NetworkStatusProvider call to the ConnectivityManager: one point-in-time check,
 * plus registering and unregistering a default-network callback.
 */
package com.cynenix.rider.network

import android.net.ConnectivityManager
import com.cynenix.NetworkStatusProvider

/**
 * Reads the connection state from the system's ConnectivityManager.
 */
class AndroidNetworkStatusProvider(private val connectivityManager: ConnectivityManager) : NetworkStatusProvider {

    /**
     * activeNetworkInfo is null when there is no network; the safe call and == true turn that null
     * into false.
     */
    @Suppress("DEPRECATION")
    override fun isConnected(): Boolean = connectivityManager.activeNetworkInfo?.isConnected == true

    override fun initializeActiveNetworkStatus(networkCallback: ConnectivityManager.NetworkCallback) {
        connectivityManager.registerDefaultNetworkCallback(networkCallback)
    }

    override fun unregisterCallback(networkCallback: ConnectivityManager.NetworkCallback) {
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }
}
