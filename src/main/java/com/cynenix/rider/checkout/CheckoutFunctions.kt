package com.cynenix.rider.checkout

import com.cynenix.payment.model.BraintreeTypes
import com.cynenix.payment.model.PaymentMethod
import com.cynenix.payment.model.PaymentProcessor
import com.cynenix.rider.payment.model.PaymentMethodPurchaseOption
import com.cynenix.rider.payment.model.SinglePaymentMethodPurchaseOption
import com.cynenix.ticketing.model.TicketDataModel
import com.cynenix.ticketing.model.TicketSorting
import com.cynenix.ticketing.repository.TicketRepository

/**
 * Groups cart tickets by productId, newest first within each group; tickets without a productId
 * are left out.
 */
fun TicketRepository.getTicketsAndQuantitiesInCart(): Map<String, List<TicketDataModel>> {
    return getByStatus(
        status = "TRANSIENT",
        ticketSorting = TicketSorting.ADDED_DATE_DESC
    ).filter { ticketDataModel -> ticketDataModel.productId != null }
        .groupBy { ticketDataModel -> ticketDataModel.productId ?: "" }
}

/**
 * Wraps a payment method as the purchase option of a single-source payment. Google Pay, the
 * transit account (stored value) and a one-time card each get their own option; any other method
 * is an existing one.
 */
fun PaymentMethod.createPaymentMethodPurchaseOption(shouldStorePayment: Boolean = true): SinglePaymentMethodPurchaseOption {
    val purchaseOption = when {
        processor == PaymentProcessor.STORED_VALUE -> PaymentMethodPurchaseOption.PurchaseOption.TRANSIT_PAYMENT
        isOneTimeCardPayment -> PaymentMethodPurchaseOption.PurchaseOption.ONE_TIME
        processor == PaymentProcessor.BRAINTREE &&
            PaymentMethod.getBraintreeType(this) == BraintreeTypes.GOOGLE_PAY -> PaymentMethodPurchaseOption.PurchaseOption.GOOGLE_PAY
        else -> PaymentMethodPurchaseOption.PurchaseOption.EXISTING
    }
    return SinglePaymentMethodPurchaseOption(this, purchaseOption, shouldStorePayment)
}
