/*
 * Drives the account management screen. At construction it reads the rider app configuration once
 * and publishes the style and which link rows to show. Its click handlers then turn user actions
 * into LiveData events that the view observes and acts on: app or URI launches, SMS dialogs,
 * contact and FAQ URLs, personal info checks and logout. Background work runs on the io scheduler
 * and is observed on the main thread. Logout is a fixed chain: record and sync ticket actions,
 * clear and log out the user, wipe local stores, then refresh the user.
 */
package com.cynenix.rider.accountManagement

import android.app.Application
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.cynenix.BiometricsProvider
import com.cynenix.DeviceUtils
import com.cynenix.NetworkStatusProvider
import com.cynenix.SchedulerProvider
import com.cynenix.configuration.model.ConfigLinks
import com.cynenix.configuration.model.Row
import com.cynenix.configuration.model.Screen
import com.cynenix.configuration.model.Style
import com.cynenix.mvp.viewmodel.BaseViewModel
import com.cynenix.mvp.viewmodel.toSingleEvent
import com.cynenix.network.graphql.GraphQLErrorException
import com.cynenix.payment.repository.OrderHistoryRepository
import com.cynenix.payment.repository.PaymentRepository
import com.cynenix.phrase.PhraseManager
import com.cynenix.phrase.common.toPhrase
import com.cynenix.rider.accountManagement.model.ContactUsLink
import com.cynenix.rider.accountManagement.model.SmsDialogLink
import com.cynenix.rider.accountManagement.model.UriLink
import com.cynenix.rider.checkout.CheckoutModule
import com.cynenix.rider.configuration.ConfigurationManager
import com.cynenix.rider.configuration.feature.FeatureFlagType
import com.cynenix.rider.configuration.feature.FeatureManager
import com.cynenix.rider.eventtracking.events.MobilityAppEvents
import com.cynenix.rider.tickethub.FirstActivationModule
import com.cynenix.rider.tripUtilities.LinkParser
import com.cynenix.rider.turndown.TurndownManager
import com.cynenix.ticketing.location.CynenixLocationManager
import com.cynenix.ticketing.model.TicketAction
import com.cynenix.ticketing.model.TicketSorting
import com.cynenix.ticketing.repository.TicketActionRepository
import com.cynenix.ticketing.repository.TicketRepository
import com.cynenix.transitcard.repository.TransitCardRepository
import com.cynenix.ui.font.FontProvider
import com.cynenix.user.model.User
import com.cynenix.user.model.UserResult
import com.cynenix.user.module.UserModule
import com.cynenix.userSecuritySettings.UserSecuritySettingsModule
import io.reactivex.Completable
import org.threeten.bp.Instant
import timber.log.Timber
import javax.inject.Inject

/**
 * The first five constructor parameters are public properties, so the view reads configuration,
 * fonts, phrases, turndown state and device utilities straight from this object. The other
 * dependencies are used only inside it.
 */
class AccountManagementViewModel @Inject constructor(
    val configurationManager: ConfigurationManager,
    val fontProvider: FontProvider,
    val phraseManager: PhraseManager,
    val turndownManager: TurndownManager,
    val deviceUtils: DeviceUtils,
    private val transitCardRepository: TransitCardRepository,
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
    private val biometricsProvider: BiometricsProvider,
    private val linkParser: LinkParser,
    private val networkStatusProvider: NetworkStatusProvider,
    app: Application
) : BaseViewModel(app) {

    val style = MutableLiveData<Style>()
    val showHowTo = MutableLiveData<Boolean>()
    val showAccountLink = MutableLiveData<Boolean>()

    val user = MutableLiveData<User>()
    val loadTripToolsScreen = MutableLiveData<Screen>()
    val shouldShowTripToolsSection = MutableLiveData<Boolean>()

    val launchAppPackage = MutableLiveData<String>()
    val launchUriLink = MutableLiveData<UriLink>()
    val launchSmsDialog = MutableLiveData<SmsDialogLink>()
    companion object {
        private const val TRIP_TOOLS_ID = "tripTools"
    }
    /**
     * Posted after a successful logout, and also after any failure that is not a GraphQL error, so
     * both paths leave the view signed out.
     */
    val logoutWasProcessed = MutableLiveData<Unit>().toSingleEvent()
    /**
     * Receives the translated message only when logout fails with a GraphQL error.
     */
    val onError = MutableLiveData<String>()
    val onErrorGeneric = MutableLiveData<Int>()

    val showContactUs = MutableLiveData<ContactUsLink>().toSingleEvent()
    val shouldShowActivityLog = MutableLiveData<Boolean>()
    val showFaqs = MutableLiveData<String>().toSingleEvent()
    val showPersonalInfoClicked = MutableLiveData<Unit>()
    val showPasswordDialog = MutableLiveData<Unit>().toSingleEvent()
    /**
     * Carries the same provider instance that handleBiometricAuthentication() later calls, so the
     * prompt the view builds matches the one being authenticated.
     */
    val initializeBiometricsPromptForAccountManagement = MutableLiveData<BiometricsProvider>()

    /**
     * Read once in init. Later configuration changes are not seen by contactUsClicked() or
     * faqClicked() for the life of this view model.
     */
    var configLinks: ConfigLinks?

    init {
        // The values are posted rather than set, so observers get them on a later main-thread
        // dispatch, not during construction.
        val features = configurationManager.get().riderApp.features
        val config = features?.config
        configLinks = config?.links

        style.postValue(configurationManager.get().riderApp.style)
        // A row is shown when its link is merely present. The link's content is not checked here.
        showHowTo.postValue(configLinks?.howToUseApp != null)
        showAccountLink.postValue(configLinks?.accountCustomLink != null)
        shouldShowActivityLog.postValue(
            featureManager.isActive(FeatureFlagType.ACTIVITY_LOG)
        )
    }

    fun isPromoCodeActive() = featureManager.isActive(FeatureFlagType.PROMO_CODES)

    /**
     * Any result other than LoggedIn posts null. After logout this is what clears the user shown
     * on screen.
     */
    fun updateLoggedInStatus() {
        userModule.getUser()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.mainThread())
            .subscribe(
                { user.postValue((it as? UserResult.LoggedIn)?.user) },
                { Timber.e(it) }
            )
    }

    /**
     * Each tracking method fires a single event, except trackFaqClicked(), which records both the
     * click and the FAQ screen view.
     */
    fun trackView() = MobilityAppEvents.SCREEN_ACCOUNT_INFO.track()
    fun trackLoginAccountClicked() = MobilityAppEvents.ACCOUNT_SIGN_IN.track()
    fun trackCreateAccountClicked() = MobilityAppEvents.ACCOUNT_CREATE_ACCOUNT.track()
    fun trackContactUsClicked() = MobilityAppEvents.ACCOUNT_CONTACT_US.track()
    fun trackFaqClicked() {
        MobilityAppEvents.ACCOUNT_FAQ.track()
        MobilityAppEvents.SCREEN_FAQ.track()
    }
    fun trackHowToUseAppClicked() = MobilityAppEvents.ACCOUNT_HOW_TO_USE_APP.track()
    fun trackAccountCustomLinkClicked() = MobilityAppEvents.ACCOUNT_CUSTOM_ACCOUNTS_LINK.track()
    fun trackTermsClicked() = MobilityAppEvents.ACCOUNT_TERMS_AND_CONDITIONS.track()
    fun trackPaymentMethodsClicked() = MobilityAppEvents.ACCOUNT_PAYMENT_INFO.track()
    fun trackSecuritySettingsClicked() = MobilityAppEvents.ACCOUNT_SECURITY_SETTINGS.track()
    fun trackRemoveAccountClicked() = MobilityAppEvents.ACCOUNT_REMOVE_ACCOUNT.track()
    fun trackAboutClicked() = MobilityAppEvents.ACCOUNT_ABOUT_THIS_APP.track()
    fun trackPersonalInfoClicked() = MobilityAppEvents.ACCOUNT_PERSONAL_INFO.track()

    fun shouldDisplayCynenixBranding() = featureManager.isActive(FeatureFlagType.DISPLAY_BRANDING)

    /**
     * The section shows only when both feature flags are active and a screen with id "tripTools"
     * exists. For example, with both flags on but no such screen, only false is posted and
     * loadTripToolsScreen is left unchanged.
     */
    fun populateTripTools() {
        val layouts = configurationManager.get().riderApp.layouts
        val tripToolsScreen = layouts?.screens?.firstOrNull { it.id == TRIP_TOOLS_ID }
        if (featureManager.isActive(FeatureFlagType.TRIP_UTILITIES) &&
            featureManager.isActive(FeatureFlagType.USE_TRIP_TOOLS_MAP) &&
            tripToolsScreen != null
        ) {
            loadTripToolsScreen.postValue(tripToolsScreen)
            shouldShowTripToolsSection.postValue(true)
        } else {
            shouldShowTripToolsSection.postValue(false)
        }
    }

    fun onRowItemSelected(row: Row) {
        when (row.type) {
            "link" -> {
                row.clickableLabels?.getOrNull(0)?.let { clickable ->
                    val androidLink = clickable.androidPackageName
                    if (androidLink != null && !clickable.target.startsWith("http")) {
                        launchAppPackage.postValue(androidLink)
                    } else {
                        val uri = Uri.parse(clickable.target)
                        launchUriLink.postValue(
                            UriLink(
                                uri,
                                clickable.label.slug.toPhrase(phraseManager)
                            )
                        )
                    }
                }
            }
            "sms_dialog" -> {
                // A missing phrase for the title, body or button text becomes an empty string. The
                // negative button text may be absent altogether.
                row.smsDialogData?.let { smsDialogData ->
                    launchSmsDialog.postValue(
                        SmsDialogLink(
                            smsDialogData.title.slug.toPhrase(phraseManager) ?: "",
                            smsDialogData.body.slug.toPhrase(phraseManager) ?: "",
                            smsDialogData.positiveButtonText.slug.toPhrase(phraseManager) ?: "",
                            smsDialogData.negativeButtonText?.slug?.toPhrase(phraseManager)
                                ?: "",
                            smsDialogData.smsNumber
                        )
                    )
                }
            }
            else -> {
                Timber.tag("REPORT_TAG").e("AccountManagement tab unable to handle row type: ${row.type}")
            }
        }
    }

    /**
     * The phrase pattern is tested before the simple pattern, so a URL that matches both is
     * handled as a phrase link. Only the simple-pattern branch leaves the user out. The other
     * branches pass user.value, which stays null until updateLoggedInStatus() has delivered a
     * logged-in user.
     */
    fun contactUsClicked() {
        configLinks?.contactUs?.let { url ->
            when {
                linkParser.supportPhraseRegularExp(url) -> {
                    showContactUs.postValue(ContactUsLink(linkParser.getPhraseLinkParserUrl(url), user.value))
                }
                linkParser.supportSimpleRegularExp(url) -> {
                    showContactUs.postValue(ContactUsLink(linkParser.getContactUsLinkParserUrl(url)))
                }
                else -> showContactUs.postValue(ContactUsLink(url, user.value))
            }
        }
    }

    /**
     * Uses the same pattern order as contactUsClicked(), but the simple-pattern branch goes
     * through the FAQ-specific parser.
     */
    fun faqClicked() {
        configLinks?.faqs?.let { url ->
            when {
                linkParser.supportPhraseRegularExp(url) -> {
                    showFaqs.postValue(linkParser.getPhraseLinkParserUrl(url))
                }
                linkParser.supportSimpleRegularExp(url) -> {
                    showFaqs.postValue(linkParser.getFaqsLinkParserUrl(url))
                }
                else -> showFaqs.postValue(url)
            }
        }
    }

    fun personalInfoClicked() {
        // Only flags marked secure in the configuration need verification. The stored setting then
        // picks fingerprint or password.
        if (isSecure(FeatureFlagType.PERSONAL_INFO)) {
            userSecuritySettingsModule.shouldUseFingerprintForSecureCheck()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(
                    { shouldUseFingerprint ->
                        if (shouldUseFingerprint) {
                            // The provider is set before authenticate() is called so the
                            // observer can set up the prompt first.
                            initializeBiometricsPromptForAccountManagement.value = biometricsProvider
                            handleBiometricAuthentication()
                        } else {
                            showPasswordDialog.postValue(Unit)
                        }
                    },
                    { error -> Timber.e(error) }
                )
        } else {
            // The fragment tracks the event when showPersonalInfoClicked reaches it.
            showPersonalInfo()
        }
    }

    /**
     * andThen subscribes to each step only after the previous one completes. A failure at any step
     * skips the rest, including clearData(), and goes straight to the error handler.
     */
    fun processLogout() {
        MobilityAppEvents.ACCOUNT_SIGN_OUT.track()
        isLoading.postValue(true)
        // Ticket actions are recorded while the user is still logged in, before userModule.clear()
        // runs.
        updateTicketActions()
            .andThen(userModule.clear())
            .andThen(userModule.logout(false))
            .andThen(clearData())
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.mainThread())
            .subscribe(
                {
                    logoutWasProcessed.postValue(Unit)
                    isLoading.postValue(false)
                    updateLoggedInStatus()
                },
                {
                    Timber.e(it)
                    if (it is GraphQLErrorException) {
                        // Falls back to the fixed English text when the error slug has no phrase.
                        val slug = it.errorSlug().toPhrase(phraseManager) ?: "An error occurred. Contact customer support if the problem continues."
                        onError.postValue(slug)
                    } else {
                        // Failures other than GraphQL errors are still treated as a finished
                        // logout. The view signs out and the user is queried again.
                        logoutWasProcessed.postValue(Unit)
                        updateLoggedInStatus()
                    }
                    // The loading flag is cleared on every error path, including after a GraphQL
                    // error message is shown.
                    isLoading.postValue(false)
                }
            )
    }

    /**
     * Runs the stores' clear calls one after another. blockingAwait() waits for each
     * Completable-based clear to finish before the next step starts, on the io thread this
     * Completable subscribes on.
     */
    private fun clearData(): Completable {
        // Each step runs even when an earlier one fails, and the Completable still completes.
        return Completable.create { emitter ->
            // Failures while clearing are only logged so that logout still completes.
            clearStep { paymentRepository.clear() }
            clearStep { checkoutModule.clearCheckout().blockingAwait() }
            clearStep { ticketRepository.deleteAll() }
            clearStep { orderHistoryRepository.clear() }
            clearStep { userSecuritySettingsModule.clear().blockingAwait() }
            clearStep { firstActivationModule.clear() }
            emitter.onComplete()
        }.subscribeOn(schedulerProvider.io())
    }

    /**
     * Builds one CLEAR action for each stored ticket, timestamped now and tagged with the last
     * known location. It then adds, syncs and deletes the actions in that order. An exception
     * thrown inside create reaches the subscriber as an error, which stops the logout chain before
     * the user is cleared.
     */
    private fun updateTicketActions(): Completable {
        return Completable.create { emitter ->
            val ticketActionList = arrayListOf<TicketAction>()
            // Both ACTIVE and STORED tickets are collected into one list. The sorting passed
            // affects only the order in which actions are queued.
            val tickets = listOf(
                ticketRepository.getByStatus(
                    "ACTIVE",
                    TicketSorting.VALID_TO_DATE_ASC
                ),
                ticketRepository.getByStatus(
                    "STORED",
                    TicketSorting.SUNSET_DATE_DESC
                )
            )
                .flatten()
            // Tickets without an id are skipped. For example, two active tickets and one stored
            // ticket with a null id yield two actions.
            tickets.forEach { model ->
                model.id?.let { id ->
                    ticketActionList += TicketAction(
                        null,
                        false,
                        id,
                        Instant.now(),
                        locationManager.getLastKnownLocation(),
                        TicketAction.CLEAR
                    )
                }
            }
            // If no tickets have an id, an empty list is still added, synced and deleted.
            ticketActionRepository.addActions(ticketActionList)
            ticketActionRepository.syncActions()
            ticketActionRepository.deleteAllActions()
            emitter.onComplete()
        }.subscribeOn(schedulerProvider.io())
    }

    /**
     * Matches the flag by featureName. If the features, the flags or a matching entry is missing,
     * or isSecure is null, the result is false, so personal info opens without verification.
     */
    private fun isSecure(flag: FeatureFlagType): Boolean {
        return configurationManager.get()
            .riderApp
            .features
            ?.flags
            ?.firstOrNull { it.featureName == flag.featureName }
            ?.isSecure ?: false
    }

    private fun handleBiometricAuthentication() {
        biometricsProvider.authenticate()
    }

    /**
     * Only posts the event. The observer is responsible for opening the personal info screen.
     */
    private fun showPersonalInfo() {
        showPersonalInfoClicked.postValue(Unit)
    }
}
