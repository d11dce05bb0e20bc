package com.cynenix.payment.repository

import com.cynenix.network.graphql.GraphQLServiceException
import com.cynenix.payment.model.PaymentMethod
import java.io.IOException

interface PaymentRepository {
    @Throws(GraphQLServiceException::class, IOException::class)
    fun savePaymentMethod(paymentMethod: PaymentMethod): PaymentMethod

    @Throws(GraphQLServiceException::class, IOException::class)
    fun getPaymentToken(): String

    @Throws(GraphQLServiceException::class, IOException::class)
    fun syncPaymentMethods(): List<PaymentMethod>

    /**
     * Removes the payment method with the given id.
     */
    @Throws(IOException::class)
    fun removePaymentMethod(paymentMethodId: String): Boolean

    fun getPaymentMethods(): List<PaymentMethod>

    fun getUserDefaultPaymentMethod(): PaymentMethod?

    fun setUserDefaultPaymentMethodId(paymentMethod: PaymentMethod?)

    /**
     * Only the method the user set as default, or null; getUserDefaultPaymentMethod falls back to
     * other methods.
     */
    fun getUserSetDefaultPaymentMethodOrNull(): PaymentMethod?

    fun removeUserDefaultPaymentMethodId()

    fun clear()

    fun getStorableId(paymentMethod: PaymentMethod): String?

    fun getPaymentMethodValues(): Map<PaymentMethod, Array<Any>>
}
