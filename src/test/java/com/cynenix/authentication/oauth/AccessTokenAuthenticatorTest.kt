/*
 * Checks the expired-token retry through a real OkHttp client. The request body holds a
 * placeholder, and the placeholder is replaced with the repository's access token before the body
 * reaches a fake server. The fake server answers the old token with the invalid-access-token error
 * and any other body with data. The fake repository counts refreshes and swaps in a new token
 * pair. The server keeps every body it sees, so the test can show one refresh, two sends and the
 * token carried by each.
 */
package com.cynenix.authentication.oauth

import com.cynenix.authentication.model.Credentials
import com.cynenix.authentication.repository.AccountManagerRepository
import com.cynenix.authentication.repository.ForceListener

import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class AccessTokenAuthenticatorTest {

    /** Holds one token pair; a refresh swaps in "new-token". */
    private class TokenRepository : AccountManagerRepository {
        /**
         * Counted so the test can demand exactly one refresh, not one per attempt.
         */
        var refreshes = 0
        override var credentials = Credentials("old-token", "refresh")
        override var refreshToken: String = "refresh"
        override fun refreshAccessToken() {
            refreshes++
            credentials = Credentials("new-token", "refresh-2")
        }
        override fun setCredentials(accessToken: String?, refreshToken: String?) {}
        override fun saveAccount(userId: String, credentials: Credentials) {}
        override fun storeUserData(key: String?, data: String?) {}
        override fun getUserData(key: String?): String? = null
        override fun logOut(isForcedLogout: Boolean) {}
        override fun isLoggedIn() = true
        override fun setForceListener(forceListener: ForceListener) {}
        override fun detachForceListener() {}
    }

    private val json = "application/json".toMediaType()

    @Test
    fun expiredTokenIsRefreshedOnceAndTheRequestSentAgain() {
        val repository = TokenRepository()
        val sentBodies = mutableListOf<String>()
        // Stands in for the server: a body with the old token gets the invalid-access-token error.
        val server = Interceptor { chain ->
            val body = Buffer().also { chain.request().body!!.writeTo(it) }.readUtf8()
            // Every attempt is kept, the failed one included, so a size of two means exactly one
            // resend.
            sentBodies.add(body)
            // The error arrives with status 200, so the retry has to be driven by the body's error
            // code, not by the HTTP status.
            val answer = if (body.contains("old-token")) {
                """{"errors":[{"code":"invalid-access-token","error":{"slug":"expired"}}]}"""
            } else {
                """{"data":{"ok":true}}"""
            }
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(answer.toResponseBody(json)).build()
        }
        // Order matters: the authenticator is outermost, so its resend passes again through
        // AccessTokenInterceptor, which puts the refreshed token into the second body.
        val client = OkHttpClient.Builder()
            .addInterceptor(AccessTokenAuthenticator(repository, AccessTokenManager(repository)))
            .addInterceptor(AccessTokenInterceptor(repository))
            .addInterceptor(server)
            .build()
        // The body carries a placeholder instead of a token, so the same request can be sent twice
        // and get whichever token is current.
        val request = Request.Builder().url("http://127.0.0.1/rider/graphql/")
            .post("""{"variables":{"accessToken":"~~access_token~~"}}""".toRequestBody(json)).build()

        val answer = client.newCall(request).execute().body!!.string()

        assertEquals("""{"data":{"ok":true}}""", answer)
        assertEquals(1, repository.refreshes)
        assertEquals(2, sentBodies.size)
        // The first body had the old token and the second the refreshed one, proving the retry
        // rebuilt the body.
        assertTrue(sentBodies[0].contains("old-token") && sentBodies[1].contains("new-token"))
    }
}
