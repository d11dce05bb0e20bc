/*
 * Retries a request once when its response body reports a rejected access token. The body is read
 * into a string and checked for two error markers. On a match, the token is force-refreshed
 * through AccessTokenManager, the old token text in the request body is swapped for the new one,
 * and the request is resent. Otherwise the consumed body is rebuilt so callers can still read it.
 */
package com.cynenix.authentication.oauth

import android.accounts.AuthenticatorException
import com.cynenix.authentication.repository.AccountManagerRepository
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer

class AccessTokenAuthenticator @Inject constructor(
        private val accountManagerRepository: AccountManagerRepository,
        private val accessTokenManager: AccessTokenManager
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        val requestBody = response.body ?: throw AuthenticatorException("Null response body in authentication chain")
        // Reading the body consumes it, which is why a new body is built at the end.
        val responseString = requestBody.string()

        if (responseString.contains("invalid-access-token") || responseString.contains("denied-authentication-failure")) {

            // component1 is the stored accessToken, read before the refresh replaces it.
            val oldTokenString = accountManagerRepository.credentials.component1()
            val oldToken = requestToString(request)

            val newTokenString = accessTokenManager.refresh(true)

            // A null or empty old token leaves the body as it is; a null new token is treated as
            // an empty string.
            val newToken = if (oldTokenString.isNullOrEmpty()) oldToken else oldToken.replace(oldTokenString, newTokenString ?: "")

            val newRequest = request.newBuilder()
                    .method(request.method, request.body?.let { newToken.toRequestBody(it.contentType()) })
                    .build()

            // The retried response is returned without checking, so a request is retried at most
            // once per call.
            return chain.proceed(newRequest)
        }

        val bodyResponse = responseString.toResponseBody(requestBody.contentType())

        return response.newBuilder()
                .body(bodyResponse)
                .build()
    }

    private fun requestToString(request: Request): String {
        val buffer = Buffer()
        request.body?.writeTo(buffer)
        return buffer.readUtf8()
    }
}
