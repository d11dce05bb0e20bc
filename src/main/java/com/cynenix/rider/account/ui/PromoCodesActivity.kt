/*
 * Screen where the user types a promo code and submits it to the presenter. Once styled, it
 * colours the submit button and titles the input field. The presenter reports back through an
 * error banner, a redemption dialog naming the product, a loading overlay, or finishing with
 * RESULT_OK. The style is kept in a field so the later dialog can take its colours from it.
 */
package com.cynenix.rider.account.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.StringRes
import com.cynenix.configuration.model.Style
import com.cynenix.rider.BR
import com.cynenix.rider.R
import com.cynenix.rider.databinding.ActivityPromoCodesBinding
import com.cynenix.rider.di.activity.CynenixBaseActivity
import com.cynenix.ui.dialog.DialogButton
import com.cynenix.ui.dialog.ListButton
import com.cynenix.ui.dialog.SystemDialog
import com.cynenix.ui.dialog.displayLoadingView
import com.cynenix.ui.util.uiColors
import dagger.android.AndroidInjection

class PromoCodesActivity : CynenixBaseActivity<PromoCodesView, PromoCodesPresenter>(), PromoCodesView {
    private lateinit var binding: ActivityPromoCodesBinding

    /**
     * Set in applyStyle and read later when the redemption dialog is built.
     */
    var style: Style? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        binding = ActivityPromoCodesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.mtToolbar)

        binding.mtToolbar.setTitle(R.string.ra_promo_codes_title)

        binding.btnScreenAction.setOnClickListener {
            // Only non-null field data is sent.
            if (binding.tvPromoCodeField.data != null)
                presenter.confirmPromoCode(binding.tvPromoCodeField.data)
        }
    }

    override fun applyStyle(style: Style) {
        this.style = style
        binding.setVariable(BR.style, style)
        binding.executePendingBindings()

        val colors = uiColors(style.colors)
        binding.btnScreenAction.setBackgroundColor(colors.primaryColor)
        binding.btnScreenAction.setTextColor(colors.whiteColor)
        binding.tvPromoCodeField.setTitleText(R.string.ra_promo_codes_input)
    }

    @Synchronized
    override fun toggleLoadingView(shouldDisplay: Boolean) {
        displayLoadingView(shouldDisplay)
    }

    override fun showError(@StringRes resId: Int) {
        // Resolves the resource to text and reuses the string overload, so both paths end in the
        // same banner.
        showError(getString(resId))
    }

    override fun showError(error: String?) {
        // A null message is ignored and the banner is left as it was.
        if (error != null) {
            binding.bMessageBanner.setText(error)
            binding.bMessageBanner.animateIn()
        }
    }

    override fun showPromoCodeRedemptionAlert(productName: String) {
        val message = getString(R.string.ra_promo_codes_modal_description_format, productName)
        // If no style has been applied yet, every colour here falls back to black, including the
        // accept button's primary colour.
        val systemDialog = SystemDialog.newInstance(
                badgeResource = R.drawable.agency_ticket,
                titleText = productName,
                bodyText = message,
                dialogOpenA11yResource = R.string.ra_common_dialog_displayed,
                textColor = style?.colors?.black ?: "#000000")

        // Both the accept and the cancel buttons only dismiss the dialog; neither reports back to
        // the presenter.
        val dialogButtonAccept = DialogButton(
                getString(R.string.ra_promo_codes_modal_accept_button),
                ListButton.ButtonStyle.Focus,
                buttonTextColor = style?.colors?.primary ?: "#000000") {
            systemDialog.dismiss()
        }

        val dialogButtonCancel = DialogButton(
                getString(R.string.ra_promo_codes_modal_cancel_button),
                ListButton.ButtonStyle.Focus,
                buttonTextColor = style?.colors?.black ?: "#000000") {
            systemDialog.dismiss()
        }
        systemDialog.setButtons(listOf(dialogButtonAccept, dialogButtonCancel))
        systemDialog.show(supportFragmentManager, "")
    }

    /**
     * The caller receives RESULT_OK with an empty intent that carries no extras.
     */
    override fun finishActivityWithSuccess(@StringRes resId: Int) {
        val data = Intent()
        setResult(RESULT_OK, data)
        finish()
    }

    companion object {
        fun buildIntent(context: Context?): Intent = Intent(context, PromoCodesActivity::class.java)
    }
}
