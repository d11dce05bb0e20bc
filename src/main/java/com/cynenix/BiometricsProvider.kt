package com.cynenix

import androidx.fragment.app.FragmentActivity

/**
 * Biometric authentication: initializeBiometricsPrompt binds a prompt to a screen and a callback,
 * authenticate then shows it.
 */
interface BiometricsProvider {
    fun hasHardwareSupport(): Boolean
    fun hasBiometricsRegistered(): Boolean
    fun initializeBiometricsPrompt(activity: FragmentActivity, callback: BiometricsAuthenticationCallback)
    fun authenticate()
}
