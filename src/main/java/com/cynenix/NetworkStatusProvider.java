package com.cynenix;

import android.net.ConnectivityManager;

/**
 * Tells whether the device has a network connection and reports changes to a callback. Written in
 * Java so Kotlin callers can use both isConnected() and the isConnected property.
 */
public interface NetworkStatusProvider {
    boolean isConnected();

    void initializeActiveNetworkStatus(ConnectivityManager.NetworkCallback networkCallback);

    void unregisterCallback(ConnectivityManager.NetworkCallback networkCallback);
}
