/*
 * Adapts a Client to EncryptionModule by forwarding each encrypt and decrypt call to the client's
 * Mts-data methods.
 */
package com.cynenix.encryption

import com.cynenix.security.EncryptionModule

class MtsEncryptionModule(private val encryptionClient: Client) : EncryptionModule {

    override fun encrypt(value: String): String {
        return encryptionClient.encryptMtsData(value)
    }

    override fun decrypt(value: String): String {
        return encryptionClient.decryptMtsData(value)
    }
}
