/*
 * This blocking screen fills a data-bound layout with lockout text and a primary button that calls
 * into the presenter. onCreate injects dependencies, calls super, and then inflates the binding,
 * and applyStyle writes into that binding. applyStyle therefore depends on onCreate having
 * finished, or the lateinit binding throws. When the button is clicked, the presenter calls
 * goToContactUs, which hands the link to Actions to open.
 */
package com.cynenix.rider.account.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.cynenix.configuration.model.Style
import com.cynenix.rider.BR
import com.cynenix.rider.R
import com.cynenix.rider.common.actions.Actions
import com.cynenix.rider.databinding.ActivityTomsLockBinding
import com.cynenix.rider.security.BaseBlockingActivity
import dagger.android.AndroidInjection

class DeviceLockActivity : BaseBlockingActivity<DeviceLockView, DeviceLockPresenter>(),
    DeviceLockView {
    /**
     * The binding is set in onCreate and read by applyStyle.
     */
    private lateinit var binding: ActivityTomsLockBinding

    override fun setTitleForAccessibility() {
        setTitle(R.string.ra_toms_lockout_modal_title)
    }

    override fun applyStyle(style: Style) {
        super.applyStyle(style)
        binding.setVariable(BR.style, style)
        binding.setVariable(BR.fontProvider, fontProvider)
        // executePendingBindings applies the style and fontProvider variables right away rather
        // than waiting for the next frame, before the description and listener are set by hand.
        binding.executePendingBindings()
        // The description is the lockout format string with the agency name string as its
        // argument.
        binding.fsgmvToms.descriptionString =
            getString(R.string.ra_toms_lockout_modal_format, getString(R.string.ra_agency_name))
        // The listener is replaced on each style application and reads presenter when clicked, not
        // when it is assigned.
        binding.fsgmvToms.primaryActionButtonClickListener = { presenter.goToSettingsClicked() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injecting before super.onCreate means injected fields are already set during the base
        // activity's own onCreate.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        val binding = ActivityTomsLockBinding.inflate(layoutInflater)
        this.binding = binding
        setContentView(binding.root)
    }

    override fun goToContactUs(
        uri: Uri,
        title: String?,
        body: String?,
    ) {
        // title and body may be null and are forwarded to Actions unchanged.
        Actions.startActivityForUri(this, uri, title, body)
    }

    companion object {

        fun buildIntent(context: Context): Intent {
            return Intent(context, DeviceLockActivity::class.java)
        }
    }
}
