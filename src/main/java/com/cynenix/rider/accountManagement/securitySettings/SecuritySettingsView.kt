/*
 * Contract of the security-settings screen: the switch states for securing purchases and for using
 * a fingerprint, whether biometrics are supported and registered, and the prompts and dialog that
 * set them up.
 */
package com.cynenix.rider.accountManagement.securitySettings

import com.cynenix.BiometricsProvider
import com.cynenix.configuration.model.Style
import com.cynenix.mvp.CynenixBaseView

interface SecuritySettingsView : CynenixBaseView {
    fun applyStyle(style: Style)
    fun setShouldSecurePurchasesWithPassState(state: Boolean)
    fun setShouldUseFingerprintForPass(state: Boolean)
    fun setSupportsBiometrics(supportsBiometrics: Boolean, biometricsRegistered: Boolean)
    fun initializeBiometricsPrompt(biometricsProvider: BiometricsProvider)
    fun promptUserToSetupFingerprint()
    fun showSettingsForSetupFingerprint()
    fun showSecurityDialog(positiveSubmissionAction: () -> Unit)
}
