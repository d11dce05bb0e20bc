package com.cynenix.rider.payment.model

/**
 * One row of the payment method list: an existing method, or an entry that adds or picks a new one.
 */
abstract class PaymentMethodListItem
