/*
 * Declares Retrofit calls that all post to the same relative path, so the base URL alone picks the
 * server and the request body alone picks the operation. Each reply is unwrapped through
 * DataResponse and then AccountResponse, which leaves the typed payload of one operation. The
 * methods return Retrofit Call objects, so nothing is sent until a caller executes or enqueues
 * them.
 */
package com.cynenix.payment.network

import com.cynenix.network.graphql.AccountResponse
import com.cynenix.network.graphql.DataResponse
import com.cynenix.payment.network.requests.AddPaymentMethodRequest
import com.cynenix.payment.network.requests.AddPaymentMethodResponse
import com.cynenix.payment.network.requests.GetPaymentMethodsRequest
import com.cynenix.payment.network.requests.GetPaymentMethodsResponse
import com.cynenix.payment.network.requests.GetPaymentTokenRequest
import com.cynenix.payment.network.requests.GetPaymentTokenResponse
import com.cynenix.payment.network.requests.RemovePaymentMethodRequest
import com.cynenix.payment.network.requests.RemovePaymentMethodResponse
import com.cynenix.payment.network.requests.UpdatePaymentMethodRequest
import com.cynenix.payment.network.requests.UpdatePaymentMethodResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * GraphQL operations on the signed-in user's payment methods (PaymentMethods, AddPaymentMethod,
 * UpdatePaymentMethod, RemovePaymentMethod, PaymentToken), posted to the rider GraphQL endpoint.
 */
interface PaymentService {

    /**
     * The reply holds the whole list under paymentMethods.
     */
    @POST(".")
    fun getPaymentMethods(@Body request: GetPaymentMethodsRequest): Call<DataResponse<AccountResponse<GetPaymentMethodsResponse>>>

    /**
     * The saved method sits in a PaymentMethodPayload, so callers read
     * addPaymentMethod.paymentMethod.
     */
    @POST(".")
    fun addPaymentMethod(@Body request: AddPaymentMethodRequest): Call<DataResponse<AccountResponse<AddPaymentMethodResponse>>>

    /**
     * Update replies have the same shape as add replies: updatePaymentMethod.paymentMethod.
     */
    @POST(".")
    fun updatePaymentMethod(@Body request: UpdatePaymentMethodRequest): Call<DataResponse<AccountResponse<UpdatePaymentMethodResponse>>>

    /**
     * removePaymentMethod may be null in the reply, so a missing result must be handled apart from
     * success being false.
     */
    @POST(".")
    fun removePaymentMethod(@Body request: RemovePaymentMethodRequest): Call<DataResponse<AccountResponse<RemovePaymentMethodResponse>>>

    /**
     * The client token comes back as one string under paymentToken.
     */
    @POST(".")
    fun getPaymentToken(@Body request: GetPaymentTokenRequest): Call<DataResponse<AccountResponse<GetPaymentTokenResponse>>>
}
