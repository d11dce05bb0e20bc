package com.cynenix.payment.persistence

import com.cynenix.payment.model.PaymentMethod

/**
 * Local store of the user's payment methods.
 */
interface PaymentsDao {

    fun savePaymentMethod(paymentMethod: PaymentMethod): PaymentMethod

    fun updatePaymentMethod(paymentMethod: PaymentMethod): PaymentMethod

    fun getPaymentMethods(): List<PaymentMethod>

    fun savePaymentMethods(paymentMethods: List<PaymentMethod>): List<PaymentMethod>

    fun deletePaymentMethod(paymentMethodId: String)

    fun deleteAllPaymentMethods()

    /**
     * Replaces every stored method with the given list.
     */
    fun replacePaymentMethods(paymentMethods: List<PaymentMethod>): List<PaymentMethod>
}
