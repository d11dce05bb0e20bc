/*
 * Has the same shape as the default-payment interactor but reads
 * getUserSetDefaultPaymentMethodOrNull. Each subscription runs the lookup, emits the method if
 * there is one, and then completes, while a thrown error goes to onError instead.
 */
package com.cynenix.payment.interactor

import com.cynenix.mvp.Interactor
import com.cynenix.mvp.InteractorIllegalStateException
import com.cynenix.payment.model.PaymentMethod
import com.cynenix.payment.repository.PaymentRepository
import io.reactivex.Observable
import javax.inject.Inject

class GetUserSetDefaultPaymentInteractor
@Inject
constructor(private val paymentRepository: PaymentRepository) : Interactor<PaymentMethod>() {
    override fun observableWork(): PaymentMethod
    {
        // Reached only if something calls the base work path, because observable() below replaces
        // that path.
        throw InteractorIllegalStateException("Special case interactor, overrides " +
            "observable() directly, this observableWork() should not be called")
    }

    override fun observable(): Observable<PaymentMethod> {
        return Observable.create<PaymentMethod>
        {  obsv ->
            try {
                paymentRepository.getUserSetDefaultPaymentMethodOrNull()?.let {
                    obsv.onNext(it)
                }
                obsv.onComplete()
            } catch (e : Throwable) {
                obsv.onError(e)
            }
        }
    }
}
