package com.cynenix.payment

import android.app.Activity
import com.cynenix.mvp.CynenixBaseView
import com.cynenix.payment.model.PaymentMethod

/**
 * View driven by PayPalDetailsPresenter: shows a PayPal account and confirms its removal.
 */
interface PayPalDetailsView : CynenixBaseView {

    /** The hosting activity; the presenter finishes it once the account is removed. */
    val activity: Activity?

    fun setPayPalAccount(paymentMethod: PaymentMethod)

    fun showConfirmDeleteDialog()

    fun toggleLoadingView(show: Boolean)

    fun showServerErrorBanner()
}
