/*
 * Saves an e3db Config to a ConfigStore in its JSON form and reports the outcome as a Completable.
 * The nested handler turns the store callbacks into completion or an error.
 */
package com.cynenix.encryption.tozny

import com.tozny.e3db.Config
import com.tozny.e3db.ConfigStore

import io.reactivex.Completable
import io.reactivex.CompletableEmitter

class LocalConfigSaver {

    fun execute(configStore: ConfigStore, e3dbConfig: Config): Completable {
        return Completable.create { emitter: CompletableEmitter ->
            val handler = LocalSaveHandler(emitter)
            Config.saveConfigSecurely(configStore, e3dbConfig.json(), handler)
        }
    }

    class LocalSaveHandler(private val emitter: CompletableEmitter) : ConfigStore.SaveHandler {
        override fun saveConfigDidCancel() {
            emitter.onError(Exception("Saving config cancelled"))
        }

        override fun saveConfigDidSucceed() {
            emitter.onComplete()
        }

        override fun saveConfigDidFail(error: Throwable) {
            // Store failures pass through unchanged, unlike cancellation, which gets a generic
            // exception.
            emitter.onError(error)
        }
    }
}
