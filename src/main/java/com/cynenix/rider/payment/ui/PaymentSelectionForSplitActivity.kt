/*
 * Hosts a payment list fragment in selection mode so the rider can choose one payment method for a
 * split, with the method passed in through the intent left out of the list. Fragment callbacks go
 * to the presenter, and the presenter drives this view back through navigation, banner and finish
 * calls. Cards or benefit methods added on other screens come back either through result launchers
 * (API 30 and up) or through onActivityResult (older devices). Each is wrapped as a
 * SinglePaymentMethodPurchaseOption and given to the presenter. The final choice is returned to
 * the caller as a RESULT_OK intent.
 */
package com.cynenix.rider.payment.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import com.cynenix.configuration.model.Style
import com.cynenix.payment.model.PaymentMethod
import com.cynenix.rider.BR
import com.cynenix.rider.R
import com.cynenix.rider.databinding.ActivityFragmentContainerBinding
import com.cynenix.rider.di.activity.CynenixBaseActivity
import com.cynenix.rider.payment.PaymentListActivityPresenter
import com.cynenix.rider.payment.PaymentListActivityView
import com.cynenix.rider.payment.model.PaymentMethodPurchaseOption
import com.cynenix.rider.payment.model.SinglePaymentMethodPurchaseOption
import dagger.android.AndroidInjection
import androidx.fragment.app.Fragment

class PaymentSelectionForSplitActivity : CynenixBaseActivity<PaymentListActivityView, PaymentListActivityPresenter>(), PaymentListActivityView, OnPaymentListFragmentInteractionListener {
    private lateinit var binding: ActivityFragmentContainerBinding
    /**
     * Stays null until applyStyle runs, and the banner methods check it before they recolor text.
     */
    private var style: Style? = null

    private lateinit var fragment: Fragment
    private var excludedPaymentMethod: SinglePaymentMethodPurchaseOption? = null

    /**
     * Registered while the field initializes, which is before the activity starts, as the result
     * API requires. It is only launched on API 30 and up; older devices use request code 1 in
     * onActivityResult.
     */
    private val addPaymentContract: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        // handle payment methods added on the credit card screen
        if (result.resultCode == Activity.RESULT_OK) {
            // A missing RESULT extra reads as -1, and a missing data intent gives null, so neither
            // branch matches and nothing is selected.
            val resultBundle = result.data?.getIntExtra(CreditCardPurchaseActivity.RESULT, -1)
            if (resultBundle != null && resultBundle == CreditCardPurchaseActivity.GENERATED_SUCCESS) {
                val paymentMethod = result.data?.getParcelableExtra<PaymentMethod>(CreditCardPurchaseActivity.PAYMENT_METHOD)
                // When data is null the let block is skipped, so nothing is selected. For example,
                // a GENERATED_SUCCESS result with STORE_PAYMENT_METHOD=false becomes a ONE_TIME
                // option that is not stored.
                result.data?.getBooleanExtra(CreditCardPurchaseActivity.STORE_PAYMENT_METHOD, true)?.let { shouldStore ->
                    presenter.paymentMethodSelected(SinglePaymentMethodPurchaseOption(paymentMethod, PaymentMethodPurchaseOption.PurchaseOption.ONE_TIME, shouldStore))
                }
            } else if (resultBundle != null && resultBundle == CreditCardPurchaseActivity.ADD_SUCCESS) {
                // An ADD_SUCCESS card is treated as an existing stored method, so store is always
                // true.
                val paymentMethod = result.data?.getParcelableExtra<PaymentMethod>(CreditCardPurchaseActivity.PAYMENT_METHOD)
                presenter.paymentMethodSelected(SinglePaymentMethodPurchaseOption(paymentMethod, PaymentMethodPurchaseOption.PurchaseOption.EXISTING, true))
            }
        }
    }

    /**
     * Same split by platform version as the card launcher; older devices arrive through request
     * code 2 in onActivityResult.
     */
    private val addSmartBenefitsContract: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val paymentMethod = result.data?.getParcelableExtra<PaymentMethod>(AddSmartBenefitsActivity.SAVED_SHARED_BENEFIT_METHOD)
            presenter.paymentMethodSelected(SinglePaymentMethodPurchaseOption(paymentMethod, PaymentMethodPurchaseOption.PurchaseOption.EXISTING, true))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, so injected members exist before the base
        // activity and any restored fragments run.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        binding = ActivityFragmentContainerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.mtToolbar)
        binding.mtToolbar.setTitle(R.string.ra_payment_list_screen_title)

        val excluded = intent.getParcelableExtra<SinglePaymentMethodPurchaseOption?>(EXTRA_EXCLUDED_PAYMENT_METHOD)
        // The excluded method is handed to the list so it cannot be picked twice. The last flag is
        // true only when the excluded option was Google Pay.
        fragment = PaymentListFragment.newInstance(
            PaymentListFragment.SELECTION_MODE,
            true,
            excluded?.paymentMethod,
            excluded?.purchaseOption == PaymentMethodPurchaseOption.PurchaseOption.GOOGLE_PAY
        )
        excludedPaymentMethod = excluded
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_container, fragment, "")
            .commit()
    }

    /**
     * Keeps the style for later banner coloring and pushes it into the data-binding layout right
     * away.
     */
    override fun applyStyle(style: Style) {
        this.style = style
        binding.setVariable(BR.style, style)
        binding.executePendingBindings()
    }

    override fun navigateToAddPaymentScreen() {
        val intent = CreditCardPurchaseActivity.buildIntent(this, null)
        // Both branches must stay in step with the two result handlers: launchers on API 30 and
        // up, request codes 1 and 2 below that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            addPaymentContract.launch(intent)
        } else {
            @Suppress("DEPRECATION")
            startActivityForResult(intent, 1)
        }
    }

    override fun navigateToAddSmartBenefitsScreen() {
        val intent = AddSmartBenefitsActivity.buildIntent(this)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            addSmartBenefitsContract.launch(intent)
        } else {
            @Suppress("DEPRECATION")
            startActivityForResult(intent, 2)
        }
    }

    /**
     * The PayPal flow goes back to the presenter instead of opening a screen from here.
     */
    override fun navigateToPayPalScreen(paymentMethodId: String?) {
        presenter.payPalSelected(paymentMethodId)
    }

    override fun showSuccessMessage(@StringRes resId: Int) {
        // Before any style is applied, the banner keeps whatever text color it already had.
        if (style != null) {
            binding.bMessageBanner.setTextColor(style!!.colors.confirmation)
        }
        binding.bMessageBanner.setText(resId)
        binding.bMessageBanner.animateIn()
    }

    override fun showErrorMessage(@StringRes resId: Int) {
        showErrorMessage(getString(resId))
    }

    override fun showErrorMessage(message: String?) {
        if (style != null) {
            binding.bMessageBanner.setTextColor(style!!.colors.error)
        }
        // A null message still animates the banner in, showing whatever text it held before.
        if (message != null) {
            binding.bMessageBanner.setText(message)
        }
        binding.bMessageBanner.animateIn()
    }

    /**
     * Splitting again is not offered from a screen that already picks the split method, so these
     * callbacks do nothing.
     */
    override fun navigateToSplitPaymentScreen() {
        // do nothing
    }

    override fun setDefaultPaymentMethod(defaultPaymentMethod: PaymentMethod?) {
        // do nothing
    }

    /**
     * The caller must read the choice back under the key "resultPaymentMethodSplit"; the activity
     * then closes with RESULT_OK.
     */
    override fun finishWithPaymentMethodSelected(paymentMethodPurchaseOption: PaymentMethodPurchaseOption) {
        val result = Intent()
        result.putExtra("resultPaymentMethodSplit", paymentMethodPurchaseOption)
        setResult(Activity.RESULT_OK, result)
        finish()
    }

    override fun onAddPaymentRequested() {
        presenter.addPaymentRequested()
    }

    override fun onAddSmartBenefitsRequested() {
        presenter.addSmartBenefitsRequested()
    }

    override fun onSplitPaymentRequested() {
        // do nothing
    }

    override fun onAddPayPalSuccess() {
        presenter.payPalAddedSuccessfully()
    }

    override fun onAddPayPalError() {
        presenter.payPalAddedFailure()
    }

    override fun onPayPalDetailViewRequested(paymentMethodId: String?) {
        // no-op
    }

    /**
     * A method picked from the list is an existing one, and the fragment decides whether to store
     * it.
     */
    override fun onPaymentMethodSelected(paymentMethod: PaymentMethod, shouldStorePayment: Boolean) {
        presenter.paymentMethodSelected(
            SinglePaymentMethodPurchaseOption(
                paymentMethod,
                PaymentMethodPurchaseOption.PurchaseOption.EXISTING,
                shouldStorePayment
            )
        )
    }

    override fun onGooglePaySelected(paymentMethod: PaymentMethod?) {
        presenter.onGooglePaySelected(paymentMethod)
    }

    override fun onEditPaymentRequested(paymentMethod: PaymentMethod) {
        // no-op
    }

    @Deprecated("Deprecated in FragmentActivity")
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are also forwarded to the hosted fragment, so it sees request codes 1 and 2 as
        // well.
        fragment.onActivityResult(requestCode, resultCode, data)
        // handle payment methods added on the add screens
        if (resultCode == Activity.RESULT_OK) {
            // A null data intent gives a null result here, which matches neither card branch
            // below.
            val resultBundle = data?.getIntExtra(CreditCardPurchaseActivity.RESULT, -1)
            when (requestCode) {
                1 -> {
                    // handle result from CreditCardPurchaseActivity
                    if (resultBundle == CreditCardPurchaseActivity.GENERATED_SUCCESS) {
                        val paymentMethod = data?.getParcelableExtra<PaymentMethod>(CreditCardPurchaseActivity.PAYMENT_METHOD)
                        // Unlike the launcher path, a missing store flag here falls back to true.
                        val shouldStore = data?.getBooleanExtra(CreditCardPurchaseActivity.STORE_PAYMENT_METHOD, true) ?: true
                        presenter.paymentMethodSelected(SinglePaymentMethodPurchaseOption(paymentMethod, PaymentMethodPurchaseOption.PurchaseOption.ONE_TIME, shouldStore))
                    } else if (resultBundle == CreditCardPurchaseActivity.ADD_SUCCESS) {
                        val paymentMethod = data?.getParcelableExtra<PaymentMethod>(CreditCardPurchaseActivity.PAYMENT_METHOD)
                        presenter.paymentMethodSelected(SinglePaymentMethodPurchaseOption(paymentMethod, PaymentMethodPurchaseOption.PurchaseOption.EXISTING, true))
                    }
                }
                // Benefit results carry no RESULT code; any RESULT_OK is taken as a saved existing
                // method.
                2 -> {
                    val paymentMethod = data?.getParcelableExtra<PaymentMethod>(AddSmartBenefitsActivity.SAVED_SHARED_BENEFIT_METHOD)
                    presenter.paymentMethodSelected(SinglePaymentMethodPurchaseOption(paymentMethod, PaymentMethodPurchaseOption.PurchaseOption.EXISTING, true))
                }
            }
        }
    }

    companion object {
        private val EXTRA_EXCLUDED_PAYMENT_METHOD =  PaymentSelectionForSplitActivity::javaClass.name + ".EXCLUDED_PAYMENT_METHOD"

        /**
         * Pass null to exclude nothing; the option is read back in onCreate under the same key.
         */
        fun buildIntent(context: Context, excludedPaymentMethod: SinglePaymentMethodPurchaseOption?): Intent {
            return Intent(context, PaymentSelectionForSplitActivity::class.java).apply {
                putExtra(EXTRA_EXCLUDED_PAYMENT_METHOD, excludedPaymentMethod)
            }
        }
    }
}
