/*
 * Drives a screen listing payment methods and the user's default choice. On each resume it
 * restyles the view and subscribes to the default-payment stream, pushing each emitted method to
 * the view and only logging errors. The remaining calls forward navigation or show fixed
 * confirmation or error strings. The two selection calls first update the stored default in
 * `PaymentRepository`, then close the view with the chosen method, or with null when the default
 * is removed.
 */
package com.cynenix.rider.payment

import com.cynenix.SchedulerProvider
import com.cynenix.mvp.DisposableHandler
import com.cynenix.mvp.DisposingDisposableHandler
import com.cynenix.mvp.CynenixBasePresenter
import com.cynenix.payment.interactor.GetUserDefaultPaymentInteractor
import com.cynenix.payment.model.PaymentMethod
import com.cynenix.payment.processor.PaymentProcessorModule
import com.cynenix.payment.repository.PaymentRepository
import com.cynenix.rider.R
import com.cynenix.rider.configuration.ConfigurationManager
import timber.log.Timber
import javax.inject.Inject

class AutomaticPaymentListActivityPresenter @Inject constructor(
    private val configurationManager: ConfigurationManager,
    private val getUserDefaultPaymentInteractor: GetUserDefaultPaymentInteractor,
    private val schedulerProvider: SchedulerProvider,
    private val paymentRepository: PaymentRepository,
    val paymentProcessorModule: PaymentProcessorModule
) : CynenixBasePresenter<AutomaticPaymentListActivityView>(),
    DisposableHandler by DisposingDisposableHandler() {

    fun addPaymentRequested() {
        view?.navigateToAddPaymentScreen()
    }

    override fun onResume() {
        super.onResume()
        view?.applyStyle(configurationManager.get().riderApp.style)

        // A new subscription is added on every resume. On error the view is not updated, so it
        // keeps whatever it last showed.
        subscriptions.add(
            getUserDefaultPaymentInteractor.observable()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe({ paymentMethod ->
                    view?.setViewWithDefaultPaymentMethod(paymentMethod)
                }, { thr -> Timber.tag("REPORT_TAG").e(thr, "error setting default payment") })
        )
    }

    fun payPalDetailsScreenRequested(paymentMethodId: String?) {
        view?.navigateToPayPalScreen(paymentMethodId)
    }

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

    fun payPalAddedFailure() {
        // Uses the resource-id overload of `showErrorMessage`, not the String one.
        view?.showErrorMessage(R.string.ra_payment_server_error_label)
    }

    /**
     * The id is stored before the view is finished, so the repository already holds the new
     * default when `finishSelection` runs.
     */
    fun saveUserDefaultPaymentMethod(paymentMethod: PaymentMethod) {
        paymentRepository.setUserDefaultPaymentMethodId(paymentMethod)
        view?.finishSelection(paymentMethod)
    }

    fun removeCurrentUserDefaultPaymentMethod() {
        paymentRepository.removeUserDefaultPaymentMethodId()
        // Null tells the view that the selection ended with no default method.
        view?.finishSelection(null)
    }
}
