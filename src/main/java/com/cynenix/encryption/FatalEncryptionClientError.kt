package com.cynenix.encryption

/**
 * The encryption client's stored configuration cannot be used.
 */
class FatalEncryptionClientError(message: String) : Exception(message)
