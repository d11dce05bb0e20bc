package com.cynenix.encryption.tozny

import android.content.Context

import com.cynenix.SchedulerProvider
import com.tozny.e3db.Client
import com.tozny.e3db.Config
import com.tozny.e3db.ConfigStore
import com.tozny.e3db.android.AndroidConfigStore

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Sets up the device side of the encryption client: its E3DB configuration (made once by
 * registering, then kept in the config store) and its writer key.
 */
class LocalSetupOrchestrator(
    private val schedulerProvider: SchedulerProvider,
    private val clientState: EncryptionClientState,
    private val context: Context
) {

    private val configStore: ConfigStore
        get() = AndroidConfigStore(context, CONFIG_NAME)

    /**
     * Loads a stored configuration into the client, if there is one.
     */
    fun loadOnly(): Completable =
        LocalConfigLoader().execute(configStore)
            .doOnNext { clientState.updateConfig(it) }
            .ignoreElements()

    /**
     * Loads the stored configuration or registers a new client named [clientName] and stores it,
     * then creates the writer key.
     */
    fun execute(clientName: String): Completable =
        loadOnly()
            .andThen(Completable.defer {
                if (clientState.configHasBeenLoaded) {
                    Completable.complete()
                } else {
                    register(clientName)
                        .flatMapCompletable { config ->
                            LocalConfigSaver().execute(configStore, config)
                                .doOnComplete { clientState.updateConfig(config) }
                        }
                }
            })
            .andThen(Completable.defer {
                CreateWriterKey().execute(clientState.client)
                    .doOnSuccess { clientState.updateWriterKey(it) }
                    .ignoreElement()
            })
            .subscribeOn(schedulerProvider.io())

    private fun register(clientName: String): Single<Config> =
        Single.create { emitter ->
            Client.register(REGISTRATION_TOKEN, clientName, E3DB_HOST) { result ->
                if (result.isError) {
                    result.asError().apply { emitter.onError(this.error() ?: other()) }
                } else {
                    emitter.onSuccess(result.asValue())
                }
            }
        }

    companion object {
        private const val CONFIG_NAME = "cynenix.e3db.config"

        /** The host LocalConfigLoader accepts stored configurations for. */
        const val E3DB_HOST = "https://api-e3db-prod-west.ticketing.example"

        private const val REGISTRATION_TOKEN = ""
    }
}
