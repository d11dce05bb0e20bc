/*
 * Retrofit declarations for GraphQL calls made without a signed-in account: registration with
 * sign-in, password sign-in, the account-exists check and the two password-reset steps. As in
 * UserAccountService, each call posts its body to the base path itself. Each returns an unexecuted
 * Call whose DataResponse the caller checks for errors.
 */
package com.cynenix.user.services

import com.cynenix.authentication.oauth.model.AuthenticationResponse
import com.cynenix.network.graphql.DataResponse
import com.cynenix.user.services.requests.AccountExistsRequest
import com.cynenix.user.services.requests.AuthUserRequestPassword
import com.cynenix.user.services.requests.ForgotPasswordRequest
import com.cynenix.user.services.requests.ForgotPasswordResponse
import com.cynenix.user.services.requests.RegisterAndAuthRequest
import com.cynenix.user.services.requests.ResetPasswordRequest
import com.cynenix.user.services.requests.ResetPasswordResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * GraphQL operations that need no signed-in account: RegisterAndAuth, Auth (password),
 * accountExists, ForgotPassword and ResetPassword, posted to the rider GraphQL endpoint.
 */
interface UserService {

    /**
     * Every method here uses the same path, so only the request body picks the operation.
     */
    @POST(".")
    fun registerAndAuthUser(@Body request: RegisterAndAuthRequest): Call<DataResponse<RegisterAndAuthResponse>>

    @POST(".")
    fun authenticateUserWithPassword(@Body request: AuthUserRequestPassword): Call<DataResponse<AuthenticationResponse>>

    @POST(".")
    fun userExists(@Body request: AccountExistsRequest): Call<DataResponse<AccountExistsResponse>>

    /**
     * The forgotPassword field of ForgotPasswordResponse may be null, so callers must handle a
     * missing result as well as success false; resetPassword is never null.
     */
    @POST(".")
    fun forgotPassword(@Body request: ForgotPasswordRequest): Call<DataResponse<ForgotPasswordResponse>>

    @POST(".")
    fun resetPassword(@Body request: ResetPasswordRequest): Call<DataResponse<ResetPasswordResponse>>
}
