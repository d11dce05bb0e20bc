/*
 * Fills the access token into outgoing request bodies. The body is turned into a UTF-8 string, and
 * each occurrence of the placeholder is replaced with the stored access token. The request is then
 * rebuilt with its original method and content type and passed on.
 */
package com.cynenix.authentication.oauth

import com.cynenix.authentication.oauth.AccessTokenManager.Companion.ACCESS_TOKEN_PLACEHOLDER
import com.cynenix.authentication.repository.AccountManagerRepository
import com.cynenix.exception.OAuthTokenNotSet
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.Buffer

class AccessTokenInterceptor @Inject constructor(val accountManagerRepository: AccountManagerRepository) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        val requestString = requestToString(request)

        // Requests without the placeholder pass through unchanged. A stored empty token replaces
        // the placeholder with nothing, while a null token throws.
        val newRequestString = if (requestString.contains(ACCESS_TOKEN_PLACEHOLDER)) {
            val accessToken = accountManagerRepository.credentials.accessToken
            if (accessToken != null) {
                requestString.replace(ACCESS_TOKEN_PLACEHOLDER, accessToken)
            } else {
                throw OAuthTokenNotSet("access token not set")
            }
        } else {
            requestString
        }

        // The body is rebuilt when present; a request without one is sent without a body.
        val newRequest = request.newBuilder()
                .method(request.method, request.body?.let { newRequestString.toRequestBody(it.contentType()) })
                .build()

        return chain.proceed(newRequest)
    }

    /**
     * A request with no body yields an empty string.
     */
    private fun requestToString(request: Request): String {
        val buffer = Buffer()
        request.body?.writeTo(buffer)
        return buffer.readUtf8()
    }
}
