/*
 * Drives the account management screen. On each resume it reads the remote configuration to decide
 * which optional rows to show, which trip tools sections to load and which style to apply, then
 * checks the login state to toggle the logged-in items and promo codes. Most click handlers track
 * an analytics event and ask the view to navigate. Personal info may first require a biometric or
 * password check, depending on a secure flag in the configuration. Logout runs as one Completable
 * chain: record CLEAR actions for tickets, sync them, clear the user, log out, then wipe local
 * data. Rx work subscribes on the io scheduler, is observed on the main thread, and is added to
 * subscriptions.
 */
package com.cynenix.rider.accountManagement

import android.content.Context
import android.net.Uri
import com.cynenix.BiometricsAuthenticationCallback
import com.cynenix.BiometricsProvider
import com.cynenix.DeviceUtils
import com.cynenix.SchedulerProvider
import com.cynenix.configuration.model.Row
import com.cynenix.exception.NoNetworkException
import com.cynenix.mvp.DisposableHandler
import com.cynenix.mvp.DisposingDisposableHandler
import com.cynenix.mvp.CynenixBasePresenter
import com.cynenix.network.graphql.GraphQLErrorException
import com.cynenix.payment.repository.OrderHistoryRepository
import com.cynenix.payment.repository.PaymentRepository
import com.cynenix.phrase.PhraseManager
import com.cynenix.phrase.common.toPhrase
import com.cynenix.rider.R
import com.cynenix.rider.account.ContactUsFormatter
import com.cynenix.rider.checkout.CheckoutModule
import com.cynenix.rider.configuration.ConfigurationManager
import com.cynenix.rider.configuration.feature.FeatureFlagType
import com.cynenix.rider.configuration.feature.FeatureManager
import com.cynenix.rider.eventtracking.events.MobilityAppEvents
import com.cynenix.rider.tickethub.FirstActivationModule
import com.cynenix.ticketing.location.CynenixLocationManager
import com.cynenix.ticketing.model.TicketAction
import com.cynenix.ticketing.model.TicketDataModel
import com.cynenix.ticketing.model.TicketSorting
import com.cynenix.ticketing.repository.TicketActionRepository
import com.cynenix.ticketing.repository.TicketRepository
import com.cynenix.user.model.UserResult
import com.cynenix.user.module.UserModule
import com.cynenix.userSecuritySettings.UserSecuritySettingsModule
import io.reactivex.Completable
import org.threeten.bp.Instant
import timber.log.Timber
import javax.inject.Inject

/**
 * Disposable handling is delegated to a DisposingDisposableHandler created with each presenter,
 * which supplies the subscriptions that every Rx call below is added to.
 */
class AccountManagementPresenter @Inject constructor(
    private val configurationManager: ConfigurationManager,
    private val context: Context,
    private val deviceUtils: DeviceUtils,
    private val phraseManager: PhraseManager,
    private val featureManager: FeatureManager,
    private val schedulerProvider: SchedulerProvider,
    private val userModule: UserModule,
    private val locationManager: CynenixLocationManager,
    private val ticketRepository: TicketRepository,
    private val ticketActionRepository: TicketActionRepository,
    private val paymentRepository: PaymentRepository,
    private val checkoutModule: CheckoutModule,
    private val userSecuritySettingsModule: UserSecuritySettingsModule,
    private val orderHistoryRepository: OrderHistoryRepository,
    private val firstActivationModule: FirstActivationModule,
    private val biometricsProvider: BiometricsProvider
) : CynenixBasePresenter<AccountManagementView>(), DisposableHandler by DisposingDisposableHandler() {

    companion object {
        /**
         * Id of the configured layout screen whose rows are rendered as the trip tools sections.
         */
        private const val TRIP_TOOLS_ID = "tripTools"
    }

    override fun onResume() {
        super.onResume()

        // A row is shown only when its link is configured; a null anywhere in the chain (features,
        // config, links or the link itself) hides it.
        val showHowToUse = configurationManager.get().riderApp.features?.config?.links?.howToUseApp != null
        val showAccountCustomLink = configurationManager.get().riderApp.features?.config?.links?.accountCustomLink != null

        applyStyle()

        view?.toggleHowToState(showHowToUse)
        view?.toggleCustomAccountLink(showAccountCustomLink)

        // Promo codes need both a logged-in user and the PROMO_CODES flag; for example, logged in
        // with the flag off gives togglePromoCodes(false). Errors are only logged, so the toggles
        // keep whatever state they had before.
        subscriptions.add(
                userModule.isLoggedIn().subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.mainThread())
                        .subscribe({
                            view?.toggleLoggedInAcctMgmtState(it)
                            view?.togglePromoCodes(it && featureManager.isActive(FeatureFlagType.PROMO_CODES)) },
                                { Timber.e(it) })
        )

        // Runs on every resume, so changes to the configuration or feature flags are picked up the
        // next time the screen returns.
        populateTripTools()
    }

    fun trackView() {
        MobilityAppEvents.SCREEN_ACCOUNT_INFO.track()
    }

    private fun populateTripTools() {
        // Takes the first screen whose id matches; the result is null when layouts or screens are
        // missing or no screen has that id.
        val accountScreenScreen = configurationManager.get().riderApp.layouts?.screens?.find { it.id == TRIP_TOOLS_ID }
        when {
            // All three conditions must hold; if either flag is off or the screen is absent, the
            // sections are hidden instead of loaded.
            featureManager.isActive(FeatureFlagType.TRIP_UTILITIES) &&
                    featureManager.isActive(FeatureFlagType.USE_TRIP_TOOLS_MAP) &&
                    accountScreenScreen != null -> {
                view?.loadTripToolsSections(accountScreenScreen, configurationManager.get().riderApp.style)
                view?.toggleTripToolsSections(true)
            }
            else -> {
                view?.toggleTripToolsSections(false)
            }
        }
    }

    /**
     * Dispatches on the row's type string; only "link" and "sms_dialog" are acted on.
     */
    fun onRowItemSelected(row: Row) {
        when {
            row.type == "link" -> {
                // Only the first clickable label is used; a link row with no labels returns
                // without doing anything.
                val clickableText = row.clickableLabels?.getOrNull(0) ?: return
                val clickableTextPackage: String? = clickableText.androidPackageName
                if (clickableTextPackage == null || clickableText.target.startsWith("http")) {
                    view?.launchUriLink(Uri.parse(clickableText.target), clickableText.label.slug.toPhrase(phraseManager))
                } else {
                    view?.launchAppPackage(clickableTextPackage)
                }
            }

            row.type == "sms_dialog" -> {
                // Nothing happens when the row has no SMS dialog data. Phrases that cannot be
                // resolved become empty strings, and the negative button text may be absent
                // altogether.
                row.smsDialogData?.apply {
                    view?.launchSmsDialog(
                        smsDialogTitle = title.slug.toPhrase(phraseManager).orEmpty(),
                        smsDialogMessage = body.slug.toPhrase(phraseManager).orEmpty(),
                        smsDialogPositiveButton = positiveButtonText.slug.toPhrase(phraseManager).orEmpty(),
                        negativeSlug = negativeButtonText?.slug?.toPhrase(phraseManager).orEmpty(),
                        smsNumber = smsNumber,
                        style = configurationManager.get().riderApp.style
                    )
                }
            }

            else -> {
                // Unknown row types are logged under a fixed tag and otherwise ignored.
                Timber.tag("REPORT_TAG").e("AccountManagement tab unable to handle row type: ${row.type}")
            }
        }
    }

    private fun applyStyle() = view?.applyStyle(configurationManager.get().riderApp.style)


    fun clickedLogout() = view?.createAndShowDialog(configurationManager)

    fun processLogout() {
        MobilityAppEvents.ACCOUNT_SIGN_OUT.track()
        view?.toggleLoadingView(true)

        // Steps run strictly in sequence. Ticket CLEAR actions are recorded while the user is
        // still logged in, and local data is wiped only after logout completes. An error in the
        // ticket, clear or logout step skips every later step and goes straight to the error
        // handler.
        subscriptions.add(
            updateTicketActions()
                .andThen(userModule.clear())
                .andThen(userModule.logout(false)).andThen(clearData())
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe({
                    view?.logoutWasProcessed()
                    view?.toggleLoadingView(false)
                }, {
                    Timber.e(it)
                    when (it) {
                        is GraphQLErrorException -> {
                            // Translates the GraphQL error slug; when no phrase exists, the fixed
                            // English message is shown instead.
                            view?.onError(it.errorSlug().toPhrase(phraseManager) ?: "An error occurred. Contact customer support if the problem continues.")
                        }
                        is NoNetworkException -> {
                            view?.onError(R.string.ra_generic_network_error_title)
                        }
                        else -> {
                            view?.onError(R.string.ra_common_error)
                        }
                    }
                    // The loading view is hidden on both the success and the error path.
                    view?.toggleLoadingView(false)
                })
        )
    }

    fun loginAccountClicked() {
        MobilityAppEvents.ACCOUNT_SIGN_IN.track()
        view?.navigateToSignIn()
    }

    fun createAccountClicked() {
        MobilityAppEvents.ACCOUNT_CREATE_ACCOUNT.track()
        view?.navigateToCreateAccount()
    }

    fun contactUsClicked() {
        MobilityAppEvents.ACCOUNT_CONTACT_US.track()
        val contactUsUrl = configurationManager.get().riderApp.features?.config?.links?.contactUs
        // With no contact URL configured, only the analytics event fires and nothing is shown.
        contactUsUrl?.let {
            subscriptions.add(
                userModule.getUser()
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.mainThread())
                    .subscribe({
                        // The user is null unless the result is UserResult.LoggedIn, so a
                        // logged-out user still gets a body built from the device details.
                        view?.showContactUs(
                            contactUsUri = Uri.parse(contactUsUrl),
                            subject = ContactUsFormatter.generateTitle(context),
                            body = ContactUsFormatter.generateBody(
                                context,
                                (it as? UserResult.LoggedIn)?.user,
                                deviceUtils.generateDeviceDetails()
                            )
                        )
                    }, { error ->
                        Timber.e(error)
                    })
            )
        }
    }

    fun faqClicked() {
        MobilityAppEvents.ACCOUNT_FAQ.track()
        MobilityAppEvents.SCREEN_FAQ.track()
        view?.showFaq()
    }

    fun howToUseAppClicked() {
        MobilityAppEvents.ACCOUNT_HOW_TO_USE_APP.track()
        view?.showHowToUseApp(R.string.ra_acct_man_how_to_title)
    }

    fun accountCustomLinkClicked() {
        MobilityAppEvents.ACCOUNT_CUSTOM_ACCOUNTS_LINK.track()
        view?.showAccountCustomLink(R.string.ra_acct_man_accounts_custom_link_title)
    }

    fun promoCodesClicked() {
        view?.showPromoCodes()
    }

    fun aboutClicked() {
        MobilityAppEvents.ACCOUNT_ABOUT_THIS_APP.track()
        view?.showAboutUs()
    }

    fun termsClicked() {
        MobilityAppEvents.ACCOUNT_TERMS_AND_CONDITIONS.track()
        view?.showTermsAndConditions(R.string.ra_acct_man_terms_title)
    }

    fun paymentMethodsClicked() {
        MobilityAppEvents.ACCOUNT_PAYMENT_INFO.track()
        view?.showPaymentMethods()
    }

    fun securitySettingsClicked() {
        MobilityAppEvents.ACCOUNT_SECURITY_SETTINGS.track()
        view?.showSecuritySettings()
    }

    fun personalInfoClicked() {
        // A missing or non-secure PERSONAL_INFO flag shows personal info directly, without any
        // check.
        if (isSecure(FeatureFlagType.PERSONAL_INFO)) {
            subscriptions.add(
                userSecuritySettingsModule.shouldUseFingerprintForSecureCheck()
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.mainThread())
                    .subscribe(
                        { it ->
                            if (it) {
                                // The prompt is set up with the success callback before
                                // authenticate() is called. When fingerprint use is off, the
                                // password dialog guards the screen instead.
                                view?.initializeBiometricsPromptForAccountManagement(
                                    biometricsProvider = biometricsProvider,
                                    biometricsAuthenticationCallback = createAccountManagementBiometricsCallbacks {
                                        showPersonalInfo()
                                    }
                                )
                                handleBiometricAuthentication()
                            } else {
                                view?.showPasswordDialog({ showPersonalInfo() })
                            }
                        },
                        Timber::e
                    )
            )
        } else {
            showPersonalInfo()
        }
    }

    /**
     * Both outcomes end in the same successCallback: either directly on success, or after the
     * password dialog when biometrics falls back to a password.
     */
    private fun createAccountManagementBiometricsCallbacks(successCallback: () -> Unit): BiometricsAuthenticationCallback {
        return object : BiometricsAuthenticationCallback {
            override fun onSuccess() {
                successCallback.invoke()
            }

            override fun onFallbackToPassword() {
                view?.showPasswordDialog(successCallback)
            }
        }
    }

    private fun handleBiometricAuthentication() = biometricsProvider.authenticate()

    internal fun showPersonalInfo() {
        MobilityAppEvents.ACCOUNT_PERSONAL_INFO.track()
        view?.showPersonalInfo()
    }

    /**
     * Matches the configured flag by featureName. Missing features, a missing flag list or no
     * matching flag all count as not secure.
     */
    private fun isSecure(flag: FeatureFlagType): Boolean {
        return configurationManager.get().riderApp.features
            ?.flags
            ?.find { it.featureName == flag.featureName }
            ?.isSecure ?: false
    }

    /**
     * Builds one CLEAR action per active ticket and then per stored ticket, each stamped with the
     * current instant and the last known location. The actions are added, a sync is attempted, and
     * then every action is deleted. An exception thrown inside create is delivered as an error,
     * which stops the logout chain.
     */
    private fun updateTicketActions(): Completable {
        return Completable.create { emitter ->
            val ticketActions = mutableListOf<TicketAction>()
            // Stored tickets are fetched before the active loop runs. Actions are ordered active
            // tickets first (valid-to ascending), then stored tickets (sunset descending).
            val storedTickets = ticketRepository.getByStatus(TicketDataModel.TICKET_STATUS_STORED,
                TicketSorting.SUNSET_DATE_DESC)
            for (activeTicket in ticketRepository.getByStatus(TicketDataModel.TICKET_STATUS_ACTIVE,
                TicketSorting.VALID_TO_DATE_ASC)) {
                // Tickets without an id are skipped; for example, two active tickets plus one
                // stored ticket with a null id yields two actions.
                activeTicket.id?.let { ticketID ->
                    ticketActions.add(TicketAction(id = null, synced = false, dateTime = Instant.now(),
                        device = locationManager.getLastKnownLocation(), action = TicketAction.CLEAR,
                        ticketId = ticketID))
                }
            }
            for (storedTicket in storedTickets) {
                storedTicket.id?.let { ticketID ->
                    ticketActions.add(TicketAction(id = null, synced = false, dateTime = Instant.now(),
                        device = locationManager.getLastKnownLocation(), action = TicketAction.CLEAR,
                        ticketId = ticketID))
                }
            }
            // deleteAllActions runs right after syncActions, whatever the sync managed to send, so
            // no actions remain stored after logout.
            ticketActionRepository.addActions(ticketActions)
            // attempt to sync actions immediately
            ticketActionRepository.syncActions()
            // Clear all actions
            ticketActionRepository.deleteAllActions()
            emitter.onComplete()
        }.subscribeOn(schedulerProvider.io())
    }

    private fun clearData(): Completable {
        // Each clean-up step is isolated by clearStep, so the emitter always reaches onComplete
        // once the steps return. blockingAwait makes the Completable-based steps finish on this io
        // thread before the next one starts.
        return Completable.create { emitter ->
            // Failures here are logged and do not fail the logout
            clearStep { paymentRepository.clear() }
            clearStep { checkoutModule.clearCheckout().blockingAwait() }
            clearStep { ticketRepository.deleteAll() }
            clearStep { orderHistoryRepository.clear() }
            clearStep { userSecuritySettingsModule.clear().blockingAwait() }
            clearStep { firstActivationModule.clear() }
            emitter.onComplete()
        }.subscribeOn(schedulerProvider.io())
    }
}

/**
 * Runs one logout clean-up step; a failure is logged, so the steps after it still run.
 */
internal inline fun clearStep(step: () -> Unit) {
    // Only Exception subclasses are caught; an Error thrown by a step still propagates out of the
    // caller.
    try {
        step()
    } catch (exception: Exception) {
        Timber.e(exception, "Error in clearing repos at logout")
    }
}
