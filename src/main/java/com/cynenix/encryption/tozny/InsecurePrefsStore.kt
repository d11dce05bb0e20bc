/*
 * Keeps the device writer key, the MTS client id and the MTS reader key in memory and saves them
 * as encoded strings in two SharedPreferences files. load() fills the fields from those files when
 * it is subscribed. Each store method updates its field at once but writes to preferences only
 * when its Completable is subscribed. isLoaded reflects the in-memory state, not whether the
 * writes have reached disk.
 */
package com.cynenix.encryption.tozny

import android.content.Context

import com.tozny.e3db.LocalEAKInfo

import io.reactivex.Completable

import java.util.UUID

import javax.inject.Inject

class InsecurePrefsStore @Inject constructor(
    private val context: Context
) : InsecureStore {

    private lateinit var localKey: LocalEAKInfo

    private var mtsClientId: UUID? = null

    private var mtsReaderKey: LocalEAKInfo? = null

    override val isLoaded: Boolean
        get() = this::localKey.isInitialized && mtsReaderKey != null

    override fun load(): Completable {
        return Completable.create { emitter ->
            val mtsPrefs = context.getSharedPreferences(MTS_SHARED_PREFS, Context.MODE_PRIVATE)
            val deviceKeyPrefs =
                context.getSharedPreferences(DEVICE_KEY_SHARED_PREFS, Context.MODE_PRIVATE)
            // When no device key is saved, localKey keeps whatever value it already had, while the
            // two MTS fields below are reset to null if absent.
            deviceKeyPrefs.getString(DEVICE_WRITER_KEY, null)
                ?.let { encodedDeviceKey ->
                    localKey = LocalEAKInfo.decode(encodedDeviceKey)
                }
            mtsClientId = mtsPrefs.getString(MTS_CLIENT_ID, null)?.let { UUID.fromString(it) }
            mtsReaderKey = mtsPrefs.getString(MTS_READER_KEY, null)?.let {
                LocalEAKInfo.decode(it)
            }
            emitter.onComplete()
        }
    }

    /**
     * Null unless load() found a device key or storeLocalKey() has run.
     */
    override fun getLocalKey(): LocalEAKInfo? = if (this::localKey.isInitialized) localKey else null

    override fun getMtsClientId(): UUID? = mtsClientId

    override fun getMtsReaderKey(): LocalEAKInfo? = mtsReaderKey

    /**
     * The lock covers only the field update and the creation of the Completable; the deferred
     * preferences write runs later on the subscriber's thread.
     */
    @Synchronized
    override fun storeLocalKey(localKey: LocalEAKInfo): Completable {
        this.localKey = localKey
        return Completable.create { emitter ->
            val prefs =
                context.getSharedPreferences(DEVICE_KEY_SHARED_PREFS, Context.MODE_PRIVATE)
            // apply() writes asynchronously, so onComplete can fire before the value is on disk.
            prefs.edit()
                .putString(DEVICE_WRITER_KEY, localKey.encode())
                .apply()
            emitter.onComplete()
        }
    }

    @Synchronized
    override fun storeMtsClientID(mtsClientId: UUID): Completable {
        this.mtsClientId = mtsClientId
        return Completable.create { emitter ->
            val prefs = context.getSharedPreferences(MTS_SHARED_PREFS, Context.MODE_PRIVATE)
            prefs.edit()
                .putString(MTS_CLIENT_ID, mtsClientId.toString())
                .apply()
            emitter.onComplete()
        }
    }

    @Synchronized
    override fun storeMtsReaderKey(mtsKey: LocalEAKInfo): Completable {
        this.mtsReaderKey = mtsKey
        return Completable.create { emitter ->
            context.getSharedPreferences(MTS_SHARED_PREFS, Context.MODE_PRIVATE)
                .edit()
                .putString(MTS_READER_KEY, mtsReaderKey?.encode())
                .apply()
            emitter.onComplete()
        }
    }

    companion object {
        /**
         * Changing these file names or keys would stop load() from finding values saved earlier.
         */
        const val DEVICE_KEY_SHARED_PREFS = "com.cynenix.eakinfo.sharedPrefs"
        const val MTS_SHARED_PREFS = "com.cynenix.eakInfo.mts"
        const val MTS_CLIENT_ID = "mts_client_id"

        const val MTS_READER_KEY = "mts_reader_key"
        const val DEVICE_WRITER_KEY = "eakinfo"
    }
}
