/*
 * Retrofit contract for agency content that needs no signed-in user. Each method posts its request
 * as the body to the base URL, and every result is wrapped in DataResponse and ContentResponse.
 * Catalog, menu, ticket animation and security codes each have their own request and response
 * type. Calls are returned unexecuted, for the caller to run.
 */
package com.cynenix.ticketing.network

import com.cynenix.network.graphql.ContentResponse
import com.cynenix.network.graphql.DataResponse
import com.cynenix.ticketing.model.CatalogResponse
import com.cynenix.ticketing.model.SecurityCodesResponse
import com.cynenix.ticketing.network.requests.GetProductRequest
import com.cynenix.ticketing.network.requests.GetSecurityCodesRequest
import com.cynenix.ticketing.network.requests.GetUnauthMenuRequest
import com.cynenix.ticketing.network.responses.MenuResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Agency content that needs no signed-in user: catalog, menu, ticket animations and security
 * codes. Built on the no-auth GraphQL adapter.
 */
interface NoAuthAgencyMetadataService {

    @POST(".")
    fun getCatalog(@Body request: GetProductRequest): Call<DataResponse<ContentResponse<CatalogResponse>>>

    @POST(".")
    fun getMenu(@Body request: GetUnauthMenuRequest): Call<DataResponse<ContentResponse<MenuResponse>>>

    /**
     * TicketAnimationRequest and TicketAnimationResponse are used without an import, so they are
     * declared in this same package.
     */
    @POST(".")
    fun getTicketAnimation(@Body request: TicketAnimationRequest): Call<DataResponse<ContentResponse<TicketAnimationResponse>>>

    @POST(".")
    fun getSecurityCodes(@Body request: GetSecurityCodesRequest): Call<DataResponse<ContentResponse<SecurityCodesResponse>>>
}
