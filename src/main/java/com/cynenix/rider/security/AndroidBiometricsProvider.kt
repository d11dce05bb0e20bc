/*
 * Wraps the platform BiometricPrompt behind BiometricsProvider. initializeBiometricsPrompt must be
 * called before authenticate: it stores the activity and callback and builds the prompt, which
 * authenticate then reuses. A success goes to onSuccess. A missing prompt, the password button and
 * authentication errors all go to onFallbackToPassword.
 */
package com.cynenix.rider.security

import android.content.Context
import android.content.pm.PackageManager
import android.hardware.biometrics.BiometricManager
import android.hardware.biometrics.BiometricPrompt
import android.os.Build
import android.os.CancellationSignal

import androidx.fragment.app.FragmentActivity

import com.cynenix.BiometricsAuthenticationCallback
import com.cynenix.BiometricsProvider
import com.cynenix.rider.R

/**
 * Biometric checks through the platform BiometricPrompt (Android 10 and later). Older devices
 * report no biometrics, so the callers fall back to the password.
 */
class AndroidBiometricsProvider(private val context: Context) : BiometricsProvider {

    /**
     * Non-null only after initializeBiometricsPrompt has run on Android 10 or later.
     */
    private var prompt: BiometricPrompt? = null
    private var promptActivity: FragmentActivity? = null
    /**
     * Kept so that authenticate and the prompt's results can reach whoever initialised last.
     */
    private var callback: BiometricsAuthenticationCallback? = null

    /**
     * Needs Android 10 (Q) and a fingerprint or face sensor. Devices offering only another
     * biometric kind report no support.
     */
    override fun hasHardwareSupport(): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
            (context.packageManager.hasSystemFeature(PackageManager.FEATURE_FINGERPRINT) ||
                context.packageManager.hasSystemFeature(PackageManager.FEATURE_FACE))

    override fun hasBiometricsRegistered(): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return false
        val biometricManager = context.getSystemService(BiometricManager::class.java) ?: return false
        // The no-argument canAuthenticate() is available from Android 10 and deprecated later. Any
        // result other than BIOMETRIC_SUCCESS, such as nothing enrolled or no usable hardware,
        // returns false.
        @Suppress("DEPRECATION")
        return biometricManager.canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS
    }

    /**
     * Replaces any earlier activity and callback. Below Android 10 no prompt is built, but the
     * callback is still stored so authenticate can report the fallback.
     */
    override fun initializeBiometricsPrompt(activity: FragmentActivity, callback: BiometricsAuthenticationCallback) {
        this.callback = callback
        this.promptActivity = activity
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The negative button's listener runs on the activity's main executor. It calls the
            // callback passed here, not the stored field.
            prompt = BiometricPrompt.Builder(activity)
                .setTitle(activity.getString(R.string.ra_biometrics_prompt_title))
                .setNegativeButton(
                    activity.getString(R.string.ra_biometrics_use_password),
                    activity.mainExecutor
                ) { _, _ -> callback.onFallbackToPassword() }
                .build()
        }
    }

    override fun authenticate() {
        val activity = promptActivity
        val prompt = prompt
        // The SDK check repeats the one in initializeBiometricsPrompt because the BiometricPrompt
        // calls below need Android 10.
        if (activity == null || prompt == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // No prompt can be shown here, so the password check takes over.
            callback?.onFallbackToPassword()
            return
        }
        // Results are delivered on the activity's main executor.
        prompt.authenticate(CancellationSignal(), activity.mainExecutor,
            object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult?) {
                    // This reads the stored callback when the result arrives, so a later
                    // initializeBiometricsPrompt call redirects the result of a prompt that is
                    // still showing.
                    callback?.onSuccess()
                }

                // Errors, including the user dismissing the dialog, send the user to the password
                // check.
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence?) {
                    callback?.onFallbackToPassword()
                }
            })
    }
}
