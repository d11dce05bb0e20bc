package com.cynenix.rider.payment

import com.cynenix.configuration.model.Style
import com.cynenix.mvp.CynenixBaseView
import com.cynenix.payment.model.PaymentMethod
import com.cynenix.rider.payment.model.PaymentMethodPurchaseOption

/**
 * A screen hosting the payment method list, either to manage the methods or to pick one for a
 * purchase.
 */
interface PaymentListActivityView : CynenixBaseView {

    fun applyStyle(style: Style)

    /**
     * A null method means the rider has no default.
     */
    fun setDefaultPaymentMethod(defaultPaymentMethod: PaymentMethod?)

    fun navigateToAddPaymentScreen()

    fun navigateToAddSmartBenefitsScreen()

    fun navigateToSplitPaymentScreen()

    fun navigateToPayPalScreen(paymentMethodId: String?)

    fun showSuccessMessage(resId: Int)

    fun showErrorMessage(resId: Int)

    fun showErrorMessage(message: String?)

    fun finishWithPaymentMethodSelected(paymentMethodPurchaseOption: PaymentMethodPurchaseOption)
}
