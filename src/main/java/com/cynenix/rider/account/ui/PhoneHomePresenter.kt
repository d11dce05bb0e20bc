/*
 * Handles the phone-home screen's retry flow. A refresh first checks that the encryption config
 * and the insecure store are loaded; if not, the user is sent back through the splash screen.
 * Otherwise the PHONE_HOME security rule is evaluated on the io scheduler. Only when the rule is
 * not VIOLATED is the access token refreshed, after which an empty token leads to the splash
 * screen and a present one to navigation. Every subscription goes into the inherited subscriptions
 * collection, and errors hide the loading view so the user can retry.
 */
package com.cynenix.rider.account.ui

import com.cynenix.SchedulerProvider
import com.cynenix.authentication.repository.AccountManagerRepository
import com.cynenix.encryption.tozny.EncryptionClientState
import com.cynenix.encryption.tozny.InsecureStore
import com.cynenix.rider.configuration.ConfigurationManager
import com.cynenix.rider.eventtracking.events.MobilityAppEvents
import com.cynenix.rider.security.BaseBlockingPresenter
import com.cynenix.rider.security.SecurityRulesEngine
import com.cynenix.rider.security.model.SecurityRuleState
import com.cynenix.rider.security.model.SecurityRuleType
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Named
import timber.log.Timber

class PhoneHomePresenter @Inject constructor(
    configurationManager: ConfigurationManager,
    private val encryptionClient: EncryptionClientState,
    private val insecureStore: InsecureStore,
    @Named("priority") private val rulesEngine: SecurityRulesEngine,
    private val accountManagerRepository: AccountManagerRepository,
    private val schedulerProvider: SchedulerProvider
) : BaseBlockingPresenter<PhoneHomeView>(configurationManager) {

    override fun onResume() {
        super.onResume()

        MobilityAppEvents.SCREEN_PHONE_HOME.track()
    }

    fun deviceSettingsClicked() {
        view?.goToDeviceSettings()
    }

    fun refreshClicked() {
        // The overlay is shown first. Each path below either hides it again or leaves this screen.
        view?.toggleLoadingView(true)

        if (encryptionClient.configHasBeenLoaded && insecureStore.isLoaded) {
            // If we can check the PHONE_HOME rule, and the rule is valid, attempting refreshing the access token

            subscriptions.add(
                rulesEngine.evaluateRule(SecurityRuleType.PHONE_HOME)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.mainThread())
                    .subscribe({ state ->
                        if (state == SecurityRuleState.VIOLATED) {
                            // A violated rule keeps the user on this screen with the overlay
                            // removed, so they can press refresh again.
                            view?.toggleLoadingView(false)
                        } else {
                            refreshAccessToken()
                        }
                    }, { e ->
                        Timber.tag("REPORT_TAG").e(e, "Could not evaluate PHONE_HOME rule")

                        view?.toggleLoadingView(false)
                    }))
        } else {
            // Otherwise, have the user restart the app
            view?.goToSplashActivity()
            view?.finishActivity()
        }
    }

    private fun refreshAccessToken() {
        // The refresh runs on the io scheduler and its return value is discarded. Success is
        // judged only by whether the stored credentials now hold a non-empty access token.
        subscriptions.add(
            Observable.fromCallable { accountManagerRepository.refreshAccessToken() }
                .map { accountManagerRepository.credentials.accessToken.isNullOrEmpty() }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe({ shouldStartSplashActivity ->
                    if (shouldStartSplashActivity) {
                        // A null or empty token after the refresh sends the user back through the
                        // splash screen.
                        view?.goToSplashActivity()
                        view?.finishActivity()
                    } else {
                        view?.goToNavigationActivity()
                        view?.finishActivity()
                    }
                }, { e ->
                    Timber.tag("REPORT_TAG").e(e, "Ran into an issue refreshing the user's access token")

                    view?.toggleLoadingView(false)
                })
        )
    }
}
