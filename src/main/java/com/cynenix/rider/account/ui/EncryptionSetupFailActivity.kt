/*
 * This blocking screen appears after encryption setup fails and offers a retry. Its primary button
 * calls the presenter's retryFirstLaunchSetup, and the presenter reports the result back through
 * the view callbacks. On success the activity sets RESULT_OK and finishes, so whoever started it
 * can continue. On failure it stays open, and the user can retry as many times as they like.
 */
package com.cynenix.rider.account.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.cynenix.configuration.model.Style
import com.cynenix.rider.BR
import com.cynenix.rider.databinding.ActivityEncryptionSetupFailBinding
import com.cynenix.rider.security.BaseBlockingActivity
import com.cynenix.ui.dialog.displayLoadingView
import dagger.android.AndroidInjection

class EncryptionSetupFailActivity :
    BaseBlockingActivity<EncryptionSetupFailView, EncryptionSetupFailPresenter>(),
    EncryptionSetupFailView {

    companion object {
        fun buildIntent(context: Context): Intent {
            return Intent(context, EncryptionSetupFailActivity::class.java)
        }
    }

    private lateinit var binding: ActivityEncryptionSetupFailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        // The binding must exist before applyStyle runs, because applyStyle writes variables and
        // the click listener into it.
        binding = ActivityEncryptionSetupFailBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun applyStyle(style: Style) {
        super.applyStyle(style)
        binding.setVariable(BR.style, style)
        binding.setVariable(BR.fontProvider, fontProvider)
        binding.executePendingBindings()
        // The listener is reassigned on each style application, and every click starts a new
        // retry.
        binding.fsgmvEncryptionRetry.primaryActionButtonClickListener = {
            retryEncryptionSetup()
        }
    }

    override fun retryEncryptionSetup() {
        presenter.retryFirstLaunchSetup()
    }

    override fun encryptionSetupFailed() {
        // no-op
    }

    override fun encryptionSetupSucceeded() {
        // RESULT_OK tells a caller that used startActivityForResult that setup now works, and
        // finish removes this screen.
        setResult(Activity.RESULT_OK)
        finish()
    }

    @Synchronized
    override fun toggleLoadingView(shouldDisplay: Boolean) {
        displayLoadingView(shouldDisplay)
    }
}
