/*
 * Wraps an E3DB client for string encryption and decryption, and runs its setup. Construction
 * blocks on the io scheduler until the insecure store has loaded and a LocalSetupOrchestrator,
 * given this instance as its EncryptionClientState, has loaded any existing configuration.
 * registerClient runs the local setup and then the remote SetupOrchestrator, and completes only
 * when both succeed. Encryption wraps the plaintext in a one-entry map and returns the encoded
 * record. When the key or client is missing, or decoding or decryption fails, decryption logs why
 * and returns its input unchanged.
 */
package com.cynenix.encryption

import android.content.Context
import com.cynenix.SchedulerProvider
import com.cynenix.encryption.tozny.EncryptionClientState
import com.cynenix.encryption.tozny.InsecureStore
import com.cynenix.encryption.tozny.LocalSetupOrchestrator
import com.cynenix.encryption.tozny.SetupOrchestrator
import com.cynenix.encryption.tozny.recordTypeForClient
import com.tozny.e3db.Client as E3DB_Client
import com.tozny.e3db.ClientBuilder as E3DB_ClientBuilder
import com.tozny.e3db.Config
import com.tozny.e3db.EAKInfo
import com.tozny.e3db.EncryptedRecord
import com.tozny.e3db.LocalEAKInfo
import com.tozny.e3db.LocalEncryptedRecord
import com.tozny.e3db.RecordData
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import java.io.IOException
import javax.inject.Inject
import timber.log.Timber

/**
 * Wraps the E3DB client and manages its setup.
 */

class ToznyClient @Inject constructor(
        private val context: Context,
        private val insecureStore: InsecureStore,
        private val setupOrchestrator: SetupOrchestrator,
        private val schedulerProvider: SchedulerProvider
) : Client, EncryptionClientState {


    /**
     * Set only by updateConfig. Reading client before then throws
     * UninitializedPropertyAccessException, so configHasBeenLoaded exists to check isInitialized
     * first.
     */
    private lateinit var e3dbClient: E3DB_Client

    /**
     * concat subscribes to the orchestrator load only after the store load completes, so the
     * orchestrator sees the stored keys; any error is rethrown out of the constructor by
     * blockingAwait.
     */
    init {
        // Load the stored keys and any existing local configuration, blocking until done
        Completable.concat(
                listOf(
                        loadInsecureStore(),
                        LocalSetupOrchestrator(schedulerProvider, this, context).loadOnly()
                )
        ).subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.io())
                .blockingAwait()
    }

    /**
     * Loads the insecure store.
     */
    private fun loadInsecureStore(): Completable {
        return insecureStore.load()
    }

    override val client: E3DB_Client
        get() = e3dbClient

    /**
     * True once updateConfig has run at least once.
     */
    override val configHasBeenLoaded: Boolean
        get() = this::e3dbClient.isInitialized

    override fun updateConfig(e3dbConfig: Config) {
        // Replaces any earlier client, so every later read of client returns this new one.
        e3dbClient = E3DB_ClientBuilder().fromConfig(e3dbConfig).build()
    }

    /**
     * Errors from storing the key are rethrown to the caller by blockingAwait.
     */
    override fun updateWriterKey(localKey: LocalEAKInfo) {
        // Blocks until the key has been stored
        insecureStore.storeLocalKey(localKey).blockingAwait()
    }

    /**
     * Sets up the local client, then the remote one.
     */
    override fun registerClient(clientName: String): Completable {
        // Nothing runs until the caller subscribes, and each subscription starts a fresh local
        // setup; the emitter is passed on so that completion waits for the remote step.
        return Completable.create { completableEmitter ->
            // Create and set up the local client first
            LocalSetupOrchestrator(schedulerProvider, this, context)
                    .execute(clientName)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.io())
                    .subscribe(
                            // On sub-success, continue and orchestrate
                            {
                                orchestrateRemoteSetup(completableEmitter)
                            },

                            // On error, kill the stream
                            { error ->
                                completableEmitter.onError(error)
                            }
                    )
        }
    }

    /**
     * Executes the remote setup, forwarding its final success or error to the [completableEmitter]
     */
    private fun orchestrateRemoteSetup(completableEmitter: CompletableEmitter) {
        // Reads client, so e3dbClient must already have been set by this point.
        setupOrchestrator.execute(client, insecureStore)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.io())
                .subscribe(
                        {
                            completableEmitter.onComplete()
                        },
                        { error ->
                            completableEmitter.onError(error)
                        }
                )
    }

    /**
     * The record type comes from recordTypeForClient, and the local key is passed to encryptRecord
     * even if it is null.
     */
    override fun encryptLocalData(dataToEncrypt: String): String {
        return encryptWithKey(dataToEncrypt, recordTypeForClient(client), insecureStore.getLocalKey())
    }

    override fun encryptMtsData(dataToEncrypt: String): String {
        return encryptWithKey(dataToEncrypt, recordTypeForClient(client), insecureStore.getLocalKey())
    }

    private fun encryptWithKey(dataToEncrypt: String, recordType: String, key: EAKInfo?): String {
        // The plaintext becomes the record's only field, with no plain metadata; for example,
        // "secret" becomes {"body": "secret"} before encryption, and encode() turns the result
        // into the returned string.
        val map: Map<String, String> = mapOf(MAP_KEY to dataToEncrypt)
        return client.encryptRecord(recordType, RecordData(map), emptyMap(), key).encode()
    }

    override fun decryptLocalData(value: String): String {
        return decryptWithKey(value, insecureStore.getLocalKey())
    }

    /**
     * Uses the Mts reader key rather than the local key.
     */
    override fun decryptMtsData(value: String): String {
        return decryptWithKey(value, insecureStore.getMtsReaderKey())
    }

    /**
     * Every failure path logs and returns the input, so a caller gets back the ciphertext itself
     * when decryption is not possible.
     */
    private fun decryptWithKey(value: String, key: EAKInfo?): String {
        if (key == null) {
            return valueAndLog(value, "decryption key was null; encryption not configured yet")
        }

        // Checked before client is touched, since reading the uninitialized lateinit field would
        // throw.
        if (!configHasBeenLoaded) {
            return valueAndLog(value, "client was not yet initialized; encryption not configured yet")
        }

        try {
            val encryptedRecord: EncryptedRecord? = LocalEncryptedRecord.decode(value)

            if (encryptedRecord == null) {
                return valueAndLog(value, "Failed to decode record")
            } else {
                val recordData: Map<String, String>? = client.decryptExisting(encryptedRecord, key)?.data()

                if (recordData == null) {
                    return valueAndLog(value, "Failed to decrypt record")
                } else {
                    // Prefers the current field, then the older one; for example, a record holding
                    // only LOCAL_RECORD="x" yields "x", and one holding neither yields the
                    // original ciphertext.
                    return recordData[MAP_KEY]
                            ?: recordData[OLD_MAP_KEY]
                            ?: valueAndLog(value, "Failed to find body or $OLD_MAP_KEY in the decrypted data")
                }
            }
        } catch (t: IOException) {
            // Only IOException is caught here; any other exception from decode or decryptExisting
            // reaches the caller.
            return valueAndLog(value, "Caught exception when decoding and decrypting", t)
        }
    }

    /**
     * Logs at error level under REPORT_TAG; when no throwable is given, a new Exception is created
     * so the log still carries a stack trace.
     */
    private fun valueAndLog(value: String, message: String, t: Throwable? = null): String {
        Timber.tag("REPORT_TAG").e(t ?: Exception(), message)
        return value
    }

    companion object {
        /**
         * Field name that wraps the plaintext in every record this class encrypts.
         */
        private const val MAP_KEY = "body"

        // Key used by records in the older format; only read when decrypting
        private const val OLD_MAP_KEY = "LOCAL_RECORD"
    }
}
