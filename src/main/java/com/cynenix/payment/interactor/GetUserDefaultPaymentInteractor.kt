/*
 * Looks up the user's default payment method in the repository on each subscription and emits it
 * at most once before completing, or forwards any thrown error to onError. Because observable() is
 * overridden directly, observableWork() is never part of this flow and throws if it is called.
 */
package com.cynenix.payment.interactor

import com.cynenix.mvp.Interactor
import com.cynenix.mvp.InteractorIllegalStateException
import com.cynenix.payment.model.PaymentMethod
import com.cynenix.payment.repository.PaymentRepository
import io.reactivex.Observable
import javax.inject.Inject

class GetUserDefaultPaymentInteractor
@Inject
constructor(private val paymentRepository: PaymentRepository) : Interactor<PaymentMethod>() {
    override fun observableWork(): PaymentMethod
    {
        throw InteractorIllegalStateException("Special case interactor, overrides " +
            "observable() directly, this observableWork() should not be called")
    }

    override fun observable(): Observable<PaymentMethod> {
        return Observable.create<PaymentMethod>
        {  obsv ->
            try {

                // A null result emits nothing, so the stream just completes.
                paymentRepository.getUserDefaultPaymentMethod()?.let {
                    obsv.onNext(it)
                }
                obsv.onComplete()
            } catch (e : Throwable) {
                obsv.onError(e)
            }
        }
    }
}
