package com.cynenix.encryption.tozny.network

import com.cynenix.network.graphql.DataResponse

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Registers the device's encryption client with the MTS (the `RegisterClient` mutation).
 */
interface RegistrationService {
    @POST(".")
    fun registerClient(@Body request: RegistrationRequest): Single<RegisterClientRequestResponse>
}

/**
 * `{data: {registerClient: {serverId}}}`
 */
typealias RegisterClientRequestResponse = DataResponse<RegisterClientResponse>

data class RegisterClientResponse(val registerClient: MtsClientId?)
