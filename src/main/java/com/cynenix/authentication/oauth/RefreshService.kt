package com.cynenix.authentication.oauth

import com.cynenix.authentication.oauth.model.AuthenticationResponse
import com.cynenix.authentication.oauth.model.GraphQLOAuthRefreshRequest
import com.cynenix.network.graphql.DataResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Trades the stored refresh token for a new token pair (the `Auth` mutation).
 */
interface RefreshService {
    @POST(".")
    fun refreshOauthToken(@Body request: GraphQLOAuthRefreshRequest): Call<DataResponse<AuthenticationResponse>>
}
