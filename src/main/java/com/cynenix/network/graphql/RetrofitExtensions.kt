/*
 * Runs a Retrofit call synchronously and returns its body, turning an unsuccessful or empty
 * response into a GraphQLServiceException.
 */
package com.cynenix.network.graphql

import java.io.IOException
import retrofit2.Call
import retrofit2.Response

@Throws(GraphQLServiceException::class, IOException::class)
fun <T> Call<T>.successOrThrow(): T {
    // execute() blocks the calling thread and passes network IOExceptions straight to the caller.
    val response: Response<T> = this.execute()
    return response.body().let {
        when {
            // A successful response with a null body still throws rather than returning null.
            response.isSuccessful ->
                it ?: throw GraphQLServiceException("Null Execution in executeOrThrow")
            else -> {
                val errorMessage = when {
                    response.isSuccessful.not() ->
                        String.format("Unsuccessful network response: %s", response.errorBody()?.string())
                    else ->
                        "Parsed null data type"
                }
                throw GraphQLServiceException(errorMessage)
            }
        }
    }
}
