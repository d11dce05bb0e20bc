/*
 * Shows a screen saying a reset-password link has expired and lets the user ask for a new one.
 * When the presenter resumes, it pushes the configured style into applyStyle. applyStyle binds the
 * style into the layout, sets the toolbar texts, tints the rounded button with the primary colour
 * and routes the button's clicks back to the presenter. The presenter answers with
 * navigateToForgotPassword, which opens the "forgot_password" form. applyStyle uses the lateinit
 * binding, so the binding must be inflated in onCreate before any style arrives.
 */
package com.cynenix.rider.account.ui

import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle

import androidx.core.content.ContextCompat

import com.cynenix.configuration.model.Style
import com.cynenix.rider.BR
import com.cynenix.rider.R
import com.cynenix.rider.databinding.ActivityExpiredResetPasswordTokenBinding
import com.cynenix.rider.di.activity.CynenixBaseActivity
import com.cynenix.rider.form.ui.FullScreenFormActivity
import com.cynenix.ui.util.uiColors

import dagger.android.AndroidInjection

class ExpiredResetPasswordTokenActivity : CynenixBaseActivity<ExpiredResetPasswordTokenView, ExpiredResetPasswordTokenPresenter>(),
    ExpiredResetPasswordTokenView {

    companion object {
        fun buildIntent(context: Context) = Intent(context, ExpiredResetPasswordTokenActivity::class.java)
    }

    private lateinit var binding: ActivityExpiredResetPasswordTokenBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so injected members are set before the base
        // activity's setup runs.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityExpiredResetPasswordTokenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.mtToolbar)
    }

    override fun navigateToForgotPassword() {
        startActivity(FullScreenFormActivity.buildIntent(
            this,
            "forgot_password",
            ForgotPasswordActivity::class.java
        ))
    }

    override fun applyStyle(style: Style) {
        binding.setVariable(BR.style, style)
        binding.executePendingBindings();

        binding.mtToolbar.setTitle(R.string.ra_reset_password_title)
        binding.mtToolbar.actionButtonText = getString(android.R.string.cancel)

        // The cast assumes the resource is a GradientDrawable; any other drawable type throws
        // ClassCastException.
        val buttonGD = (ContextCompat.getDrawable(this, R.drawable.bg_rounded_edges_30) as GradientDrawable)
        buttonGD.setColor(uiColors(style.colors).primaryColor)
        binding.tvResendLinkButton.background = buttonGD

        // setOnClickListener replaces any earlier listener, so calling applyStyle on every resume
        // does not stack handlers.
        binding.tvResendLinkButton.setOnClickListener {
            presenter.resendLinkButtonClicked()
        }
    }
}
