/*
 * Runs the add-value screen for a transit card. It reads purchase limits and payment settings from
 * configuration, picks which payment option to show, and puts checkout behind an optional
 * secure-purchase step (biometric or password). It then either loads value onto the account or
 * turns on auto-load, and Google Pay first goes through a tokenization round trip. Shared state is
 * the mode field, the dollar total, the fetched transit account and the option held in
 * checkoutModule, which is read back at confirm time. Most Rx chains subscribe on the io
 * scheduler, observe on the main thread and are added to one CompositeDisposable so lifecycle
 * hooks can dispose them.
 */
package com.cynenix.rider.transitcard.presenter

import android.os.Bundle
import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatActivity
import com.braintreepayments.api.GooglePayClient
import com.braintreepayments.api.GooglePayGetTokenizationParametersCallback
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
import com.cynenix.payment.model.BraintreeTypes
import com.cynenix.payment.model.GooglePayConfiguration
import com.cynenix.payment.model.PaymentMethod
import com.cynenix.payment.model.PaymentMethod.Companion.getBraintreeType
import com.cynenix.payment.model.PaymentProcessor
import com.cynenix.payment.model.PaymentRequestInputType
import com.cynenix.payment.model.TransitAccount
import com.cynenix.payment.processor.PaymentProcessorModule
import com.cynenix.payment.processor.TokenizationParameters
import com.cynenix.payment.repository.PaymentRepository
import com.cynenix.rider.R
import com.cynenix.rider.checkout.CheckoutModule
import com.cynenix.rider.checkout.createPaymentMethodPurchaseOption
import com.cynenix.rider.configuration.ConfigurationManager
import com.cynenix.rider.eventtracking.events.MobilityAppEvents
import com.cynenix.rider.payment.model.NoPaymentMethodPurchaseOption
import com.cynenix.rider.payment.model.PaymentMethodPurchaseOption
import com.cynenix.rider.payment.model.SinglePaymentMethodPurchaseOption
import com.cynenix.rider.payment.model.SplitPaymentMethodPurchaseOption
import com.cynenix.rider.transitcard.enum_.TransitCheckoutMode
import com.cynenix.rider.transitcard.interactor.GetPaymentInputInteractor
import com.cynenix.rider.transitcard.view.AddTransitValueView
import com.cynenix.transitcard.interactors.FetchTransitAccountsInteractor
import com.cynenix.transitcard.repository.PENNIES_IN_A_DOLLAR
import com.cynenix.transitcard.repository.TransitCardRepository
import com.cynenix.user.module.UserModule
import com.cynenix.userSecuritySettings.UserSecuritySettingsModule
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Singles
import javax.inject.Inject
import timber.log.Timber

/**
 * Presenter for AddTransitValueView. It meets DisposableHandler by passing the subscriptions
 * property and the pause, resume and destroy hooks to a private ClearingDisposableHandler, so
 * every chain added to subscriptions follows that handler's clearing rules.
 */
class AddTransitValuePresenter @Inject constructor(
        private val configurationManager: ConfigurationManager,
        private val schedulerProvider: SchedulerProvider,
        private val clearUserDefaultPaymentInteractor: ClearUserDefaultPaymentInteractor,
        private val userSecuritySettingsModule: UserSecuritySettingsModule,
        private val userModule: UserModule,
        val paymentProcessorModule: PaymentProcessorModule,
        private val checkoutModule: CheckoutModule,
        private val currencyFormatter: CurrencyFormatter,
        private val biometricsProvider: BiometricsProvider,
        private val getPaymentInputInteractor: GetPaymentInputInteractor,
        private val transitCardRepository: TransitCardRepository,
        private val paymentRepository: PaymentRepository,
        private val fetchTransitAccountsInteractor: FetchTransitAccountsInteractor
) : CynenixBasePresenter<AddTransitValueView>(), DisposableHandler {

    /**
     * Holds the CompositeDisposable. The subscriptions property reads and writes through to it and
     * keeps no container of its own.
     */
    private val clearingDisposableHandler = ClearingDisposableHandler()
    override var subscriptions: CompositeDisposable
        get() = clearingDisposableHandler.subscriptions
        set(value) {
            // Assigning a new container replaces the handler's one. This setter does not move
            // disposables from the old container into the new one.
            clearingDisposableHandler.subscriptions = value
        }

    private var googlePayReady = false
    /**
     * Starts in EDIT_MODE. Only securityModalConfirmed switches to CONFIRM_MODE, and onBackPressed
     * from CONFIRM_MODE switches back. onResume uses it to restore the layout, and
     * selectPaymentOption acts only in EDIT_MODE.
     */
    internal var mode: TransitCheckoutMode = TransitCheckoutMode.EDIT_MODE
    /**
     * Set only through updateAddValueAmount. Every conversion to cents calls toInt() first, so
     * 25.75 becomes 25 before it is multiplied by PENNIES_IN_A_DOLLAR.
     */
    var totalPriceDollars = 0.0
        private set
    /**
     * Null until updateTransitCard's fetch delivers a first account, so getTransitCardBalance
     * returns null before then.
     */
    private var transitAccount: TransitAccount? = null

    /**
     * Filled in onCreate and read only by getGooglePayConfig.
     */
    private var paymentConfig: Payment? = null
    /**
     * Uses paymentConfig.googlePay when present and treats missing debit or prepaid flags as
     * false. Otherwise it returns BRAINTREE with empty currency and country codes. Enum valueOf
     * throws IllegalArgumentException when the configured processor string matches no
     * PaymentProcessor name.
     */
    private fun getGooglePayConfig(): GooglePayConfiguration {
        return paymentConfig?.googlePay?.let {
            GooglePayConfiguration(
                    PaymentProcessor.valueOf(it.processor),
                    it.currencyCode,
                    it.countryCode,
                    it.allowDebitCard ?: false,
                    it.allowPrepaidCard ?: false
            )
        } ?: GooglePayConfiguration(PaymentProcessor.BRAINTREE, "", "", false, false)
    }

    /**
     * Min Purchase Amount to load transit card
     */
    private val minPurchaseAmount: Int = configurationManager
        .get().riderApp.features?.config?.payment?.minPurchaseAmount ?: 100

    /**
     * Max Purchase Amount to load transit card
     */
    private val maxPurchaseAmount: Int = configurationManager
        .get().riderApp.features?.config?.payment?.maxPurchaseAmount ?: 0

    /**
     * Max balance allowed to be held on rider account
     */
    private val maxLoadAmount: Int = configurationManager
        .get().riderApp.features?.config?.payment?.storedValue?.balanceMax ?: 0

    /**
     * Preset Load Values for loading the transit card
     */
    val presetLoadValues: List<Int> = configurationManager
        .get().riderApp.features?.config?.payment?.storedValue?.presetLoadValues ?: emptyList()


    /**
     * Integer division of the configured minimum, which falls back to 100 when the config path is
     * missing, so any remainder smaller than PENNIES_IN_A_DOLLAR is dropped.
     */
    val minPurchaseAmountInDollars: Int
        get() = minPurchaseAmount / PENNIES_IN_A_DOLLAR

    /**
     * The maximum falls back to 0 when unset, so this reads 0 in that case. The division truncates
     * as above.
     */
    val maxPurchaseAmountInDollars: Int
        get() = maxPurchaseAmount / PENNIES_IN_A_DOLLAR

    /**
     * Converted from storedValue.balanceMax with the same truncating division. It falls back to 0
     * when unset.
     */
    val maxLoadAmountInDollars: Int
        get() = maxLoadAmount / PENNIES_IN_A_DOLLAR

    /**
     * Caches the payment section of the configuration so the Google Pay nonce path can build its
     * processor later.
     */
    override fun onCreate(inState: Bundle) {
        super.onCreate(inState)
        paymentConfig = configurationManager.get().riderApp.features?.config?.payment
    }

    /**
     * Rebuilds the whole screen on each resume. It applies the style and the layout for the
     * current mode without animation, so a screen resumed after confirmation reopens in confirm
     * layout. It then redraws the total, chooses the payment option again and fetches the account
     * again.
     */
    override fun onResume() {
        super.onResume()
        val appStyle = configurationManager.get().riderApp.style

        view?.applyStyle(appStyle, mode)
        view?.setAdapter(appStyle)
        when (mode) {
            TransitCheckoutMode.EDIT_MODE -> view?.moveToCheckoutMode(shouldAnimate = false)
            TransitCheckoutMode.CONFIRM_MODE -> view?.moveToConfirmPurchaseMode(shouldAnimate = false)
        }

        // Redraws the total first; the payment choice and the account fetch run after it and may
        // finish asynchronously.
        refreshCheckoutView()
        displayPaymentMethod()
        updateTransitCard()
    }

    /**
     * Picks the option to show in priority order. First comes an existing checkout selection that
     * is neither TRANSIT_PAYMENT nor NoPaymentMethodPurchaseOption, then the user's default, then
     * the first stored Braintree method, then NoPaymentMethodPurchaseOption. Example: the checkout
     * holds TRANSIT_PAYMENT, there is no default and one Braintree card is stored, so that card is
     * chosen.
     */
    private fun displayPaymentMethod() {
        val defaultPaymentOption = paymentRepository.getUserSetDefaultPaymentMethodOrNull()
                        ?.createPaymentMethodPurchaseOption(false)
        val paymentMethods = paymentRepository.getPaymentMethods()
        val braintreeOption = paymentMethods
                .firstOrNull { it.processor == PaymentProcessor.BRAINTREE }
                ?.createPaymentMethodPurchaseOption(false)

        val selectedPaymentMethod = checkoutModule.getSelectedPayment()

        var paymentMethodSet = false
        // A stored TRANSIT_PAYMENT selection counts as no selection here, so the fallbacks below
        // decide.
        if (selectedPaymentMethod.purchaseOption != PaymentMethodPurchaseOption.PurchaseOption.TRANSIT_PAYMENT &&
                selectedPaymentMethod != NoPaymentMethodPurchaseOption) {
            updatePaymentMethodOption(selectedPaymentMethod)
            paymentMethodSet = true
        } else {
            if (defaultPaymentOption != null) {
                updatePaymentMethodOption(defaultPaymentOption)
                paymentMethodSet = true
            } else if (braintreeOption != null) {
                updatePaymentMethodOption(braintreeOption)
                paymentMethodSet = true
            }
        }

        // checkoutModule always ends up with some option, which lets onConfirmSelected test for
        // NoPaymentMethodPurchaseOption.
        if (!paymentMethodSet) {
            updatePaymentMethodOption(NoPaymentMethodPurchaseOption)
        }
    }

    private fun updateTransitCard() {
        // Shows the loader for the fetch. Both branches below hide it again.
        view?.toggleLoadingView(true)
        fetchTransitAccountsInteractor.observable()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(
                        {
                            // Keeps only the first account. On an empty list first() throws, and
                            // RxJava's lambda observer sends that to the error branch, which logs
                            // it and hides the loader.
                            transitAccount = it.first()
                            view?.toggleLoadingView(false)
                        },
                        {
                            Timber.tag("REPORT_TAG").e(it)
                            view?.toggleLoadingView(false)
                        }
                )
    }

    /**
     * Google Pay and any split with a Google Pay leg fetch tokenization parameters first, passing
     * that leg's amount. All other options go straight to goToPurchase. Example: in a split whose
     * second method is Google Pay with secondPaymentAmount 1500, tokenization starts with 1500.
     */
    fun onConfirmSelected() {
        // Truncated cents total; only the plain GOOGLE_PAY branch uses it.
        val amount = (totalPriceDollars.toInt() * PENNIES_IN_A_DOLLAR)
        val selectedPaymentMethod = checkoutModule.getSelectedPayment()
        // With no payment option selected, confirming does nothing.
        if (selectedPaymentMethod is NoPaymentMethodPurchaseOption) return
        when (selectedPaymentMethod.purchaseOption) {
            PaymentMethodPurchaseOption.PurchaseOption.GOOGLE_PAY -> {
                subscribeToGooglePayTokenizationParameters(amount)
            }
            PaymentMethodPurchaseOption.PurchaseOption.SPLIT_PAYMENT -> {
                // Assumes every SPLIT_PAYMENT option is a SplitPaymentMethodPurchaseOption; any
                // other class would throw ClassCastException.
                val splitOption = selectedPaymentMethod as SplitPaymentMethodPurchaseOption
                // The first leg is checked before the second, so if both were Google Pay only the
                // first amount would be tokenized.
                if (isGooglePayPaymentMethod(splitOption.firstPaymentMethod)) {
                    subscribeToGooglePayTokenizationParameters(splitOption.firstPaymentAmount)
                } else if (isGooglePayPaymentMethod(splitOption.secondPaymentMethod)) {
                    subscribeToGooglePayTokenizationParameters(splitOption.secondPaymentAmount)
                } else {
                    goToPurchase(selectedPaymentMethod)
                }
            }
            else -> goToPurchase(selectedPaymentMethod)
        }
    }

    fun getTransitCardBalance() = transitAccount?.storedValue?.balance


    /**
     * True only for a Braintree method whose Braintree type is GOOGLE_PAY. Null or other
     * processors give false.
     */
    private fun isGooglePayPaymentMethod(paymentMethod: PaymentMethod?): Boolean {
        return paymentMethod?.let {
            it.processor == PaymentProcessor.BRAINTREE &&
                    PaymentMethod.getBraintreeType(it) == BraintreeTypes.GOOGLE_PAY
        } ?: false
    }

    /**
     * Asks getPaymentInputInteractor for the payment input for this option and the cents total,
     * then hands it to completePurchase. On success the loader stays on for completePurchase's
     * follow-up calls to hide.
     */
    private fun goToPurchase(selectedPurchaseOption: PaymentMethodPurchaseOption) {
        view?.toggleLoadingView(true)
        val amount = (totalPriceDollars.toInt() * PENNIES_IN_A_DOLLAR)
        subscriptions.add(
                getPaymentInputInteractor
                        .setSelectedPayment(selectedPurchaseOption)
                        .setTotal(amount)
                        .observable()
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.mainThread())
                        .subscribe(
                                {
                                    Timber.d("Successfully got payment input")
                                    completePurchase(it)
                                },
                                {
                                    Timber.e(it, "Error getting payment input")
                                    view?.toggleLoadingView(false)
                                }
                        )
        )
    }

    private fun completePurchase(paymentRequestInputType: PaymentRequestInputType) {
        // Comparing with true turns a missing view, activity, intent or extra into false, which
        // means a one-off purchase.
        val isAutoLoad = view?.getActivity()?.intent?.getBooleanExtra("isAutoLoad", false) == true
        when {
            isAutoLoad -> {
                enableAutoLoad()
            }
            else -> {
                purchaseTransitValue(paymentRequestInputType)
            }
        }
    }

    /**
     * Only a SinglePaymentMethodPurchaseOption gives a method here; split or no option leaves
     * paymentMethod null and nothing is sent. The method comes from checkoutModule's current
     * selection, not from the option passed to goToPurchase.
     */
    private fun enableAutoLoad() {
        val selectedPaymentMethod = checkoutModule.getSelectedPayment()
        var paymentMethod: PaymentMethod? = null
        when (selectedPaymentMethod) {
            is SinglePaymentMethodPurchaseOption -> {
                paymentMethod = (selectedPaymentMethod).paymentMethod
            }
        }
        paymentMethod?.let {
            view?.toggleLoadingView(true)

            val transitAccountId = getTransitAccountId()
            // The repository call blocks on the network, so it runs on the io scheduler.
            subscriptions.add(
                    Completable.fromAction {
                        // Sends the truncated dollar total in cents and minPurchaseAmount together
                        // with the account id and the chosen method.
                        transitCardRepository.enableAutoLoad(
                                transitAccountId,
                                (totalPriceDollars.toInt() * PENNIES_IN_A_DOLLAR),
                                minPurchaseAmount,
                                it
                        )
                    }
                            .subscribeOn(schedulerProvider.io())
                            .observeOn(schedulerProvider.mainThread())
                            .subscribe({
                                // Hides the loader and tells the view auto-load is on.
                                view?.toggleLoadingView(false)
                                view?.onAutoloadEnabled()
                            }, { error ->
                                Timber.e(error, "Error enabling auto load")
                                // On failure the generic error string resource is shown after the
                                // loader is hidden.
                                view?.toggleLoadingView(false)
                                view?.showErrorMessage(R.string.ra_common_error)
                            })
            )
        }
    }

    /**
     * Charges the truncated cents total to the single method selected in checkoutModule, using the
     * payment input built in goToPurchase. The account id comes from the launching intent.
     */
    private fun purchaseTransitValue(paymentRequestInputType: PaymentRequestInputType) {
        val amount = (totalPriceDollars.toInt() * PENNIES_IN_A_DOLLAR)

        val selectedPaymentMethod = checkoutModule.getSelectedPayment()
        var paymentMethod: PaymentMethod? = null
        when (selectedPaymentMethod) {
            is SinglePaymentMethodPurchaseOption -> {
                paymentMethod = selectedPaymentMethod.paymentMethod
            }
        }
        if (paymentMethod != null) {
            val transitAccountId = getTransitAccountId()
            // Deferred so the repository's blocking currency lookup runs on the io scheduler too.
            subscriptions.add(
                    Single.defer {
                        transitCardRepository.addTransitValue(
                                transitAccountId,
                                amount,
                                paymentMethod,
                                paymentRequestInputType
                        )
                    }
                            .subscribeOn(schedulerProvider.io())
                            .observeOn(schedulerProvider.mainThread())
                            .subscribe(
                                    {
                                        // The repository answers with a Boolean. True goes back to
                                        // the main screen; false shows the same message as a
                                        // thrown error.
                                        if (it) {
                                            view?.toggleLoadingView(false)
                                            view?.navigateToMainActivity()
                                        } else {
                                            view?.showErrorMessage("Error Loading Transit Account with value")
                                            view?.toggleLoadingView(false)
                                        }
                                    }, {
                                view?.showErrorMessage("Error Loading Transit Account with value")
                                view?.toggleLoadingView(false)
                            })
            )
        } else {
            System.out.println("handle split payment")
        }
    }

    /**
     * Updates the total amount to be added to Transit Card
     * @param amount the total amount
     */
    internal fun updateAddValueAmount(amount: Double) {
        // Does not redraw; refreshCheckoutView must be called to show the new total.
        totalPriceDollars = amount
    }

    /**
     * Reads the "transitAccountId" intent extra and uses "0" when the view, activity or extra is
     * missing.
     */
    private fun getTransitAccountId(): String {
        return view?.getActivity()?.intent?.getStringExtra("transitAccountId") ?: "0"
    }

    /**
     * If the user was asked before about securing purchases, it runs the stored validation; if
     * not, it asks now. If the preference cannot be read, it goes straight to confirm mode without
     * any check.
     */
    fun onCheckoutSelected() {
        subscriptions.add(
                userSecuritySettingsModule.hasRequestedSecurePurchaseSetting()
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.mainThread())
                        .subscribe({
                            if (it) {
                                displayValidationDialogThenTransitionToCheckoutConfirmation()
                            } else {
                                promptUserToSecurePurchase()
                            }
                        }, {
                            Timber.tag("REPORT_TAG").e(it, "Unable to check 'secure purchase option ever shown' shared preference.\nMoving user ahead with unsecured purchase so as not to block them from purchases")
                            securityModalConfirmed()
                        })
        )
    }

    /**
     * Used during the first-time prompt. Biometric success stores both "require validation" and
     * "use fingerprint" as true and then confirms. Falling back shows the password dialog with
     * true.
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
     * Used for a later validation. Success only confirms and leaves the saved preferences alone.
     * Falling back shows the password dialog with false.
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
     * With biometrics registered it starts authentication, whose result goes to whatever callback
     * the view last registered; without them it shows the password dialog with true.
     */
    fun onConfirmSecurePurchase() {
        if (biometricsProvider.hasBiometricsRegistered()) {
            biometricsProvider.authenticate()
        } else {
            view?.showSecurityDialog(true)
        }
    }

    private fun promptUserToSecurePurchase() {
        // Registers the first-time callback before the prompt is shown, and tells the dialog
        // whether biometrics exist.
        view?.initializeBiometricsPromptForProductCheckout(biometricsProvider, createBiometricsPurchaseConfirmationCallback())
        view?.promptUserToSecurePurchase(biometricsProvider.hasBiometricsRegistered())
    }

    /**
     * Waits for both preferences through zip. No validation needed leads straight to confirm mode.
     * Validation with fingerprint opens the biometric prompt, and validation without it opens the
     * password dialog with false. On error it only logs, so the screen stays in edit mode.
     */
    private fun displayValidationDialogThenTransitionToCheckoutConfirmation() {
        subscriptions.add(
                Singles.zip(
                        userSecuritySettingsModule.shouldPurchaseRequireValidation(),
                        userSecuritySettingsModule.shouldUseFingerprintForSecureCheck())
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.mainThread())
                        .subscribe({
                            val shouldRequireValidation = it.first
                            val shouldUseFingerprint = it.second
                            when {
                                shouldRequireValidation -> {
                                    if (shouldUseFingerprint) {
                                        // The prompt is set up on the view, so authentication
                                        // starts only when a view is attached.
                                        view?.let { view ->
                                            view.initializeBiometricsPromptForProductCheckout(
                                                    biometricsProvider,
                                                    createBiometricsForValidationCallback()
                                            )
                                            biometricsProvider.authenticate()
                                        }
                                    } else {
                                        view?.showSecurityDialog(false)
                                    }
                                }
                                else -> {
                                    securityModalConfirmed()
                                }
                            }
                        }, {
                            Timber.e(it, "Unable to check 'secure purchase' shared preference")
                        })
        )
    }

    /**
     * Saves the preference without waiting and reports success or failure only to the log.
     */
    fun updateShouldRequirePurchaseValidation(shouldSecurePurchase: Boolean) {
        subscriptions.add(
                userSecuritySettingsModule.updatePurchaseValidationRequired(shouldSecurePurchase)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.mainThread())
                        .subscribe({
                            Timber.d("User preference updated for option to secure purchases")
                        }, {
                            Timber.e(it, "Unable to save the user preference to secure purchases")
                        })
        )
    }

    fun updateShouldValidateWithFingerprint(shouldSecureWithFingerprint: Boolean) {
        if (shouldSecureWithFingerprint) {
            // The analytics event is tracked only when fingerprint use is turned on, not when it
            // is turned off.
            MobilityAppEvents.TICKET_HUB_FTUX_TOUCH_ID.track()
        }

        subscriptions.add(
                userSecuritySettingsModule.updateShouldUseFingerprint(shouldSecureWithFingerprint)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.mainThread())
                        .subscribe({
                            Timber.d("User preference updated for using fingerprint setting")
                        }, {
                            Timber.e(it, "Unable to save user preference updated for using fingerprint setting")
                        })
        )
    }

    /**
     * The one place that enters CONFIRM_MODE. It is reached from both biometric callbacks, the
     * no-validation path and the preference-read fallback.
     */
    fun securityModalConfirmed() {
        mode = TransitCheckoutMode.CONFIRM_MODE
        view?.moveToConfirmPurchaseMode()
    }

    /**
     * Stores the option first, then shows it. For GOOGLE_PAY and SPLIT_PAYMENT the view is updated
     * only after the processor is set up and Google Pay reports it is ready; other options are
     * shown at once.
     */
    private fun updatePaymentMethodOption(paymentMethodPurchaseOption: PaymentMethodPurchaseOption) {
        checkoutModule.updatePaymentMethod(paymentMethodPurchaseOption)
        when (paymentMethodPurchaseOption.purchaseOption) {
            PaymentMethodPurchaseOption.PurchaseOption.GOOGLE_PAY,
            PaymentMethodPurchaseOption.PurchaseOption.SPLIT_PAYMENT -> {
                setupPaymentProcessorModuleForGooglePay(paymentMethodPurchaseOption)
            }
            else -> {
                view?.setPaymentOption(paymentMethodPurchaseOption)
            }
        }
    }

    /**
     * Only in edit mode. A logged-in user goes to payment selection, and others get the
     * connect-account dialog. Errors are only logged.
     */
    fun selectPaymentOption() {
        if (mode == TransitCheckoutMode.EDIT_MODE) {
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
                                    {
                                        Timber.e(it, "Error checking if user logged in: " + it.message)
                                    }
                            ))
        }
    }

    /**
     * Same truncated cents total that the purchase paths charge.
     */
    fun getTotalPrice() = (totalPriceDollars.toInt() * PENNIES_IN_A_DOLLAR)

    fun onCancel() {
        view?.navigateToMainActivity()
    }

    /**
     * In edit mode it clears the checkout and goes back whether or not clearing works. In confirm
     * mode it returns to the edit layout and keeps the checkout.
     */
    fun onBackPressed() {
        when (mode) {
            TransitCheckoutMode.EDIT_MODE -> {
                subscriptions.add(
                        checkoutModule.clearCheckout()
                                .subscribeOn(schedulerProvider.io())
                                .observeOn(schedulerProvider.mainThread())
                                .subscribe(
                                        {
                                            view?.moveBack()
                                        }, {
                                    Timber.e("Error clearing cart, $it")
                                    view?.moveBack()
                                })
                )
            }
            TransitCheckoutMode.CONFIRM_MODE -> {
                view?.moveToCheckoutMode()
                // The field changes after the view call; both happen on the same thread, so
                // nothing can see them out of step.
                mode = TransitCheckoutMode.EDIT_MODE
            }
        }
    }

    /**
     * Clears the checkout and goes to the main screen in both the success and the failure branch.
     */
    fun cancellationConfirmed() {
        subscriptions.add(
                checkoutModule.clearCheckout()
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.mainThread())
                        .subscribe({
                            view?.navigateToMainActivity()
                        }, {
                            Timber.e("Failed clearing cart")
                            view?.navigateToMainActivity()
                        })
        )
    }

    /**
     * Fetches the processor auth token, sets up paymentProcessorModule with the host activity, and
     * in that setup's completion checks Google Pay readiness for the option.
     */
    private fun setupPaymentProcessorModuleForGooglePay(paymentMethodPurchaseOption: PaymentMethodPurchaseOption) {
        subscriptions.add(
                paymentProcessorModule.getProcessorAuthToken()
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.mainThread())
                        .subscribe({ authToken ->
                            paymentProcessorModule.setup(
                                    view?.getActivity() as AppCompatActivity,
                                    authToken) {
                                // The readiness check runs only if the view can supply a
                                // GooglePayClient.
                                view?.getGooglePayClient()?.let { client ->
                                    checkIfGooglePayReady(paymentMethodPurchaseOption, client)
                                }
                            }
                        }, {
                            Timber.e("Error retrieving the required payment processor auth token")
                        })
        )
    }

    /**
     * If ready, the option is shown. If not, the selection is replaced with
     * NoPaymentMethodPurchaseOption and clearUserDefaultPaymentInteractor is started with no
     * scheduler and no kept disposable.
     */
    private fun checkIfGooglePayReady(paymentMethodPurchaseOption: PaymentMethodPurchaseOption, client: GooglePayClient) {
        view?.let { view ->
            subscriptions.add(
                    view
                            .isGooglePayReadyToPay(client)
                            .subscribeOn(schedulerProvider.io())
                            .observeOn(schedulerProvider.mainThread())
                            .subscribe({ result ->
                                googlePayReady = result
                                if (result) {
                                    view.setPaymentOption(paymentMethodPurchaseOption)
                                } else {
                                    updatePaymentMethodOption(NoPaymentMethodPurchaseOption)
                                    clearUserDefaultPaymentInteractor.observable().subscribe()
                                }
                            }, { error ->
                                Timber.e(error, "Error determining Google pay status")
                                // An error also drops the selection, but the stored default is
                                // left as it is.
                                updatePaymentMethodOption(NoPaymentMethodPurchaseOption)
                            })
            )
        }
    }

    /**
     * Wraps the client's callback API in a Single that emits only when both the parameters and the
     * allowed card networks are non-null.
     */
    private fun getGooglePayTokenizationParameters(): Single<TokenizationParameters> {
        return Single.create<TokenizationParameters> { emitter ->
            val callback = GooglePayGetTokenizationParametersCallback { parameters, allowedCardNetworks ->
                if (parameters != null && allowedCardNetworks != null) {
                    emitter.onSuccess(TokenizationParameters(parameters, allowedCardNetworks))
                }
            }
            view?.getGooglePayClient()?.getTokenizationParameters(callback)
        }
    }

    /**
     * Turns the loader on and, once parameters arrive, asks for payment data for totalCostCents.
     * With the default null, parameters are fetched but no payment data is requested. On failure
     * it hides the loader and shows the generic error.
     */
    private fun subscribeToGooglePayTokenizationParameters(totalCostCents: Int? = null) {
        view?.toggleLoadingView(true)
        view?.let { view ->
            subscriptions.add(
                    getGooglePayTokenizationParameters()
                            .subscribeOn(schedulerProvider.io())
                            .observeOn(schedulerProvider.mainThread())
                            .subscribe({ params ->
                                totalCostCents?.let { totalCost ->
                                    prepareGooglePaymentData(params, totalCost)
                                }
                            }, { error ->
                                view.toggleLoadingView(false)
                                view.showErrorMessage(R.string.ra_common_error)
                                Timber.e(error, "Error getting google pay tokenization parameters")
                            })
            )
        }
    }

    /**
     * Turns the cents total into the amount string that Google Pay needs, so 2500 hundredths stand
     * for 25.00.
     */
    private fun prepareGooglePaymentData(params: TokenizationParameters, totalCostCents: Int) {
        subscribeToGooglePayPaymentData(
                params,
                currencyFormatter.formatHundredthsToAmount(totalCostCents)
        )
    }

    /**
     * Needs both a view and a GooglePayClient. The payment data returned by paymentProcessorModule
     * is handed to the view to start the Google Pay request, and errors are only logged.
     */
    private fun subscribeToGooglePayPaymentData(params: TokenizationParameters, totalCost: String) {
        view?.let { view ->
            view.getGooglePayClient()?.let { client ->
                subscriptions.add(
                        paymentProcessorModule
                                .requestGooglePaymentData(totalCost, params)
                                .subscribeOn(schedulerProvider.io())
                                .observeOn(schedulerProvider.mainThread())
                                .subscribe(
                                        { paymentData ->
                                            view.requestGooglePayment(client, paymentData)
                                        },
                                        { error ->
                                            Timber.e("Error making google pay request: $error")
                                        })
                )
            }
        }
    }

    fun purchaseWithGooglePayNonce(paymentMethodNonce: PaymentMethodNonce) {
        // The nonce string becomes the method's token, and the processor comes from the configured
        // Google Pay settings, or BRAINTREE when none are set.
        val paymentMethod = PaymentMethod(processor = getGooglePayConfig().processor, token = paymentMethodNonce.string)
        // Sends the purchase through the same goToPurchase path, wrapped as a single GOOGLE_PAY
        // option.
        goToPurchase(SinglePaymentMethodPurchaseOption(paymentMethod, PaymentMethodPurchaseOption.PurchaseOption.GOOGLE_PAY, false))
    }

    fun refreshCheckoutView() {
        view?.applyStyle(configurationManager.get().riderApp.style, mode)
        // String.format uses the default locale, so the decimal mark can vary. In a dot locale
        // 25.5 shows as "$25.50". The same text is used for the accessibility description.
        val formattedString = "$" + String.format("%.2f", totalPriceDollars)
        view?.updateTotalPrice(formattedString)
        view?.updateCheckoutButtonContentDescription(formattedString)
    }

    /**
     * Uses the mode argument, not the field. Edit mode shows the checkout button in the primary
     * colour with the confirm button hidden. Confirm mode uses the confirmation colour and
     * reverses the two alpha values.
     */
    fun styleCheckoutButtonBasedOnCheckoutMode(
            mode: TransitCheckoutMode,
            @ColorInt primaryColor: Int,
            @ColorInt confirmationColor: Int
    ) {
        when (mode) {
            TransitCheckoutMode.EDIT_MODE -> {
                view?.setCheckoutButtonBackgroundColor(primaryColor)
                view?.setConfirmButtonAlpha(0f)
                view?.setCheckoutButtonAlpha(1f)
            }
            TransitCheckoutMode.CONFIRM_MODE -> {
                view?.setCheckoutButtonBackgroundColor(confirmationColor)
                view?.setConfirmButtonAlpha(1f)
                view?.setCheckoutButtonAlpha(0f)
            }
        }
    }

    /**
     * These lifecycle hooks only pass the calls on to clearingDisposableHandler, which decides
     * what happens to subscriptions.
     */
    override fun onDisposableDestroy() {
        clearingDisposableHandler.onDisposableDestroy()
    }

    override fun onDisposablePause() {
        clearingDisposableHandler.onDisposablePause()
    }

    override fun onDisposableResume() {
        clearingDisposableHandler.onDisposableResume()
    }
}
