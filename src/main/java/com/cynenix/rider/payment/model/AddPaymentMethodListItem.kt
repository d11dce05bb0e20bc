/*
 * Payment list entry for adding a method, flagging whether more are allowed.
 */
package com.cynenix.rider.payment.model

data class AddPaymentMethodListItem(
        val canAddMorePaymentMethods: Boolean
) : PaymentMethodListItem()
