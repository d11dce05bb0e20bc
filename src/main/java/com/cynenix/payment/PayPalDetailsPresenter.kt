/*
 * Drives the PayPal account details screen. Given a payment method id, it loads the payment method
 * list off the main thread and shows the entry with that id. It then handles deletion behind a
 * confirmation dialog. The id stored by onPaymentMethodId is what deletePaymentMethod later sends
 * to the remove interactor, so that call must come first; otherwise deletion only tracks the event
 * and shows the loader, and sends no request. Both requests subscribe on the io scheduler, deliver
 * on the main thread and are added to the subscriptions of the delegated disposable handler.
 */
package com.cynenix.payment

import android.app.Activity
import com.cynenix.SchedulerProvider
import com.cynenix.mvp.DisposableHandler
import com.cynenix.mvp.DisposingDisposableHandler
import com.cynenix.mvp.CynenixBasePresenter
import com.cynenix.payment.eventtracking.PaymentTrackingEvents
import com.cynenix.payment.interactor.RemovePaymentMethodInteractor
import timber.log.Timber
import javax.inject.Inject

class PayPalDetailsPresenter @Inject constructor(
    val deletePaymentMethodInteractor: RemovePaymentMethodInteractor,
    val schedulerProvider: SchedulerProvider,
    private val paymentMethodsModule: PaymentMethodsModule
) : CynenixBasePresenter<PayPalDetailsView>(),
    DisposableHandler by DisposingDisposableHandler() {

    var paymentMethodId: String? = null

    fun onPaymentMethodId(paymentMethodId: String) {
        this.paymentMethodId = paymentMethodId
        // If no loaded item has the requested id, the view is left unchanged and nothing is
        // logged.
        subscriptions.add(
            paymentMethodsModule.getPaymentMethods(true)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe({ items ->
                    items.find { it.id == paymentMethodId }?.let { paypalPaymentMethod ->
                        view?.setPayPalAccount(paypalPaymentMethod)
                    }
                }, { error ->
                    Timber.tag("REPORT_TAG").e(error, "error fetching paypal account with id $paymentMethodId")
                })
        )
    }

    fun onDeleteClicked() {
        view?.showConfirmDeleteDialog()
    }

    fun onDeleteConfirmedClicked() {
        deletePaymentMethod()
    }

    private fun deletePaymentMethod() {
        PaymentTrackingEvents.ACCOUNT_DELETE_PAYMENT_METHOD.track()
        view?.toggleLoadingView(true)
        paymentMethodId?.let { keepID ->
            subscriptions.add(
                deletePaymentMethodInteractor.setPaymentMethodId(keepID)
                    .observable()
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.mainThread())
                    .subscribe(
                        {
                            // On success the screen reports RESULT_OK to its caller and finishes;
                            // with no view or activity attached, nothing here runs.
                            view?.activity?.apply {
                                setResult(Activity.RESULT_OK)
                                finish()
                                view?.toggleLoadingView(false)
                            }
                        },
                        { error ->
                            Timber.e(error, "error deleting paypal account")
                            view?.toggleLoadingView(false)
                            view?.showServerErrorBanner()
                        }
                    )
            )
        }
    }
}
