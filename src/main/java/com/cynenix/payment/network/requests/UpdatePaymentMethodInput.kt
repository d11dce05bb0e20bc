/*
 * Fields sent to update a payment method; id and token are nullable.
 */
package com.cynenix.payment.network.requests

import com.cynenix.payment.model.PaymentProcessor

class UpdatePaymentMethodInput(val id: String?, val token: String?, val processor: PaymentProcessor, val nickname: String?)
