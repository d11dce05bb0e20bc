/*
 * Shows a cash payment barcode and its available funds, either for an existing payment method or
 * by asking the presenter to create a cash account when no id is known. onCreate takes the id from
 * the intent or from saved state, then waits for the first layout pass so the presenter gets the
 * barcode ImageView's real width and height. The presenter answers through the InCommBarcodeView
 * callbacks. paymentMethodId is shared by those callbacks, the refresh button and
 * onSaveInstanceState, so an id learned after account creation survives recreation.
 */
package com.cynenix.rider.payment.ui.incomm

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import com.cynenix.CurrencyFormatter
import com.cynenix.configuration.model.Style
import com.cynenix.payment.model.PaymentMethod
import com.cynenix.rider.BR
import com.cynenix.rider.R
import com.cynenix.rider.databinding.ActivityIncommBarcodeBinding
import com.cynenix.rider.di.activity.CynenixBaseActivity
import com.cynenix.ui.font.IconType
import dagger.android.AndroidInjection

class InCommBarcodeActivity : CynenixBaseActivity<InCommBarcodeView, InCommBarcodePresenter>(), InCommBarcodeView {

    /**
     * Null means no account is known yet; it is set from the intent, from saved state or by
     * loadPaymentMethodData.
     */
    private var paymentMethodId: String? = null
    private lateinit var binding: ActivityIncommBarcodeBinding

    override fun loadBarcode(bitmap: Bitmap) {
        with(binding.cvCashBarcode) {
            ivCashBarcode.setImageBitmap(bitmap)
            ivCashBarcode.visibility = View.VISIBLE
            tvBarcodeErrorGlyph.visibility = View.GONE
        }
    }

    override fun loadPaymentMethodData(paymentMethod: PaymentMethod, currencyFormatter: CurrencyFormatter) {
        // Keeping the id here means a later refresh or saved state targets this method instead of
        // creating another account.
        paymentMethodId = paymentMethod.id
        with(binding.cvCashBarcode) {
            tvCashAvailableFunds.text =
                    currencyFormatter.formatHundredthsToAmountWithSymbol(paymentMethod.amountAvailable ?: 0)
            tvCashBarcode.text = paymentMethod.barcode
        }
    }

    override fun applyStyle(style: Style) {
        binding.apply {
            setVariable(BR.style, style)
            executePendingBindings()
        }
    }

    override fun toggleBarcodeLoadingView(shouldDisplay: Boolean) {
        binding.cvCashBarcode.vBarcodeLoading.visibility = if (shouldDisplay)View.VISIBLE else View.GONE
    }

    override fun showBarcodeError() {
        with(binding.cvCashBarcode) {
            // INVISIBLE, not GONE, keeps the image's space in the layout while the error glyph is
            // shown.
            ivCashBarcode.visibility = View.INVISIBLE
            tvBarcodeErrorGlyph.visibility = View.VISIBLE
        }
    }

    override fun showError(message: String) {
        binding.bMessageBanner.apply {
            setText(message)
            animateIn()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, as dagger-android expects for activities.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        binding = ActivityIncommBarcodeBinding.inflate((layoutInflater))
        setContentView(binding.root)

        // If the activity is recreated without a paymentMethodId in the savedInstanceState,
        // show a barcode error instead of creating a new cash account.
        if( savedInstanceState != null) {
            paymentMethodId = savedInstanceState.getString(EXTRA_PAYMENT_METHOD_ID)
            // A recreated activity with no saved id shows the error. The later request then skips
            // account creation, because hasSavedInstanceState is true.
            if (paymentMethodId == null) {
                showBarcodeError()
            }
        } else {
            // buildCreateCashAccountIntent adds no extra, so the id is null on the
            // account-creation path.
            paymentMethodId = intent.getStringExtra(EXTRA_PAYMENT_METHOD_ID)
        }
        // Request loading the barcode only after the barcode ImageView has been drawn
        binding.cvCashBarcode.ivCashBarcode.viewTreeObserver
            .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removing the listener first makes the request run once, not on every later
                    // layout pass.
                    binding.cvCashBarcode.ivCashBarcode.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    requestToLoadOrCreateCashPaymentData(paymentMethodId, savedInstanceState != null)
                }
            })

        binding.tvIncommLocateRetailerTitle.setOnClickListener {
            presenter.showRetailerMapClicked()
        }

        with(binding.cvCashBarcode.tvBarcodeErrorGlyph) {
            typeface = fontProvider.glyphTypeface
            text = IconType.BADGE_ALERT_MD.defaultValue
        }

        binding.cvCashBarcode.tvCashDepositRules.text = phraseManager.get("ra_payment_cash_barcode_deposit_rules_text")

        setSupportActionBar(binding.mtToolbar)

        binding.mtToolbar.apply {
            setTitle(R.string.ra_payment_cash_barcode_screen_title)
            showActionButton = true
            actionButtonEnabled = true
            actionButtonTextSize = this@InCommBarcodeActivity.resources.getDimension(R.dimen.action_button_glyph_size)
            actionButtonContentDescription = this@InCommBarcodeActivity.getString(R.string.ra_common_refresh_button_label)
            actionButtonTypeface = this@InCommBarcodeActivity.fontProvider.glyphTypeface
            actionButtonText = IconType.REFRESH_MD.defaultValue

            onActionSelectedListener = View.OnClickListener {
                // Passing false lets a refresh create an account when no id is known, even after
                // the activity was recreated.
                requestToLoadOrCreateCashPaymentData(paymentMethodId, hasSavedInstanceState = false)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // A null id is saved as null, which on restore leads to the barcode-error path.
        outState.putString(EXTRA_PAYMENT_METHOD_ID, paymentMethodId)
        super.onSaveInstanceState(outState)
    }

    private fun requestToLoadOrCreateCashPaymentData(
            requestedPaymentMethodId: String?,
            hasSavedInstanceState: Boolean
    ) {
        // An id loads that method. No id on a fresh start creates an account. No id after
        // recreation does nothing, since the error is already shown.
        if (requestedPaymentMethodId != null) {
            with(binding.cvCashBarcode.ivCashBarcode) {
                // width and height are the ImageView's measured size, which is why the first call
                // waits for layout.
                presenter.readyToPresentCashPaymentMethod(requestedPaymentMethodId, width, height, window)
            }
        } else {
            if (!hasSavedInstanceState) {
                with(binding.cvCashBarcode.ivCashBarcode) {
                    presenter.readyToCreateCashAccount(width, height, window)
                }
            }
        }
    }

    override fun showRetailerLocations(billerId: String?) {
        showInCommCashRetailersMap(billerId)
    }
    companion object {
        private const val EXTRA_PAYMENT_METHOD_ID = "paymentMethodId"

        fun buildDisplayCashAccountIntent(context: Context, paymentMethodId: String): Intent {
            val intent = Intent(context, InCommBarcodeActivity::class.java)
            intent.putExtra(EXTRA_PAYMENT_METHOD_ID, paymentMethodId)
            return intent
        }

        fun buildCreateCashAccountIntent(context: Context): Intent {
            return Intent(context, InCommBarcodeActivity::class.java)
        }
    }
}
