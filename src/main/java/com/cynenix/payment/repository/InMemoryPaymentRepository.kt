/*
 * Implements PaymentRepository with a plain mutable list and public vars that callers set to steer
 * results. shouldBeSuccessful decides whether saves succeed and which token comes back. The
 * default method is a separate field from the list: setting a default records only the id and last
 * used method, while getting one returns mockDefaultPaymentMethod.
 */
package com.cynenix.payment.repository

import com.cynenix.payment.model.PaymentMethod

class InMemoryPaymentRepository(
    var mockDefaultPaymentMethod: PaymentMethod? = null,
    var mockDefaultPaymentId: String? = null,
    var shouldBeSuccessful: Boolean = true,
    var mockLastUsedPaymentMethod: PaymentMethod? = null,
    initialPaymentMethods: List<PaymentMethod>? = null
) : PaymentRepository {

    /**
     * A supplied initial list is copied; otherwise the list holds the default method, or nothing
     * if that is null.
     */
    var paymentMethodsInRepository: MutableList<PaymentMethod> =
        initialPaymentMethods?.toMutableList() ?: listOfNotNull(mockDefaultPaymentMethod).toMutableList()

    override fun getPaymentMethodValues(): MutableMap<PaymentMethod, Array<Any>> {
        return mutableMapOf()
    }

    override fun getPaymentMethods(): List<PaymentMethod> = paymentMethodsInRepository

    override fun syncPaymentMethods(): List<PaymentMethod> = paymentMethodsInRepository

    override fun savePaymentMethod(paymentMethod: PaymentMethod): PaymentMethod {
        if (shouldBeSuccessful) {
            // Replaces by id, so an updated entry moves to the end; on failure the list is
            // untouched and a plain Exception is thrown.
            paymentMethodsInRepository.removeAll { payment -> payment.id == paymentMethod.id }
            paymentMethodsInRepository.add(paymentMethod)
        }
        return if (shouldBeSuccessful) paymentMethod else throw Exception()
    }

    override fun getPaymentToken(): String {
        return if (shouldBeSuccessful) "fake-valid-nonce" else ""
    }

    override fun removePaymentMethod(paymentMethodId: String): Boolean {
        // Assigns a new list, so a list obtained earlier from getPaymentMethods keeps the removed
        // entry.
        paymentMethodsInRepository = paymentMethodsInRepository.filter { it.id != paymentMethodId }.toMutableList()
        return true
    }

    override fun clear() = Unit

    override fun setUserDefaultPaymentMethodId(paymentMethod: PaymentMethod?) {
        mockDefaultPaymentId = paymentMethod?.id
        mockLastUsedPaymentMethod = paymentMethod
    }

    /**
     * Only the default method is cleared; mockDefaultPaymentId keeps its value.
     */
    override fun removeUserDefaultPaymentMethodId() {
        mockDefaultPaymentMethod = null
    }

    override fun getUserDefaultPaymentMethod(): PaymentMethod? {
        return mockDefaultPaymentMethod
    }

    override fun getUserSetDefaultPaymentMethodOrNull() = mockDefaultPaymentMethod

    override fun getStorableId(paymentMethod: PaymentMethod): String? = paymentMethod.id
}
