package com.cynenix.rider.upgrade

import com.cynenix.authentication.oauth.model.AuthenticationResponse
import com.cynenix.authentication.oauth.model.GraphQLOAuthExchangeSessionRequest
import com.cynenix.network.graphql.DataResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Exchanges the session cookie of an older app for OAuth tokens.
 */
interface XgsSessionToOauthUpgradeService {

    @POST("rider/graphql/")
    fun exchangeSessionForOauthToken(
        @Body request: GraphQLOAuthExchangeSessionRequest
    ): Call<DataResponse<AuthenticationResponse>>
}
