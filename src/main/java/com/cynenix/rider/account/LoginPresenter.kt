/*
 * Takes the submitted form map all the way to a finished form. The submit listener passes the
 * username and password to signIn. signIn chains loginWithPassword with a blocking data sync, so
 * the sync ends before any result is observed on the main thread. On success it tracks the
 * sign-in, walks the feature page and the permission primers through the LoginView, then calls
 * onFormComplete. On failure it hides the loader, logs the error, and maps the exception type to a
 * device-lock jump or a global error; the request is kept in the inherited subscriptions.
 */
package com.cynenix.rider.account

import android.Manifest
import android.os.Build

import com.cynenix.AppIdManager
import com.cynenix.PhoneHomeRepository
import com.cynenix.SchedulerProvider
import com.cynenix.exception.NoNetworkException
import com.cynenix.layout.FormDataOnAddEditSelectionListener
import com.cynenix.layout.FormDataOnSubmitListener
import com.cynenix.layout.RowOverridesRepository
import com.cynenix.layout.validation.ServerValidationDelegate
import com.cynenix.layout.validation.Validator
import com.cynenix.network.graphql.GraphQLErrorException
import com.cynenix.payment.repository.OrderHistoryRepository
import com.cynenix.payment.repository.PaymentRepository
import com.cynenix.payment.repository.safeSyncOrderHistory
import com.cynenix.phrase.PhraseManager
import com.cynenix.phrase.common.toPhrase
import com.cynenix.rider.R
import com.cynenix.rider.checkout.CheckoutModule
import com.cynenix.rider.configuration.ConfigurationManager
import com.cynenix.rider.eventtracking.events.MobilityAppEvents
import com.cynenix.rider.form.ui.FullScreenFormPresenter
import com.cynenix.rider.security.repository.ExternalSecurityStorageRepository
import com.cynenix.rider.ticketing.syncTicketsAndPhoneHome
import com.cynenix.rider.tripUtilities.LinkParser
import com.cynenix.ticketing.repository.MenuRepository
import com.cynenix.ticketing.repository.TicketActionRepository
import com.cynenix.ticketing.repository.TicketRepository
import com.cynenix.user.exceptions.UserServiceException
import com.cynenix.user.model.User
import com.cynenix.user.module.UserModule

import io.reactivex.Single

import javax.inject.Inject

import timber.log.Timber

/**
 * Presenter for the sign-in form. It signs in with the e-mail and password, brings the user's
 * tickets, stored ticket actions, orders, payment methods and menu down, then shows the new-feature
 * page and the permission primers before completing the form.
 */
class LoginPresenter @Inject constructor(
    phraseManager: PhraseManager,
    configurationManager: ConfigurationManager,
    linkParser: LinkParser,
    private val schedulerProvider: SchedulerProvider,
    private val ticketRepository: TicketRepository,
    private val orderHistoryRepository: OrderHistoryRepository,
    private val paymentRepository: PaymentRepository,
    private val checkoutModule: CheckoutModule,
    private val userModule: UserModule,
    private val externalSecurityStorageRepository: ExternalSecurityStorageRepository,
    private val newFeatureOnboardingDisplayEngine: NewFeatureOnboardingDisplayEngine,
    private val ticketActionRepository: TicketActionRepository,
    private val phoneHomeRepository: PhoneHomeRepository,
    private val appIdManager: AppIdManager,
    private val menuRepository: MenuRepository,
    formValidator: Validator,
    rowOverridesRepository: RowOverridesRepository
) : FullScreenFormPresenter(formValidator, configurationManager, phraseManager, linkParser, rowOverridesRepository) {

    companion object {
        /**
         * Keys of the submitted form map.
         */
        const val USERNAME = "username"
        const val PASSWORD = "password"
    }

    /**
     * The success path of signIn never switches the loader off, so resuming here (for example,
     * returning from a primer) is what hides a spinner left on by an earlier attempt.
     */
    override fun onResume() {
        super.onResume()
        MobilityAppEvents.SCREEN_SIGN_IN.track()
        view?.toggleLoadingView(false)
    }

    override fun formDataOnSubmitListener(): FormDataOnSubmitListener =
        object : FormDataOnSubmitListener {
            override fun onSubmit(formData: Map<String, String>) {
                // A key missing from the map gives null, and that null is passed on into the User
                // as is.
                signIn(formData[USERNAME], formData[PASSWORD])
            }
        }

    override fun formDataOnAddEditSelectionListener(): FormDataOnAddEditSelectionListener? = null

    override fun serverValidationDelegate(): ServerValidationDelegate? = null

    /**
     * The safe cast makes this a no-op when the attached view is not a LoginView.
     */
    fun onForgotPasswordClicked() {
        (view as? LoginView)?.navigateToForgotPassword()
    }

    /**
     * A link in the sign-in form: the forgot-password link is the only one it holds.
     */
    fun onLinkClicked() {
        onForgotPasswordClicked()
    }

    private fun signIn(username: String?, password: String?) {
        view?.toggleLoadingView(true)
        val scope = configurationManager.get().scope
        // The form holds a single identifier field, so the username value fills both the username
        // and the email of the request.
        val user = User(username = username, password = password, email = username)
        // Running syncUserData inside flatMap, before observeOn, keeps its blocking calls ahead of
        // the main-thread switch; success therefore fires only after every sync step has run or
        // logged its failure.
        subscriptions.add(
            userModule.loginWithPassword(user, scope)
                .flatMap { loggedInUser -> Single.fromCallable { syncUserData(); loggedInUser } }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe({
                    // The loader is deliberately left on here; onResume hides it when the user
                    // comes back to this screen.
                    MobilityAppEvents.USER_SIGNED_IN.track()
                    checkPermissionsAndCompleteSignIn()
                }, { throwable ->
                    view?.toggleLoadingView(false)
                    // The loader is hidden before the error is shown, so the form is usable again
                    // for a retry.
                    Timber.tag("REPORT_TAG").e(throwable, "Unable to sign in")
                    handleSignInError(throwable)
                })
        )
    }

    /**
     * Runs on the io thread after sign-in. Each step only logs its failure, so a failed sync never
     * undoes the sign-in.
     */
    private fun syncUserData() {
        // Steps run in a fixed order on the sync thread, and each blocking call waits for its
        // Completable before the next one starts.
        try {
            // The cart filled before signing in is kept (checkout goes on to the payment list); only
            // the payment choice is reset to the account's default.
            checkoutModule.resetSelectedPayment().blockingAwait()
        } catch (throwable: Throwable) {
            Timber.e(throwable, "Unable to reset the checkout payment")
        }
        try {
            externalSecurityStorageRepository.restoreAndUpdateStoredActions()
        } catch (throwable: Throwable) {
            Timber.tag("REPORT_TAG").e(throwable, "Unable to restore stored ticket actions")
        }
        try {
            // Ticket actions share this try with the ticket sync, so if syncTicketsAndPhoneHome
            // throws, syncActions is skipped too.
            ticketRepository.syncTicketsAndPhoneHome(appIdManager.getAppId(), phoneHomeRepository)
            ticketActionRepository.syncActions()
        } catch (throwable: Throwable) {
            Timber.tag("REPORT_TAG").e(throwable, "Unable to sync tickets")
        }
        orderHistoryRepository.safeSyncOrderHistory()
        try {
            paymentRepository.syncPaymentMethods()
        } catch (throwable: Throwable) {
            Timber.tag("REPORT_TAG").e(throwable, "Unable to sync payment information")
        }
        try {
            // Signed in, the menu holds the account's products too.
            menuRepository.menu(configurationManager.get().scope, true).ignoreElement().blockingAwait()
        } catch (throwable: Throwable) {
            Timber.tag("REPORT_TAG").e(throwable, "Unable to sync menu")
        }
    }

    /**
     * Order: feature page, push primer, location primer, then completion, as after account
     * creation.
     */
    private fun checkPermissionsAndCompleteSignIn() {
        (view as? LoginView)?.apply {
            // This is a plain let, not ?.let, so a missing feature list reaches checkNewFeatures
            // as null, and that returns null. Example: list ["a","b"] with "a" already dismissed
            // yields "b".
            configurationManager.get().riderApp.features?.config?.newFeature?.featureList.let {
                newFeatureOnboardingDisplayEngine.checkNewFeatures(it)?.let { newFeatures ->
                    if (newFeatures.isNotEmpty()) {
                        showNewFeaturePage(newFeatures)
                    }
                }
            }
            // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so the push
            // primer is never offered on older devices.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                shouldShowPermissionPrimer(Manifest.permission.POST_NOTIFICATIONS)) {
                navigateToPushNotificationPermissionPrimer()
            }
            if (shouldShowPermissionPrimer(Manifest.permission.ACCESS_FINE_LOCATION)) {
                navigateToLocationPermissionPrimer()
            }
        }
        // Runs after the primer navigations, and runs even when the view is not a LoginView, so
        // the form is completed in every success case.
        view?.onFormComplete()
    }

    private fun handleSignInError(throwable: Throwable) {
        // Branch order matters: DeniedAccessDeviceException is tested before the general
        // GraphQLErrorException branch. A GraphQL error whose slug has no phrase falls back to the
        // literal message.
        when (throwable) {
            is GraphQLErrorException.DeniedAccessDeviceException -> (view as? LoginView)?.navigateToDeviceLock()
            is GraphQLErrorException -> view?.showGlobalError(throwable.errorSlug().toPhrase(phraseManager)
                ?: "An error occurred. Contact customer support if the problem continues.")
            is UserServiceException -> view?.showGlobalError(R.string.serr_invalid_request)
            is NoNetworkException -> view?.showGlobalError(R.string.ra_generic_network_error_title)
            else -> view?.showGlobalError(R.string.ra_common_error)
        }
    }
}
