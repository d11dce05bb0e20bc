/*
 * Shared shape for payment inputs: id, token and processor.
 */
package com.cynenix.payment.model

interface PaymentRequestInputType {
    val id : String?
    val token: String?
    val processor: PaymentProcessor
}
