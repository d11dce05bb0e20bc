/*
 * Presenter for a security settings screen that reads and writes two stored flags: whether a
 * fingerprint is used for secure checks and whether purchases require validation. On each resume
 * it tracks a screen event, styles the view and loads both flags on the io scheduler, handing them
 * to the view on the main thread. Toggles go through a biometric prompt or a security dialog
 * before the new value is persisted. Every write tracks an on/off event, runs on io, and updates
 * the view only after it completes; errors are only logged.
 */
package com.cynenix.rider.accountManagement.securitySettings

import com.cynenix.BiometricsAuthenticationCallback
import com.cynenix.BiometricsProvider
import com.cynenix.SchedulerProvider
import com.cynenix.mvp.DisposableHandler
import com.cynenix.mvp.DisposingDisposableHandler
import com.cynenix.mvp.CynenixBasePresenter
import com.cynenix.rider.configuration.ConfigurationManager
import com.cynenix.rider.eventtracking.events.MobilityAppEvents
import com.cynenix.ui.font.FontProvider
import com.cynenix.user.repository.UserRepository
import com.cynenix.userSecuritySettings.UserSecuritySettingsModule
import javax.inject.Inject
import timber.log.Timber

class SecuritySettingsPresenter @Inject constructor(
    val configurationManager: ConfigurationManager,
    val fontProvider: FontProvider,
    val userRepository: UserRepository,
    private val schedulerProvider: SchedulerProvider,
    private val userSecuritySettingsModule: UserSecuritySettingsModule,
    private val biometricsProvider: BiometricsProvider
) : CynenixBasePresenter<SecuritySettingsView>(),
    DisposableHandler by DisposingDisposableHandler() {

    /**
     * State is reloaded on every resume, so the view picks up changes made while the screen was
     * hidden. Biometric support is read synchronously, while both flags arrive later and
     * asynchronously.
     */
    override fun onResume() {
        super.onResume()

        MobilityAppEvents.SCREEN_SECURITY_SETTINGS.track()

        applyStyle()

        subscriptions.add(userSecuritySettingsModule
            .shouldUseFingerprintForSecureCheck()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.mainThread())
            .subscribe(
                { useFingerprint -> view?.setShouldUseFingerprintForPass(useFingerprint) },
                { e -> Timber.e(e) }
            ))

        subscriptions.add(userSecuritySettingsModule
            .shouldPurchaseRequireValidation()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.mainThread())
            .subscribe(
                { securePurchase -> view?.setShouldSecurePurchasesWithPassState(securePurchase) },
                { e -> Timber.e(e) }
            ))

        // Hardware support and registered biometrics are passed as two separate values, so the
        // view can tell missing hardware apart from hardware with nothing enrolled.
        view?.setSupportsBiometrics(
            biometricsProvider.hasHardwareSupport(),
            biometricsProvider.hasBiometricsRegistered()
        )
    }

    /**
     * The argument is the state before the click. True means purchases are secured, so disabling
     * needs a check first. False means enabling, which writes true at once.
     */
    fun shouldSecurePurchaseClicked(currentSecurePurchaseState: Boolean) {
        if (currentSecurePurchaseState) {
            subscriptions.add(userSecuritySettingsModule
                .shouldUseFingerprintForSecureCheck()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(
                    { useBiometric ->
                        if (useBiometric) {
                            // This branch only starts authentication; it does not write the
                            // purchase flag itself.
                            biometricsProvider.authenticate()
                        } else {
                            // The lambda runs only when the dialog invokes it, and then writes the
                            // inverted state; for a current state of true, that is false.
                            view?.showSecurityDialog {
                                updateSecurePurchaseState(!currentSecurePurchaseState)
                            }
                        }
                    },
                    { e -> Timber.e(e) }
                ))
        } else {
            updateSecurePurchaseState(!currentSecurePurchaseState)
        }
    }

    fun clickedFingerprintButNotFullySetup() {
        view?.promptUserToSetupFingerprint()
    }

    fun deviceSettingsForFingerprint() {
        MobilityAppEvents.ACCOUNT_TOUCH_ID_SETTINGS.track()
        view?.showSettingsForSetupFingerprint()
    }

    /**
     * The callback captures the state at creation time. Both success and password fallback write
     * its inverse, the fallback only after the dialog confirms. Created with true, it writes
     * false.
     */
    fun createSecuritySettingsCallback(
        currentSecureWithFingerprintState: Boolean
    ): BiometricsAuthenticationCallback = object : BiometricsAuthenticationCallback {
        override fun onSuccess() {
            updateUseFingerprintState(!currentSecureWithFingerprintState)
        }

        override fun onFallbackToPassword() {
            view?.showSecurityDialog {
                updateUseFingerprintState(!currentSecureWithFingerprintState)
            }
        }
    }

    /**
     * The view must set up the prompt with the provider before authenticate is called, so the
     * prompt exists when authentication starts.
     */
    fun authenticateBiometrics() {
        view?.initializeBiometricsPrompt(biometricsProvider)
        biometricsProvider.authenticate()
    }

    /**
     * Evaluates to null when no view is attached, and nothing is styled.
     */
    private fun applyStyle() = view?.applyStyle(configurationManager.get().riderApp.style)

    /**
     * The analytics event is tracked before the write, so it is recorded even if persisting fails.
     * On failure the view keeps its previous state.
     */
    internal fun updateSecurePurchaseState(shouldSecurePurchaseState: Boolean) {
        if (shouldSecurePurchaseState) {
            MobilityAppEvents.ACCOUNT_SECURE_PURCHASES_ON.track()
        } else {
            MobilityAppEvents.ACCOUNT_SECURE_PURCHASES_OFF.track()
        }

        subscriptions.add(userSecuritySettingsModule
            .updatePurchaseValidationRequired(shouldSecurePurchaseState)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.mainThread())
            .subscribe(
                { view?.setShouldSecurePurchasesWithPassState(shouldSecurePurchaseState) },
                { e -> Timber.e(e) }
            ))
    }

    /**
     * Mirrors updateSecurePurchaseState for the fingerprint flag: the event is tracked first, and
     * the view is updated only after a successful write.
     */
    internal fun updateUseFingerprintState(shouldSecureWithFingerprint: Boolean) {
        if (shouldSecureWithFingerprint) {
            MobilityAppEvents.ACCOUNT_USE_TOUCH_ID_ON.track()
        } else {
            MobilityAppEvents.ACCOUNT_USE_TOUCH_ID_OFF.track()
        }

        subscriptions.add(userSecuritySettingsModule
            .updateShouldUseFingerprint(shouldSecureWithFingerprint)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.mainThread())
            .subscribe(
                { view?.setShouldUseFingerprintForPass(shouldSecureWithFingerprint) },
                { e -> Timber.e(e) }
            ))
    }
}
