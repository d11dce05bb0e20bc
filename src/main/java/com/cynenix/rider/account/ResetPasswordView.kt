package com.cynenix.rider.account

import com.cynenix.layout.FormView

/**
 * The forgot-password form: after the reset e-mail is sent it confirms, and can open the e-mail app.
 */
interface ResetPasswordView : FormView {
    fun showSuccessDialog()
    fun goToEmail()
}
