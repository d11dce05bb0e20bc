/*
 * Wraps the client's callback-based writer-key creation in an RxJava Single that ends with exactly
 * one success value or one error.
 */
package com.cynenix.encryption.tozny

import com.tozny.e3db.Client
import com.tozny.e3db.LocalEAKInfo

import io.reactivex.Single
import io.reactivex.SingleEmitter

class CreateWriterKey {
    fun execute(client: Client): Single<LocalEAKInfo> {
        return Single.create { emitter: SingleEmitter<LocalEAKInfo> ->
            client.createWriterKey(recordTypeForClient(client)) { result ->
                if (result.isError) {
                    // Uses the result's own error when present and falls back to other() when
                    // error() is null.
                    result.asError()
                        .apply {
                            emitter.onError(this.error() ?: other())
                        }
                    return@createWriterKey
                } else {
                    emitter.onSuccess(result.asValue())
                }
            }
        }
    }
}
