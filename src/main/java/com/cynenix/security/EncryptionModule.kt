/*
 * Declares a string encrypt/decrypt contract, with extension helpers and NoEncryption, which
 * returns every value unchanged.
 */
package com.cynenix.security

import com.tozny.e3db.E3DBVerificationException

public interface EncryptionModule {

    /**
     * Delegates to the module argument rather than to this instance, so the two may differ.
     */
    public fun String.encrypt(module: EncryptionModule): String {
        return module.encrypt(this)
    }

    @Throws(E3DBVerificationException::class)
    public fun String.decrypt(module: EncryptionModule): String {
        return module.decrypt(this)
    }

    public fun encrypt(value: String): String

    @Throws(E3DBVerificationException::class)
    public fun decrypt(value: String): String

    public object NoEncryption : EncryptionModule {
        public override fun decrypt(value: String): String = value
        public override fun encrypt(value: String): String = value
    }
}
