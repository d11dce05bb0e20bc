/*
 * Drives the ticket checkout screen by keeping a cached copy of the cart and re-rendering totals,
 * limits, payment option and online/offline state each time the cart is reloaded in
 * refreshCheckoutView. A checkout tap runs the user's purchase-security settings (an opt-in prompt
 * the first time, then biometric or password validation) and, once passed, switches to confirm
 * mode. Confirming either buys directly through the checkout module or goes through Google Pay in
 * steps: processor auth token, processor setup, a readiness check, tokenization parameters, a
 * payment-data request, and a final purchase with the nonce the view receives. Split payments are
 * re-sized to each new cart total using a first-to-second ratio captured once per resume and reset
 * in onPause. All Rx work runs on the io scheduler, is observed on the main thread, and is mostly
 * registered in a composite disposable owned by a delegate.
 */
package com.cynenix.rider.checkout

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.braintreepayments.api.GooglePayClient
import com.braintreepayments.api.GooglePayGetTokenizationParametersCallback
import com.braintreepayments.api.PaymentMethodNonce
import com.cynenix.BiometricsAuthenticationCallback
import com.cynenix.BiometricsProvider
import com.cynenix.CurrencyFormatter
import com.cynenix.NetworkStatusProvider
import com.cynenix.SchedulerProvider
import com.cynenix.configuration.model.Payment
import com.cynenix.exception.NoNetworkException
import com.cynenix.mvp.ClearingDisposableHandler
import com.cynenix.mvp.DisposableHandler
import com.cynenix.mvp.CynenixBasePresenter
import com.cynenix.network.graphql.GraphQLErrorException
import com.cynenix.payment.interactor.ClearUserDefaultPaymentInteractor
import com.cynenix.payment.model.AmountAvailableType
import com.cynenix.payment.model.BraintreeTypes
import com.cynenix.payment.model.GooglePayConfiguration
import com.cynenix.payment.model.PaymentMethod
import com.cynenix.payment.model.PaymentProcessor
import com.cynenix.payment.processor.PaymentProcessorModule
import com.cynenix.payment.processor.TokenizationParameters
import com.cynenix.payment.repository.PaymentRepository
import com.cynenix.phrase.PhraseManager
import com.cynenix.phrase.common.toPhrase
import com.cynenix.rider.R
import com.cynenix.rider.account.ui.CreateAccountActivity
import com.cynenix.rider.account.ui.LoginActivity
import com.cynenix.rider.checkout.adapter.CheckoutMode
import com.cynenix.rider.configuration.ConfigurationManager
import com.cynenix.rider.configuration.feature.FeatureFlagType
import com.cynenix.rider.configuration.feature.FeatureManager
import com.cynenix.rider.eventtracking.events.MobilityAppEvents
import com.cynenix.rider.payment.model.NoPaymentMethodPurchaseOption
import com.cynenix.rider.payment.model.PaymentMethodPurchaseOption
import com.cynenix.rider.payment.model.SinglePaymentMethodPurchaseOption
import com.cynenix.rider.payment.model.SplitPaymentMethodPurchaseOption
import com.cynenix.rider.ticketing.getListOfFareType
import com.cynenix.rider.ticketing.totalPriceOfAllTickets
import com.cynenix.rider.transitcard.interactor.TransitCardPurchaseOptionInteractor
import com.cynenix.ticketing.model.TicketDataModel
import com.cynenix.transitcard.interactors.FetchTransitAccountsInteractor
import com.cynenix.user.module.UserModule
import com.cynenix.userSecuritySettings.UserSecuritySettingsModule
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Singles
import javax.inject.Inject
import kotlin.math.roundToInt
import timber.log.Timber

/**
 * Presenter for ProductCheckoutView that also acts as a DisposableHandler by forwarding to an
 * internal handler, so every subscription added through `subscriptions` belongs to that delegate
 * and follows its pause, resume and destroy hooks at the end of the class.
 */
class ProductCheckoutPresenter @Inject constructor(
    val configurationManager: ConfigurationManager,
    val phraseManager: PhraseManager,
    val schedulerProvider: SchedulerProvider,
    val paymentProcessorModule: PaymentProcessorModule,
    private val clearUserDefaultPaymentInteractor: ClearUserDefaultPaymentInteractor,
    private val userSecuritySettingsModule: UserSecuritySettingsModule,
    private val userModule: UserModule,
    private val featureManager: FeatureManager,
    private val checkoutModule: CheckoutModule,
    private val currencyFormatter: CurrencyFormatter,
    private val paymentRepository: PaymentRepository,
    private val biometricsProvider: BiometricsProvider,
    private val transitCardPurchaseOptionInteractor: TransitCardPurchaseOptionInteractor,
    private val fetchTransitAccountsInteractor: FetchTransitAccountsInteractor,
    private val networkStatusProvider: NetworkStatusProvider
) : CynenixBasePresenter<ProductCheckoutView>(),
    DisposableHandler {

    /**
     * Holds the real CompositeDisposable; onDisposableDestroy, onDisposablePause and
     * onDisposableResume below forward to it, so its behaviour decides when in-flight purchases
     * and lookups are disposed.
     */
    private val disposableHandler: DisposableHandler = ClearingDisposableHandler()
    override var subscriptions: CompositeDisposable
        get() = disposableHandler.subscriptions
        set(disposable) {
            // Both the getter and the setter go to the delegate, so assigning a new composite
            // replaces the delegate's own instance rather than a local copy.
            disposableHandler.subscriptions = disposable
        }

    /**
     * Cart snapshot grouped by key (removeTicket looks groups up by groupKey). Only
     * refreshCheckoutView assigns it, so it stays empty until the first cart load finishes, and
     * getTotalPrice, removeTicket, onCancel and onBackPressed all act on the last loaded state,
     * not the live cart.
     */
    private var tickets: Map<String, List<TicketDataModel>> = mapOf()
    /**
     * Loaded once in onCreate. While it is null, googlePayConfig uses its fallback and both
     * purchase-limit checks count as satisfied.
     */
    private var paymentConfig: Payment? = null

    /**
     * Share of a split payment for the second method, always set to 1 minus firstSplitRatio in
     * captureSplitRatio.
     */
    private var secondSplitRatio = 0.0
    /**
     * Share of the cart total for the first method of a split payment, e.g. amounts 300 and 700
     * give 0.3 here and 0.7 for the second.
     */
    private var firstSplitRatio = 0.0

    /**
     * Stops captureSplitRatio from overwriting the ratios on every refresh, so repeated cart
     * changes keep scaling from the proportions first seen after resume; onPause clears it.
     */
    private var splitPaymentRatiosCaptured = false
    /**
     * Written from the last readiness result in checkIfGooglePayReady and read only there, right
     * after being written.
     */
    private var googlePayReady = false

    /**
     * Within this class it starts false and is only ever set to true, when an excluded fare type
     * is found in the cart; nothing here clears it again.
     */
    internal var isThereABlackListedItemInCart = false

    /**
     * Maps the configured Google Pay settings onto a GooglePayConfiguration, treating missing
     * debit and prepaid flags as false. PaymentProcessor.valueOf throws IllegalArgumentException
     * when the configured processor string is not an exact enum constant name. Without any Google
     * Pay config it returns BRAINTREE with empty currency and country codes. Only its processor is
     * used, in purchaseWithGooglePayNonce.
     */
    private fun googlePayConfig(): GooglePayConfiguration {
        return paymentConfig?.googlePay?.let { googlePay ->
            GooglePayConfiguration(
                processor = PaymentProcessor.valueOf(googlePay.processor),
                currencyCode = googlePay.currencyCode,
                countryCode = googlePay.countryCode,
                allowDebitCard = googlePay.allowDebitCard ?: false,
                allowPrepaidCard = googlePay.allowPrepaidCard ?: false
            )
        } ?: GooglePayConfiguration(
            processor = PaymentProcessor.BRAINTREE,
            currencyCode = "",
            countryCode = "",
            allowDebitCard = false,
            allowPrepaidCard = false
        )
    }

    /**
     * Starts in EDIT_MODE. Within this class only securityModalConfirmed switches it to
     * CONFIRM_MODE and only onBackPressed switches it back. selectPaymentOption works only in
     * EDIT_MODE, and onResume uses it to restore the screen.
     */
    internal var mode: CheckoutMode = CheckoutMode.EDIT_MODE

    override fun onCreate(inState: Bundle) {
        super.onCreate(inState)

        // Read once, so configuration that changes while the presenter lives is not seen by the
        // limit checks or googlePayConfig.
        paymentConfig = configurationManager.get().riderApp.features?.config?.payment
    }

    override fun onResume() {
        super.onResume()

        // Styling and the purchase-warning state are applied before the mode switch so the
        // restored screen matches the mode kept across pause.
        view?.applyStyle(configurationManager.get().riderApp.style, mode)
        view?.setWarnOnPurchaseMessage(isWarnOnPurchaseActive(), mode)

        // Puts the view back into whichever mode the presenter was in, passing false to both view
        // calls.
        when (mode) {
            CheckoutMode.EDIT_MODE -> view?.moveToCheckoutMode(false)
            CheckoutMode.CONFIRM_MODE -> view?.moveToConfirmPurchaseMode(false)
            else -> {
                // Nothing
            }
        }

        // Offline mode applies only when the OFFLINE_MODE flag is on and there is no connection.
        // refreshCheckoutView checks this again through updateUiBasedOnNetworkStatus, but only
        // when the cart is not empty.
        if (isOfflineModeActive() && !networkStatusProvider.isConnected) {
            view?.moveToOfflineMode()
        }

        // Reloads the cart, which in turn drives totals, split amounts, purchase limits and the
        // payment option shown.
        refreshCheckoutView()
    }

    fun isOfflineModeActive(): Boolean =
        featureManager.isActive(FeatureFlagType.OFFLINE_MODE)

    fun isTransitCardActive(): Boolean =
        featureManager.isActive(FeatureFlagType.TRANSIT_CARD)

    /**
     * Picks the payment option to show for the given cart. Two fallbacks are built first: the
     * user's default method and the first Braintree method, each turned into an option with
     * createPaymentMethodPurchaseOption(false). With the TRANSIT_CARD flag on, carts holding an
     * excluded fare type keep a non-transit selection, while other carts take whatever option
     * transitCardPurchaseOptionInteractor emits. With the flag off, the current selection is
     * simply applied again.
     */
    private fun updatePaymentMethodSelectionIncludingTransitAccount(tickets: Map<String, List<TicketDataModel>>) {
        val defaultUserPaymentSelectionOption =
            paymentRepository.getUserSetDefaultPaymentMethodOrNull()?.run {
                createPaymentMethodPurchaseOption(false)
            }

        val braintreeOption =
            paymentRepository.getPaymentMethods()
                .firstOrNull { it.processor == PaymentProcessor.BRAINTREE }?.run {
                    createPaymentMethodPurchaseOption(false)
                }

        // With the transit card feature active, the purchase option depends on the fare types in the cart
        // and on the transit card. Otherwise the currently selected payment method is kept.
        if (featureManager.isActive(FeatureFlagType.TRANSIT_CARD)) {
            // The cart this emits is ignored; the excluded-fare check below uses the `tickets`
            // argument passed in by refreshCheckoutView.
            checkoutModule.getAllProductsInCart().subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.mainThread())
                .subscribe({ _ ->
                    // Are there any black listed items in the cart?
                    var blackListedItemsInCart = false
                    // Fare types of every ticket in the passed cart, compared against the excluded
                    // list from configuration.
                    val fareTypes = tickets.getListOfFareType()
                    val blackListedProducts = getBlackListedProducts()
                    // The loop stops at the first excluded fare it finds, so the selection is
                    // updated at most once per call however many excluded tickets are present.
                    var index = 0
                    while (index < blackListedProducts.size && !blackListedItemsInCart) {
                        if (fareTypes.contains(blackListedProducts[index])) {
                            blackListedItemsInCart = true

                            // With nothing selected the fallbacks are tried in order: user
                            // default, then first Braintree method, then none. For example, an
                            // excluded fare in the cart, no selection and a saved default gives
                            // the default.
                            if (checkoutModule.getSelectedPayment() == NoPaymentMethodPurchaseOption) {
                                if (defaultUserPaymentSelectionOption != null) {
                                    updatePaymentMethodOption(defaultUserPaymentSelectionOption)
                                } else if (braintreeOption != null) {
                                    updatePaymentMethodOption(braintreeOption)
                                } else {
                                    updatePaymentMethodOption(NoPaymentMethodPurchaseOption)
                                }
                            } else if (checkoutModule.getSelectedPayment().getPurchaseOption() != PaymentMethodPurchaseOption.PurchaseOption.TRANSIT_PAYMENT) {
                                updatePaymentMethodOption(checkoutModule.getSelectedPayment())
                            } else {
                                // A transit selection is dropped because the cart holds a fare
                                // type excluded from stored value.
                                updatePaymentMethodOption(NoPaymentMethodPurchaseOption)
                            }
                            isThereABlackListedItemInCart = true
                        }
                        ++index
                    }
                    // Without excluded fares, the interactor's option replaces whatever was
                    // selected, including a method the user picked.
                    if (!blackListedItemsInCart) {
                        transitCardPurchaseOptionInteractor.observable()
                            .subscribeOn(schedulerProvider.io())
                            .observeOn(schedulerProvider.mainThread())
                            .subscribe({ purchaseOption ->
                                updatePaymentMethodOption(purchaseOption)
                                // Only a transit selection also updates the checkout button from
                                // the first transit account.
                                if (purchaseOption.getPurchaseOption() == PaymentMethodPurchaseOption.PurchaseOption.TRANSIT_PAYMENT) {
                                    updateCheckoutButtonStateBasedOnCartTotal()
                                }
                            }) { throwable: Throwable? ->
                                Timber.e(
                                    throwable,
                                    "Failed to determine transit card value"
                                )
                                // If the transit option cannot be determined, the selection falls
                                // back to none, which disables checkout through
                                // hasSatisfiedAllAgencyMinMaxConditions on the next refresh.
                                updatePaymentMethodOption(NoPaymentMethodPurchaseOption)
                            }
                    }
                }) { throwable: Throwable ->
                    view?.showErrorMessage(R.string.ra_common_error)
                    // Loading the cart failed; the user sees the generic error and the selection
                    // is left as it was.
                    Timber.e(throwable, "Error getting google payment data")
                }
        } else {
            // This re-applies the selection on every refresh, so a Google Pay or
            // split-with-Google-Pay option goes through processor setup and the readiness check
            // each time.
            updatePaymentMethodOption(checkoutModule.getSelectedPayment())
        }
    }

    private fun getBlackListedProducts(): List<String> {
        // Fare types excluded from stored-value payment. If any link in the config chain is
        // missing the list is empty, so nothing is treated as excluded.
        return configurationManager.get().riderApp.features?.config?.payment?.storedValue?.excludeFareTypes ?: listOf()
    }

    /**
     * Sum of the cached cart in hundredths of the currency unit, the same unit the currency
     * formatter and the min/max limits use.
     */
    fun getTotalPrice(): Int = tickets.totalPriceOfAllTickets()

    /**
     * Entry point of the confirm button. It checks the transit balance again when transit payment
     * is selected, and otherwise goes straight to the purchase branches.
     */
    fun onConfirmSelected() {
        val selectedPayment = checkoutModule.getSelectedPayment()

        // If transit card is selected confirm it still has a positive balance.
        if (featureManager.isActive(FeatureFlagType.TRANSIT_CARD) && selectedPayment.getPurchaseOption() == PaymentMethodPurchaseOption.PurchaseOption.TRANSIT_PAYMENT) {
            // Accounts are fetched again so the balance checked is the current one, not the one
            // shown when the option was picked.
            fetchTransitAccountsInteractor.observable()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe({ accounts ->
                    val balance = accounts?.firstOrNull()?.storedValue?.balance
                    // Uses the first account only. A null balance skips the check. For example,
                    // balance 500 with total 650, or balance -20 with any total, shows the
                    // insufficient-funds dialog, which fetches the accounts once more to render
                    // it.
                    if (balance != null && (balance < 0 || getTotalPrice() > balance)) {
                        // balance will be negative if they're too far in the red
                        showInsufficientFundsDialog()
                    } else {
                        // Balance covers the cart, so the purchase continues as for any other
                        // option. A failed account fetch above is only logged and the purchase
                        // does not proceed.
                        proceedWithPaymentSelection(selectedPayment)
                    }
                }) { throwable: Throwable ->
                    Timber.e(
                        throwable
                    )
                }
        } else {
            proceedWithPaymentSelection(selectedPayment)
        }
    }

    /**
     * Routes the selection to its purchase path. No selection does nothing. Google Pay starts
     * tokenization for the whole cart. Split checks smart-benefit coverage on both sides, then
     * sends only a Google Pay side's amount to Google Pay, or buys directly. Every other option is
     * handled as a single method and bought directly unless smart benefits cannot cover the cart.
     */
    private fun proceedWithPaymentSelection(selectedPayment: PaymentMethodPurchaseOption) {
        when (selectedPayment) {
            is NoPaymentMethodPurchaseOption -> Unit // Nothing to do here
            else -> when (selectedPayment.getPurchaseOption()) {
                // No amount is passed, so prepareGooglePaymentData later sums the cart itself.
                PaymentMethodPurchaseOption.PurchaseOption.GOOGLE_PAY -> subscribeToGooglePayTokenizationParameters()
                PaymentMethodPurchaseOption.PurchaseOption.SPLIT_PAYMENT -> {
                    val splitPayment = selectedPayment as SplitPaymentMethodPurchaseOption
                    // Either side can block the purchase; e.g. a smart-benefit first side with 400
                    // available and a firstPaymentAmount of 500 shows the dialog.
                    if (isInsufficientSmartBenefit(splitPayment.firstPaymentMethod, splitPayment.firstPaymentAmount) ||
                        isInsufficientSmartBenefit(splitPayment.secondPaymentMethod, splitPayment.secondPaymentAmount)
                    ) {
                        showSmartBenefitsInsufficientFundsDialog()
                    } else if (isGooglePayPaymentMethod(splitPayment.firstPaymentMethod)) {
                        // Only this side's amount goes into the Google Pay request; no purchase
                        // starts here, it waits for the nonce in purchaseWithGooglePayNonce.
                        subscribeToGooglePayTokenizationParameters(splitPayment.firstPaymentAmount)
                    } else if (isGooglePayPaymentMethod(splitPayment.secondPaymentMethod)) {
                        subscribeToGooglePayTokenizationParameters(splitPayment.secondPaymentAmount)
                    } else {
                        purchaseProduct(selectedPayment)
                    }
                }
                else -> {
                    val singlePayment = selectedPayment as SinglePaymentMethodPurchaseOption
                    // A single smart-benefit method must cover the full cart total from the cached
                    // tickets.
                    if (isInsufficientSmartBenefit(singlePayment.paymentMethod, tickets.totalPriceOfAllTickets())) {
                        showSmartBenefitsInsufficientFundsDialog()
                    } else if (singlePayment.paymentMethod != null) {
                        purchaseProduct(selectedPayment)
                    }
                }
            }
        }
    }

    /**
     * True only when processor and amountAvailableType are both SMART_BENEFIT and the available
     * amount is below the charge. A null amountAvailable counts as 0, so any positive charge
     * fails, and a null method is never insufficient.
     */
    private fun isInsufficientSmartBenefit(paymentMethod: PaymentMethod?, paymentAmount: Int): Boolean =
        paymentMethod?.processor == PaymentProcessor.SMART_BENEFIT &&
            paymentMethod.amountAvailableType == AmountAvailableType.SMART_BENEFIT &&
            (paymentMethod.amountAvailable ?: 0) < paymentAmount

    /**
     * A method counts as Google Pay only when Braintree is the processor and the Braintree type is
     * GOOGLE_PAY.
     */
    private fun isGooglePayPaymentMethod(paymentMethod: PaymentMethod?): Boolean =
        paymentMethod?.processor == PaymentProcessor.BRAINTREE &&
            PaymentMethod.getBraintreeType(paymentMethod) == BraintreeTypes.GOOGLE_PAY

    private fun showSmartBenefitsInsufficientFundsDialog() {
        view?.showSmartBenefitsInsufficientFundsDialog()
        // The loading view is switched off because the purchase stops here.
        view?.toggleLoadingView(false)
    }

    /**
     * Submits the purchase through the checkout module. The loading view turns on at subscription
     * and off again in doFinally whatever the outcome; on success the split dialog is reset and
     * the view navigates with the size of the result, and on failure onPurchaseError picks the
     * message.
     */
    private fun purchaseProduct(paymentMethodPurchaseOption: PaymentMethodPurchaseOption) {
        subscriptions.add(
            checkoutModule
                .purchaseProducts(paymentMethodPurchaseOption)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .doOnSubscribe { view?.toggleLoadingView(true) }
                .doFinally { view?.toggleLoadingView(false) }
                .subscribe(
                    {
                        view?.resetSplitPaymentDialog()
                        // it.size is the number of items in the purchase result, passed on to the
                        // main screen.
                        view?.navigateToMainActivityAfterPurchase(it.size)
                        view?.toggleLoadingView(false)
                    }, {
                        onPurchaseError(it)
                    }
                ))
    }

    /**
     * Used after an inventory conflict: it clears the selection in both module and view, empties
     * the cart, and sends the user back to pick tickets.
     */
    fun onRestartPurchase() {
        view?.toggleLoadingView(true)

        // The selection is cleared before the cart so a stale split or Google Pay option is not
        // applied to the next cart.
        updatePaymentMethodOption(NoPaymentMethodPurchaseOption)
        view?.resetSplitPaymentDialog()

        subscriptions.add(
            checkoutModule.removeProducts(tickets.values.flatten())
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe({
                    view?.toggleLoadingView(false)
                    view?.navigateToTicketSelection()
                }, {
                    view?.toggleLoadingView(false)
                    Timber.e(
                        it,
                        "Error clearing cart onRestartPurchase. Dropping back to MainActivity, as if user cancelled purchase,\nto ensure stable state."
                    )
                    // On failure the user is sent to the main screen rather than ticket selection,
                    // so they are not left on a half-cleared cart.
                    view?.navigateToMainActivity()
                })
        )
    }

    /**
     * Logs under REPORT_TAG, then picks the message by error type: GraphQL errors show the phrase
     * for their error slug, with an inventory conflict offering a restart, a missing network shows
     * the network title, and anything else shows the generic error.
     */
    private fun onPurchaseError(throwable: Throwable) {
        Timber.tag("REPORT_TAG").e(throwable, "Unable to purchase products")
        when (throwable) {
            is GraphQLErrorException -> {
                // Only internal and unknown GraphQL errors keep the current purchase transaction
                // id; every other GraphQL error asks the module for a new one before the user
                // retries.
                if (throwable !is GraphQLErrorException.GraphQlErrorInternalException &&
                    throwable !is GraphQLErrorException.GraphQlUnknownErrorException
                ) {
                    // Not an internal or unknown error, so refresh the purchase transaction id.
                    subscriptions.add(
                        checkoutModule.updatePurchaseTransactionId().subscribeOn(schedulerProvider.io())
                            .observeOn(schedulerProvider.mainThread()).subscribe {
                                // Nothing more to be done here
                            })
                }

                if (throwable is GraphQLErrorException.PurchaseServiceConflictInventoryException) {
                    // The restart dialog gets the slug's phrase even when it resolves to null; no
                    // generic fallback is used on this branch.
                    view?.showRestartPurchaseDialog(throwable.errorSlug().toPhrase(phraseManager))
                } else {
                    // Show the phrase for the error slug, falling back to a generic error.
                    view?.showErrorMessage(
                        throwable.errorSlug().toPhrase(phraseManager)
                            ?: phraseManager.get(R.string.ra_common_error)
                    )
                }
            }
            is NoNetworkException -> {
                // NoNetworkException gets the network error title instead of the generic message.
                view?.showErrorMessage(R.string.ra_generic_network_error_title)
            }
            else -> {
                view?.showErrorMessage(R.string.ra_common_error)
            }
        }
    }

    /**
     * First step after tapping checkout; it reads the stored flag that says whether the user was
     * ever offered purchase security.
     */
    fun onCheckoutSelected() {
        subscriptions.add(
            userSecuritySettingsModule.hasRequestedSecurePurchaseSetting()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(
                    {
                        // true means the opt-in prompt was already shown, so the saved validation
                        // settings are applied; false shows the opt-in prompt.
                        if (it) {
                            // User already saw the modal to secure purchases. Up to user to submit purchase or not now
                            // (and if they have the security to validate each purchase set).
                            displayValidationDialogThenTransitionToCheckoutConfirmation()
                        } else {
                            // User has not yet seen the modal, show it to them to allow them to secure purchasing
                            promptUserToSecurePurchase()
                        }
                    },
                    {
                        Timber.tag("REPORT_TAG")
                            .e(
                                it,
                                "Unable to check 'secure purchase option ever shown' shared preference.\nMoving user ahead with unsecured purchase so as not to block them from purchases"
                            )
                        // If the flag cannot be read, confirm mode is entered without any
                        // validation.
                        securityModalConfirmed() // Let user move ahead with unsecured purchase
                    }
                )
        )
    }

    /**
     * Callback for the first-time opt-in prompt: a successful biometric check turns on both
     * purchase validation and fingerprint use and enters confirm mode.
     */
    private fun createBiometricsPurchaseConfirmationCallback(): BiometricsAuthenticationCallback {
        return object : BiometricsAuthenticationCallback {
            override fun onSuccess() {
                // Both settings are saved asynchronously and securityModalConfirmed runs without
                // waiting for either save.
                updateShouldRequirePurchaseValidation(true)
                updateShouldValidateWithFingerprint(true)
                securityModalConfirmed()
            }

            override fun onFallbackToPassword() {
                // Falls back to the password dialog with true, unlike the validation callback
                // which passes false.
                view?.showSecurityDialog(true)
            }
        }
    }

    /**
     * Callback for validating a purchase with settings already saved: success just enters confirm
     * mode and changes no settings.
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
     * Called when the user accepts the opt-in prompt. With biometrics registered it authenticates
     * through the provider, which promptUserToSecurePurchase gave to the view together with the
     * purchase-confirmation callback; otherwise the password dialog opens.
     */
    fun onConfirmSecurePurchase() {
        if (biometricsProvider.hasBiometricsRegistered()) {
            biometricsProvider.authenticate()
        } else {
            view?.showSecurityDialog(true)
        }
    }

    private fun promptUserToSecurePurchase() {
        view?.initializeBiometricsPromptForProductCheckout(
            biometricsProvider,
            createBiometricsPurchaseConfirmationCallback()
        )
        // The prompt is told whether biometrics are registered on the device.
        view?.promptUserToSecurePurchase(biometricsProvider.hasBiometricsRegistered())
    }

    /**
     * Reads both security settings together and applies them: validation with fingerprint uses the
     * biometric prompt, validation without fingerprint uses the password dialog, and no validation
     * goes straight to confirm mode.
     */
    private fun displayValidationDialogThenTransitionToCheckoutConfirmation() {
        subscriptions.add(
            Singles.zip(
                userSecuritySettingsModule.shouldPurchaseRequireValidation(),
                userSecuritySettingsModule.shouldUseFingerprintForSecureCheck()
            ).subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.mainThread()).subscribe(
                { (shouldRequireValidation, shouldUseFingerprint) ->
                    if (shouldRequireValidation) {
                        if (shouldUseFingerprint) {
                            view?.apply {
                                initializeBiometricsPromptForProductCheckout(
                                    biometricsProvider,
                                    createBiometricsForValidationCallback()
                                )
                                // Authentication starts only after the view has been given this
                                // callback, so the result goes to the validation callback and not
                                // the opt-in one.
                                biometricsProvider.authenticate()
                            }
                        } else {
                            view?.showSecurityDialog(false)
                        }
                    } else {
                        // User has not set security, let them move ahead
                        securityModalConfirmed()
                    }
                },
                {
                    // On a read error nothing else happens, so the user stays in edit mode and can
                    // tap checkout again.
                    Timber.e(it, "Unable to check 'secure purchase' shared preference")
                }
            )
        )
    }

    /**
     * Saves whether purchases need validation. Nothing waits for the result, and a failed save is
     * only logged.
     */
    fun updateShouldRequirePurchaseValidation(shouldSecurePurchase: Boolean) {
        subscriptions.add(
            userSecuritySettingsModule.updatePurchaseValidationRequired(shouldSecurePurchase)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(
                    {
                        Timber.d("User preference updated for option to secure purchases")
                        // Nothing to do here
                    },
                    {
                        Timber.e(it, "Unable to save the user preference to secure purchases")
                    }
                )
        )
    }

    /**
     * Saves whether fingerprint is used for validation; the analytics event is tracked only when
     * it is turned on.
     */
    fun updateShouldValidateWithFingerprint(shouldSecureWithFingerprint: Boolean) {
        if (shouldSecureWithFingerprint) {
            MobilityAppEvents.TICKET_HUB_FTUX_TOUCH_ID.track()
        }

        subscriptions.add(
            userSecuritySettingsModule.updateShouldUseFingerprint(shouldSecureWithFingerprint)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(
                    {
                        Timber.d("User preference updated for using fingerprint setting")
                        // Nothing to do here
                    },
                    {
                        Timber.e(it, "Unable to save user preference updated for using fingerprint setting")
                    }
                )
        )
    }

    /**
     * Within this class the only way into CONFIRM_MODE; every security path ends here once it
     * passes.
     */
    fun securityModalConfirmed() {
        mode = CheckoutMode.CONFIRM_MODE
        view?.moveToConfirmPurchaseMode()
    }

    /**
     * With a split selected and the view asking for it, the user is asked about the split amounts
     * before leaving to add a product; otherwise adding starts at once.
     */
    fun addAnotherProduct() {
        if (shouldSeeSplitAmountChangeDialog(checkoutModule.getSelectedPayment())) {
            // obtain confirmation from user to update the split payment amounts
            // before adding another product to cart
            view?.showSplitPaymentTicketCountDialog(true)
        } else {
            MobilityAppEvents.TICKET_HUB_ADD_ANOTHER_TICKET.track()
            view?.initiateAddAnotherProduct()
        }
    }

    /**
     * Stores the option in the checkout module first, so later getSelectedPayment calls see it,
     * and then renders it.
     */
    private fun updatePaymentMethodOption(paymentMethodPurchaseOption: PaymentMethodPurchaseOption) {
        checkoutModule.updatePaymentMethod(paymentMethodPurchaseOption)
        updateViewWithPaymentOption(paymentMethodPurchaseOption)
    }

    /**
     * Google Pay options are not shown directly: they go through processor setup and the readiness
     * check, which either shows them or replaces them with none.
     */
    private fun updateViewWithPaymentOption(selectedPayment: PaymentMethodPurchaseOption) {
        when (selectedPayment.getPurchaseOption()) {
            PaymentMethodPurchaseOption.PurchaseOption.GOOGLE_PAY -> setupPaymentProcessorModuleForGooglePay(
                selectedPayment
            )
            PaymentMethodPurchaseOption.PurchaseOption.SPLIT_PAYMENT -> {
                val paymentOption = selectedPayment as SplitPaymentMethodPurchaseOption
                // A split with a Google Pay method on either side needs the same setup before it
                // can be shown.
                if (isGooglePayPaymentMethod(paymentOption.firstPaymentMethod) ||
                    isGooglePayPaymentMethod(paymentOption.secondPaymentMethod)
                ) {
                    setupPaymentProcessorModuleForGooglePay(selectedPayment)
                } else {
                    view?.setPaymentOption(selectedPayment)
                }
            }
            else -> view?.setPaymentOption(selectedPayment)
        }
    }

    fun selectPaymentOption() {
        // Choosing a payment method only works in edit mode; a logged-out user gets the
        // connect-account dialog with true instead.
        if (mode == CheckoutMode.EDIT_MODE) {
            subscriptions.add(
                userModule.isLoggedIn().subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.mainThread())
                    .subscribe({ loggedIn ->
                        if (loggedIn) {
                            view?.navigateToPaymentSelection()
                        } else {
                            view?.showConnectAccountDialog(true)
                        }
                    }, { throwable ->
                        Timber.e(throwable, "Error checking if user logged in: ${throwable.message}")
                    })
            )
        }
    }

    /**
     * Checks before purchase: a logged-out user gets the connect-account dialog with false, a
     * missing method gets the add-payment dialog, and otherwise the purchase-limit message is
     * announced.
     */
    fun validatePaymentSelection() {
        subscriptions.add(
            userModule.isLoggedIn()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe({ loggedIn ->
                    if (!loggedIn) {
                        view?.showConnectAccountDialog(false)
                    } else {
                        if (checkoutModule.getSelectedPayment() is NoPaymentMethodPurchaseOption) {
                            view?.showAddPaymentMethodDialog()
                        } else {
                            view?.announcePurchaseLimitMessage()
                        }
                    }
                }, { throwable ->
                    Timber.e(throwable, "Error checking if user logged in: ${throwable.message}")
                })
        )
    }

    /**
     * Adds one ticket. Success and failure both continue to the split check or a refresh, so the
     * screen reloads the real cart even when the add failed.
     */
    fun addTicket(ticketDataModel: TicketDataModel) {
        subscriptions.add(
            checkoutModule.addProducts(listOf(ticketDataModel))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe({
                    checkIfShouldShowSplitAmountChangeDialog()
                }, {
                    checkIfShouldShowSplitAmountChangeDialog()
                    Timber.e(it, "Error adding ticket with productId: ${ticketDataModel.productId}")
                })
        )
    }

    /**
     * True only for a split selection when the view says the change dialog should show; a null
     * view gives false.
     */
    private fun shouldSeeSplitAmountChangeDialog(selectedPaymentMethodOption: PaymentMethodPurchaseOption): Boolean {
        return if (selectedPaymentMethodOption.getPurchaseOption() == PaymentMethodPurchaseOption.PurchaseOption.SPLIT_PAYMENT) {
            view?.shouldSeeSplitChangeDialog() == true
        } else {
            false
        }
    }

    /**
     * Removing the last ticket in the cart becomes a cancellation, removing the last ticket of a
     * group asks for confirmation, and anything else is removed at once. For example, with groups
     * A:[t1,t2] and B:[t3], removing t3 opens the confirmation and removing t1 does not.
     */
    fun removeTicket(ticketDataModel: TicketDataModel) {
        if (tickets.values.sumBy { it.size } <= 1) {
            view?.showCancellationDialog(totalNumTickets(tickets), true)
        } else if (tickets[ticketDataModel.groupKey]?.size == 1) {
            view?.showRemoveTicketDialog(ticketDataModel)
        } else {
            removeTicketConfirmed(ticketDataModel)
        }
    }

    /**
     * After a confirmed removal, success and failure both reload the view or show the split
     * dialog, as in addTicket.
     */
    fun removeTicketConfirmed(ticketDataModel: TicketDataModel) {
        subscriptions.add(
            checkoutModule.removeProducts(listOf(ticketDataModel))
                .subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.mainThread())
                .subscribe({
                    checkIfShouldShowSplitAmountChangeDialog()
                }, {
                    checkIfShouldShowSplitAmountChangeDialog()
                    Timber.e(it, "Error removing product: ${ticketDataModel.productId}")
                })
        )
    }

    /**
     * When the dialog is shown the refresh is deferred; handleSplitPaymentTicketDialogClick(false)
     * runs it after the user answers.
     */
    private fun checkIfShouldShowSplitAmountChangeDialog() {
        if (shouldSeeSplitAmountChangeDialog(checkoutModule.getSelectedPayment())) {
            // show dialogue to prompt user if they want to update the amounts
            // before rerendering other ui elements
            view?.showSplitPaymentTicketCountDialog(false)
        } else {
            refreshCheckoutView()
        }
    }

    fun onCancel() {
        // With tickets cached the user must confirm the cancellation; an empty cache leaves at
        // once.
        if (tickets.isNotEmpty()) {
            view?.showCancellationDialog(totalNumTickets(tickets), false)
        } else {
            view?.resetSplitPaymentDialog()
            view?.navigateToMainActivity()
        }
    }

    /**
     * Formats hundredths of the currency unit with the currency symbol for the total and the
     * accessibility description.
     */
    private fun displayTicketCost(ticketCost: Int): String =
        currencyFormatter.formatHundredthsToAmountWithSymbol(ticketCost)

    /**
     * Counts tickets across all groups, not the number of groups.
     */
    private fun totalNumTickets(tickets: Map<String, List<TicketDataModel>>) = tickets.values.sumBy { it.size }

    /**
     * In confirm mode Back returns to edit mode and re-evaluates the warning, which hides it. In
     * edit mode, with more than one group it removes the first group by map iteration order, and
     * with one group it clears the whole checkout. With an empty cache nothing happens and the
     * view does not move back.
     */
    fun onBackPressed() {
        when (mode) {
            CheckoutMode.CONFIRM_MODE -> {
                view?.moveToCheckoutMode()
                mode = CheckoutMode.EDIT_MODE
                view?.setWarnOnPurchaseMessage(isWarnOnPurchaseActive(), mode)
            }
            else -> {
                val productIds = tickets.keys
                if (!productIds.isEmpty()) {
                    val product = tickets[productIds.first()]
                    if (productIds.size > 1 && product != null) {
                        // Removing this group does not refresh the cache; the view moves back even
                        // if the removal failed.
                        subscriptions.add(
                            checkoutModule.removeProducts(product)
                                .subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.mainThread())
                                .subscribe({
                                    view?.moveBack()
                                }, {
                                    Timber.e(it, "Unable to remove last cart item")
                                    view?.moveBack()
                                })
                        )
                    } else {
                        subscriptions.add(
                            checkoutModule.clearCheckout().subscribeOn(schedulerProvider.io())
                                .observeOn(schedulerProvider.mainThread())
                                .subscribe({
                                    view?.resetSplitPaymentDialog()
                                    view?.moveBack()
                                }, {
                                    Timber.e("Error clearing cart, $it")
                                    view?.moveBack()
                                })
                        )
                    }
                }
            }
        }
    }

    fun cancellationConfirmed(fromDecrement: Boolean) {
        if (fromDecrement) {
            // Tracks which flow the cancellation came from before clearing the cart.
            MobilityAppEvents.TICKET_HUB_CANCEL_PURCHASE_DECREMENT_CART.track()
        } else {
            MobilityAppEvents.TICKET_HUB_CANCEL_PURCHASE_FROM_CART.track()
        }
        subscriptions.add(
            checkoutModule.clearCheckout()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe({
                    view?.resetSplitPaymentDialog()
                    view?.navigateToMainActivity()
                }, {
                    Timber.e("Failed clearing cart")
                    // The user goes to the main screen even when clearing fails.
                    view?.navigateToMainActivity()
                })
        )
    }

    fun finishQuickAddTransitValue() {
        // Selects the first STORED_VALUE method after a quick transit top-up, setting the module
        // and the view directly instead of through updatePaymentMethodOption, then updates the
        // button from the transit account. With no such method nothing changes.
        paymentRepository.getPaymentMethods().firstOrNull { it.processor == PaymentProcessor.STORED_VALUE }?.let {
            checkoutModule.updatePaymentMethod(it.createPaymentMethodPurchaseOption())
            view?.setPaymentOption(it.createPaymentMethodPurchaseOption())
            updateCheckoutButtonStateBasedOnCartTotal()
        }
    }

    /**
     * Fetches the transit accounts and shows the dialog for the first; with no accounts no dialog
     * appears and a failure is only logged.
     */
    fun showInsufficientFundsDialog() {
        subscriptions.add(
            fetchTransitAccountsInteractor.observable()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe({ accounts ->
                    accounts?.firstOrNull()?.let { view?.showInsufficientFundsDialog(it) }
                }) { throwable ->
                    Timber.e(
                        throwable
                    )
                }
        )
    }

    /**
     * First step of Google Pay: gets a processor auth token, sets up the payment processor module
     * with the view's activity, and once setup calls back, checks readiness with the view's Google
     * Pay client.
     */
    private fun setupPaymentProcessorModuleForGooglePay(paymentMethodPurchaseOption: PaymentMethodPurchaseOption) {
        subscriptions.add(
            paymentProcessorModule.getProcessorAuthToken().subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe({ authToken ->
                    val activity = view?.getActivity() as AppCompatActivity
                    // The readiness check runs only from the setup callback and only if the view
                    // still has a Google Pay client.
                    paymentProcessorModule.setup(
                        activity,
                        authToken,
                        // Once the processor is set up, check whether Google Pay can be used
                        { _: Unit ->
                            view?.getGooglePayClient()?.let { googlePayClient ->
                                checkIfGooglePayReady(paymentMethodPurchaseOption, googlePayClient)
                            }
                        }
                    )
                }, { _: Throwable? ->
                    Timber.e(
                        "Error retrieving the required payment processor auth token"
                    )
                })
        )
    }

    private fun checkIfGooglePayReady(
        paymentMethodPurchaseOption: PaymentMethodPurchaseOption,
        googlePayClient: GooglePayClient
    ) {
        // Asks the view whether Google Pay can be used with this client and applies the answer.
        view?.let { view ->
            subscriptions.add(
                view.isGooglePayReadyToPay(googlePayClient).subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.mainThread())
                    .subscribe({ ready ->
                        googlePayReady = ready
                        // When ready, the option is shown in the view; it is already stored in the
                        // checkout module.
                        if (googlePayReady) {
                            view.setPaymentOption(paymentMethodPurchaseOption)
                        } else {
                            updatePaymentMethodOption(NoPaymentMethodPurchaseOption)
                            // When not ready, the selection becomes none and the user's saved
                            // default is cleared, so later refreshes do not pick Google Pay again
                            // through the default fallback.
                            clearUserDefaultPaymentInteractor.observable().subscribe()
                        }
                    }, { throwable ->
                        Timber.e(throwable, "Error determining Google pay status")
                        // An error in the check clears the selection but keeps the saved default.
                        updatePaymentMethodOption(NoPaymentMethodPurchaseOption)
                    })
            )
        }
    }

    /**
     * Wraps the Google Pay client's callback in a Single that succeeds when both the parameters
     * and the allowed card networks are non-null.
     */
    private fun getGooglePayTokenizationParameters(): Single<TokenizationParameters> =
        Single.create { emitter ->
            val callback = GooglePayGetTokenizationParametersCallback { parameters, allowedCardNetworks ->
                if (parameters != null && allowedCardNetworks != null) {
                    emitter.onSuccess(TokenizationParameters(parameters, allowedCardNetworks))
                }
            }

            view?.getGooglePayClient()?.getTokenizationParameters(callback)
        }

    private fun subscribeToGooglePayTokenizationParameters(totalCostCents: Int? = null) {
        // Loading turns on here; it is turned off again only on the error paths below and those in
        // prepareGooglePaymentData.
        view?.toggleLoadingView(true)
        view?.let { view ->
            subscriptions.add(
                getGooglePayTokenizationParameters()
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.mainThread())
                    .subscribe({ tokenizationParameters ->
                        prepareGooglePaymentData(tokenizationParameters, totalCostCents)
                    }, { throwable ->
                        view.toggleLoadingView(false)
                        view.showErrorMessage(R.string.ra_common_error)
                        Timber.e(throwable, "Error getting google pay tokenization parameters")
                    })
            )
        }
    }

    /**
     * Works out the amount to request: a null amount means the whole cart, loaded again from the
     * checkout module, while a given amount (one split side) is used as is. Either way it is
     * formatted without a symbol before the payment-data request.
     */
    private fun prepareGooglePaymentData(tokenizationParameters: TokenizationParameters, totalCostCents: Int? = null) {
        view?.let { view ->
            if (totalCostCents == null) {
                subscriptions.add(
                    checkoutModule.getAllProductsInCart()
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.mainThread())
                        .map { products -> products.totalPriceOfAllTickets() }
                        .subscribe({ totalCostCents ->
                            subscribeToGooglePayPaymentData(
                                tokenizationParameters,
                                currencyFormatter.formatHundredthsToAmount(totalCostCents)
                            )
                        }, { throwable ->
                            view.toggleLoadingView(false)
                            view.showErrorMessage(R.string.ra_common_error)
                            Timber.e(throwable, "Error getting google payment data")
                        })
                )
            } else {
                subscribeToGooglePayPaymentData(
                    tokenizationParameters,
                    currencyFormatter.formatHundredthsToAmount(
                        totalCostCents
                    )
                )
            }
        }
    }

    /**
     * Builds the Google Pay request through the payment processor module and hands it to the view
     * to launch with the client; a failure is only logged.
     */
    private fun subscribeToGooglePayPaymentData(tokenizationParameters: TokenizationParameters, totalCost: String) {
        view?.let { view ->
            view.getGooglePayClient()?.let { googlePayClient ->
                subscriptions.add(
                    paymentProcessorModule
                        .requestGooglePaymentData(totalCost, tokenizationParameters)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.mainThread())
                        .subscribe({ googlePayRequest ->
                            view.requestGooglePayment(googlePayClient, googlePayRequest)
                        }, { throwable ->
                            Timber.e("Error making google pay request: $throwable")
                        })
                )
            }
        }
    }

    /**
     * Builds a purchase from a Google Pay nonce: a PaymentMethod with the configured processor and
     * the nonce string, as a single GOOGLE_PAY option to be stored. For a split selection only the
     * Google Pay side is replaced, keeping both amounts and all new-card and store flags. A split
     * without a Google Pay side buys with the single option.
     */
    fun purchaseWithGooglePayNonce(paymentMethodNonce: PaymentMethodNonce) {
        val googlePaymentMethod = PaymentMethod(
            null,
            null,
            googlePayConfig().processor,
            paymentMethodNonce.string
        )

        var googlePaymentOption: PaymentMethodPurchaseOption = SinglePaymentMethodPurchaseOption(
            googlePaymentMethod,
            PaymentMethodPurchaseOption.PurchaseOption.GOOGLE_PAY,
            shouldStorePayment = true
        )

        val selectedPayment = checkoutModule.getSelectedPayment()
        if (selectedPayment is SplitPaymentMethodPurchaseOption) {
            if (isGooglePayPaymentMethod(selectedPayment.firstPaymentMethod)) {
                googlePaymentOption = SplitPaymentMethodPurchaseOption(
                    googlePaymentMethod,
                    selectedPayment.secondPaymentMethod,
                    selectedPayment.firstPaymentAmount,
                    selectedPayment.secondPaymentAmount,
                    selectedPayment.firstPaymentIsNewCard,
                    selectedPayment.secondPaymentIsNewCard,
                    selectedPayment.firstPaymentShouldStore,
                    selectedPayment.secondPaymentShouldStore
                )
            } else if (isGooglePayPaymentMethod(selectedPayment.secondPaymentMethod)) {
                googlePaymentOption = SplitPaymentMethodPurchaseOption(
                    selectedPayment.firstPaymentMethod,
                    googlePaymentMethod,
                    selectedPayment.firstPaymentAmount,
                    selectedPayment.secondPaymentAmount,
                    selectedPayment.firstPaymentIsNewCard,
                    selectedPayment.secondPaymentIsNewCard,
                    selectedPayment.firstPaymentShouldStore,
                    selectedPayment.secondPaymentShouldStore
                )
            }
        }

        // Goes through the same purchase flow as the other methods, with its loading and error
        // handling.
        purchaseProduct(googlePaymentOption)
    }

    /**
     * Central refresh: reloads the cart into `tickets`, then either leaves for the main screen
     * when it is empty or re-renders style, items, totals and count, resizes split amounts,
     * applies the purchase limits, picks the payment option and sets online/offline state, in that
     * order.
     */
    fun refreshCheckoutView() {
        subscriptions.add(
            checkoutModule.getAllProductsInCart()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe({ newTickets ->
                    tickets = newTickets
                    // Read once before the split recalculation, which changes this same object's
                    // amounts in place, so the limit check and re-render see the new amounts.
                    val selectedPayment = checkoutModule.getSelectedPayment()

                    // An empty cart, e.g. after the last ticket was removed elsewhere, ends
                    // checkout.
                    if (tickets.isEmpty()) {
                        view?.resetSplitPaymentDialog()
                        view?.navigateToMainActivity()
                    } else {
                        view?.applyStyle(configurationManager.get().riderApp.style, mode)

                        view?.setData(tickets)

                        // In hundredths of the currency unit; formatted for display and passed on
                        // as the split recalculation's ticket cost.
                        val totalPrice = tickets.totalPriceOfAllTickets()
                        view?.updateCheckoutButtonContentDescription(
                            displayTicketCost(totalPrice),
                            totalNumTickets(tickets)
                        )
                        view?.updateTotalPrice(displayTicketCost(totalPrice))
                        view?.updateTotalNumberTickets(totalNumTickets(tickets))

                        // look for situations where we need to update the smart
                        // benefit values used in split payment
                        reCalculateSplitPaymentAmounts(selectedPayment, totalPrice)

                        view?.setCheckoutMinMaxSatisfied(
                            hasSatisfiedAllAgencyMinMaxConditions(
                                selectedPayment,
                                tickets
                            )
                        )

                        updatePaymentMethodSelectionIncludingTransitAccount(tickets)

                        updateUiBasedOnNetworkStatus()
                    }
                }, {
                    Timber.e(it, "Error getting cart, getTicketsMap and counts")
                })
        )
    }

    private fun updateUiBasedOnNetworkStatus() {
        // Same rule as in onResume; reaching the else branch also returns the view to online mode
        // after offline mode.
        if (featureManager.isActive(FeatureFlagType.OFFLINE_MODE) && !networkStatusProvider.isConnected) {
            view?.moveToOfflineMode()
        } else {
            view?.moveToOnlineMode()
        }
    }

    /**
     * Updates the checkout button state based on the first transit account
     */
    private fun updateCheckoutButtonStateBasedOnCartTotal() {
        // Called after a transit option is applied and after a quick top-up; with no accounts the
        // view is not updated.
        fetchTransitAccountsInteractor.observable()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.mainThread())
            .subscribe({ accounts ->
                accounts?.firstOrNull()?.let {
                    view?.updateCheckoutStateBasedOnTransitAccount(it)
                }
            }) { throwable ->
                Timber.e(
                    throwable
                )
            }
    }

    /**
     * Same account-based update as above, done only when the TRANSIT_CARD flag is on.
     */
    private fun updateCheckoutButtonStateBasedOnNoPaymentMethodSelected() {
        if (featureManager.isActive(FeatureFlagType.TRANSIT_CARD)) {
            fetchTransitAccountsInteractor.observable()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe({ accounts ->
                    accounts?.firstOrNull()?.let {
                        view?.updateCheckoutStateBasedOnTransitAccount(it)
                    }
                }) { throwable ->
                    Timber.e(
                        throwable
                    )
                }
        }
    }

    /**
     * Re-calculates the transaction amounts for a split transaction
     * when the ticket cost no longer matches the split amounts,
     * taking the smart benefit availability into account.
     */
    private fun reCalculateSplitPaymentAmounts(
        selectedPayment: PaymentMethodPurchaseOption,
        ticketCost: Int
    ) {
        (selectedPayment as? SplitPaymentMethodPurchaseOption)?.let { splitPaymentOption ->
            val existingFirstAmount = splitPaymentOption.firstPaymentAmount
            // The existing amounts feed the ratio captured below, and their sum tells whether the
            // cart total changed.
            val existingSecondAmount = splitPaymentOption.secondPaymentAmount

            // capture the ratio left side by right side so that we can use to
            // later proportionately append to the amounts
            captureSplitRatio(existingFirstAmount, existingSecondAmount)

            // get the current caclulated smart benefit availability at this point
            // in time to use in calculations
            val calculatedSmartBenefitAvailableAmount =
                getSmartBenefitsAvailableAmount(splitPaymentOption)

            // When the total is unchanged the amounts are written back as they were, but the
            // option is still re-applied below, which re-renders it and re-runs Google Pay setup
            // for splits that use it.
            var firstAmount = existingFirstAmount

            // trigger re-calculations if the ticket cost has changed
            if (ticketCost != (existingFirstAmount + existingSecondAmount)) {
                // there's three different things that can happen here.
                // the ticket cost has been increased or decreased and one of the
                // following is true:
                // 1) smart benefits is not used at all in the split payment (use ratio to split)
                // 2) smart benefits is used as the first payment method (recalculate it)
                // 3) smart benefits is used as the second payment method (recalculate BRTree side)
                val smartBenefitToken = AmountAvailableType.SMART_BENEFIT
                // Worked numbers with ratio 0.3/0.7 and a new cost of 1500: no smart benefit gives
                // 450 and 1050; smart benefit first with 400 available gives min(400, 450) = 400
                // and 1100; smart benefit second with 800 available caps that side at min(800,
                // 1050) = 800, leaving 700 first.
                firstAmount = when {
                    // The branch is chosen by amountAvailableType, while the available amount
                    // comes from the processor check in getSmartBenefitsAvailableAmount.
                    smartBenefitToken == splitPaymentOption.firstPaymentMethod?.amountAvailableType -> {
                        minOf(
                            calculatedSmartBenefitAvailableAmount ?: 0,
                            (ticketCost * firstSplitRatio).roundToInt()
                        )
                    }
                    // The smart-benefit side is capped here and the first side takes the rest of
                    // the cost.
                    smartBenefitToken == splitPaymentOption.secondPaymentMethod?.amountAvailableType -> {
                        ticketCost - minOf(
                            calculatedSmartBenefitAvailableAmount ?: 0,
                            (ticketCost * secondSplitRatio).roundToInt()
                        )
                    }
                    else -> (ticketCost * firstSplitRatio).roundToInt()
                }
            }

            // capture the new updated values
            splitPaymentOption.firstPaymentAmount = firstAmount
            // The second amount is always the remainder, so both sides add up to ticketCost
            // exactly despite rounding.
            splitPaymentOption.secondPaymentAmount =
                ticketCost - firstAmount

            // re-trigger UI updates
            updatePaymentMethodOption(selectedPayment)
        }
    }

    // returns the smart benefits amount available for a split payment,
    // 0 if smart benefits isn't used, or null if a payment method is missing
    private fun getSmartBenefitsAvailableAmount(
        splitPaymentPurchaseOption: SplitPaymentMethodPurchaseOption
    ): Int? {
        // Returns the first method's available amount when its processor is SMART_BENEFIT, else
        // the second's, else 0. It is null when the first method is missing, or when the second is
        // missing and the first is not smart benefit; the caller then treats it as 0.
        return splitPaymentPurchaseOption.firstPaymentMethod?.let { firstPaymentMethod ->
            when (firstPaymentMethod.processor) {
                PaymentProcessor.SMART_BENEFIT -> firstPaymentMethod.amountAvailable
                else -> splitPaymentPurchaseOption.secondPaymentMethod?.let { secondPaymentMethod ->
                    when (secondPaymentMethod.processor) {
                        PaymentProcessor.SMART_BENEFIT -> secondPaymentMethod.amountAvailable
                        else -> 0
                    }
                }
            }
        }
    }

    // captures the ratio of the first payment method
    // by the second payment method (so that we can
    // proportionately split it according to the same
    // ratio if the grand total of the items in the
    // cart is changed)
    private fun captureSplitRatio(existingFirstAmount: Int, existingSecondAmount: Int) {
        // Example: amounts 300 and 700 give firstSplitRatio 0.3 and secondSplitRatio 0.7; later
        // calls keep those values until onPause clears the flag.
        if (!splitPaymentRatiosCaptured) {
            firstSplitRatio =
                existingFirstAmount.toDouble() / (existingFirstAmount + existingSecondAmount).toDouble()
            secondSplitRatio = (1 - firstSplitRatio)
            splitPaymentRatiosCaptured = true
        }
    }

    // the split ratios are captured again on the next re-calculation
    override fun onPause() {
        super.onPause()
        // The old ratios stay in their fields until the next capture overwrites them.
        splitPaymentRatiosCaptured = false
    }

    /**
     * purchaseRestrictionsSatisfied comes first in the chain, so its limit messages and control
     * toggling happen even when no payment method is selected.
     */
    private fun hasSatisfiedAllAgencyMinMaxConditions(
        selectedPayment: PaymentMethodPurchaseOption,
        tickets: Map<String, List<TicketDataModel>>
    ): Boolean = purchaseRestrictionsSatisfied(tickets) &&
        selectedPayment !is NoPaymentMethodPurchaseOption &&
        tickets.isNotEmpty()

    /**
     * Checks the cart against the configured minimum and maximum and updates the view to match.
     * Within both limits, any shown limit message is animated out and incrementers and the add
     * button are enabled. Otherwise each failed limit shows its error; for example min 500 and
     * total 300 shows the minimum error but leaves the controls enabled, while max 10000 and total
     * 12000 shows the maximum error and disables them.
     */
    internal fun purchaseRestrictionsSatisfied(tickets: Map<String, List<TicketDataModel>>): Boolean {
        val minLimitSatisfied = minPurchaseLimitSatisfied(tickets)
        val maxThresholdSatisfied = belowMaxPurchaseThreshold(tickets)

        if (minLimitSatisfied && maxThresholdSatisfied) {
            // The message is animated out only if the view reports it as shown; the flag is
            // cleared in any case.
            if (view != null && view?.isLimitShown == true) {
                view?.animateOutCheckoutMessage()
            }
            view?.isLimitShown = false
            view?.toggleMaxPurchaseSeparator(false)
            view?.toggleIncrementers(true)
            view?.toggleAddAnotherTicketButton(true)
        } else {
            if (!minLimitSatisfied) {
                // Cannot throw: the minimum fails only when a minimum is configured.
                val minAmountCents = requireNotNull(paymentConfig?.minPurchaseAmount)
                view?.showMustBeAboveMinimumError(currencyFormatter.formatHundredthsToAmountWithSymbol(minAmountCents))
            }

            if (!maxThresholdSatisfied) {
                // Likewise, the maximum fails only when a maximum is configured.
                val maxAmountCents = requireNotNull(paymentConfig?.maxPurchaseAmount)
                view?.showMustBeBelowMaximumError(currencyFormatter.formatHundredthsToAmountWithSymbol(maxAmountCents))
                view?.toggleIncrementers(false)
                view?.toggleAddAnotherTicketButton(false)
            } else {
                view?.toggleIncrementers(true)
                view?.toggleAddAnotherTicketButton(true)
            }
        }

        return minLimitSatisfied && maxThresholdSatisfied
    }

    private fun minPurchaseLimitSatisfied(tickets: Map<String, List<TicketDataModel>>): Boolean =
        paymentConfig?.minPurchaseAmount == null || requireNotNull(paymentConfig?.minPurchaseAmount) <= tickets.totalPriceOfAllTickets()

    private fun belowMaxPurchaseThreshold(tickets: Map<String, List<TicketDataModel>>): Boolean =
        paymentConfig?.maxPurchaseAmount == null || requireNotNull(paymentConfig?.maxPurchaseAmount) >= tickets.totalPriceOfAllTickets()

    /**
     * Continues what the split-amount dialog interrupted: adding another ticket, or the deferred
     * refresh after a cart change.
     */
    fun handleSplitPaymentTicketDialogClick(fromAddAnotherTicketButton: Boolean) {
        if (fromAddAnotherTicketButton) {
            MobilityAppEvents.TICKET_HUB_ADD_ANOTHER_TICKET.track()
            view?.initiateAddAnotherProduct()
        } else {
            refreshCheckoutView()
        }
    }

    fun isWarnOnPurchaseActive() = featureManager.isActive(FeatureFlagType.WARN_ON_PURCHASE)

    /**
     * Shows the warning once on entering confirm mode and hides it on returning to edit mode,
     * using the view's purchaseWarningMessageDisplayed flag to avoid repeats. With the feature
     * inactive nothing changes, even if a warning is on screen.
     */
    fun setWarnOnPurchaseMessage(active: Boolean, mode: CheckoutMode) {
        view?.let { view ->
            if (active) {
                if (!view.purchaseWarningMessageDisplayed && mode == CheckoutMode.CONFIRM_MODE) {
                    displayAndAnnounceWarnOnPurchaseMessage()
                    view.purchaseWarningMessageDisplayed = true
                } else if (view.purchaseWarningMessageDisplayed && mode == CheckoutMode.EDIT_MODE) {
                    view.animateOutCheckoutMessage()
                    view.purchaseWarningMessageDisplayed = false
                }
            }
        }
    }

    /**
     * Sets text and colour before showing the message, then announces the same string.
     */
    private fun displayAndAnnounceWarnOnPurchaseMessage() {
        view?.setPurchaseMessageAlertText(R.string.ra_ticket_checkout_warning_title)
        view?.setPurchaseMessageAlertTextColor()
        view?.displayCheckoutAlertMessage()
        view?.announceWarnOnPurchaseMessage(R.string.ra_ticket_checkout_warning_title)
    }

    /**
     * Swaps between the checkout and confirm buttons by alpha and gives the checkout button the
     * primary or confirmation colour; other modes leave the buttons alone.
     */
    fun styleCheckoutButtonBasedOnCheckoutMode(
        mode: CheckoutMode,
        primaryColor: Int,
        confirmationColor: Int
    ) {
        when (mode) {
            CheckoutMode.EDIT_MODE -> {
                view?.setCheckoutButtonBackgroundColor(primaryColor)
                view?.setConfirmButtonAlpha(0.0f)
                view?.setCheckoutButtonAlpha(1.0f)
            }
            CheckoutMode.CONFIRM_MODE -> {
                view?.setCheckoutButtonBackgroundColor(confirmationColor)
                view?.setConfirmButtonAlpha(1.0f)
                view?.setCheckoutButtonAlpha(0.0f)
            }
            else -> {
                // Nothing here
            }
        }
    }

    fun onDialogSignInButtonClicked(fromAddPaymentClick: Boolean) {
        if (fromAddPaymentClick) {
            // Only the add-payment flow passes the login result constant; other callers use the
            // view's no-argument variant.
            view?.navigateToLoginActivity(LoginActivity.LOGIN_ACTIVITY_RESULT_INT)
        } else {
            view?.navigateToLoginActivity()
        }
    }

    fun onDialogCreateAccountButtonClicked(fromAddPaymentClick: Boolean) {
        if (fromAddPaymentClick) {
            // Only the add-payment flow passes the create-account result constant, as with login.
            view?.navigateToCreateAccountActivity(CreateAccountActivity.CREATE_ACCOUNT_ACTIVITY_RESULT_INT)
        } else {
            view?.navigateToCreateAccountActivity()
        }
    }

    override fun onDisposableDestroy() {
        // Each of these lifecycle hooks only forwards to the delegate that owns the subscriptions.
        disposableHandler.onDisposableDestroy()
    }

    override fun onDisposablePause() {
        disposableHandler.onDisposablePause()
    }

    override fun onDisposableResume() {
        disposableHandler.onDisposableResume()
    }
}
