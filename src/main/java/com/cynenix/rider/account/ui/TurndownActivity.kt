/*
 * Shows the turndown notice through a data-bound layout whose texts come from the presenter in
 * displayTurndownState. Back presses and the secondary button both go to presenter.onBackPressed,
 * and the activity finishes only when the presenter calls navigateBack. The primary button asks
 * the presenter for the next-steps link, which comes back through openNextSteps and opens as a
 * Uri. Injection precedes super.onCreate so the presenter is ready for the base activity.
 */
package com.cynenix.rider.account.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.activity.OnBackPressedCallback

import com.cynenix.configuration.model.Style
import com.cynenix.rider.BR
import com.cynenix.rider.R
import com.cynenix.rider.common.actions.Actions
import com.cynenix.rider.databinding.ActivityTurndownBinding
import com.cynenix.rider.security.BaseBlockingActivity

import dagger.android.AndroidInjection

/**
 * The turndown notice: a warning before purchases stop, purchases stopped, or the app disabled.
 * Back (and the continue button, when shown) only leave in the states the presenter allows.
 */
class TurndownActivity : BaseBlockingActivity<TurndownView, TurndownPresenter>(), TurndownView {

    private lateinit var binding: ActivityTurndownBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityTurndownBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // An enabled callback takes over every back press, so the system never closes the screen
        // directly.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                presenter.onBackPressed()
            }
        })
    }

    override fun applyStyle(style: Style) {
        super.applyStyle(style)
        binding.setVariable(BR.style, style)
        binding.setVariable(BR.fontProvider, fontProvider)
        binding.executePendingBindings()
        // The primary button never opens a link itself; the presenter chooses the URL and hands it
        // to openNextSteps.
        binding.fsgmvTurndown.primaryActionButtonClickListener = { presenter.openNextStepsUri() }
        // The continue button shares the back-press path, so both leave under the same presenter
        // rules.
        binding.fsgmvTurndown.secondaryActionButtonClickListener = { presenter.onBackPressed() }
    }

    override fun displayTurndownState(message: String, title: String, nextStepsButtonText: String, canContinue: Boolean) {
        with(binding.fsgmvTurndown) {
            titleString = title
            descriptionString = message
            primaryActionButtonText = nextStepsButtonText
            // The continue label is always the fixed string; only its visibility depends on the
            // state.
            secondaryActionButtonText = getString(R.string.ra_turndown_continue_button_text)
            // GONE rather than INVISIBLE, so in blocking states the button takes no space and
            // cannot be tapped.
            secondaryActionButtonVisibility = if (canContinue) View.VISIBLE else View.GONE
        }
    }

    override fun setTitleForAccessibility(title: String) {
        setTitle(title)
    }

    override fun openNextSteps(url: String) {
        // The string is parsed as given, and Actions decides which activity handles the resulting
        // Uri.
        Actions.startActivityForUri(this, Uri.parse(url))
    }

    override fun navigateBack() {
        // The only way this screen closes itself; it runs only when the presenter allows leaving.
        finish()
    }

    companion object {
        fun buildIntent(context: Context): Intent {
            return Intent(context, TurndownActivity::class.java)
        }
    }
}
