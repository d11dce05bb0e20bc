/*
 * Runs EncryptionInterceptor with MtsEncryptionModule over a fake Client that marks text with a
 * prefix and Base64-encodes it. This shows what leaves the interceptor and what the caller gets
 * back. A fake server decodes the body it received and prefixes echo. It then encodes that text
 * again, so the answer must be decrypted on its way back to the caller.
 */
package com.cynenix.encryption

import io.reactivex.Completable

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
import org.junit.Test

import java.util.Base64

class EncryptionInterceptorTest {

    /** Encodes MTS data as Base64 instead of an e3db record; decrypt leaves other text as it is. */
    private object Base64Client : Client {
        override fun registerClient(clientName: String): Completable = Completable.complete()
        override fun encryptLocalData(dataToEncrypt: String) = encryptMtsData(dataToEncrypt)
        override fun encryptMtsData(dataToEncrypt: String): String =
            "enc:" + Base64.getEncoder().encodeToString(dataToEncrypt.toByteArray())
        override fun decryptLocalData(value: String) = decryptMtsData(value)
        /**
         * Text without the prefix passes through unchanged, so only the exact-match assert on
         * received shows the body was really encrypted.
         */
        override fun decryptMtsData(value: String): String =
            if (value.startsWith("enc:")) String(Base64.getDecoder().decode(value.removePrefix("enc:"))) else value
    }

    @Test
    fun requestBodyIsEncryptedOnTheWayOutAndTheAnswerDecryptedOnTheWayBack() {
        val json = "application/json".toMediaType()
        var received = ""
        // Stands in for the server: reads the encrypted body and answers with an encrypted echo.
        val server = Interceptor { chain ->
            received = Buffer().also { chain.request().body!!.writeTo(it) }.readUtf8()
            // Decrypting the received body checks it was encrypted with this same client;
            // encrypting the answer makes the interceptor's decryption path run.
            val answer = Base64Client.encryptMtsData("echo " + Base64Client.decryptMtsData(received))
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(answer.toResponseBody(json)).build()
        }
        // The encryption interceptor sits before the fake server, so the server only ever sees the
        // encrypted body.
        val client = OkHttpClient.Builder()
            .addInterceptor(EncryptionInterceptor(MtsEncryptionModule(Base64Client)))
            .addInterceptor(server)
            .build()
        val request = Request.Builder().url("http://127.0.0.1/rider/graphql/")
            .post("""{"query":"q"}""".toRequestBody(json)).build()

        val answer = client.newCall(request).execute().body!!.string()

        // An exact match shows the whole body is encrypted as one string, not only parts of it.
        assertEquals(Base64Client.encryptMtsData("""{"query":"q"}"""), received)
        // The caller reads plain text, so decryption happens before the body reaches the call's
        // result.
        assertEquals("""echo {"query":"q"}""", answer)
    }
}
