package com.cynenix.rider.security

import com.cynenix.network.graphql.DataResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * A light request to the server. A successful answer updates the phone-home time (the
 * phone-home interceptor records every answer from the server).
 */
interface PingService {

    @POST("rider/graphql/")
    fun pingGraphQL(@Body request: PingRequest): Call<DataResponse<Any>>
}
