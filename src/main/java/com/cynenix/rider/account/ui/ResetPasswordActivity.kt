/*
 * Passes the link's token to the presenter when the screen is created. It then implements the two
 * outcomes: opening the sign-in form with a confirmation message, or replacing this screen with
 * the expired-link screen.
 */
package com.cynenix.rider.account.ui

import android.os.Bundle

import com.cynenix.rider.R
import com.cynenix.rider.account.NewPasswordView
import com.cynenix.rider.account.ResetPasswordPresenter
import com.cynenix.rider.form.ui.FullScreenFormActivity

/**
 * The set-a-new-password form opened from the e-mailed reset link (cynenixrider://reset-password?token=...,
 * the manifest's intent-filter). The token comes from the link's "token" query parameter.
 */
class ResetPasswordActivity : FullScreenFormActivity<ResetPasswordPresenter>(), NewPasswordView {

    override val defaultFormId = "reset_password"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getQueryParameter gives null when the link has no token, and the presenter then sends
        // the user to the expired screen on submit.
        presenter.setResetToken(intent.data?.getQueryParameter("token"))
    }

    override fun passwordWasReset() {
        // Opens the "sign_in" form in LoginActivity, carrying the reset confirmation text, before
        // this form completes.
        startActivity(
            FullScreenFormActivity.buildIntent(
                this,
                "sign_in",
                LoginActivity::class.java,
                getString(R.string.ra_reset_password_confirmation)
            )
        )
        onFormComplete()
    }

    override fun navigateToExpiredToken() {
        startActivity(ExpiredResetPasswordTokenActivity.buildIntent(this))
        // Finishing removes this form from the back stack, so back does not return to a link that
        // no longer works.
        finish()
    }
}
