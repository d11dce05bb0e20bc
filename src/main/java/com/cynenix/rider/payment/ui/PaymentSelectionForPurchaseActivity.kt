/*
 * Hosts a payment list fragment in selection mode and hands the chosen payment option back to the
 * calling screen. Callbacks from the fragment are forwarded to the presenter. The view-interface
 * methods open the add-card, split-payment or benefits screens, show banners, or finish the
 * activity with a result. On API 30 and up those screens report back through the registered result
 * contracts; on older versions they report through onActivityResult and the request codes below.
 * Both paths wrap the returned method in a single-method purchase option for the presenter.
 */
package com.cynenix.rider.payment.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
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
import com.cynenix.ui.font.IconType
import dagger.android.AndroidInjection

/**
 * Provides a list of payment methods for the user to select from in order to make a purchase.
 */
class PaymentSelectionForPurchaseActivity :
        CynenixBaseActivity<PaymentListActivityView, PaymentListActivityPresenter>(),
        PaymentListActivityView, OnPaymentListFragmentInteractionListener {

    
    /**
     * Set in onCreate and used later by applyStyle and both banner methods, so those must not run
     * before onCreate.
     */
    private lateinit var binding: ActivityFragmentContainerBinding
    /**
     * Always the PaymentListFragment created in onCreate, which is why the refresh listener and
     * setDefaultPaymentMethod can cast it.
     */
    private lateinit var fragment: Fragment
    /**
     * Null until applyStyle runs; until then the banners keep their current text colour.
     */
    private var style: Style? = null

    /**
     * Contracts are registered as field initializers because AndroidX requires registration before
     * the activity reaches STARTED.
     */
    private val addSmartBenefitsContract = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {

            // If the result has no data or lacks this extra, a null method is still passed on as
            // an existing, stored option.
            val paymentMethod = result.data?.getParcelableExtra<PaymentMethod>(AddSmartBenefitsActivity.SAVED_SHARED_BENEFIT_METHOD)
            presenter.paymentMethodSelected(SinglePaymentMethodPurchaseOption(paymentMethod, PaymentMethodPurchaseOption.PurchaseOption.EXISTING, true))
        }
    }

    /**
     * Only RESULT_OK closes this screen; any other result leaves the list showing.
     */
    private val splitPaymentContract = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK)  finish()

    }

    private val addPaymentContract = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if( result.resultCode == Activity.RESULT_OK ){
            // A missing extra gives -1 and missing data gives null; neither matches a branch
            // below, so nothing is selected.
            val resultCode = result.data?.getIntExtra(CreditCardPurchaseActivity.RESULT, -1)
            when (resultCode) {
                CreditCardPurchaseActivity.ADD_SUCCESS -> {
                    val paymentMethod: PaymentMethod? = result.data?.getParcelableExtra(CreditCardPurchaseActivity.PAYMENT_METHOD)
                    presenter.paymentMethodSelected(SinglePaymentMethodPurchaseOption(paymentMethod, PaymentMethodPurchaseOption.PurchaseOption.EXISTING, true))
                }
                // payment method was generated for a one-time purchase
                CreditCardPurchaseActivity.GENERATED_SUCCESS -> {
                    val paymentMethod: PaymentMethod? = result.data?.getParcelableExtra(CreditCardPurchaseActivity.PAYMENT_METHOD)
                    // The store flag defaults to true when the extra is absent.
                    result.data?.getBooleanExtra(CreditCardPurchaseActivity.STORE_PAYMENT_METHOD, true)?.let { shouldStore ->
                        presenter.paymentMethodSelected(SinglePaymentMethodPurchaseOption(paymentMethod, PaymentMethodPurchaseOption.PurchaseOption.ONE_TIME,
                                shouldStore))
                    }
                }
            }
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so members such as fontProvider, used below, are
        // set before the rest of setup.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        binding = ActivityFragmentContainerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.mtToolbar)

        binding.mtToolbar.setTitle(R.string.ra_payment_list_screen_title)
        binding.mtToolbar.showActionButton = true
        binding.mtToolbar.actionButtonEnabled = true
        binding.mtToolbar.actionButtonTextSize = resources.getDimension(R.dimen.action_button_glyph_size)
        binding.mtToolbar.actionButtonContentDescription = getString(R.string.ra_common_refresh_button_label)
        binding.mtToolbar.actionButtonTypeface = fontProvider.glyphTypeface
        // The refresh button shows a glyph as text, so it needs the glyph typeface set above to
        // render as an icon.
        binding.mtToolbar.actionButtonText = IconType.REFRESH_MD.defaultValue

        // The second argument is passed as false.
        fragment = PaymentListFragment.newInstance(PaymentListFragment.SELECTION_MODE, false)



        val fm = supportFragmentManager
        // replace() swaps out any fragment already in the container, and the field keeps a
        // reference to this new instance.
        fm.beginTransaction().replace(R.id.fl_container, fragment, "tag").commit()

        // Refresh reloads the methods in the hosted fragment.
        binding.mtToolbar.onActionSelectedListener = View.OnClickListener {
            (fragment as PaymentListFragment).refreshPaymentMethods()
        }
    }


    /**
     * The style is stored for the banner colours, and executePendingBindings applies it to the
     * layout at once rather than on the next frame.
     */
    override fun applyStyle(style: Style) {
        this.style = style
        binding.setVariable(BR.style, style)
        binding.executePendingBindings()
    }

    override fun onAddPaymentRequested() {
        presenter.addPaymentRequested()
    }

    override fun navigateToAddPaymentScreen() {
        // No existing method is passed, so the card screen opens in add mode.
        val intent = CreditCardPurchaseActivity.buildIntent(this, null)
        // API 30 and up use the contract, whose callback decodes the result; older versions use
        // the request code handled in onActivityResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
            addPaymentContract.launch(intent)
        else
            startActivityForResult(intent, RESULT_CODE_ADD_PAYMENT)
    }

    override fun navigateToSplitPaymentScreen() {
        val intent = SplitPaymentActivity.buildIntent(this)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
            splitPaymentContract.launch(intent)
        else
            startActivityForResult(intent, RESULT_CODE_SPLIT_PAYMENT)
    }

    override fun navigateToAddSmartBenefitsScreen() {
        val intent = AddSmartBenefitsActivity.buildIntent(this)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
            addSmartBenefitsContract.launch(intent)
        else
            startActivityForResult(intent, REQUEST_CODE_ADD_SMART_BENEFIT_METHOD)
    }

    /**
     * Passes the default method straight to the fragment; null is forwarded unchanged.
     */
    override fun setDefaultPaymentMethod(defaultPaymentMethod: PaymentMethod?) {
        (fragment as PaymentListFragment).updateDefaultPaymentMethod(defaultPaymentMethod)
    }

    override fun navigateToPayPalScreen(paymentMethodId: String?) {
        presenter.payPalSelected(paymentMethodId)
    }

    override fun onAddPayPalSuccess() {
        presenter.payPalAddedSuccessfully()
    }

    override fun onAddPayPalError() {
        presenter.payPalAddedFailure()
    }

    /**
     * A method picked from the list is always an existing option; whether to store it comes from
     * the fragment.
     */
    override fun onPaymentMethodSelected(paymentMethod: PaymentMethod, shouldStorePayment: Boolean) {
        presenter.paymentMethodSelected(SinglePaymentMethodPurchaseOption(paymentMethod, PaymentMethodPurchaseOption.PurchaseOption.EXISTING, shouldStorePayment))
    }

    override fun onEditPaymentRequested(paymentMethod: PaymentMethod) {
    }

    override fun onGooglePaySelected(paymentMethod: PaymentMethod?) {
        presenter.onGooglePaySelected(paymentMethod)
    }

    override fun onSplitPaymentRequested() {
        presenter.splitPaymentRequested()
    }

    override fun onAddSmartBenefitsRequested() {
        presenter.addSmartBenefitsRequested()
    }

    /**
     * The caller must read the option from the "resultPaymentMethodPurchase" extra.
     */
    override fun finishWithPaymentMethodSelected(paymentMethodPurchaseOption: PaymentMethodPurchaseOption) {
        val result = Intent()
        result.putExtra("resultPaymentMethodPurchase", paymentMethodPurchaseOption)
        setResult(Activity.RESULT_OK, result)
        finish()
    }

    override fun showSuccessMessage(resId: Int) {
        style?.let {
            // Confirmation colour is applied only when a style is known.
            binding.bMessageBanner.setTextColor(it.colors.confirmation)
        }
        binding.bMessageBanner.setText(resId)
        binding.bMessageBanner.animateIn()
    }

    override fun showErrorMessage(@StringRes resId: Int) {
        showErrorMessage(getString(resId))
    }

    override fun showErrorMessage(message: String?) {
        style?.let {
            binding.bMessageBanner.setTextColor(it.colors.error)
        }
        // A null message leaves the previous banner text in place, but the banner still animates
        // in.
        if (message != null) {
            binding.bMessageBanner.setText(message)
        }
        binding.bMessageBanner.animateIn()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // The hosted fragment also receives every result, before this activity handles it.
        fragment.onActivityResult(requestCode, resultCode, intent)

        if (resultCode == Activity.RESULT_OK) {
            // This shadows the activity result code with the card screen's own result extra; if
            // the intent is null, the value is null.
            val resultCode = intent?.getIntExtra(CreditCardPurchaseActivity.RESULT, -1)
            when (requestCode) {
                RESULT_CODE_ADD_PAYMENT -> when (resultCode) {
                    CreditCardPurchaseActivity.ADD_SUCCESS -> {
                        // Reaching this branch means the extra was read, so the intent is not null
                        // here.
                        val paymentMethod: PaymentMethod? = intent!!.getParcelableExtra(CreditCardPurchaseActivity.PAYMENT_METHOD)
                        presenter.paymentMethodSelected(SinglePaymentMethodPurchaseOption(paymentMethod, PaymentMethodPurchaseOption.PurchaseOption.EXISTING, true))
                    }
                    // payment method was generated for a one-time purchase
                    CreditCardPurchaseActivity.GENERATED_SUCCESS -> {
                        val paymentMethod: PaymentMethod? = intent!!.getParcelableExtra(CreditCardPurchaseActivity.PAYMENT_METHOD)
                        // As in the contract path, a missing store flag defaults to true.
                        val shouldStore = intent.getBooleanExtra(CreditCardPurchaseActivity.STORE_PAYMENT_METHOD, true)

                        presenter.paymentMethodSelected(SinglePaymentMethodPurchaseOption(paymentMethod, PaymentMethodPurchaseOption.PurchaseOption.ONE_TIME,
                                shouldStore))
                    }
                }
                RESULT_CODE_EDIT_PAYMENT -> when (resultCode) {
                    CreditCardPurchaseActivity.UPDATE_SUCCESS -> {
                        presenter.paymentEditedSuccessfully()
                    }
                    CreditCardPurchaseActivity.DELETE_SUCCESS -> {
                        presenter.paymentDeletedSuccessfully()
                    }
                }
                // Any OK result for this code is treated as a PayPal deletion; no extra is read.
                RESULT_CODE_EDIT_PAY_PAL -> {
                    presenter.payPalDeletedSuccessfully()
                }
                // An OK result for split payment closes this screen, as the split contract does.
                RESULT_CODE_SPLIT_PAYMENT -> finish()
                REQUEST_CODE_ADD_SMART_BENEFIT_METHOD -> {
                    // Without data, a null method is still selected as an existing, stored option.
                    var paymentMethod: PaymentMethod? = null
                    if (intent != null)
                        paymentMethod = intent.getParcelableExtra<PaymentMethod>(AddSmartBenefitsActivity.SAVED_SHARED_BENEFIT_METHOD)
                    presenter.paymentMethodSelected(SinglePaymentMethodPurchaseOption(paymentMethod, PaymentMethodPurchaseOption.PurchaseOption.EXISTING, true))
                }

            }
        }
    }

    override fun onPayPalDetailViewRequested(paymentMethodId: String?) {
    }

    companion object {

        /**
         * These request codes only route legacy results in onActivityResult; each has its own
         * value so the branches stay distinct.
         */
        private const val RESULT_CODE_ADD_PAYMENT = 10
        private const val RESULT_CODE_EDIT_PAYMENT = 20
        private const val RESULT_CODE_EDIT_PAY_PAL = 30
        private const val RESULT_CODE_SPLIT_PAYMENT = 40
        private const val REQUEST_CODE_ADD_SMART_BENEFIT_METHOD = 50

        /**
         * The intent carries no extras; the result is read from the "resultPaymentMethodPurchase"
         * extra set in finishWithPaymentMethodSelected.
         */
        fun buildIntent(context: Context): Intent = Intent(context, PaymentSelectionForPurchaseActivity::class.java)
    }
}
