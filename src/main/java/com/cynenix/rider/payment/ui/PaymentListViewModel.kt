/*
 * Backs a payment-method list screen. It loads the rider's saved payment methods on a background
 * scheduler, turns them into an ordered list of row items, and pushes the rows, loading state and
 * navigation or selection events to the view through LiveData. The public var flags and
 * paymentMode are read each time the list is built or a row is clicked, so the caller sets them
 * before calling subscribeToPaymentMethods or the click handlers. Construction starts the
 * processor auth-token fetch at once. Clicks are routed by paymentMode, and a new PayPal account
 * is saved through savePayPal, which in EDIT_MODE reloads the list without a spinner.
 */
package com.cynenix.rider.payment.ui

import android.annotation.SuppressLint
import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.braintreepayments.api.PayPalAccountNonce
import com.cynenix.CurrencyFormatter
import com.cynenix.SchedulerProvider
import com.cynenix.mvp.viewmodel.BaseViewModel
import com.cynenix.mvp.viewmodel.toSingleEvent
import com.cynenix.payment.PaymentMethodsModule
import com.cynenix.payment.configuration.PaymentConfigurationProvider
import com.cynenix.payment.eventtracking.PaymentTrackingEvents
import com.cynenix.payment.model.AmountAvailableType
import com.cynenix.payment.model.BraintreeTypes
import com.cynenix.payment.model.PaymentMethod
import com.cynenix.payment.model.PaymentProcessor
import com.cynenix.payment.processor.PaymentProcessorModule
import com.cynenix.rider.configuration.ConfigurationManager
import com.cynenix.rider.configuration.feature.FeatureFlagType
import com.cynenix.rider.configuration.feature.FeatureManager
import com.cynenix.rider.payment.model.AddPaymentMethodListItem
import com.cynenix.rider.payment.model.AutomaticPaymentMethodListItem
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
import com.cynenix.rider.payment.model.TransitCardPaymentMethodListItem
import com.cynenix.transitcard.interactors.FetchTransitAccountsInteractor
import javax.inject.Inject
import timber.log.Timber

class PaymentListViewModel @Inject constructor(val paymentProcessorModule: PaymentProcessorModule,
                                               val currencyFormatter: CurrencyFormatter,
                                               val paymentConfigurationProvider: PaymentConfigurationProvider,
                                               private val schedulerProvider: SchedulerProvider,
                                               private val paymentMethodsModule: PaymentMethodsModule,
                                               private val featureManager: FeatureManager,
                                               private val configurationManager: ConfigurationManager,
                                               private val fetchTransitAccountsInteractor: FetchTransitAccountsInteractor,
                                               app: Application
) : BaseViewModel(app) {

    /**
     * Receives the built rows from each successful load, replaced whole on every reload.
     */
    val createPaymentMethodListItems = MutableLiveData<List<PaymentMethodListItem>>()

    /**
     * Carries the processor auth token from the fetch started in init. Nothing is posted if that
     * fetch fails.
     */
    val setupPaymentProcessorModule = MutableLiveData<String>()
    val showGooglePay = MutableLiveData<Boolean>()
    val showAutomaticPay = MutableLiveData<Boolean>()
    val openGooglePayDialog: MutableLiveData<Unit> = MutableLiveData<Unit>().toSingleEvent()
    val openGooglePayNotSetupDialog: MutableLiveData<Unit> = MutableLiveData<Unit>().toSingleEvent()
    val notifyGooglePaySelected = MutableLiveData<PaymentMethod>()
    val notifyPaymentMethodSelected: MutableLiveData<PaymentMethod> = MutableLiveData<PaymentMethod>().toSingleEvent()
    val navigateToEditPaymentScreen = MutableLiveData<PaymentMethod>()
    val showPayPalAddedFailure: MutableLiveData<Unit> = MutableLiveData<Unit>().toSingleEvent()
    val navigateToPayPalDetailsScreen = MutableLiveData<String>()
    val notifyPaypalPaymentMethodSelected = MutableLiveData<PaymentMethod>()
    val showPayPalAddedSuccess: MutableLiveData<Unit> = MutableLiveData<Unit>().toSingleEvent()

    /**
     * Only isGooglePayReadyAndEnabled sets this, and nothing here resets it. Until then
     * onGooglePaySelected always shows the not-setup dialog.
     */
    var googlePayReady = false
    /**
     * Read while building rows: when true, an automatic-payment row is appended after Google Pay.
     */
    var hideOrShowAutomaticPaymentMethod = false
    /**
     * Read while building rows: when true, an add-card row is appended, carrying the result of
     * canAddMorePaymentMethods.
     */
    var hideOrShowAddCreditDebitPaymentMethod = false
    /**
     * When non-null, the method with its id is removed from the loaded list, and the list is built
     * in the excluded variant described in subscribeToPaymentMethods.
     */
    var excludedPaymentMethod: PaymentMethod? = null
    var excludeGooglePay = false
    var excludeSplitPay = false
    /**
     * Compared against PaymentListFragment.EDIT_MODE and SELECTION_MODE. A value matching neither
     * makes the click handlers post nothing.
     */
    var paymentMode = 0
    var excludeTransitCards = false
    /**
     * When true, split payment is not offered and cash rows, saved or new, are not built.
     */
    var fromSplitPayment = false

    init {
        fetchPaymentProcessorAuthToken()
    }

    fun trackPaymentMethodScreen() {
        PaymentTrackingEvents.PAYMENT_METHODS_SCREEN_VISITED.track()
    }

    fun refreshPaymentMethods() {
        subscribeToPaymentMethods(true)
    }

    @SuppressLint("CheckResult")
    fun subscribeToPaymentMethods(showLoadingView: Boolean) {
        // postValue is used even though results arrive on the main thread, so observers get the
        // update on a later main-thread pass and not at once.
        paymentMethodsModule.getPaymentMethods(true)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .doOnSubscribe {
                    if (showLoadingView) {
                        isLoading.postValue(true)
                    }
                }
                .doFinally {
                    // doFinally runs after success, error or disposal, so the spinner is cleared
                    // however the load ends.
                    if (showLoadingView) {
                        isLoading.postValue(false)
                    }
                }
                .subscribe({ paymentMethodList ->
                    excludedPaymentMethod?.let { excludedMethod ->
                        createPaymentMethodListItems.postValue(createPaymentMethodListItems(paymentMethodList.toMutableList().filter { it.id != excludedMethod.id }, true,
                                paymentConfigurationProvider.config().supportsPayPal && (excludedMethod.processor != PaymentProcessor.BRAINTREE || PaymentMethod.getBraintreeType(excludedMethod) != BraintreeTypes.PAYPAL),
                                paymentConfigurationProvider.config().supportsSmartBenefits && excludedMethod.processor != PaymentProcessor.SMART_BENEFIT, false))
                    } ?: run {
                        // Split payment needs config support, SELECTION_MODE, and neither
                        // fromSplitPayment nor excludeSplitPay.
                        createPaymentMethodListItems.postValue(createPaymentMethodListItems(paymentMethodList, false, paymentConfigurationProvider.config().supportsPayPal, paymentConfigurationProvider.config().supportsSmartBenefits, paymentConfigurationProvider.config().supportsSplitPayment && paymentMode == PaymentListFragment.SELECTION_MODE && !fromSplitPayment && !excludeSplitPay))
                    }
                }, { error ->
                    Timber.e(error, "error getting payment methods")
                })
    }

    fun showOrHideAutomaticPaymentMethod(flag: Boolean?) {
        // A null flag is treated as false, hiding the automatic-pay option.
        if (flag != null) {
            showAutomaticPay.postValue(flag)
        } else {
            showAutomaticPay.postValue(false)
        }
    }

    private fun googlePayAllowed() = paymentConfigurationProvider.config().supportsGooglePay && !excludeGooglePay

    fun isGooglePayReadyAndEnabled() {
        // Readiness is recorded before config is checked, so later Google Pay clicks are routed
        // even when config or excludeGooglePay hides the option.
        googlePayReady = true
        if (googlePayAllowed()) {
            showGooglePay.postValue(true)
        } else {
            showGooglePay.postValue(false)
        }
    }

    @SuppressLint("CheckResult")
    private fun fetchPaymentProcessorAuthToken() {
        paymentProcessorModule.getProcessorAuthToken()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe({
                    setupPaymentProcessorModule.postValue(it)
                }, {
                    // The throwable is not passed to the logger, so only this message is recorded.
                    Timber.e("Error retrieving the required payment processor auth token")
                })
    }

    /**
     * Readiness is checked before mode, so the not-setup dialog appears in every mode. Outside
     * EDIT_MODE the method is passed through even if null.
     */
    fun onGooglePaySelected(paymentMethod: PaymentMethod?) {
        if (googlePayReady) {
            if (paymentMode == PaymentListFragment.EDIT_MODE) {
                openGooglePayDialog.postValue(Unit)
            } else {
                notifyGooglePaySelected.postValue(paymentMethod)
            }
        } else {
            openGooglePayNotSetupDialog.postValue(Unit)
        }
    }

    /**
     * EDIT_MODE opens the edit screen and SELECTION_MODE reports a selection. Any other mode
     * ignores the click.
     */
    fun onPaymentMethodClicked(paymentMethod: PaymentMethod) {
        when (paymentMode) {
            PaymentListFragment.EDIT_MODE -> navigateToEditPaymentScreen.postValue(paymentMethod)
            PaymentListFragment.SELECTION_MODE -> notifyPaymentMethodSelected.postValue(paymentMethod)
        }
    }

    /**
     * In EDIT_MODE a null method posts a null id.
     */
    fun onPayPalClicked(paymentMethod: PaymentMethod?) {
        when (paymentMode) {
            PaymentListFragment.EDIT_MODE -> navigateToPayPalDetailsScreen.postValue(paymentMethod?.id)
            PaymentListFragment.SELECTION_MODE -> notifyPaymentMethodSelected.postValue(paymentMethod)
        }
    }

    @SuppressLint("CheckResult")
    fun savePayPal(payPalNonce: PayPalAccountNonce) {
        // The nonce string becomes the token and the nonce email the account name. No id is set
        // here, and SELECTION_MODE later takes it from the save result.
        val paymentMethod = PaymentMethod(
                processor = PaymentProcessor.BRAINTREE,
                token = payPalNonce.string,
                accountName = payPalNonce.email
        )
        // Both outcomes below post false, so the spinner ends whichever way the save completes.
        isLoading.postValue(true)
        paymentMethodsModule.savePaymentMethod(paymentMethod, true)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe({
                    isLoading.postValue(false)
                    // A mode other than EDIT_MODE or SELECTION_MODE only clears the spinner after
                    // a successful save.
                    when (paymentMode) {
                        PaymentListFragment.EDIT_MODE -> {
                            // The reload passes false because the spinner was already shown. It
                            // was hidden above, without waiting for the reload to finish.
                            subscribeToPaymentMethods(false)
                            showPayPalAddedSuccess.postValue(Unit)
                            PaymentTrackingEvents.PAYMENT_METHOD_ADDED.track()
                        }
                        PaymentListFragment.SELECTION_MODE -> {
                            // The selected copy takes its id from the saved result and carries an
                            // empty token in place of the nonce string.
                            notifyPaypalPaymentMethodSelected.postValue(paymentMethod.copy(id = it.id, token = ""))
                        }
                    }
                }, {
                    isLoading.postValue(false)
                    showPayPalAddedFailure.postValue(Unit)
                    Timber.e(it, "error saving paypal payment method")
                })
    }

    private fun createPaymentMethodListItems(paymentMethods: List<PaymentMethod>, ignoreMaxBraintreePaymentMethods: Boolean, supportsPayPal: Boolean, supportsSmartBenefits: Boolean,
                                             supportsSplitPayment: Boolean): List<PaymentMethodListItem> {
        // Rows follow a fixed order: saved methods in input order, then split payment, new PayPal,
        // Google Pay, automatic, add-card, new Smart Benefits and new cash.
        val items: MutableList<PaymentMethodListItem> = mutableListOf()
        var hasSavedPayPal = false
        var hasSavedSmartBenefits = false
        var hasSavedInCommCash = false

        // Only the first matching branch applies. A STORED_VALUE method with a cardType still
        // becomes a transit row, and a method matching no branch gets no row at all.
        paymentMethods.forEach { paymentMethod ->
            when {
                shouldShowTransitCard(paymentMethod) -> {
                    items.add(TransitCardPaymentMethodListItem(paymentMethod))
                }
                paymentMethod.cardType != null -> {
                    items.add(CreditCardPaymentMethodListItem(paymentMethod))
                }
                // A saved PayPal account is shown only when supportsPayPal is true. When it is
                // hidden, that same flag also stops the new-PayPal row below.
                paymentMethod.processor == PaymentProcessor.BRAINTREE && PaymentMethod.getBraintreeType(paymentMethod) == BraintreeTypes.PAYPAL && supportsPayPal -> {
                    items.add(ExistingPayPalPaymentMethodListItem(paymentMethod))
                    hasSavedPayPal = true
                }
                paymentMethod.amountAvailableType == AmountAvailableType.SMART_BENEFIT && supportsSmartBenefits -> {
                    items.add(ExistingSmartBenefitsPaymentMethodListItem(paymentMethod))
                    hasSavedSmartBenefits = true
                }
                // Cash needs both amountAvailableType and processor to be CASH. With
                // fromSplitPayment true, saved cash methods get no row.
                featureManager.isActive(FeatureFlagType.CASH_PAYMENTS) && !fromSplitPayment &&
                        paymentMethod.amountAvailableType == AmountAvailableType.CASH && paymentMethod.processor == PaymentProcessor.CASH -> {
                    items.add(ExistingInCommCashPaymentMethodListItem(paymentMethod))
                    hasSavedInCommCash = true
                }
            }
        }

        if (supportsSplitPayment) {
            items.add(SplitPaymentMethodListItem)
        }

        // At most one new-PayPal row is added, and only when no saved PayPal row was built.
        if (supportsPayPal && !hasSavedPayPal) {
            items.add(NewPayPalMethodListItem)
        }

        // googlePayAllowed is not consulted here, so a Google Pay row is added on every build.
        items.add(GooglePaymentMethodListItem(PaymentMethod.googlePayPaymentMethod))

        if (hideOrShowAutomaticPaymentMethod) {
            items.add(AutomaticPaymentMethodListItem(PaymentMethod.automaticPaymentMethod))
        }

        if (hideOrShowAddCreditDebitPaymentMethod) {
            // When the limit is reached the row is still added and only its flag changes.
            items.add(AddPaymentMethodListItem(canAddMorePaymentMethods(paymentMethods, ignoreMaxBraintreePaymentMethods)))

        }

        if (supportsSmartBenefits && !hasSavedSmartBenefits) {
            items.add(NewSmartBenefitsPaymentMethodListItem)
        }

        if (featureManager.isActive(FeatureFlagType.CASH_PAYMENTS) && !hasSavedInCommCash && !fromSplitPayment) {
            items.add(NewInCommCashPaymentMethodListItem)
        }

        return items
    }

    /**
     * A stored-value method gets a transit row only with the TRANSIT_CARD flag on and
     * excludeTransitCards false. Otherwise it falls through to the later branches.
     */
    private fun shouldShowTransitCard(paymentMethod: PaymentMethod) = !excludeTransitCards &&
            featureManager.isActive(FeatureFlagType.TRANSIT_CARD) &&
            paymentMethod.processor == PaymentProcessor.STORED_VALUE

    // When a method was filtered out of the list, it still counts toward the configured maximum.
    private fun canAddMorePaymentMethods(paymentMethods: List<PaymentMethod>, ignoreLimit: Boolean): Boolean {
        // A missing config at any level gives 0, and with 0 the result is always false.
        val maxPaymentMethods = configurationManager.get().riderApp.features?.config?.payment?.maxPaymentMethods ?: 0
        val paypalMethods = paymentMethods.filter { it.processor == PaymentProcessor.BRAINTREE && PaymentMethod.getBraintreeType(it) == BraintreeTypes.CREDIT_CARD }
        // paypalMethods holds the Braintree credit-card methods. With a maximum of 3 and two such
        // methods, 2 < 3 gives true normally. With ignoreLimit, 3 < 3 is false, so no more can be
        // added.
        return paypalMethods.size < maxPaymentMethods && (!ignoreLimit || (paypalMethods.size + 1) < maxPaymentMethods)
    }
}
