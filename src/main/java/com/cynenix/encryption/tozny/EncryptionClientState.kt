package com.cynenix.encryption.tozny

import com.tozny.e3db.Client
import com.tozny.e3db.Config
import com.tozny.e3db.LocalEAKInfo

/**
 * The configured E3DB client and the steps that configure it.
 */
interface EncryptionClientState {
    /** Only usable once configHasBeenLoaded. */
    val client: Client

    val configHasBeenLoaded: Boolean

    fun updateConfig(e3dbConfig: Config)

    fun updateWriterKey(localKey: LocalEAKInfo)
}
