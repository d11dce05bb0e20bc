/*
 * Drives the payment method list screen. On resume it registers itself as the InCommCash listener,
 * applies the configured style, and marks the user-set default payment in the view; on pause it
 * unregisters the listener. Most other methods just forward navigation requests or pick the
 * success or error string to show. The Google Pay, PayPal and direct selection paths all end in
 * paymentMethodSelected. That method records the choice in the checkout module and then closes the
 * view with it. shouldSaveUpdatedPaymentMethodAsDefault saves an edited method, making it the
 * default only when the user has none.
 */
package com.cynenix.rider.payment

import com.cynenix.SchedulerProvider
import com.cynenix.mvp.DisposableHandler
import com.cynenix.mvp.DisposingDisposableHandler
import com.cynenix.mvp.CynenixBasePresenter
import com.cynenix.payment.PaymentMethodsModule
import com.cynenix.payment.interactor.GetUserSetDefaultPaymentInteractor
import com.cynenix.payment.model.PaymentMethod
import com.cynenix.payment.processor.PaymentProcessorModule
import com.cynenix.rider.R
import com.cynenix.rider.checkout.CheckoutModule
import com.cynenix.rider.configuration.ConfigurationManager
import com.cynenix.rider.payment.model.ExistingInCommCashPaymentMethodListItem
import com.cynenix.rider.payment.model.PaymentMethodPurchaseOption
import com.cynenix.rider.payment.model.SinglePaymentMethodPurchaseOption
import com.cynenix.rider.payment.ui.incomm.InCommCashPaymentListener
import com.cynenix.rider.payment.ui.incomm.setInCommCashPaymentListener
import com.cynenix.rider.payment.ui.incomm.showCreateCashAccountScreen
import com.cynenix.rider.payment.ui.incomm.showInCommCashBarcodeScreen
import com.cynenix.rider.payment.ui.incomm.showInCommCashReceiptsScreen
import com.cynenix.rider.payment.ui.incomm.showInCommCashRetailersMap
import timber.log.Timber
import javax.inject.Inject

class PaymentListActivityPresenter @Inject constructor(
    private val configurationManager: ConfigurationManager,
    private val getUserSetDefaultPaymentInteractor: GetUserSetDefaultPaymentInteractor,
    private val schedulerProvider: SchedulerProvider,
    private val checkoutModule: CheckoutModule,
    private val paymentMethodsModule: PaymentMethodsModule,
    val paymentProcessorModule: PaymentProcessorModule
) : CynenixBasePresenter<PaymentListActivityView>(), DisposableHandler by DisposingDisposableHandler(),
    InCommCashPaymentListener {

    override fun onResume() {
        super.onResume()

        // The listener is cleared in onPause, so InCommCash clicks reach this presenter only while
        // the screen is resumed.
        view?.setInCommCashPaymentListener(this)
        view?.applyStyle(configurationManager.get().riderApp.style)

        // A new default-payment subscription is added to subscriptions on every resume. Each value
        // it emits updates the view's default marker, and failures are only logged.
        subscriptions.add(
            getUserSetDefaultPaymentInteractor.observable()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(
                    {
                        view?.setDefaultPaymentMethod(it)
                    },
                    {
                        Timber.tag("REPORT_TAG").e(it, "error setting default payment")
                    }
                )
        )
    }

    override fun onPause() {
        super.onPause()

        view?.setInCommCashPaymentListener(null)
    }

    override fun onLoadPrepaidCashBalanceClicked(paymentMethodListItem: ExistingInCommCashPaymentMethodListItem) {
        // The card id is the key for the barcode screen. A method with a null id leads to no
        // navigation.
        paymentMethodListItem.cashPaymentMethod.id?.let { cardId ->
            view?.showInCommCashBarcodeScreen(cardId)
        }
    }

    override fun onLocatePrepaidCashRetailerLocationsClicked() {
        // If any level of the configuration chain is missing, the result is null, and that null is
        // passed to the retailers map unchanged.
        val incommRetailerBillerId = configurationManager.get().riderApp.features?.config?.payment?.cash?.incomm?.billerId
        view?.showInCommCashRetailersMap(incommRetailerBillerId)
    }

    override fun onCashReceiptsClicked(paymentMethodListItem: ExistingInCommCashPaymentMethodListItem) {
        // The barcode serves as the payment key for the receipts screen. A null barcode means
        // nothing happens.
        paymentMethodListItem.cashPaymentMethod.barcode?.let { paymentKey ->
            view?.showInCommCashReceiptsScreen(paymentKey)
        }
    }

    override fun onCreateCashAccountClicked() {
        view?.showCreateCashAccountScreen()
    }

    fun addPaymentRequested() {
        view?.navigateToAddPaymentScreen()
    }

    fun addSmartBenefitsRequested() {
        view?.navigateToAddSmartBenefitsScreen()
    }

    fun splitPaymentRequested() {
        view?.navigateToSplitPaymentScreen()
    }

    fun payPalDetailsScreenRequested(paymentMethodId: String?) {
        view?.navigateToPayPalScreen(paymentMethodId)
    }

    /**
     * These success and failure callbacks only choose a string resource; the view decides how to
     * show it.
     */
    fun paymentAddedSuccessfully() {
        view?.showSuccessMessage(R.string.ra_payment_method_added_confirmation_label)
    }

    fun paymentEditedSuccessfully() {
        view?.showSuccessMessage(R.string.ra_payment_method_updated_confirmation_label)
    }

    fun paymentDeletedSuccessfully() {
        view?.showSuccessMessage(R.string.ra_payment_method_deleted_confirmation_label)
    }

    fun payPalDeletedSuccessfully() {
        view?.showSuccessMessage(R.string.ra_paypal_deleted_confirmation_label)
    }

    fun payPalAddedSuccessfully() {
        view?.showSuccessMessage(R.string.ra_paypal_added_confirmation_label)
    }

    /**
     * Uses the same generic server error label that CreditCardContainerPresenter shows for service
     * failures.
     */
    fun payPalAddedFailure() {
        view?.showErrorMessage(R.string.ra_payment_server_error_label)
    }

    /**
     * Google Pay is chosen for this checkout only. It is never stored, and paymentMethod may be
     * null.
     */
    fun onGooglePaySelected(paymentMethod: PaymentMethod?) {
        paymentMethodSelected(SinglePaymentMethodPurchaseOption(
            paymentMethod = paymentMethod,
            purchaseOption = PaymentMethodPurchaseOption.PurchaseOption.GOOGLE_PAY,
            shouldStorePayment = false
        ))
    }

    /**
     * The list is fetched with syncWithServer = true and searched for paypalId. If no entry
     * matches, nothing is selected and no error is logged. A match is selected as a stored method.
     */
    fun payPalSelected(paypalId: String?) {
        // Because matching uses equality, a null paypalId matches a listed method whose id is also
        // null.
        subscriptions.add(
            paymentMethodsModule.getPaymentMethods(syncWithServer = true)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(
                    { list ->
                        list
                            .find { it.id == paypalId }
                            ?.let { paymentMethod ->
                                paymentMethodSelected(SinglePaymentMethodPurchaseOption(
                                    paymentMethod = paymentMethod,
                                    purchaseOption = PaymentMethodPurchaseOption.PurchaseOption.EXISTING,
                                    shouldStorePayment = true
                                ))
                            }
                    },
                    {
                        // Fetch errors are only logged with the requested id; the view is not
                        // told, and the screen stays open.
                        Timber.tag("REPORT_TAG").e(it, "error fetching paypal account with id $paypalId")
                    }
                )
        )
    }

    /**
     * Reads the current user-set default, then saves the edited method. If a default exists, it is
     * saved with setAsDefault false; if none exists, it is saved as the new default. Inner save
     * results are ignored, and failures are logged without notifying the view.
     */
    fun shouldSaveUpdatedPaymentMethodAsDefault(updatedPaymentMethod: PaymentMethod) {
        subscriptions.add(
            getUserSetDefaultPaymentInteractor.observable()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(
                    {
                        // A non-null value means a default already exists, so that default is kept
                        // and the edited method does not replace it.
                        it?.let {
                            paymentMethodsModule.savePaymentMethod(paymentMethod = updatedPaymentMethod, setAsDefault = false)
                                .subscribeOn(schedulerProvider.io())
                                .observeOn(schedulerProvider.mainThread())
                                .subscribe(
                                    { },
                                    { error -> Timber.e(error) }
                                )
                        } ?: run {
                            // No existing default
                            paymentMethodsModule.savePaymentMethod(paymentMethod = updatedPaymentMethod, setAsDefault = true)
                                .subscribeOn(schedulerProvider.io())
                                .observeOn(schedulerProvider.mainThread())
                                .subscribe(
                                    { },
                                    { error -> Timber.e(error) }
                                )
                        }
                    },
                    {
                        Timber.tag("REPORT_TAG").e(it, "error setting default payment")
                    }
                )
        )
    }

    /**
     * The checkout module is updated before the view finishes, so the choice is recorded there by
     * the time the screen closes with it.
     */
    fun paymentMethodSelected(paymentMethodPurchaseOption: PaymentMethodPurchaseOption) {
        checkoutModule.updatePaymentMethod(paymentMethodPurchaseOption)
        view?.finishWithPaymentMethodSelected(paymentMethodPurchaseOption)
    }
}
