package com.cynenix.network

import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient

/**
 * Builds and provides an implemented [OkHttpClient] based on the injected dependencies
 *
 * @param interceptors: Set of [Interceptor]s that can be used to intercept requests and
 *                      responses, etc
 * @param networkInterceptors: Set of [Interceptor]s that can be used to intercept requests and
 *                      responses *AFTER* a network connection has been made.  This will prevent
 *                      logic from running if a connection was not established.
 * @param cache: The OkHttp [Cache] object
 * @param connectionTimeoutLimitSeconds: The amount of time (in *seconds*) before a request should
 *                      time out during the "establish a connection to the server" state
 * @param readTimeoutLimitSeconds: The amount of time (in *seconds*) before a request should
 *                      time out during the "read/write the server response" state
 */
class NetworkModule(
    private val interceptors: Set<Interceptor> = setOf(),
    private val networkInterceptors: Set<Interceptor> = setOf(),
    private val cache: Cache? = null,
    private val connectionTimeoutLimitSeconds: Long? = null,
    private val readTimeoutLimitSeconds: Long? = null
) {
    /**
     * The [OkHttpClient] that will be built using the provided values in the constructor
     */
    fun httpClient(): OkHttpClient =
        OkHttpClient.Builder().also { builder ->
            interceptors.forEach {
                // Application interceptors run in the Set's iteration order, once per call, even
                // when the response comes from the cache.
                builder.addInterceptor(it)
            }
            networkInterceptors.forEach {
                // Network interceptors run only when a request actually goes to the network, so
                // they are skipped for cache hits.
                builder.addNetworkInterceptor(it)
            }
            // A null value leaves the builder's own setting untouched. The same applies to both
            // timeouts below.
            cache?.let { builder.cache(it) }
            connectionTimeoutLimitSeconds?.let {
                // The timeout is given in seconds, so 30 means 30 seconds.
                builder.connectTimeout(
                    connectionTimeoutLimitSeconds,
                    TimeUnit.SECONDS
                )
            }
            readTimeoutLimitSeconds?.let { builder.readTimeout(it, TimeUnit.SECONDS) }
        }.build()
}
