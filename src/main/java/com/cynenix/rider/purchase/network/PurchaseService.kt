/*
 * Retrofit interface for the purchase calls. Each method sends its own request body but expects
 * the same nested response, DataResponse<AccountResponse<PurchaseResponse>>. Which method a caller
 * picks depends on the payment kind. Each method returns an unexecuted Call, so the caller decides
 * whether to run it synchronously or enqueue it.
 */
package com.cynenix.rider.purchase.network

import com.cynenix.network.graphql.AccountResponse
import com.cynenix.network.graphql.DataResponse
import com.cynenix.rider.purchase.network.requests.PurchaseWithExistingPaymentRequest
import com.cynenix.rider.purchase.network.requests.PurchaseWithGooglePayRequest
import com.cynenix.rider.purchase.network.requests.PurchaseWithNewPaymentRequest
import com.cynenix.rider.purchase.network.requests.PurchaseWithPaypalRequest
import com.cynenix.rider.purchase.network.requests.PurchaseWithSplitPaymentRequest
import com.cynenix.rider.purchase.network.requests.PurchaseWithTransitCardRequest
import com.cynenix.rider.purchase.network.responses.PurchaseResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * GraphQL purchase of the signed-in user, one call per kind of payment, posted to the rider
 * GraphQL endpoint.
 */
interface PurchaseService {

    /**
     * "." resolves to the base URL of the Retrofit instance that created the service. All six
     * methods share that path and differ only in the request type Gson serialises into the body.
     */
    @POST(".")
    fun existingPaymentMethodPurchase(@Body request: PurchaseWithExistingPaymentRequest): Call<DataResponse<AccountResponse<PurchaseResponse>>>

    @POST(".")
    fun existingTransitAccountPaymentMethodPurchase(@Body request: PurchaseWithTransitCardRequest): Call<DataResponse<AccountResponse<PurchaseResponse>>>

    @POST(".")
    fun newCardPaymentMethodPurchase(@Body request: PurchaseWithNewPaymentRequest): Call<DataResponse<AccountResponse<PurchaseResponse>>>

    @POST(".")
    fun googlePayMethodPurchase(@Body request: PurchaseWithGooglePayRequest): Call<DataResponse<AccountResponse<PurchaseResponse>>>

    @POST(".")
    fun paypalPaymentMethodPurchase(@Body request: PurchaseWithPaypalRequest): Call<DataResponse<AccountResponse<PurchaseResponse>>>

    /**
     * A split payment yields the same response shape as a single-method purchase, so callers can
     * parse the result the same way.
     */
    @POST(".")
    fun splitPaymentMethodPurchase(@Body request: PurchaseWithSplitPaymentRequest): Call<DataResponse<AccountResponse<PurchaseResponse>>>
}
