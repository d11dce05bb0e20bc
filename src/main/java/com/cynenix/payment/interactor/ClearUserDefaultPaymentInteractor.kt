package com.cynenix.payment.interactor

import com.cynenix.mvp.Interactor
import com.cynenix.payment.repository.PaymentRepository
import javax.inject.Inject

/**
 * Forgets the payment method the user chose as default, e.g. when Google Pay turns out not to be
 * ready. Emits true once the stored default id is removed.
 */
class ClearUserDefaultPaymentInteractor @Inject constructor(
    private val paymentRepository: PaymentRepository
) : Interactor<Boolean>() {

    override fun observableWork(): Boolean {
        paymentRepository.removeUserDefaultPaymentMethodId()
        return true
    }
}
