/*
 * Hosts the PayPal details screen. onCreate injects dependencies, inflates a fragment container
 * layout with a toolbar, reads an optional payment id from the launching intent and places a
 * PayPalDetailsFragment into the container. The presenter pushes a Style through applyStyle, which
 * binds it to the layout and keeps it so that onServerError can colour the message banner with
 * that style's error colour before animating it in.
 */
package com.cynenix.rider.payment.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.cynenix.configuration.model.Style
import com.cynenix.payment.PayPalDetailsFragment
import com.cynenix.rider.BR
import com.cynenix.rider.R
import com.cynenix.rider.databinding.ActivityFragmentContainerBinding
import com.cynenix.rider.di.activity.CynenixBaseActivity

import dagger.android.AndroidInjection

class PayPalDetailsActivity : CynenixBaseActivity<PayPalActivityView, PayPalDetailsActivityPresenter>(), PayPalActivityView, PayPalDetailsFragment.PayPalDetailsViewInteractionListener {

    companion object {
        const val PAYMENT_ID_INTENT_EXTRA = ".paymentId"
        const val TAG = ".paymentDetailsFragment"

        /**
         * When paymentId is null no extra is added, so the activity later falls back to an empty
         * id.
         */
        fun buildIntent(context: Context, paymentId: String?): Intent {
            val intent = Intent(context, PayPalDetailsActivity::class.java)
            paymentId?.let { intent.putExtra(PAYMENT_ID_INTENT_EXTRA, it) }
            return intent
        }
    }

    private lateinit var binding: ActivityFragmentContainerBinding
    /**
     * Stays empty when the intent carries no payment id, and that empty value is what the fragment
     * receives.
     */
    private var paymentId: String = ""
    private var style: Style? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityFragmentContainerBinding.inflate(layoutInflater)

        setContentView(binding.root)
        setSupportActionBar(binding.mtToolbar)
        binding.mtToolbar.showActionButton = false
        binding.mtToolbar.setTitle(R.string.ra_paypal_details_screen_title)

        intent.getStringExtra(PAYMENT_ID_INTENT_EXTRA)?.let {
            paymentId = it
        }

        supportFragmentManager.beginTransaction().replace(R.id.fl_container, PayPalDetailsFragment.newInstance(paymentId), TAG).commit()
    }

    override fun applyStyle(style: Style) {
        binding.setVariable(BR.style, style)
        binding.executePendingBindings()
        this.style = style
    }

    override fun onServerError() {
        // Before applyStyle has run, style is null and the banner keeps its current text colour.
        style?.let {
            binding.bMessageBanner.setTextColor(it.colors.error)
        }
        binding.bMessageBanner.setText(R.string.ra_payment_server_error_label)
        binding.bMessageBanner.animateIn()
    }
}
