/*
 * Adds a fixed set of app, OS and device headers to each request passing through this interceptor,
 * then forwards the rebuilt request down the OkHttp chain.
 */
package com.cynenix.network.na

import android.os.Build
import com.cynenix.AppIdManager
import okhttp3.Interceptor
import okhttp3.Response
import java.util.UUID

class HeaderInterceptor(
    val appIdManager: AppIdManager
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // header() replaces any existing value with the same name rather than appending, so each
        // of these headers appears once on the outgoing request.
        with(chain.request().newBuilder()) {
            header("x-mv-appid", appIdManager.getAppId())
            header("x-mv-app-version", "3.21.7405")
            header("x-mv-os-version", Build.VERSION.RELEASE)
            header("x-mv-os-type", "Android")
            header("x-mv-device-platform", System.getProperty("os.arch") ?: "unknown")
            header("x-mv-device-model", Build.MODEL)
            header("x-mv-device-name", Build.MANUFACTURER)
            // The timestamp and the random transaction UUID are computed on each call to
            // intercept, so every request gets its own fresh values.
            header("x-mv-timestamp", System.currentTimeMillis().toString())
            header("x-mv-transaction", UUID.randomUUID().toString())
            return chain.proceed(build())
        }
    }
}
