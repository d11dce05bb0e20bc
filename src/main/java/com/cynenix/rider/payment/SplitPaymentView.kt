/*
 * Declares what a presenter can ask of the split payment screen, which divides one total price
 * between a first and a second payment method. Amounts cross this interface as Int cents, and each
 * of the two amount fields has its own text watcher, validation callbacks and change amount
 * setter.
 */
package com.cynenix.rider.payment

import com.cynenix.configuration.model.Style
import com.cynenix.mvp.CynenixBaseView
import com.cynenix.rider.payment.model.PaymentMethodPurchaseOption
import com.cynenix.rider.payment.ui.SplitPaymentActivity

interface SplitPaymentView : CynenixBaseView {

    /**
     * Watchers come in set and remove pairs, so a caller can detach a field's watcher and attach
     * it again later.
     */
    fun setFirstPaymentAmountTextWatcher()
    fun removeFirstPaymentAmountTextWatcher()
    fun setSecondPaymentAmountTextWatcher()
    fun removeSecondPaymentAmountTextWatcher()

    fun validFirstPaymentMethod(paymentMethodPurchaseOption: PaymentMethodPurchaseOption?): Boolean
    fun validSecondPaymentMethod(paymentMethodPurchaseOption: PaymentMethodPurchaseOption?): Boolean
    fun disableSetPaymentButton()
    /**
     * Two ways to enable the button: one takes a payment label and launches a dialog, the other
     * launches none.
     */
    fun enableSetPaymentButtonToLaunchDialog(paymentLabel: String)
    fun enableSetPaymentButtonWithNoDialog()

    fun setFirstPaymentMethod(paymentMethodPurchaseOption: PaymentMethodPurchaseOption?)
    fun setSecondPaymentMethod(paymentMethodPurchaseOption: PaymentMethodPurchaseOption?)
    fun getFirstPaymentAmountTextAsCents(): Int
    fun getSecondPaymentAmountTextAsCents(): Int

    fun setTotalPrice(amount: Int)
    /**
     * Nullable, unlike the cents getters above, so callers must handle an absent cost.
     */
    fun getCostToSplit(): Int?
    fun createAndSetFirstPaymentTextWatcher(totalPrice: Int)
    fun createSecondPaymentTextWatcher(totalPrice: Int)

    // Payment selection
    fun navigateToPaymentSelection(whichPayment: SplitPaymentActivity.WhichPayment, paymentMethod: PaymentMethodPurchaseOption?)

    fun notifyFirstAmountValidationPassed()
    fun notifyFirstAmountValidationFailed(errorMessage: Int)
    fun notifySecondAmountValidationPassed()
    fun notifySecondAmountValidationFailed(errorMessage: Int)
    fun setFirstPaymentChangeAmount(amount: Int)
    fun setSecondPaymentChangeAmount(amount: Int)
    fun getFirstPaymentLabel(): String
    fun getSecondPaymentLabel(): String

    fun applyStyle(style: Style)

    fun setPaymentAmountSelectionsToEnd()
}
