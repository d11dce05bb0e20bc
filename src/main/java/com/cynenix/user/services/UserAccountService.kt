/*
 * Retrofit declarations for GraphQL calls on the signed-in account. Each method posts its request
 * object as the body to the base URL itself, since "." resolves to the base path. Each returns an
 * unexecuted Call, so the caller must execute or enqueue it. The caller must also look in the
 * DataResponse for GraphQL errors as well as data.
 */
package com.cynenix.user.services

import com.cynenix.network.graphql.AccountResponse
import com.cynenix.network.graphql.DataResponse
import com.cynenix.user.services.requests.UpdateAccountRequest
import com.cynenix.user.services.requests.UserInformationRequest
import com.cynenix.user.services.requests.ValidatePromoCodeRequest
import com.cynenix.user.services.requests.VerifyPasswordRequest
import com.cynenix.user.services.responses.UserAccountResponses
import com.cynenix.user.services.responses.ValidatePromoCodeResponse
import com.cynenix.user.services.responses.VerifyPasswordResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * GraphQL operations on the signed-in account: updateAccount, verifyPass, QueryUserInfo and
 * ValidatePromoCode, posted to the rider GraphQL endpoint with the access token.
 */
interface UserAccountService {

    /**
     * All four methods share one path, so the server can tell the operations apart only by the
     * request body.
     */
    @POST(".")
    fun updateUser(@Body request: UpdateAccountRequest): Call<DataResponse<UserAccountResponses.UpdateAccountResponse>>

    @POST(".")
    fun verifyPassword(@Body request: VerifyPasswordRequest): Call<DataResponse<VerifyPasswordResponse>>

    @POST(".")
    fun queryUserInformation(@Body request: UserInformationRequest): Call<DataResponse<UserInformationResponse>>

    /**
     * The promo result sits under an account object in the data, hence the extra AccountResponse
     * layer around ValidatePromoCodeResponse.
     */
    @POST(".")
    fun validatePromoCode(@Body request: ValidatePromoCodeRequest): Call<DataResponse<AccountResponse<ValidatePromoCodeResponse>>>
}
