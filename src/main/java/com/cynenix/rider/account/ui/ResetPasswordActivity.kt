package com.cynenix.rider.account.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.cynenix.rider.R
import com.cynenix.rider.account.NewPasswordView
import com.cynenix.rider.account.ResetPasswordPresenter
import com.cynenix.rider.form.ui.FullScreenFormActivity

/**
 * The set-a-new-password form opened from a reset link. The token comes from the link's "token"
 * query parameter, or from the extra of the same name.
 */
class ResetPasswordActivity : FullScreenFormActivity<ResetPasswordPresenter>(), NewPasswordView {

    companion object {
        const val EXTRA_TOKEN = "token"

        fun buildIntent(context: Context, token: String): Intent =
            FullScreenFormActivity.buildIntent(context, "reset_password", ResetPasswordActivity::class.java)
                .putExtra(EXTRA_TOKEN, token)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.setResetToken(intent.data?.getQueryParameter(EXTRA_TOKEN) ?: intent.getStringExtra(EXTRA_TOKEN))
    }

    override fun passwordWasReset() {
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
        finish()
    }
}
