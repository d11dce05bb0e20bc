/*
 * Screen contract for promo codes: styling, a loading toggle, errors given as a string resource or
 * as text, a redemption alert naming a product, and finishing with a success message resource.
 */
package com.cynenix.rider.account.ui

import androidx.annotation.StringRes

import com.cynenix.configuration.model.Style
import com.cynenix.mvp.CynenixBaseView

interface PromoCodesView : CynenixBaseView {
    fun applyStyle(style: Style)
    fun toggleLoadingView(shouldDisplay: Boolean)
    fun showError(@StringRes resId: Int)
    fun showError(error: String?)
    fun showPromoCodeRedemptionAlert(productName: String)
    fun finishActivityWithSuccess(@StringRes resId: Int)
}
