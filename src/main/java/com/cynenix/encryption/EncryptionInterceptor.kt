package com.cynenix.encryption

import com.cynenix.security.EncryptionModule

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer

/**
 * Encrypts each request body for the server and decrypts the response body before the rest of
 * the chain reads it. Requests without a body pass unchanged. A response body that is not an
 * encrypted record comes back as it was (the client's decrypt returns such input unchanged).
 */
class EncryptionInterceptor(private val encryptionModule: EncryptionModule) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val body = request.body

        val encryptedRequest = if (body == null) {
            request
        } else {
            val encryptedBody = encryptionModule.encrypt(requestToString(request))
            request.newBuilder()
                .method(request.method, encryptedBody.toRequestBody(body.contentType()))
                .build()
        }

        val response = chain.proceed(encryptedRequest)
        val responseBody = response.body ?: return response
        val decryptedBody = encryptionModule.decrypt(responseBody.string())

        return response.newBuilder()
            .body(decryptedBody.toResponseBody(responseBody.contentType()))
            .build()
    }

    private fun requestToString(request: Request): String {
        val buffer = Buffer()
        request.body?.writeTo(buffer)
        return buffer.readUtf8()
    }
}
