/*
 * Fails a request early with NoNetworkException when NetworkStatusProvider reports no connection;
 * otherwise it forwards the request unchanged down the OkHttp chain.
 */
package com.cynenix.network.na

import com.cynenix.NetworkStatusProvider
import com.cynenix.exception.NoNetworkException
import okhttp3.Interceptor
import okhttp3.Response

class NetworkConnectionInterceptor(private val networkStatusProvider: NetworkStatusProvider) :
  Interceptor {
  override fun intercept(chain: Interceptor.Chain): Response {
    chain.request().let { request ->
      if (networkStatusProvider.isConnected()) {
        return chain.proceed(request)
      } else {
        // The exception is thrown instead of returning a response, so the call fails before this
        // interceptor passes the request on.
        throw NoNetworkException("Device not currently connected to network!")
      }
    }
  }
}
