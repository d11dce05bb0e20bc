/*
 * Lets the user enter a SmartBenefits card number, passes it to the presenter to save, and returns
 * the saved method to the calling activity. The presenter drives the screen through the view
 * callbacks: loading toggle, error banner, help URL and success. applyStyle builds the styled body
 * text, which includes highlighted example numbers and a clickable help link. Callers should start
 * the screen for a result and read the method from the intent extra.
 */
package com.cynenix.rider.payment.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.style.TextAppearanceSpan
import com.cynenix.configuration.model.Style
import com.cynenix.payment.model.PaymentMethod
import com.cynenix.rider.R
import com.cynenix.rider.databinding.ActivityAddSmartBenefitsBinding
import com.cynenix.rider.di.activity.CynenixBaseActivity
import com.cynenix.rider.payment.AddSmartBenefitsPresenter
import com.cynenix.rider.payment.AddSmartBenefitsView
import com.cynenix.rider.webview.WebViewActivity
import com.cynenix.ui.ClickTarget
import com.cynenix.ui.OnClickTargetClickedListener
import com.cynenix.ui.dialog.displayLoadingView
import com.cynenix.ui.util.uiColors
import dagger.android.AndroidInjection

class AddSmartBenefitsActivity : CynenixBaseActivity<AddSmartBenefitsView, AddSmartBenefitsPresenter>(), AddSmartBenefitsView {

    private lateinit var binding: ActivityAddSmartBenefitsBinding

    companion object {

        /**
         * Key under which finishActivityWithSuccess puts the saved payment method in the result
         * intent.
         */
        const val SAVED_SHARED_BENEFIT_METHOD = "savedSharedBenefitMethod"

        fun buildIntent(context: Context): Intent {
            return Intent(context, AddSmartBenefitsActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injects dependencies before super.onCreate so they are in place before the base-class
        // setup runs.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        binding = ActivityAddSmartBenefitsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.mtToolbar)

        binding.mtToolbar.setTitle(R.string.ra_payment_smartbenefits_screen_title)

        binding.btnScreenAction.setOnClickListener {
            val inputText = binding.etSmartBenefitsNumber.text
            // Null or empty input does nothing and shows no error, so the presenter only ever gets
            // non-empty text.
            if (!inputText.isNullOrEmpty()) {
                presenter.saveSmartBenefitsCard(binding.etSmartBenefitsNumber.text.toString())
            }
        }
    }

    // Highlights the first occurrence of the given resource string within the spannable text.
    private fun setSpan(spannable: Spannable, highlightedResId: Int) {
        val string = spannable.toString()
        val targetedString = getString(highlightedResId)
        // Spans from the first match to its end, exclusive at both edges. For example, text "AB12"
        // with target "12" spans indices 2 to 4.
        spannable.setSpan(
            TextAppearanceSpan(this, R.style.SmartBenefitsHighlightedNumbers),
            string.indexOf(targetedString), (string.indexOf(targetedString) + targetedString.length),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    override fun applyStyle(style: Style) {
        binding.style = style
        // Applies the bound style now, so the direct view changes below are not overwritten by a
        // later binding pass.
        binding.executePendingBindings()
        binding.etSmartBenefitsNumber.background = null

        val uiColor = uiColors(style.colors)
        binding.btnScreenAction.setBackgroundColor(uiColor.primaryColor)
        binding.btnScreenAction.setTextColor(uiColor.whiteColor)

        // Each example TextView must hold Spannable text, or this cast throws ClassCastException.
        setSpan(binding.smartbenefitsExOne.text as Spannable, R.string.ra_payment_smartbenefits_screen_card_number_ex_one_black)
        setSpan(binding.smartbenefitsExTwo.text as Spannable, R.string.ra_payment_smartbenefits_screen_card_number_ex_two_black)
        setSpan(binding.smartbenefitsExThree.text as Spannable, R.string.ra_payment_smartbenefits_screen_card_number_ex_three_black)
        setSpan(binding.smartbenefitsExFour.text as Spannable, R.string.ra_payment_smartbenefits_screen_card_number_ex_four_black)

        binding.raPaymentSmartbenefitsSubText.setClickableMessageColor(uiColor.primaryColor)

        // The "additional_help" tag marks the link; tapping it only notifies the presenter, which
        // decides what to open.
        val clickTarget = ClickTarget(getString(R.string.ra_payment_smartbenefits_screen_body_sub_text_link), "additional_help")
        binding.raPaymentSmartbenefitsSubText.setMessage(getString(R.string.ra_payment_smartbenefits_screen_body_sub_text), listOf(clickTarget),
            object : OnClickTargetClickedListener {
                override fun onClick(clickTarget: ClickTarget) { presenter.getAdditionalHelp() }
            })
    }

    /**
     * Opens the web view with a fixed title and the URL from the given resource.
     */
    override fun launchUrl(resId: Int) {
        startActivity(WebViewActivity.buildIntent(this,
            getString(R.string.ra_payment_smartbenefits_screen_body_sub_text_link_title), getString(resId), true, true, true))
    }

    /**
     * Synchronized on the activity, so overlapping show and hide calls run one at a time.
     */
    @Synchronized
    override fun toggleLoadingView(shouldDisplay: Boolean) {
        displayLoadingView(shouldDisplay)
    }

    override fun showError(resId: Int) {
        showError(getString(resId))
    }

    /**
     * A null error is ignored and the banner stays hidden.
     */
    override fun showError(error: String?) {
        if (error != null) {
            binding.bMessageBanner.setText(error)
            binding.bMessageBanner.animateIn()
        }
    }

    /**
     * Reports RESULT_OK even when paymentMethod is null, so callers must null-check the extra.
     */
    override fun finishActivityWithSuccess(paymentMethod: PaymentMethod?) {
        val result = Intent()
        result.putExtra(SAVED_SHARED_BENEFIT_METHOD, paymentMethod)
        setResult(Activity.RESULT_OK, result)
        finish()
    }
}
