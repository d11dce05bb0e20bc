package com.cynenix.network

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody

/**
 * OkHttp [Interceptor] which intercepts the [Response] and will pass it off to the [ErrorHandler]s
 * contained within [errorMapper] and based on the `HTTP_CODE`.  If no [ErrorHandler] is found,
 * then the [defaultErrorHandler] will be used to handle the error.
 *
 * @param errorMapper A mapping between `HTTP_CODE` and [ErrorHandler]
 * @param defaultErrorHandler The [ErrorHandler] that will be used when there is no matching
 *                            [ErrorHandler] found in the [errorMapper] for the `HTTP_CODE`
 */
class ErrorInterceptor(
    private val errorMapper: Map<Int, ErrorHandler>,
    private val defaultErrorHandler: ErrorHandler? = null
) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // The handler runs only after the rest of the chain has produced a response. Its result is
        // ignored and the same response is returned, so a handler can act only by throwing or
        // through side effects.
        val response = chain.proceed(chain.request())
        try {
            (errorMapper[response.code] ?: defaultErrorHandler)?.handleError(response)
        } catch (e: Throwable) {
            response.close()
            throw e
        }
        return response
    }

    companion object {
        /**
         * Will extract the response string from the [ResponseBody]
         *
         * @param responseBody the [ResponseBody]
         * @return the full response in a [String]
         */
        @JvmStatic
        @Throws(IOException::class)
        fun getResponseContentAsString(responseBody: ResponseBody?): String? {
            return responseBody?.let {
                it.source().apply {
                    // Buffers the whole body, then reads a clone so the original body stays unread
                    // for the caller. Falls back to UTF-8 when there is no content type or it
                    // names no charset.
                    request(Long.MAX_VALUE)
                }.buffer.clone().readString(it.contentType()?.charset(Charsets.UTF_8)
                    ?: Charsets.UTF_8)
            }
        }
    }
}
