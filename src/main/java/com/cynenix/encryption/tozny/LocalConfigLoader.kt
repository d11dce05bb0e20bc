/*
 * Loads a saved e3db Config from a ConfigStore and exposes it as an Observable that emits at most
 * one config and then completes, or else fails with an error. The nested handler maps each store
 * callback onto the emitter.
 */
package com.cynenix.encryption.tozny

import com.cynenix.encryption.FatalEncryptionClientError
import com.tozny.e3db.Config
import com.tozny.e3db.ConfigStore

import io.reactivex.Observable
import io.reactivex.ObservableEmitter

import timber.log.Timber

class LocalConfigLoader {
    fun execute(configStore: ConfigStore): Observable<Config> {
        return Observable.create { emitter: ObservableEmitter<Config> ->
            val localHandler = LocalLoadHandler(emitter)
            Config.loadConfigSecurely(configStore, localHandler)
        }
    }

    class LocalLoadHandler(private val emitter: ObservableEmitter<Config>) : ConfigStore.LoadHandler {
        override fun loadConfigDidSucceed(configJson: String?) {
            val config = Config.fromJson(configJson)
            // Only configs for the expected server are emitted
            if (config.host == "https://api-e3db-prod-west.ticketing.example") {
                emitter.onNext(config)
            }
            emitter.onComplete()
        }

        override fun loadConfigDidCancel() {
            emitter.onError(Exception("Encryption setup cancelled"))
        }

        override fun loadConfigDidFail(error: Throwable?) {
            Timber.tag("REPORT_TAG").e(error)
            // Failures are logged and rewrapped as fatal, keeping only the original message.
            val encryptionException = FatalEncryptionClientError("load config failed due to \n${error?.message}")
            emitter.onError(encryptionException)
        }

        override fun loadConfigNotFound() {
            emitter.onComplete()
        }
    }
}
