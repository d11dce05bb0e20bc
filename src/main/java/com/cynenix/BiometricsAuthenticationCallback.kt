package com.cynenix

/**
 * Result of a biometric prompt: the user was recognised, or chose to use the password instead.
 */
interface BiometricsAuthenticationCallback {
    fun onSuccess()
    fun onFallbackToPassword()
}
