package com.cynenix.payment.network

import com.cynenix.network.graphql.AccountResponse
import com.cynenix.network.graphql.DataResponse
import com.cynenix.payment.network.requests.GetOrderHistoryRequest
import com.cynenix.payment.network.requests.GetOrderHistoryResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * GraphQL OrderHistory query of the signed-in user, posted to the rider GraphQL endpoint.
 */
interface OrderService {

    @POST(".")
    fun getOrderHistory(@Body request: GetOrderHistoryRequest): Call<DataResponse<AccountResponse<GetOrderHistoryResponse>>>
}
