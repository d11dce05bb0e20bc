/*
 * Retrofit interface whose calls all post a GraphQL request body to the adapter's base URL. The
 * operation is chosen by the request object, not by the path. Every reply comes wrapped in
 * DataResponse, and each method returns a Call, so the caller chooses whether to execute it or
 * enqueue it.
 */
package com.cynenix.transitcard.services

import com.cynenix.network.graphql.DataResponse
import com.cynenix.transitcard.services.requests.AddTransitValueRequest
import com.cynenix.transitcard.services.requests.DisableAutoLoadRequest
import com.cynenix.transitcard.services.requests.DisableAutoRenewRequest
import com.cynenix.transitcard.services.requests.EnableAutoLoadRequest
import com.cynenix.transitcard.services.requests.EnableAutoRenewRequest
import com.cynenix.transitcard.services.requests.QueryAutoRenewProfilesRequest
import com.cynenix.transitcard.services.requests.QueryTransitAccountRequest
import com.cynenix.transitcard.services.requests.UpdateTransitCardRequest
import com.cynenix.transitcard.services.responses.PurchaseAccountResponse
import com.cynenix.transitcard.services.responses.QueryAutoRenewProfilesResponse
import com.cynenix.transitcard.services.responses.QueryTransitAccountsResponse
import com.cynenix.transitcard.services.responses.QueryTransitCardResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The signed-in user's transit accounts and cards. Built on the OAuth GraphQL adapter.
 */
interface TransitCardService {

    /**
     * The path "." resolves to the base URL itself, and every method here shares it.
     */
    @POST(".")
    fun queryTransitAccounts(@Body request: QueryTransitAccountRequest): Call<DataResponse<QueryTransitAccountsResponse>>

    @POST(".")
    fun updateTransitCard(@Body request: UpdateTransitCardRequest): Call<DataResponse<QueryTransitCardResponse>>

    @POST(".")
    fun addTransitValue(@Body request: AddTransitValueRequest): Call<DataResponse<PurchaseAccountResponse>>

    /**
     * The four auto-load and auto-renew toggles declare Any as data, so callers get no typed
     * payload from them and can use only the success or error of the reply.
     */
    @POST(".")
    fun enableAutoLoad(@Body request: EnableAutoLoadRequest): Call<DataResponse<Any>>

    @POST(".")
    fun disableAutoLoad(@Body request: DisableAutoLoadRequest): Call<DataResponse<Any>>

    @POST(".")
    fun enableAutoRenew(@Body request: EnableAutoRenewRequest): Call<DataResponse<Any>>

    @POST(".")
    fun disableAutoRenew(@Body request: DisableAutoRenewRequest): Call<DataResponse<Any>>

    /**
     * The profiles come back under account.autoRenewProfiles in QueryAutoRenewProfilesResponse.
     */
    @POST(".")
    fun queryAutoRenewProfiles(@Body request: QueryAutoRenewProfilesRequest): Call<DataResponse<QueryAutoRenewProfilesResponse>>
}
