package com.cynenix.rider.payment.ui

import com.cynenix.configuration.model.Style
import com.cynenix.mvp.CynenixBaseView

/**
 * The screen hosting the PayPal account details.
 */
interface PayPalActivityView : CynenixBaseView {

    fun applyStyle(style: Style)
}
