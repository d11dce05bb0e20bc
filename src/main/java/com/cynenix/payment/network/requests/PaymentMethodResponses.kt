package com.cynenix.payment.network.requests

import com.cynenix.payment.model.PaymentMethod

/**
 * account { paymentMethods } of the PaymentMethods query.
 */
data class GetPaymentMethodsResponse(val paymentMethods: List<PaymentMethod>)

/**
 * The paymentMethod object that the add and update mutations return.
 */
data class PaymentMethodPayload(val paymentMethod: PaymentMethod)

/**
 * account { addPaymentMethod { paymentMethod } } of the AddPaymentMethod mutation.
 */
data class AddPaymentMethodResponse(val addPaymentMethod: PaymentMethodPayload)

/**
 * account { updatePaymentMethod { paymentMethod } } of the UpdatePaymentMethod mutation.
 */
data class UpdatePaymentMethodResponse(val updatePaymentMethod: PaymentMethodPayload)

/**
 * account { removePaymentMethod { success } } of the RemovePaymentMethod mutation.
 */
data class RemovePaymentMethodResponse(val removePaymentMethod: RemovePaymentMethodResult?)

data class RemovePaymentMethodResult(val success: Boolean)

/**
 * account { paymentToken } of the PaymentToken query: the processor's client token.
 */
data class GetPaymentTokenResponse(val paymentToken: String)
