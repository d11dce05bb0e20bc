package com.cynenix.rider.payment

import com.cynenix.configuration.model.Style
import com.cynenix.mvp.CynenixBaseView
import com.cynenix.payment.model.PaymentMethod

/**
 * The screen where the rider enters a SmartBenefits card number.
 */
interface AddSmartBenefitsView : CynenixBaseView {

    fun applyStyle(style: Style)

    fun toggleLoadingView(shouldDisplay: Boolean)

    /**
     * A null message shows nothing.
     */
    fun showError(error: String?)

    fun showError(resId: Int)

    fun launchUrl(resId: Int)

    /**
     * Ends the screen with the saved method, or null when it could not be read back.
     */
    fun finishActivityWithSuccess(paymentMethod: PaymentMethod?)
}
