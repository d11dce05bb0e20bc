package com.cynenix.rider.payment.ui

import com.cynenix.payment.model.PaymentMethod

/**
 * Receives the taps on the rows of a [PaymentMethodList].
 */
interface PaymentListInteractionListener {

    fun onAddCardClicked()

    fun onAutomaticPayClicked()

    /**
     * A saved card, SmartBenefits card, transit card or cash account was tapped.
     */
    fun onPaymentMethodClick(paymentMethod: PaymentMethod)

    /**
     * A null method is the row that links a new PayPal account.
     */
    fun onPayPalClicked(paymentMethod: PaymentMethod?)

    fun onGooglePayClicked(paymentMethod: PaymentMethod?)

    fun onSplitPaymentClicked()

    fun onAddSmartBenefitsClicked()
}
