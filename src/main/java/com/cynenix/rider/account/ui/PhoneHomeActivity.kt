/*
 * Screen for the phone-home security state. It inflates a bound layout, and once a style arrives
 * it binds the style and fonts and wires the layout's two action buttons to the presenter. The
 * presenter then drives the screen through the view methods: opening system settings, restarting
 * at the splash screen, moving on to navigation, closing this screen or toggling a loading
 * overlay.
 */
package com.cynenix.rider.account.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import com.cynenix.configuration.model.Style
import com.cynenix.rider.BR
import com.cynenix.rider.databinding.ActivityPhoneHomeBinding
import com.cynenix.rider.ftux.screens.SplashActivity
import com.cynenix.rider.navigation.NavigationActivity
import com.cynenix.rider.security.BaseBlockingActivity
import com.cynenix.ui.dialog.displayLoadingView
import dagger.android.AndroidInjection

class PhoneHomeActivity : BaseBlockingActivity<PhoneHomeView, PhoneHomePresenter>(), PhoneHomeView {
    private lateinit var binding: ActivityPhoneHomeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injected members are filled in before super.onCreate runs.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        binding = ActivityPhoneHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun applyStyle(style: Style) {
        super.applyStyle(style)

        binding.setVariable(BR.style, style)
        binding.setVariable(BR.fontProvider, fontProvider)
        binding.executePendingBindings()

        // The listeners are attached here, so the buttons reach the presenter only after a style
        // has been applied. The primary button opens device settings and the secondary one retries
        // the check.
        binding.fsgmvPhoneHome.primaryActionButtonClickListener = { presenter.deviceSettingsClicked() }
        binding.fsgmvPhoneHome.secondaryActionButtonClickListener = { presenter.refreshClicked() }
    }

    override fun goToDeviceSettings() {
        try {
            startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
        } catch (e: ActivityNotFoundException) {
            // we tried to open wireless settings and it didn't work, open general settings instead.
            startActivity(Intent(Settings.ACTION_SETTINGS))
        }
    }

    override fun goToSplashActivity() {
        startActivity(Intent(this, SplashActivity::class.java))
    }

    override fun goToNavigationActivity() {
        startActivity(NavigationActivity.buildIntent(this))
    }

    override fun finishActivity() {
        finish()
    }

    @Synchronized
    override fun toggleLoadingView(shouldDisplay: Boolean) {
        displayLoadingView(shouldDisplay)
    }

    companion object {
        fun buildIntent(context: Context): Intent {
            return Intent(context, PhoneHomeActivity::class.java)
        }
    }
}
