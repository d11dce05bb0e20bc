/*
 * Retrofit contract for the signed-in user's GraphQL calls. Each method posts its request object
 * as the body, and the request decides which operation runs. Ticket results arrive wrapped in
 * DataResponse and AccountResponse. The menu arrives in ContentResponse, the same wrapper the
 * no-auth getMenu uses. Every method returns a Retrofit Call that the caller executes or enqueues.
 */
package com.cynenix.ticketing.network

import com.cynenix.network.graphql.AccountResponse
import com.cynenix.network.graphql.ContentResponse
import com.cynenix.network.graphql.DataResponse
import com.cynenix.ticketing.network.requests.GetAuthMenuRequest
import com.cynenix.ticketing.network.requests.GetTicketResponse
import com.cynenix.ticketing.network.requests.GetTicketsRequest
import com.cynenix.ticketing.network.requests.RecordTicketActionsResponse
import com.cynenix.ticketing.network.requests.RetrieveTicketsRequest
import com.cynenix.ticketing.network.requests.RetrieveTicketsResponse
import com.cynenix.ticketing.network.requests.SyncTicketActionRequest
import com.cynenix.ticketing.network.responses.MenuResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The signed-in user's tickets, ticket actions and menu. Built on the OAuth GraphQL adapter, which
 * puts the access token into the requests.
 */
interface AuthAgencyMetadataService {

    /**
     * "." resolves to the Retrofit base URL itself, so all four methods post to one endpoint.
     */
    @POST(".")
    fun getTickets(@Body request: GetTicketsRequest): Call<DataResponse<AccountResponse<GetTicketResponse>>>

    @POST(".")
    fun markRemoteTicketsAsRetrievable(@Body request: RetrieveTicketsRequest): Call<DataResponse<AccountResponse<RetrieveTicketsResponse>>>

    @POST(".")
    fun saveTicketActions(@Body request: SyncTicketActionRequest): Call<DataResponse<AccountResponse<RecordTicketActionsResponse>>>

    /**
     * Gives the same MenuResponse as the no-auth getMenu, but it is asked for with
     * GetAuthMenuRequest.
     */
    @POST(".")
    fun getMenu(@Body request: GetAuthMenuRequest): Call<DataResponse<ContentResponse<MenuResponse>>>
}
