/*
 * Lists the calls a payment-method list screen accepts: navigation to add or edit flows,
 * default-method display and selection results, styling, and messages given either as text or as
 * string resource ids.
 */
package com.cynenix.rider.payment

import com.cynenix.configuration.model.Style
import com.cynenix.mvp.CynenixBaseView
import com.cynenix.payment.model.PaymentMethod
import com.cynenix.rider.payment.model.PaymentMethodPurchaseOption

interface AutomaticPaymentListActivityView : CynenixBaseView {

    fun navigateToAddSmartBenefitsScreen()

    fun navigateToSplitPaymentScreen()

    fun navigateToAddPaymentScreen()

    /**
     * The presenter passes null after removing the stored default.
     */
    fun finishSelection(paymentMethod: PaymentMethod?)

    fun setViewWithDefaultPaymentMethod(defaultPaymentMethod: PaymentMethod?)

    fun navigateToPayPalScreen(paymentMethodId: String?)

    fun applyStyle(style: Style)
    fun showSuccessMessage(resId: Int)
    fun showErrorMessage(message: String?)
    fun showErrorMessage(resId: Int)

    fun finishWithPaymentMethodSelected(paymentMethodPurchaseOption: PaymentMethodPurchaseOption)
}
