/*
 * Removes a payment method by id, emits the repository's Boolean result once and then completes,
 * or signals onError if removal throws. Callers set the id with setPaymentMethodId first.
 * observable() reads the field when each subscription runs, so one instance can be reused with
 * different ids.
 */
package com.cynenix.payment.interactor

import com.cynenix.mvp.Interactor
import com.cynenix.mvp.InteractorIllegalStateException
import com.cynenix.payment.repository.PaymentRepository
import io.reactivex.Observable
import javax.inject.Inject

open class RemovePaymentMethodInteractor @Inject constructor(val paymentRepository: PaymentRepository)
    : Interactor<Boolean>() {

    var paymentMethodId : String? = null
        private set

    fun setPaymentMethodId(paymentMethodId: String?): RemovePaymentMethodInteractor {
        this.paymentMethodId = paymentMethodId
        return this
    }

    override fun observableWork(): Boolean {
        throw InteractorIllegalStateException("Special case interactor, overrides " +
            "observable() directly, this observableWork() should not be called")
    }

    override fun observable(): Observable<Boolean> {
        return Observable.create<Boolean>
        { sub ->
            try {
                // A null id skips the removal and completes without emitting.
                paymentMethodId?.let {
                    sub.onNext(paymentRepository.removePaymentMethod(it))
                }
                sub.onComplete()
            } catch (e: Throwable) {
                sub.onError(e)
            }
        }
    }
}
