package com.cynenix.exception

import java.io.IOException

/**
 * Thrown instead of sending a request while the device has no network connection. An IOException,
 * so OkHttp hands it to the caller like any failed call.
 */
class NoNetworkException(message: String) : IOException(message)
