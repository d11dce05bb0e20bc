/*
 * Shows the attributions screen: inflates its layout, installs the toolbar as the action bar, and
 * binds the style variable whenever the presenter calls applyStyle. Injection runs before
 * super.onCreate, and binding is only assigned in onCreate.
 */
package com.cynenix.rider.account.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.cynenix.configuration.model.Style
import com.cynenix.rider.BR
import com.cynenix.rider.databinding.ActivityAttributionsBinding
import com.cynenix.rider.di.activity.CynenixBaseActivity
import dagger.android.AndroidInjection

class AttributionsActivity : CynenixBaseActivity<AttributionsView, AttributionsPresenter>(), AttributionsView {

    companion object {
        fun buildIntent(context: Context): Intent {
            return Intent(context, AttributionsActivity::class.java)
        }
    }

    private lateinit var binding: ActivityAttributionsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        binding = ActivityAttributionsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.mtToolbar)
    }

    override fun applyStyle(style: Style) {
        binding.setVariable(BR.style, style)
        // Applies the style right away instead of on the next frame.
        binding.executePendingBindings()
    }
}
