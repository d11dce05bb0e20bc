/*
 * Fetches a reader key for a given server id through the client's callback API and turns the
 * callback into an RxJava Single through the nested handler.
 */
package com.cynenix.encryption.tozny

import com.tozny.e3db.Client
import com.tozny.e3db.LocalEAKInfo
import com.tozny.e3db.Result
import com.tozny.e3db.ResultHandler

import io.reactivex.Single
import io.reactivex.SingleEmitter

import java.util.UUID

class GetReaderKey(private val client: Client) {
    fun execute(serverId: UUID): Single<LocalEAKInfo> {
        return Single.create<LocalEAKInfo> {
            // The same serverId is passed as both of the first two arguments.
            client.getReaderKey(
                serverId,
                serverId,
                recordTypeForClient(client),
                GetReaderKeyResult(it)
            )
        }
    }

    class GetReaderKeyResult(private val emitter: SingleEmitter<LocalEAKInfo>) :
        ResultHandler<LocalEAKInfo> {
        override fun handle(result: Result<LocalEAKInfo>?) {
            // A null result cannot be unwrapped, so it becomes an error rather than leaving the
            // Single pending forever.
            if (result == null) {
                emitter.onError(Exception("GetReaderKeyResult was called with a null result!"))
                return
            }
            if (result.isError) {
                result.asError()
                    .apply {
                        emitter.onError(this.error() ?: other())
                    }
                return
            } else {
                emitter.onSuccess(result.asValue())
            }
        }
    }
}
