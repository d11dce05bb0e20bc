package com.cynenix.rider.payment

import com.cynenix.configuration.model.Style
import com.cynenix.mvp.CynenixBaseView
import com.cynenix.payment.model.PaymentMethod

/**
 * The screen holding the card form: it hears whether a card was saved, updated or only built for
 * one purchase.
 */
interface CreditCardContainerView : CynenixBaseView {

    fun applyStyle(style: Style)

    fun methodAddedSuccessfully(paymentMethod: PaymentMethod?)

    fun methodUpdatedSuccessfully(paymentMethod: PaymentMethod?)

    /**
     * The card was tokenized but not saved; shouldSaveCard tells whether the purchase should store
     * it.
     */
    fun methodGeneratedSuccessfully(paymentMethod: PaymentMethod?, shouldSaveCard: Boolean)

    fun showErrorMessage(message: String?)
}
