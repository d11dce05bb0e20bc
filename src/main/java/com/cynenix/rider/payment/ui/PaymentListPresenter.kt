/*
 * Shows the rider's payment methods as a list of rows and routes taps on those rows according to
 * paymentMode. Each onResume starts two Rx streams on the shared subscriptions container. One
 * loads the payment methods and turns them into rows through createPaymentMethodListItems. The
 * other fetches a processor auth token, hands it to the view and then may check Google Pay
 * readiness, storing the answer in googlePayReady. paymentConfiguration is read inside those
 * callbacks, so onPaymentConfiguration must run before the first result arrives. Taps either
 * navigate, report a selection, or tokenize and save a new PayPal account.
 */
package com.cynenix.rider.payment.ui

import com.braintreepayments.api.models.PayPalAccountNonce
import com.cynenix.SchedulerProvider
import com.cynenix.mvp.ClearingDisposableHandler
import com.cynenix.mvp.DisposableHandler
import com.cynenix.mvp.CynenixBasePresenter
import com.cynenix.payment.PaymentMethodsModule
import com.cynenix.payment.eventtracking.PaymentTrackingEvents
import com.cynenix.payment.model.AmountAvailableType
import com.cynenix.payment.model.BraintreeTypes
import com.cynenix.payment.model.PaymentConfiguration
import com.cynenix.payment.model.PaymentMethod
import com.cynenix.payment.model.PaymentMethod.Companion.getBraintreeType
import com.cynenix.payment.model.PaymentProcessor
import com.cynenix.payment.processor.PaymentProcessorModule
import com.cynenix.rider.configuration.ConfigurationManager
import com.cynenix.rider.configuration.feature.FeatureFlagType
import com.cynenix.rider.configuration.feature.FeatureManager
import com.cynenix.rider.payment.model.AddPaymentMethodListItem
import com.cynenix.rider.payment.model.CreditCardPaymentMethodListItem
import com.cynenix.rider.payment.model.ExistingInCommCashPaymentMethodListItem
import com.cynenix.rider.payment.model.ExistingPayPalPaymentMethodListItem
import com.cynenix.rider.payment.model.ExistingSmartBenefitsPaymentMethodListItem
import com.cynenix.rider.payment.model.GooglePaymentMethodListItem
import com.cynenix.rider.payment.model.NewInCommCashPaymentMethodListItem
import com.cynenix.rider.payment.model.NewPayPalMethodListItem
import com.cynenix.rider.payment.model.NewSmartBenefitsPaymentMethodListItem
import com.cynenix.rider.payment.model.PaymentMethodListItem
import com.cynenix.rider.payment.model.SplitPaymentMethodListItem

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import timber.log.Timber

/**
 * The DisposableHandler overrides at the end forward to disposableHandler, so the lifecycle calls
 * and every stream started here share one CompositeDisposable.
 */
class PaymentListPresenter @Inject constructor(private val schedulerProvider: SchedulerProvider,
                                               private val paymentProcessorModule: PaymentProcessorModule,
                                               private val paymentMethodsModule: PaymentMethodsModule,
                                               private val featureManager: FeatureManager,
                                               private val configurationManager: ConfigurationManager) :
        CynenixBasePresenter<PaymentListView>(),
        DisposableHandler {

    /**
     * EDIT_MODE opens payment methods for editing, SELECTION_MODE selects a payment method
     * (PaymentListFragment's modes).
     */
    var paymentMode = 0

    /**
     * The payment method to exclude from the displayed list.
     */
    var excludedPaymentMethod: PaymentMethod? = null

    /**
     * When true, the split-payment row is never offered, and both existing and new cash rows are
     * left out of the list.
     */
    var fromSplitPayment: Boolean = false

    /**
     * Reading this before onPaymentConfiguration has assigned it throws
     * UninitializedPropertyAccessException, and both stream callbacks read it.
     */
    lateinit var paymentConfiguration: PaymentConfiguration

    /**
     * Only stops the readiness check. The Google Pay row itself is still added to every list.
     */
    var excludeGooglePay: Boolean = false

    /**
     * Stays false until a readiness check emits true. If Google Pay is not allowed, no check runs,
     * so onGooglePaySelected ignores every tap.
     */
    var googlePayReady: Boolean = false

    private val disposableHandler: DisposableHandler = ClearingDisposableHandler()

    fun onPaymentConfiguration(paymentConfiguration: PaymentConfiguration) {
        this.paymentConfiguration = paymentConfiguration
    }

    fun refreshPaymentMethods() {
        // Passes true so the loading view is shown, unlike the quiet reload that follows a PayPal
        // save.
        subscribeToPaymentMethods(true)
    }

    override fun onResume() {
        super.onResume()
        PaymentTrackingEvents.PAYMENT_METHODS_SCREEN_VISITED.track()
        // RxJava's CompositeDisposable disposes anything added after it is disposed, so a
        // container cleared on pause or destroy is replaced before new streams are added.
        if (subscriptions.isDisposed) {
            subscriptions = CompositeDisposable()
        }
        subscribeToPaymentMethods(true)
        // The auth token is fetched again on every resume, and the Google Pay readiness check
        // waits on it.
        setupPaymentProcessorModule()
    }

    /**
     * Both parts must hold: the configuration supports Google Pay and the caller has not excluded
     * it.
     */
    private fun googlePayAllowed() = paymentConfiguration.supportsGooglePay && !excludeGooglePay

    private fun subscribeToPaymentMethods(showLoadingView: Boolean) {
        // doOnSubscribe shows the spinner and doFinally hides it. doFinally runs on success, on
        // error and on disposal, so the spinner is not left showing after a pause.
        subscriptions.add(paymentMethodsModule.getPaymentMethods(true)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .doOnSubscribe {
                    if (showLoadingView) {
                        view?.toggleLoadingView(true)
                    }
                }
                .doFinally {
                    if (showLoadingView) {
                        view?.toggleLoadingView(false)
                    }
                }
                .subscribe({ paymentMethods ->
                    excludedPaymentMethod?.let {
                        // The excluded method is removed by id and split payment is hidden.
                        // Example: if the excluded method is a Braintree PayPal account,
                        // showPayPal is false and neither a PayPal row nor a new PayPal row
                        // appears. If the excluded method has the SMART_BENEFIT processor, both
                        // SmartBenefits rows are dropped.
                        view?.updatePaymentMethods(
                                paymentMethods = createPaymentMethodListItems(paymentMethods.filterNot { paymentMethod -> paymentMethod.id == it.id },
                                        hasExcludedPaymentMethod = true,
                                        showPayPal = paymentConfiguration.supportsPayPal &&
                                                (it.processor != PaymentProcessor.BRAINTREE ||
                                                        it.getBraintreeType() != BraintreeTypes.PAYPAL),
                                        showSmartBenefits = paymentConfiguration.supportsSmartBenefits &&
                                                it.processor != PaymentProcessor.SMART_BENEFIT,
                                        showSplitPayment = false),
                                paymentMode = paymentMode)
                    }
                    // With no exclusion, the split-payment row needs configuration support,
                    // SELECTION_MODE and fromSplitPayment being false, all at once.
                    if (excludedPaymentMethod == null) {
                        view?.updatePaymentMethods(
                                paymentMethods = createPaymentMethodListItems(
                                        paymentMethods = paymentMethods,
                                        hasExcludedPaymentMethod = false,
                                        showPayPal = paymentConfiguration.supportsPayPal,
                                        showSmartBenefits = paymentConfiguration.supportsSmartBenefits,
                                        showSplitPayment = paymentConfiguration.supportsSplitPayment &&
                                                paymentMode == PaymentListFragment.SELECTION_MODE &&
                                                !fromSplitPayment),
                                paymentMode = paymentMode)
                    }
                }, { error ->
                    Timber.e(error, "error getting payment methods")
                }))
    }

    private fun setupPaymentProcessorModule() {
        subscriptions.add(paymentProcessorModule.getProcessorAuthToken()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe({ authToken ->
                    view?.setupPaymentProcessorModule(paymentProcessorModule, authToken)
                    // only check readiness if Google Pay is supported and not excluded
                    if (googlePayAllowed()) {
                        // The readiness check starts only after the view has received the
                        // processor module and token.
                        isGooglePayReady()
                    }
                }, {
                    Timber.e("Error retrieving the required payment processor auth token")
                }))
    }

    private fun isGooglePayReady() {
        // The view is captured once here. If no view is attached, no readiness request is made.
        view?.let {
            subscriptions.add(paymentProcessorModule.isGooglePayReadyToPay()
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.mainThread())
                    .subscribe({ readyToPay ->
                        it.showGooglePay(readyToPay)
                        // Stored for onGooglePaySelected, which ignores taps until this is true.
                        googlePayReady = readyToPay
                    }, { error ->
                        Timber.e(error, "Error determining google pay status")
                    }))
        }
    }

    fun onGooglePaySelected(paymentMethod: PaymentMethod?) {
        if (googlePayReady) {
            // Any mode other than EDIT_MODE, including the default 0, reports the selection.
            if (paymentMode == PaymentListFragment.EDIT_MODE) {
                view?.openGooglePayDialog()
            } else {
                view?.notifyGooglePaySelected(paymentMethod)
            }
        }
    }

    fun addCardClicked() {
        view?.navigateToAddPaymentScreen()
    }

    fun onPaymentMethodClicked(paymentMethod: PaymentMethod) {
        // Modes other than EDIT_MODE and SELECTION_MODE ignore the click.
        if (paymentMode == PaymentListFragment.EDIT_MODE) {
            view?.navigateToEditPaymentScreen(paymentMethod)
        } else if (paymentMode == PaymentListFragment.SELECTION_MODE) {
            view?.notifyPaymentMethodSelected(paymentMethod, reportPayment = true)
        }
    }

    fun onPayPalClicked(paymentMethod: PaymentMethod?) {
        // A null method means the new PayPal row was tapped, which starts tokenization of a new
        // account. The three callbacks handle a nonce, an error, and completion with no nonce.
        if (paymentMethod == null) {
            subscriptions.add(paymentProcessorModule.getPayPalAccountNonce()
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.mainThread())
                    .subscribe({
                        // The same tracking event fires on success and on failure.
                        PaymentTrackingEvents.ACCOUNT_ADD_PAYPAL.track()
                        savePayPal(it as PayPalAccountNonce)
                    }, {
                        Timber.tag("REPORT_TAG").e(it, "Braintree error tokenizing paypal")
                        PaymentTrackingEvents.ACCOUNT_ADD_PAYPAL.track()
                        view?.toggleLoadingView(false)
                        view?.showPayPalAddedFailure()
                    }, {
                        // Completion without a nonce only hides the loading view.
                        view?.toggleLoadingView(false)
                    }))
        } else if (paymentMode == PaymentListFragment.EDIT_MODE) {
            // A tap on an existing PayPal row opens its details screen by id in EDIT_MODE, or
            // reports it as selected in SELECTION_MODE.
            view?.navigateToPayPalDetailsScreen(paymentMethod.id)
        } else if (paymentMode == PaymentListFragment.SELECTION_MODE) {
            view?.notifyPaymentMethodSelected(paymentMethod, reportPayment = true)
        }
    }

    fun onSplitPaymentClicked() {
        view?.navigateToSplitPaymentScreen()
    }

    fun onAddSmartBenefitsClicked() {
        view?.navigateToAddSmartBenefitsScreen()
    }

    private fun savePayPal(payPalNonce: PayPalAccountNonce) {
        // The new method is built only from the nonce and email, with no id, and is marked as
        // BRAINTREE.
        val paymentMethod = PaymentMethod(
                nonce = payPalNonce.nonce,
                processor = PaymentProcessor.BRAINTREE,
                email = payPalNonce.email)
        // In EDIT_MODE the PayPal account is saved and the list reloaded. In SELECTION_MODE the
        // unsaved method is handed back with reportPayment = false.
        if (paymentMode == PaymentListFragment.EDIT_MODE) {
            view?.toggleLoadingView(true)
            subscriptions.add(paymentMethodsModule.savePaymentMethod(paymentMethod)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.mainThread())
                    .subscribe({
                        // Reloads with false because this method already toggles the loading view
                        // itself.
                        subscribeToPaymentMethods(false)
                        view?.toggleLoadingView(false)
                        view?.showPayPalAddedSuccess()
                        PaymentTrackingEvents.PAYMENT_METHOD_ADDED.track()
                    }, { error ->
                        view?.toggleLoadingView(false)
                        view?.showPayPalAddedFailure()
                        Timber.e(error, "error saving paypal payment method")
                    }))
        } else if (paymentMode == PaymentListFragment.SELECTION_MODE) {
            view?.notifyPaymentMethodSelected(paymentMethod, reportPayment = false)
        }
    }

    private fun createPaymentMethodListItems(paymentMethods: List<PaymentMethod>,
                                             hasExcludedPaymentMethod: Boolean,
                                             showPayPal: Boolean,
                                             showSmartBenefits: Boolean,
                                             showSplitPayment: Boolean): List<PaymentMethodListItem> {
        // Rows come out in this order: existing methods in input order, then split, new PayPal,
        // Google Pay, add card, new SmartBenefits and new cash.
        val paymentMethodListItems = mutableListOf<PaymentMethodListItem>()
        var paypalAdded = false
        var smartBenefitsAdded = false
        var cashAdded = false
        paymentMethods.forEach {
            // Only the first matching branch applies. A method with a cardType always becomes a
            // card row, even if it is PayPal. A method that matches no branch is dropped, for
            // example a PayPal account while showPayPal is false.
            when {
                it.cardType != null -> {
                    paymentMethodListItems.add(CreditCardPaymentMethodListItem(it))
                }
                it.processor == PaymentProcessor.BRAINTREE &&
                        it.getBraintreeType() == BraintreeTypes.PAYPAL && showPayPal -> {
                    paymentMethodListItems.add(ExistingPayPalPaymentMethodListItem(it))
                    // These flags stop the matching "new" row from being added further down when
                    // an existing row of that kind is already listed.
                    paypalAdded = true
                }
                it.amountAvailableType == AmountAvailableType.SMART_BENEFIT && showSmartBenefits -> {
                    paymentMethodListItems.add(ExistingSmartBenefitsPaymentMethodListItem(it))
                    smartBenefitsAdded = true
                }
                // An existing cash row needs the feature flag, fromSplitPayment being false, and
                // both the CASH amount type and the CASH processor.
                featureManager.isActive(FeatureFlagType.CASH_PAYMENTS)
                        && !fromSplitPayment
                        && it.amountAvailableType == AmountAvailableType.CASH
                        && it.processor == PaymentProcessor.CASH -> {
                    paymentMethodListItems.add(ExistingInCommCashPaymentMethodListItem(it))
                    cashAdded = true
                }
            }
        }

        if (showSplitPayment) {
            paymentMethodListItems.add(SplitPaymentMethodListItem)
        }
        if (showPayPal) {
            // A new PayPal row is offered only when PayPal is shown and no existing PayPal row was
            // added.
            if (!paypalAdded) {
                paymentMethodListItems.add(NewPayPalMethodListItem)
            }
        }
        // This row is added unconditionally; whether Google Pay appears is left to
        // view.showGooglePay.
        paymentMethodListItems.add(GooglePaymentMethodListItem(PaymentMethod.googlePayPaymentMethod))
        // The add-card row is told whether the card limit still leaves room.
        paymentMethodListItems.add(AddPaymentMethodListItem(canAddMorePaymentMethods(paymentMethods, hasExcludedPaymentMethod)))
        if (showSmartBenefits && !smartBenefitsAdded) {
            paymentMethodListItems.add(NewSmartBenefitsPaymentMethodListItem)
        }
        if (featureManager.isActive(FeatureFlagType.CASH_PAYMENTS) && cashAdded.not() && !fromSplitPayment) {
            paymentMethodListItems.add(NewInCommCashPaymentMethodListItem)
        }
        return paymentMethodListItems
    }

    private fun canAddMorePaymentMethods(paymentMethods: List<PaymentMethod>, hasExcludedPaymentMethod: Boolean): Boolean {
        // A missing configuration path gives 0, and with 0 the limit check always returns false.
        val maxPaymentMethods: Int = configurationManager.get().riderApp.features?.config?.payment?.maxPaymentMethods ?: 0
        // Only Braintree methods of the CREDIT_CARD type count toward the limit, not every method
        // that has a cardType.
        val credit = paymentMethods.filter {
            it.processor == PaymentProcessor.BRAINTREE && it.getBraintreeType() == BraintreeTypes.CREDIT_CARD
        }
        // Example with a limit of 3 and two cards. Without an exclusion, 2 < 3 gives true. With an
        // excluded method, which was already filtered out of the list, one slot is counted for it:
        // 2 + 1 < 3 is false.
        return credit.size < maxPaymentMethods && (!hasExcludedPaymentMethod || credit.size + 1 < maxPaymentMethods)
    }

    /**
     * The setter replaces the handler's container, which is how onResume swaps in a fresh
     * CompositeDisposable.
     */
    override var subscriptions: CompositeDisposable
        get() = disposableHandler.subscriptions
        set(value) {
            disposableHandler.subscriptions = value
        }

    /**
     * These three lifecycle calls pass straight to disposableHandler, which owns the subscriptions
     * container.
     */
    override fun onDisposableDestroy() {
        disposableHandler.onDisposableDestroy()
    }

    override fun onDisposablePause() {
        disposableHandler.onDisposablePause()
    }

    override fun onDisposableResume() {
        disposableHandler.onDisposableResume()
    }
}
