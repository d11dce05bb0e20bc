package com.cynenix

import android.net.ConnectivityManager

/**
 * Tells whether the device has a network connection and reports changes to a callback.
 */
interface NetworkStatusProvider {
    fun isConnected(): Boolean

    fun initializeActiveNetworkStatus(networkCallback: ConnectivityManager.NetworkCallback)

    fun unregisterCallback(networkCallback: ConnectivityManager.NetworkCallback)
}
