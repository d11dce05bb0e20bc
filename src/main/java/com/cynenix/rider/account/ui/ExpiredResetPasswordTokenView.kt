/*
 * Screen contract that applies a Style and can open the forgot-password form.
 */
package com.cynenix.rider.account.ui

import com.cynenix.configuration.model.Style
import com.cynenix.mvp.CynenixBaseView

interface ExpiredResetPasswordTokenView : CynenixBaseView {
    fun applyStyle(style: Style)
    fun navigateToForgotPassword()
}
