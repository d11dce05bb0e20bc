package com.cynenix.encryption

import io.reactivex.Completable

/**
 * Runs the encryption client's registration once and lets every caller wait for its outcome.
 */
interface EncryptionSetupModule {
    fun registerEncryptionEngine(clientName: String): Completable

    fun clearObservables()
}
