/*
 * Backs the PayPal details screen: it publishes the configured style, the selected payment method,
 * and a one-shot deletion event as LiveData. fetchData loads the payment-method list with a server
 * sync and keeps the entry whose id matches. deletePaymentMethod deletes that entry through the
 * interactor and reports progress through isLoading and errorMessage. Data must be fetched first,
 * because deleting needs the loaded method's id.
 */
package com.cynenix.payment

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.cynenix.SchedulerProvider
import com.cynenix.configuration.model.Style
import com.cynenix.mvp.viewmodel.BaseViewModel
import com.cynenix.mvp.viewmodel.toSingleEvent
import com.cynenix.payment.configuration.PaymentConfigurationProvider
import com.cynenix.payment.eventtracking.PaymentTrackingEvents.ACCOUNT_DELETE_PAYMENT_METHOD
import com.cynenix.payment.interactor.RemovePaymentMethodInteractor
import com.cynenix.payment.model.PaymentMethod
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import timber.log.Timber

class PayPalDetailsViewModel @Inject constructor(
    val deletePaymentMethodInteractor: RemovePaymentMethodInteractor,
    val schedulerProvider: SchedulerProvider,
    paymentConfigurationProvider: PaymentConfigurationProvider,
    private val paymentMethodsModule: PaymentMethodsModule,
    app: Application
): BaseViewModel(app) {

    val style = MutableLiveData<Style>()
    val paymentMethod = MutableLiveData<PaymentMethod>()

    /**
     * Wrapped as a single event so that a re-attached observer does not finish the activity again.
     */
    val onPaymentMethodDeleted = MutableLiveData<Boolean>().toSingleEvent()

    private val disposables = CompositeDisposable()

    init {
        // Posted once at construction. Later configuration changes are not picked up.
        style.postValue(paymentConfigurationProvider.style)
    }

    fun fetchData(paymentMethodId: String) {
        disposables.add(paymentMethodsModule.getPaymentMethods(syncWithServer = true)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.mainThread())
            .subscribe({
                // The source can emit twice, local then synced, so the synced match posted second
                // replaces the local one. If the id is in neither list, the previous value stays.
                val paymentMethod = it.firstOrNull { it.id == paymentMethodId }
                if (paymentMethod != null) {
                    this.paymentMethod.postValue(paymentMethod)
                }
            }, {
                // Runs only when the local read failed and the sync also failed.
                Timber.tag("REPORT_TAG").e(it, "error fetching paypal account with id $paymentMethodId")
            }))
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    fun deletePaymentMethod() {
        // Does nothing until fetchData has loaded a matching method.
        val paymentMethodToDeleteId = paymentMethod.value?.id ?: return

        ACCOUNT_DELETE_PAYMENT_METHOD.track()
        isLoading.postValue(true)

        deletePaymentMethodInteractor
            .setPaymentMethodId(paymentMethodToDeleteId)
            .observable()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.mainThread())
            .subscribe({
                onPaymentMethodDeleted.postValue(true)
                // The loading flag is cleared on both success and error, so the spinner never
                // stays on after the request ends.
                isLoading.postValue(false)
            }, {
                Timber.e(it, "error deleting paypal account")
                isLoading.postValue(false)
                errorMessage.postValue("error deleting paypal account")
            })
    }
}
