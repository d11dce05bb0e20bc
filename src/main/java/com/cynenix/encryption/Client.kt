package com.cynenix.encryption

import io.reactivex.Completable

/**
 * The app's encryption client: sets itself up once per install (registerClient), then encrypts
 * and decrypts strings, either for this device alone (local data) or for the MTS server.
 */
interface Client {
    fun registerClient(clientName: String): Completable

    fun encryptLocalData(dataToEncrypt: String): String

    fun encryptMtsData(dataToEncrypt: String): String

    fun decryptLocalData(value: String): String

    fun decryptMtsData(value: String): String
}
