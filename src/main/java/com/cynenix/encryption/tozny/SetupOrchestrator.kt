package com.cynenix.encryption.tozny

import com.cynenix.encryption.tozny.network.RegisterClientRequestResponse
import com.cynenix.encryption.tozny.network.RegistrationRequest
import com.cynenix.encryption.tozny.network.RegistrationService
import com.tozny.e3db.Client

import io.reactivex.Completable

import java.util.UUID

/**
 * Sets up the server side of the encryption client: registers the device client with the MTS,
 * shares the device's record key with the MTS client, and fetches the key the MTS shares back.
 */
class SetupOrchestrator(private val registrationService: RegistrationService) {

    fun execute(client: Client, insecureStore: InsecureStore): Completable =
        registrationService.registerClient(RegistrationRequest(client.clientId()))
            .map { response -> mtsClientId(response) }
            .flatMapCompletable { mtsClientId ->
                insecureStore.storeMtsClientID(mtsClientId)
                    .andThen(share(client, mtsClientId))
                    .andThen(GetReaderKey(client).execute(mtsClientId))
                    .flatMapCompletable { insecureStore.storeMtsReaderKey(it) }
            }

    private fun mtsClientId(response: RegisterClientRequestResponse): UUID =
        response.data?.registerClient?.mtsClientId
            ?: throw IllegalStateException("RegisterClient returned no serverId")

    private fun share(client: Client, mtsClientId: UUID): Completable =
        Completable.create { emitter ->
            client.share(recordTypeForClient(client), mtsClientId) { result ->
                if (result.isError) {
                    result.asError().apply { emitter.onError(this.error() ?: other()) }
                } else {
                    emitter.onComplete()
                }
            }
        }
}
