package com.cynenix.network

import okhttp3.Response

/**
 * Acts on an HTTP response with an error code, for the [ErrorInterceptor].
 */
interface ErrorHandler {
    fun handleError(response: Response)
}
