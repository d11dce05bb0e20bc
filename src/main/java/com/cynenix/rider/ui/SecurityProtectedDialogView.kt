/*
 * A dialog that asks for a password: its presenter reads the entry, toggles loading, shows errors
 * as text or resource, and reports verification or a reset.
 */
package com.cynenix.rider.ui

import com.cynenix.mvp.CynenixBaseView

interface SecurityProtectedDialogView : CynenixBaseView {
    fun toggleLoading(isLoading: Boolean)
    fun processPositiveButtonClick()
    fun getPasswordValue(): String?
    fun passwordIsVerified()
    fun showError(errorToShow: String)
    fun showError(resId: Int)
    fun showErrorInDialog(errorToShow: String)
    fun showErrorInDialog(resId: Int)
    fun resetPassword()
}
