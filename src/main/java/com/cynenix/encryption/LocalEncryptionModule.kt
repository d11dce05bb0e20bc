/*
 * Adapts a Client to EncryptionModule by sending encrypt and decrypt calls, unchanged, to the
 * client's local-data methods.
 */
package com.cynenix.encryption

import com.cynenix.security.EncryptionModule

class LocalEncryptionModule(private val encryptionClient: Client) : EncryptionModule {
    override fun encrypt(value: String): String {
        return encryptionClient.encryptLocalData(value)
    }

    override fun decrypt(value: String): String {
        return encryptionClient.decryptLocalData(value)
    }
}
