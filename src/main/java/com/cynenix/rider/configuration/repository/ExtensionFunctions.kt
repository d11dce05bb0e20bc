/*
 * Extension helpers that pass a string through an EncryptionModule's encrypt or decrypt, or write
 * it to a Writer.
 */
package com.cynenix.rider.configuration.repository

import com.cynenix.security.EncryptionModule
import java.io.Writer

fun String.encrypt(module: EncryptionModule) : String {
    return module.encrypt(this)
}

fun String.decrypt(module: EncryptionModule) : String {
    return module.decrypt(this)
}

fun String.write(stream: Writer) {
    stream.write(this)
}
