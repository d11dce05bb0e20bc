/*
 * Retrofit interface that posts a ConfigurationRequest to the rider GraphQL endpoint and returns a
 * Call, which the caller must execute or enqueue.
 */
package com.cynenix.rider.configuration.network

import com.cynenix.configuration.model.ConfigurationResponse
import com.cynenix.network.graphql.ContentResponse
import com.cynenix.network.graphql.DataResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface ConfigurationService {

    @POST("rider/graphql/")
    fun getConfig(@Body request: ConfigurationRequest): Call<DataResponse<ContentResponse<ConfigurationResponse>>>
}
