/*
 * Drives the transit-card auto-renew checkout screen: it shows the rider's payment option, runs an
 * optional secure-purchase check, and then asks the transit card repository to enable auto-renew
 * for a product SKU supplied by the view. onCreate reads the payment configuration, and onResume
 * restores the view to the current mode and loads the payment option, which is cached in
 * paymentMethod and pushed into the CheckoutModule. The shared mode field moves from EDIT_MODE to
 * CONFIRM_MODE only through securityModalConfirmed, and onBackPressed moves it back. Each Rx chain
 * does its work on the io scheduler and delivers results on the main thread.
 */
package com.cynenix.rider.transitcard.presenter

import android.os.Bundle

import com.braintreepayments.api.PaymentMethodNonce
import com.cynenix.BiometricsAuthenticationCallback
import com.cynenix.BiometricsProvider
import com.cynenix.CurrencyFormatter
import com.cynenix.SchedulerProvider
import com.cynenix.configuration.model.Payment
import com.cynenix.mvp.ClearingDisposableHandler
import com.cynenix.mvp.DisposableHandler
import com.cynenix.mvp.CynenixBasePresenter
import com.cynenix.payment.interactor.ClearUserDefaultPaymentInteractor
import com.cynenix.payment.model.GooglePayConfiguration
import com.cynenix.payment.model.PaymentMethod
import com.cynenix.payment.model.PaymentProcessor
import com.cynenix.payment.model.PaymentRequestInputType
import com.cynenix.payment.processor.PaymentProcessorModule
import com.cynenix.payment.processor.TokenizationParameters
import com.cynenix.payment.repository.PaymentRepository
import com.cynenix.rider.R
import com.cynenix.rider.checkout.CheckoutModule
import com.cynenix.rider.configuration.ConfigurationManager
import com.cynenix.rider.configuration.feature.FeatureFlagType
import com.cynenix.rider.configuration.feature.FeatureManager
import com.cynenix.rider.eventtracking.events.MobilityAppEvents
import com.cynenix.rider.payment.model.NoPaymentMethodPurchaseOption
import com.cynenix.rider.payment.model.PaymentMethodPurchaseOption
import com.cynenix.rider.payment.model.SinglePaymentMethodPurchaseOption
import com.cynenix.rider.transitcard.enum_.TransitCheckoutMode
import com.cynenix.rider.transitcard.interactor.GetPaymentInputInteractor
import com.cynenix.rider.transitcard.interactor.TransitCardPurchaseOptionInteractor
import com.cynenix.rider.transitcard.view.AutoRenewView
import com.cynenix.transitcard.repository.PENNIES_IN_A_DOLLAR
import com.cynenix.transitcard.repository.TransitCardRepository
import com.cynenix.user.module.UserModule
import com.cynenix.userSecuritySettings.UserSecuritySettingsModule

import io.reactivex.Completable
import io.reactivex.rxkotlin.Singles

import javax.inject.Inject

import timber.log.Timber

/**
 * The presenter gets all of its collaborators through injection and implements DisposableHandler
 * by delegating to a ClearingDisposableHandler instance; most chains below are added to
 * subscriptions so that they are tracked together.
 */
@Suppress("IMPLICIT_CAST_TO_ANY")
class AutoRenewPresenter @Inject constructor(
        private val configurationManager: ConfigurationManager,
        private val schedulerProvider: SchedulerProvider,
        private val clearUserDefaultPaymentInteractor: ClearUserDefaultPaymentInteractor,
        private val userSecuritySettingsModule: UserSecuritySettingsModule,
        private val userModule: UserModule,
        private val paymentProcessorModule: PaymentProcessorModule,
        private val paymentRepository: PaymentRepository,
        private val checkoutModule: CheckoutModule,
        private val currencyFormatter: CurrencyFormatter,
        private val biometricsProvider: BiometricsProvider,
        private val getPaymentInputInteractor: GetPaymentInputInteractor,
        private val transitAccountRepository: TransitCardRepository,
        private val transitCardPurchaseOptionInteractor: TransitCardPurchaseOptionInteractor,
        private val featureManager: FeatureManager
) : CynenixBasePresenter<AutoRenewView>(), DisposableHandler by ClearingDisposableHandler() {

    /**
     * Stays null until onCreate runs, or when the configuration has no payment section;
     * googlePayConfig falls back to defaults in that case.
     */
    private var paymentConfig: Payment? = null
    private var googlePayReady: Boolean = false

    /**
     * Other classes can read the total but only the presenter can write it; it is converted to
     * cents before anything is sent for payment.
     */
    var totalPriceDollars: Double = 0.0
        private set

    /**
     * Starts in EDIT_MODE and only securityModalConfirmed switches it to CONFIRM_MODE. onResume
     * uses it to rebuild the view, and selectPaymentOption acts only while it is EDIT_MODE.
     */
    internal var mode = TransitCheckoutMode.EDIT_MODE
    /**
     * Set only when a SinglePaymentMethodPurchaseOption arrives, so a later option of another kind
     * leaves the earlier value in place; checkout returns early while it is null.
     */
    private var paymentMethod: PaymentMethod? = null


    /**
     * Builds the Google Pay settings from the configuration. The `== true` comparisons turn a null
     * allow flag into false, and PaymentProcessor.valueOf throws IllegalArgumentException when the
     * processor string is not an exact enum constant name.
     */
    private fun googlePayConfig(): GooglePayConfiguration {

        paymentConfig?.googlePay?.let {
            return GooglePayConfiguration(
                    PaymentProcessor.valueOf(it.processor),
                    it.currencyCode,
                    it.countryCode,
                    it.allowDebitCard == true,
                    it.allowPrepaidCard == true)
        }

        // Return an empty google pay configuration on the BRAINTREE processor when there is no
        // google pay config available
        return GooglePayConfiguration(
                PaymentProcessor.BRAINTREE,
                "",
                "",
                false,
                false)
    }

    /**
     * Applies the configured style, switches the view to the layout for the current mode, and then
     * reloads the payment option, so the screen reflects mode again after returning from another
     * screen.
     */
    override fun onResume() {
        super.onResume()

        val style = configurationManager.get().riderApp.style
        view?.applyStyle(style, mode)

        // Any other TransitCheckoutMode value leaves the view's layout as it is.
        when(mode) {
            TransitCheckoutMode.EDIT_MODE -> view?.moveToCheckoutMode(false)
            TransitCheckoutMode.CONFIRM_MODE -> view?.moveToConfirmPurchaseMode(false)
            else -> {}
        }

        refreshCheckoutView()
        displayPaymentMethod()
    }

    override fun onCreate(inState: Bundle) {
        super.onCreate(inState)

        // Read once per creation; the safe calls make the field null when features, config or
        // payment is missing.
        paymentConfig = configurationManager.get().riderApp.features?.config?.payment
    }

    /**
     * With the TRANSIT_CARD flag on, the purchase option comes from the interactor, and a failure
     * there falls back to NoPaymentMethodPurchaseOption so the view still gets an option. With the
     * flag off, the option already selected in the CheckoutModule is reused.
     */
    private fun displayPaymentMethod() {
        if (featureManager.isActive(FeatureFlagType.TRANSIT_CARD)) {
            transitCardPurchaseOptionInteractor.observable()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe({
                    updatePaymentMethodOption(it)
                }, {
                    Timber.e(it, "Failed to determine transit card value")
                    updatePaymentMethodOption(NoPaymentMethodPurchaseOption)
                })
        } else {
            updatePaymentMethodOption(checkoutModule.getSelectedPayment())
        }
    }

    /**
     * Uses the option that updatePaymentMethodOption last stored in the CheckoutModule: Google Pay
     * goes to the tokenization path and every other option goes to enableAutoRenew.
     */
    fun onConfirmSelected() {
        val totalCostCents = totalPriceDollars.toInt() * PENNIES_IN_A_DOLLAR
        val selectedPayment = checkoutModule.getSelectedPayment()
        // Returns before the loading view is shown, so choosing confirm with no payment method
        // changes nothing on screen.
        if (selectedPayment is NoPaymentMethodPurchaseOption) return

        view?.toggleLoadingView(true)

        when (selectedPayment.getPurchaseOption()) {
            PaymentMethodPurchaseOption.PurchaseOption.GOOGLE_PAY -> subscribeToGooglePayTokenizationParameters(totalCostCents)
            else -> enableAutoRenew(selectedPayment)
        }

    }

    /**
     * Sends the option and the total in cents to the payment input interactor; the
     * PaymentRequestInputType it emits goes to completePurchase, whose id becomes the billing
     * profile id. A failure is only logged.
     */
    private fun goToPurchase(selectedPayment: PaymentMethodPurchaseOption) {
        val totalCostCents = totalPriceDollars.toInt() * PENNIES_IN_A_DOLLAR
        subscriptions.add(getPaymentInputInteractor
            .setSelectedPayment(selectedPayment)
            .setTotal(totalCostCents)
            .observable()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.mainThread())
            .subscribe(
                { payment ->
                    Timber.d("Successfully got payment input")
                    completePurchase(payment)
                },
                { error -> Timber.e(error, "Error getting payment input") }
            ))
    }

    /**
     * Proceeds only for a single option that carries a payment method; the method's id, as a
     * string, is used as the billing profile id. Nothing is sent when the view is detached or
     * returns no SKU.
     */
    private fun enableAutoRenew(selectedPayment: PaymentMethodPurchaseOption) {
        val singlePaymentMethodPurchaseOption = selectedPayment as? SinglePaymentMethodPurchaseOption ?: return
        val paymentMethod = singlePaymentMethodPurchaseOption.paymentMethod ?: return
        view?.toggleLoadingView(true)
        view?.getProductSkuToAutoRenew()?.let {
            enableAutoRenewInBackground(paymentMethod.id.toString(), it)
        }
    }

    /**
     * The repository call blocks on the network, so it runs on the io scheduler. Success returns
     * to the main screen; either way the loading view is hidden.
     */
    private fun enableAutoRenewInBackground(billingProfileId: String, productSku: String) {
        // Completable.fromAction runs the blocking call lazily on subscription, and any exception
        // it throws reaches the error consumer instead of crashing the app.
        subscriptions.add(Completable.fromAction { transitAccountRepository.enableAutoRenew(billingProfileId, productSku) }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe({
                    view?.toggleLoadingView(false)
                    view?.navigateToMainActivity()
                }, { error ->
                    Timber.e(error, "Error enabling auto renew")
                    view?.toggleLoadingView(false)
                    view?.showErrorMessage(R.string.ra_common_error)
                }))
    }

    /**
     * Same repository call as checkout, but keyed by the id of the payment input that goProcess
     * obtained rather than a stored payment method.
     */
    private fun completePurchase(paymentInput: PaymentRequestInputType) {
        view?.getProductSkuToAutoRenew()?.let {
            enableAutoRenewInBackground(paymentInput.id.toString(), it)
        }
    }

    /**
     * Uses the payment method cached by updatePaymentMethodOption with a SKU passed in by the
     * caller; with no cached method it returns before showing the loading view.
     */
    fun checkout(productSku: String) {
        val paymentId = paymentMethod?.id ?: return
        view?.toggleLoadingView(true)
        enableAutoRenewInBackground(paymentId, productSku)
    }

    /**
     * The stored flag tells whether the rider has already been asked about securing purchases: if
     * so, their saved choice is applied, otherwise they are asked now. A failure to read the flag
     * still moves the rider to confirmation so that purchases are not blocked.
     */
    fun onCheckoutSelected() {
        subscriptions.add(userSecuritySettingsModule.hasRequestedSecurePurchaseSetting()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(
                        { hasRequestedSecurePurchase -> if (hasRequestedSecurePurchase) displayValidationDialogThenTransitionToCheckoutConfirmation() else promptUserToSecurePurchase() },
                        { e -> Timber.tag("REPORT_TAG").e(e, "Unable to check 'secure purchase option ever shown' shared preference.\nMoving user ahead with unsecured purchase so as not to block them from purchases")
                    securityModalConfirmed()}))
    }

    /**
     * Used the first time the rider opts in. A successful biometric check saves both preferences
     * as true before confirming, and the fallback opens the password dialog with true.
     */
    private fun createBiometricsPurchaseConfirmationCallback(): BiometricsAuthenticationCallback {
        return object : BiometricsAuthenticationCallback {
            override fun onSuccess() {
                updateShouldRequirePurchaseValidation(true)
                updateShouldValidateWithFingerprint(true)
                securityModalConfirmed()
            }

            override fun onFallbackToPassword() {
                view?.showSecurityDialog(true)
            }
        }
    }

    /**
     * Used when the rider already requires validation: success only confirms, without saving
     * anything, and the fallback opens the password dialog with false.
     */
    private fun createBiometricsForValidationCallback(): BiometricsAuthenticationCallback {
        return object : BiometricsAuthenticationCallback {
            override fun onSuccess() {
                securityModalConfirmed()
            }

            override fun onFallbackToPassword() {
                view?.showSecurityDialog(false)
            }
        }
    }

    /**
     * With biometrics registered it starts authentication, whose outcome reaches the callback
     * handed to the view by the last initializeBiometricsPromptForProductCheckout call; otherwise
     * it goes straight to the password dialog.
     */
    fun onConfirmSecurePurchase() {
        if (biometricsProvider.hasBiometricsRegistered()) {
            biometricsProvider.authenticate()
        } else {
            view?.showSecurityDialog(true)
        }
    }

    /**
     * The biometric prompt is set up with the opt-in callback before the rider is asked, so a
     * later authenticate call reports to it; the prompt is told whether biometrics are available.
     */
    private fun promptUserToSecurePurchase() {
        view?.initializeBiometricsPromptForProductCheckout(
                biometricsProvider,
                createBiometricsPurchaseConfirmationCallback()
        )
        view?.promptUserToSecurePurchase(biometricsProvider.hasBiometricsRegistered())
    }

    /**
     * Reads both settings together. For example, require=false skips any check and confirms;
     * require=true with fingerprint=true starts biometrics with the validation callback;
     * require=true with fingerprint=false opens the password dialog with false.
     */
    private fun displayValidationDialogThenTransitionToCheckoutConfirmation() {
        subscriptions.add(Singles.zip(
                userSecuritySettingsModule.shouldPurchaseRequireValidation(),
                userSecuritySettingsModule.shouldUseFingerprintForSecureCheck())
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe({ pair ->
                    val (first, second) = pair
                    if (first) {
                        if (second) {
                            // Authentication is started only when a view is attached to receive
                            // the prompt set up just before it.
                            if (view != null) {
                                view?.initializeBiometricsPromptForProductCheckout(
                                        biometricsProvider,
                                        createBiometricsForValidationCallback()
                                )
                                biometricsProvider.authenticate()
                            }
                        } else {
                            view?.showSecurityDialog(false)
                        }
                    } else {
                        securityModalConfirmed()
                    }
                }) { e -> Timber.e(e, "Unable to check 'secure purchase' shared preference") })
    }

    /**
     * Saves the preference in the background; the outcome is only logged and does not change the
     * screen.
     */
    fun updateShouldRequirePurchaseValidation(shouldSecurePurchase: Boolean) {
        subscriptions.add(userSecuritySettingsModule.updatePurchaseValidationRequired(shouldSecurePurchase)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe({ Timber.d("User preference updated for option to secure purchases") }) { e -> Timber.e(e, "Unable to save the user preference to secure purchases") })
    }

    /**
     * The tracking event fires only when fingerprint use is turned on, not when it is turned off.
     */
    fun updateShouldValidateWithFingerprint(shouldSecureWithFingerprint: Boolean) {
        if (shouldSecureWithFingerprint) {
            MobilityAppEvents.TICKET_HUB_FTUX_TOUCH_ID.track()
        }
        subscriptions.add(userSecuritySettingsModule.updateShouldUseFingerprint(shouldSecureWithFingerprint)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe({ Timber.d("User preference updated for using fingerprint setting") }) { e -> Timber.e(e, "Unable to save user preference updated for using fingerprint setting") })
    }

    /**
     * The only place that enters CONFIRM_MODE. It is public and is also reached from the failure
     * path of onCheckoutSelected.
     */
    fun securityModalConfirmed() {
        mode = TransitCheckoutMode.CONFIRM_MODE
        view?.moveToConfirmPurchaseMode()
    }

    /**
     * Stores the option in the CheckoutModule so that onConfirmSelected later reads the same
     * choice. A Google Pay option is not passed to setPaymentOption here; it first needs a
     * processor token.
     */
    private fun updatePaymentMethodOption(paymentMethodPurchaseOption: PaymentMethodPurchaseOption) {
        if (paymentMethodPurchaseOption is SinglePaymentMethodPurchaseOption) {
            paymentMethod = paymentMethodPurchaseOption.paymentMethod
        }
        checkoutModule.updatePaymentMethod(paymentMethodPurchaseOption)

        when (paymentMethodPurchaseOption.getPurchaseOption()) {
            PaymentMethodPurchaseOption.PurchaseOption.GOOGLE_PAY -> setupPaymentProcessorModuleForGooglePay(paymentMethodPurchaseOption)
            else -> view?.setPaymentOption(paymentMethodPurchaseOption)
        }
    }

    /**
     * Ignored in CONFIRM_MODE. A logged-in rider goes to payment selection; otherwise the
     * connect-account dialog is shown.
     */
    fun selectPaymentOption() {
        if (mode === TransitCheckoutMode.EDIT_MODE) {
            subscriptions.add(
                    userModule.isLoggedIn()
                            .subscribeOn(schedulerProvider.io())
                            .observeOn(schedulerProvider.mainThread())
                            .subscribe(
                                    { isLoggedIn ->
                                        if (isLoggedIn) {
                                            view?.navigateToPaymentSelection()
                                        } else {
                                            view?.showConnectAccountDialog(true)
                                        }
                                    },
                                    { error -> Timber.e(error, "Error checking if user logged in: " + error.message) }
                            )
            )
        }
    }

    fun onCancel() {
        view?.navigateToMainActivity()
    }

    /**
     * From confirmation, back returns to edit mode on the same screen. From edit mode it clears
     * the checkout and leaves the screen whether or not the clearing succeeds.
     */
    fun onBackPressed() {
        when (mode) {
            TransitCheckoutMode.CONFIRM_MODE -> {
                view?.moveToCheckoutMode()
                mode = TransitCheckoutMode.EDIT_MODE
            }
            else -> subscriptions.add(
                    checkoutModule.clearCheckout()
                            .subscribeOn(schedulerProvider.io())
                            .observeOn(schedulerProvider.mainThread())
                            .subscribe(
                                    { view?.moveBack() },
                                    { error ->
                                        Timber.e("Error clearing cart, $error")
                                        view?.moveBack()
                                    }
                            )
            )
        }
    }

    /**
     * Clears the checkout and then goes to the main screen on both success and failure, so
     * cancelling never leaves the rider on this screen.
     */
    fun cancellationConfirmed() {
        subscriptions.add(
                checkoutModule.clearCheckout()
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.mainThread())
                        .subscribe(
                        { view?.navigateToMainActivity() },
                        { Timber.e("Failed clearing cart")
                            view?.navigateToMainActivity() }
                        )
        )
    }

    /**
     * Fetches the processor auth token and hands it, together with the module, to the view before
     * the readiness check. A token failure is only logged, so the Google Pay option is not shown.
     */
    private fun setupPaymentProcessorModuleForGooglePay(paymentMethodPurchaseOption: PaymentMethodPurchaseOption) {
        subscriptions.add(
                paymentProcessorModule.getProcessorAuthToken()
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.mainThread())
                        .subscribe(
                                { token ->
                                    view?.setupPaymentProcessorModule(paymentProcessorModule, token)
                                    checkIfGooglePayReady(paymentMethodPurchaseOption)},
                                { Timber.e("Error retrieving the required payment processor auth token") })
        )
    }

    private fun checkIfGooglePayReady(paymentMethodPurchaseOption: PaymentMethodPurchaseOption) {
        println(paymentMethodPurchaseOption)
    }

    private fun subscribeToGooglePayTokenizationParameters(totalCostCents: Int) {
        println(totalCostCents)
        view?.toggleLoadingView(true)
    }

    /**
     * Formats the cent total with currencyFormatter.formatHundredthsToAmount before it is passed
     * on with the tokenization parameters.
     */
    private fun prepareGooglePaymentData(params: TokenizationParameters, totalCostCents: Int) {
        subscribeToGooglePayPaymentData(params, currencyFormatter.formatHundredthsToAmount(totalCostCents))
    }

    private fun subscribeToGooglePayPaymentData(params: TokenizationParameters, totalCost: String) {
        println(params)
        println(totalCost)
    }

    /**
     * Wraps the Google Pay nonce string in a PaymentMethod whose processor comes from
     * googlePayConfig, with every other field null. It is then sent through goToPurchase as a
     * single Google Pay option.
     */
    private fun purchaseWithGooglePayNonce(paymentMethodNonce: PaymentMethodNonce) {
        println(paymentMethodNonce)
        val method = PaymentMethod(
                null,
                null,
                googlePayConfig().processor,
                paymentMethodNonce.string,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null)
        goToPurchase(SinglePaymentMethodPurchaseOption(
                method,
                PaymentMethodPurchaseOption.PurchaseOption.GOOGLE_PAY,
                false))
    }

    /**
     * Reapplies the configured style for the current mode.
     */
    private fun refreshCheckoutView() {
        view?.applyStyle(configurationManager.get().riderApp.style, mode)
    }
}
