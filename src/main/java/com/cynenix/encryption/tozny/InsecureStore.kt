package com.cynenix.encryption.tozny

import com.tozny.e3db.LocalEAKInfo

import io.reactivex.Completable

import java.util.UUID

/**
 * Keeps the device's writer key, the MTS client id and the MTS reader key between runs.
 */
interface InsecureStore {
    val isLoaded: Boolean

    fun load(): Completable

    fun getLocalKey(): LocalEAKInfo?

    fun getMtsClientId(): UUID?

    fun getMtsReaderKey(): LocalEAKInfo?

    fun storeLocalKey(localKey: LocalEAKInfo): Completable

    fun storeMtsClientID(mtsClientId: UUID): Completable

    fun storeMtsReaderKey(mtsKey: LocalEAKInfo): Completable
}
