/*
 * Declares only callbacks, with no state: a method to edit or pick (picking says whether to store
 * it), requests to add a card, SmartBenefits or a split, Google Pay picked, PayPal link outcomes
 * and PayPal detail requests.
 */
package com.cynenix.rider.payment.ui

import com.cynenix.payment.model.PaymentMethod

/**
 * What a payment selection screen hears from its payment list.
 */
interface OnPaymentListFragmentInteractionListener {

    fun onEditPaymentRequested(paymentMethod: PaymentMethod)

    fun onAddPaymentRequested()

    fun onPaymentMethodSelected(paymentMethod: PaymentMethod, shouldStorePayment: Boolean)

    fun onGooglePaySelected(paymentMethod: PaymentMethod?)

    fun onAddPayPalSuccess()

    fun onAddPayPalError()

    fun onAddSmartBenefitsRequested()

    fun onSplitPaymentRequested()

    fun onPayPalDetailViewRequested(paymentMethodId: String?)
}
