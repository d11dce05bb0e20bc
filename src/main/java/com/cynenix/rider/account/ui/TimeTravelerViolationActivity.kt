/*
 * Shows the clock-violation message and a single settings button through a data-bound layout.
 * Injection runs before super.onCreate, and the binding is inflated right after. applyStyle binds
 * the style, fills the texts and wires the button to the presenter. The presenter then calls back
 * goToDateSettings and, on the next resume, finishActivity.
 */
package com.cynenix.rider.account.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings

import com.cynenix.configuration.model.Style
import com.cynenix.rider.BR
import com.cynenix.rider.R
import com.cynenix.rider.databinding.ActivityTimeTravelerViolationBinding
import com.cynenix.rider.security.BaseBlockingActivity

import dagger.android.AndroidInjection

/**
 * Blocking screen shown while the device clock is set earlier than a time the app already saw.
 */
class TimeTravelerViolationActivity : BaseBlockingActivity<TimeTravelerView, TimeTravelerPresenter>(),
    TimeTravelerView {

    private lateinit var binding: ActivityTimeTravelerViolationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so the presenter exists when the base activity
        // starts using it.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityTimeTravelerViolationBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun applyStyle(style: Style) {
        super.applyStyle(style)
        binding.setVariable(BR.style, style)
        binding.setVariable(BR.fontProvider, fontProvider)
        // Pending bindings run right away, so the style is applied before the texts below are set.
        binding.executePendingBindings()
        with(binding.fsgmvTimeTraveler) {
            titleString = getString(R.string.ra_time_traveler_title)
            descriptionString = getString(R.string.ra_time_traveler_message)
            primaryActionButtonText = getString(R.string.ra_time_traveler_settings_button)
            // The click only reports to the presenter, which records that settings were opened and
            // then calls goToDateSettings.
            primaryActionButtonClickListener = { presenter.dateSettingsClicked() }
        }
    }

    override fun setTitleForAccessibility() {
        setTitle(R.string.ra_time_traveler_title)
    }

    override fun goToDateSettings() {
        try {
            // Devices without a date-settings screen throw ActivityNotFoundException, so the
            // general settings screen is opened instead.
            startActivity(Intent(Settings.ACTION_DATE_SETTINGS))
        } catch (e: ActivityNotFoundException) {
            startActivity(Intent(Settings.ACTION_SETTINGS))
        }
    }

    override fun finishActivity() {
        finish()
    }

    companion object {
        fun buildIntent(context: Context): Intent {
            return Intent(context, TimeTravelerViolationActivity::class.java)
        }
    }
}
