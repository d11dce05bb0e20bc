/*
 * Hosts a payment-method list fragment in one of three modes chosen by a string extra: managing
 * saved methods, picking a method for a purchase, or picking the second method of a split payment.
 * The mode sets the fragment's arguments, decides whether the toolbar shows a refresh button, and
 * picks which screen each user action opens. User actions arrive through the fragment callback, go
 * to the presenter, and come back as view calls such as the navigateTo methods or
 * finishWithPaymentMethodSelected. Child screens start through activity-result launchers on API 30
 * and above, and through request codes decoded in onActivityResult below that, so each result is
 * decoded twice by the same rules. PayPal vaulting and the Google Pay readiness check use
 * Braintree clients that fetch their client token through the presenter's payment processor
 * module.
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
import com.braintreepayments.api.BraintreeClient
import com.braintreepayments.api.ClientTokenCallback
import com.braintreepayments.api.ClientTokenProvider
import com.braintreepayments.api.GooglePayClient
import com.braintreepayments.api.PayPalAccountNonce
import com.braintreepayments.api.PayPalClient
import com.braintreepayments.api.PayPalListener
import com.braintreepayments.api.PayPalVaultRequest
import com.cynenix.configuration.model.Style
import com.cynenix.payment.model.PaymentMethod
import com.cynenix.rider.BR
import com.cynenix.rider.R
import com.cynenix.rider.checkout.createPaymentMethodPurchaseOption
import com.cynenix.rider.databinding.ActivityFragmentContainerBinding
import com.cynenix.rider.di.activity.CynenixBaseActivity
import com.cynenix.rider.payment.PaymentListActivityPresenter
import com.cynenix.rider.payment.PaymentListActivityView
import com.cynenix.rider.payment.model.PaymentMethodPurchaseOption
import com.cynenix.rider.payment.model.SinglePaymentMethodPurchaseOption
import com.cynenix.ui.font.IconType
import dagger.android.AndroidInjection
import timber.log.Timber

internal class PaymentListActivity : CynenixBaseActivity<PaymentListActivityView, PaymentListActivityPresenter>(), PaymentListActivityView,
    PaymentListFragment.PaymentListFragmentCallback,
    ClientTokenProvider,
    PayPalListener {

    /**
     * Created in instantiatePaymentListFragment during onCreate. Every mode-specific call below
     * dereferences it, so it must not be used before onCreate has run with a recognized list type.
     */
    private lateinit var fragment: PaymentListFragment
    private lateinit var binding: ActivityFragmentContainerBinding

    /**
     * Set by applyStyle. While it is null, showSuccessMessage and showErrorMessage leave the
     * banner's text color as it is.
     */
    private var style: Style? = null
    /**
     * Used only in split-pay mode, to ask whether Google Pay is ready before the selection is
     * passed on.
     */
    private var googlePayClient: GooglePayClient? = null

    private var payPalClient: PayPalClient? = null

    /**
     * Parsed once in onCreate from EXTRA_PAYMENT_LIST_TYPE and used as the switch in most methods
     * here. onNewIntent does not re-read it.
     */
    private var paymentListType: PaymentListType? = null
    /**
     * Holds the option the caller already chose for the other half of a split payment. It is kept
     * from the launching intent in split-pay mode.
     */
    private var excludedPaymentMethod: SinglePaymentMethodPurchaseOption? = null

    /**
     * The launchers are registered as property initializers so that they exist before the activity
     * starts, as the Activity Result API requires. Each is launched only on API 30 and above, and
     * onActivityResult has a matching request code for older devices. This one handles adding a
     * card in list mode.
     */
    private val addPaymentContract = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            presenter.paymentAddedSuccessfully()
        }
    }

    /**
     * Handles editing a card in list mode. The child reports through the CREDIT_CARD_EXTRA_RESULT
     * int extra whether the card was edited or deleted. A missing extra reads as
     * RESULT_CODE_UNKNOWN and missing data as null, and neither triggers a presenter call.
     */
    private val updatePaymentContract = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            if (it.data?.getIntExtra(
                    CREDIT_CARD_EXTRA_RESULT,
                    RESULT_CODE_UNKNOWN
                ) == RESULT_CODE_PAYMENT_EDITED
            ) {
                presenter.paymentEditedSuccessfully()
            } else if (it.data?.getIntExtra(
                    CREDIT_CARD_EXTRA_RESULT,
                    RESULT_CODE_UNKNOWN
                ) == RESULT_CODE_PAYMENT_DELETED
            ) {
                presenter.paymentDeletedSuccessfully()
            }
        }
    }

    /**
     * Adding benefits from list mode is reported to the presenter as an added payment. No method
     * is selected.
     */
    private val addSmartBenefitsContract = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            presenter.paymentAddedSuccessfully()
        }
    }

    /**
     * Any OK result from the PayPal details screen is reported as a PayPal deletion.
     */
    private val paypalEditContract = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            presenter.payPalDeletedSuccessfully()
        }
    }

    /**
     * Handles adding benefits during a purchase or split selection. The saved method is read back
     * and selected at once as an EXISTING option with storing on.
     */
    private val addSmartBenefitsContractForPurchaseAndSplit =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                // On API 33 and above the typed getParcelableExtra overload is used. Older
                // versions use the deprecated untyped call with a safe cast, so an extra of the
                // wrong type yields null instead of a ClassCastException. The same pattern repeats
                // wherever a parcelable is read below.
                val newPaymentMethod = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.data?.getParcelableExtra(EXTRA_SAVED_SHARED_BENEFIT_METHOD, PaymentMethod::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.data?.getParcelableExtra(EXTRA_SAVED_SHARED_BENEFIT_METHOD) as? PaymentMethod
                }
                // newPaymentMethod is null when the data intent or the extra is absent, and it is
                // passed on as it is.
                presenter.paymentMethodSelected(SinglePaymentMethodPurchaseOption(newPaymentMethod, PaymentMethodPurchaseOption.PurchaseOption.EXISTING, true))
            }
        }

    /**
     * An OK result from the split payment screen closes this screen without setting a result of
     * its own.
     */
    private val splitPaymentContractForPurchase = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            finish()
        }
    }

    /**
     * Shared by purchase and split-pay modes for the card screen. RESULT_CODE_PAYMENT_ADDED means
     * a new card was entered, and it becomes a ONE_TIME option whose store flag comes from the
     * child. RESULT_CODE_PAYMENT_SELECTED means an existing card was picked, and it becomes
     * EXISTING with storing on.
     */
    private val addPaymentContractForPurchaseAndSplit =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                // Example: the child returns RESULT_OK with result extra 4, a card, and a false
                // store flag, and this yields a ONE_TIME option with storing off. A result extra
                // of 1 yields EXISTING with storing on. Any other value does nothing.
                if (it.data?.getIntExtra(CREDIT_CARD_EXTRA_RESULT, RESULT_CODE_UNKNOWN) == RESULT_CODE_PAYMENT_ADDED) {
                    val newPaymentMethod = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        it.data?.getParcelableExtra(EXTRA_PAYMENT_METHOD, PaymentMethod::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        it.data?.getParcelableExtra(EXTRA_PAYMENT_METHOD) as? PaymentMethod
                    }
                    // Defaults to true both when the extra is missing and when data is null, so
                    // the card is stored unless the child explicitly sends false.
                    val shouldStorePaymentMethod =
                        it.data?.getBooleanExtra(EXTRA_PAYMENT_METHOD_SHOULD_STORE, true) ?: true
                    presenter.paymentMethodSelected(
                        SinglePaymentMethodPurchaseOption(newPaymentMethod, PaymentMethodPurchaseOption.PurchaseOption.ONE_TIME, shouldStorePaymentMethod)
                    )
                } else if (it.data?.getIntExtra(CREDIT_CARD_EXTRA_RESULT, RESULT_CODE_UNKNOWN) == RESULT_CODE_PAYMENT_SELECTED) {
                    val newPaymentMethod = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        it.data?.getParcelableExtra(EXTRA_PAYMENT_METHOD, PaymentMethod::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        it.data?.getParcelableExtra(EXTRA_PAYMENT_METHOD) as? PaymentMethod
                    }
                    presenter.paymentMethodSelected(
                        SinglePaymentMethodPurchaseOption(newPaymentMethod, PaymentMethodPurchaseOption.PurchaseOption.EXISTING, true)
                    )
                }
            }
        }

    /**
     * Order matters here. Injection precedes super.onCreate so that injected members are ready.
     * The binding exists before the toolbar is configured. paymentListType is parsed before the
     * action button and fragment setup read it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityFragmentContainerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.mtToolbar)
        binding.mtToolbar.setTitle(R.string.ra_payment_list_screen_title)
        // Each buildIntent overload below writes one PaymentListType name under this key.
        paymentListType = PaymentListType.getListType(intent.getStringExtra(EXTRA_PAYMENT_LIST_TYPE))
        shouldDisplayActionButton()
        instantiatePaymentListFragment()

        // The listener is set in every mode, though only list and purchase modes show the button
        // that triggers it.
        binding.mtToolbar.onActionSelectedListener = View.OnClickListener {
            fragment.refreshPaymentMethods()
        }

        // Google Pay and PayPal each get their own Braintree client, and both call getClientToken
        // whenever they need authorization.
        val braintreeClient = BraintreeClient(applicationContext, ::getClientToken)
        googlePayClient = GooglePayClient(this, braintreeClient)

        val braintreePayPalClient = BraintreeClient(applicationContext, ::getClientToken)
        payPalClient = PayPalClient(this, braintreePayPalClient)
        // Results of tokenizePayPalAccount come back through onPayPalSuccess and onPayPalFailure
        // on this activity.
        payPalClient?.setListener(this)
    }

    /**
     * Shows a refresh glyph button in list and purchase modes. Split-pay mode, or a type that
     * matches no branch, leaves the toolbar without it.
     */
    private fun shouldDisplayActionButton() {
        when (paymentListType) {
            PaymentListType.SELECTION_FOR_PURCHASE, PaymentListType.PAYMENT_LIST -> {
                binding.mtToolbar.showActionButton = true
                binding.mtToolbar.actionButtonEnabled = true
                binding.mtToolbar.actionButtonTextSize = resources.getDimension(R.dimen.action_button_glyph_size)
                binding.mtToolbar.actionButtonContentDescription = getString(R.string.ra_common_refresh_button_label)
                binding.mtToolbar.actionButtonTypeface = fontProvider.glyphTypeface
                binding.mtToolbar.actionButtonText = IconType.REFRESH_MD.defaultValue
            }
            else -> {}
        }
    }

    /**
     * Builds the fragment for the current mode and puts it in the container. Replacing, instead of
     * reusing a fragment restored after recreation, keeps the fragment field pointing at the
     * instance actually shown. The commit needs fragment to be set, so the intent must carry one
     * of the three list types that the buildIntent overloads write.
     */
    private fun instantiatePaymentListFragment() {
        when (paymentListType) {
            PaymentListType.PAYMENT_LIST -> {
                // List mode edits methods, shows the default section and the credit/debit entries,
                // and hides the automatic payment entry. Transit cards are hidden only if the
                // caller asked for it.
                fragment = PaymentListFragment.newInstance(
                    PaymentListFragment.EDIT_MODE,
                    fromSplitPayment = false,
                    excludeTransitAccount = intent.getBooleanExtra(EXTRA_EXCLUDE_TRANSIT_CARDS, false),
                    showDefaultPaymentSection = true,
                    showCreditDebitPaymentMethod = true,
                    showAutomaticPaymentMethod = false,
                )
            }

            PaymentListType.SELECTION_FOR_PURCHASE -> {
                // The purchase builder writes its excludeTransitCards argument under
                // EXTRA_RESULT_PAYMENT_METHOD_PURCHASE, so the flag is read back from that key.
                // The same key name is later used for the returned selection, in a different
                // intent.
                val shouldHideTransitCards = intent.getBooleanExtra(EXTRA_RESULT_PAYMENT_METHOD_PURCHASE, false)
                // showCreditDebitPaymentMethod comes from EXTRA_SHOW_DEFAULT_PAYMENT_SECTION. The
                // builder writes true by default, while a missing extra reads as false.
                fragment = PaymentListFragment.newInstance(
                    PaymentListFragment.SELECTION_MODE,
                    fromSplitPayment = false,
                    excludeGooglePay = intent.getBooleanExtra(EXTRA_EXCLUDE_GOOGLE_PAY, false),
                    excludeTransitAccount = shouldHideTransitCards,
                    excludeSplitPay = intent.getBooleanExtra(EXTRA_EXCLUDE_SPLIT_PAY, false),
                    showCreditDebitPaymentMethod = intent.getBooleanExtra(EXTRA_SHOW_DEFAULT_PAYMENT_SECTION, false),
                )
            }

            PaymentListType.SELECTION_FOR_SPLIT_PAY -> {
                // The option already picked for the other half of the split, or null when the
                // caller passed none.
                val paymentMethodToExclude = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getParcelableExtra(EXTRA_EXCLUDED_PAYMENT_METHOD, SinglePaymentMethodPurchaseOption::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    intent.getParcelableExtra(EXTRA_EXCLUDED_PAYMENT_METHOD) as? SinglePaymentMethodPurchaseOption
                }
                // Split pay always hides transit accounts and the already chosen method. Google
                // Pay is hidden only when the excluded option's purchaseOption is GOOGLE_PAY, so a
                // null exclusion hides neither the method nor Google Pay.
                fragment = PaymentListFragment.newInstance(
                    PaymentListFragment.SELECTION_MODE,
                    fromSplitPayment = true,
                    excludedPaymentMethod = paymentMethodToExclude?.paymentMethod,
                    excludeGooglePay = paymentMethodToExclude?.purchaseOption == PaymentMethodPurchaseOption.PurchaseOption.GOOGLE_PAY,
                    excludeTransitAccount = true,
                )
                excludedPaymentMethod = paymentMethodToExclude
            }

            else -> {}
        }
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_container, fragment, "tag")
            .commit()
    }

    /**
     * Keeps the style for later banner colors and pushes it into the data-bound layout.
     * executePendingBindings applies it at once instead of on the next frame.
     */
    override fun applyStyle(style: Style) {
        this.style = style
        binding.setVariable(BR.style, style)
        binding.executePendingBindings()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replacing the stored intent makes later extra reads, such as the save-card flag and the
        // transit amount, use the new extras. paymentListType and the fragment stay as they were
        // built in onCreate.
        setIntent(intent)
    }

    override fun paypalSignInRequest() {
        // Start the PayPal Vault flow.
        payPalClient?.tokenizePayPalAccount(this, PayPalVaultRequest().apply {
            billingAgreementDescription = "Your agreement description"
        })
    }

    /**
     * The PayPal nonce is handed to the fragment's view model to save. This activity does not
     * update the list itself.
     */
    override fun onPayPalSuccess(payPalAccountNonce: PayPalAccountNonce) {
        fragment.viewModel.savePayPal(payPalAccountNonce)
    }

    override fun onPayPalFailure(error: Exception) {
        // Goes to the String overload. A null message leaves the banner's previous text in place
        // and still animates the banner in.
        showErrorMessage(error.message)
    }

    /**
     * Braintree calls this whenever one of its clients needs authorization. The token stream is
     * subscribed on the io scheduler and its result is delivered on the main thread. A failure is
     * logged, then passed back wrapped in a new Exception that carries only the localized message,
     * so the original exception type and stack trace do not reach Braintree.
     */
    override fun getClientToken(callback: ClientTokenCallback) {
        presenter.paymentProcessorModule.processorAuthToken
            .observeOn(schedulerProvider.mainThread())
            .subscribeOn(schedulerProvider.io())
            .subscribe(
                { token ->
                    callback.onSuccess(token)
                },
                { e ->
                    Timber.e(e)
                    callback.onFailure(
                        Exception(e.localizedMessage)
                    )
                }
            )
    }

    override fun onAddPaymentRequested() {
        presenter.addPaymentRequested()
    }

    /**
     * Only list mode opens PayPal details from here. The selection modes ignore this request.
     */
    override fun onPayPalDetailViewRequested(paymentMethodId: String?) {
        when (paymentListType) {
            PaymentListType.PAYMENT_LIST -> presenter.payPalDetailsScreenRequested(paymentMethodId)
            else -> {
                // no implementation needed
            }
        }
    }

    /**
     * Applied in list and purchase modes only. Split-pay mode drops the update.
     */
    override fun setDefaultPaymentMethod(defaultPaymentMethod: PaymentMethod?) {
        when (paymentListType) {
            PaymentListType.PAYMENT_LIST, PaymentListType.SELECTION_FOR_PURCHASE -> fragment.updateDefaultPaymentMethod(defaultPaymentMethod)
            else -> {}
        }
    }

    /**
     * Each mode opens a different card screen and result path. Example: in purchase mode on API
     * 29, the card screen starts with request code 50 and its result is decoded in the purchase
     * branch of onActivityResult. On API 30 the same result goes to
     * addPaymentContractForPurchaseAndSplit instead.
     */
    override fun navigateToAddPaymentScreen() {
        when (paymentListType) {
            PaymentListType.PAYMENT_LIST -> {
                val intent = CreditCardActivity.buildIntent(
                    this,
                    null
                )
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    addPaymentContract.launch(intent)
                } else {
                    startActivityForResult(
                        intent,
                        REQUEST_CODE_ADD_PAYMENT
                    )
                }
            }

            PaymentListType.SELECTION_FOR_PURCHASE -> {
                // This reads the activity's intent, because the local named intent declared below
                // shadows it only from its own declaration on.
                val shouldDisplaySaveCard = intent.getBooleanExtra(EXTRA_SHOULD_SHOW_SAVE_CARD, false)
                val intent = CreditCardPurchaseActivity.buildIntent(
                    this,
                    null,
                    shouldDisplaySaveCard
                )
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    addPaymentContractForPurchaseAndSplit.launch(intent)
                } else {
                    startActivityForResult(
                        intent,
                        REQUEST_CODE_ADD_CREDIT_CARD_FROM_SPLIT_PAYMENT
                    )
                }
            }

            PaymentListType.SELECTION_FOR_SPLIT_PAY -> {
                // Split-pay mode always passes true as the save-card argument, where purchase mode
                // passes the caller's flag.
                val intent = CreditCardPurchaseActivity.buildIntent(
                    this,
                    null,
                    true
                )
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    addPaymentContractForPurchaseAndSplit.launch(intent)
                } else {
                    startActivityForResult(
                        intent,
                        REQUEST_CODE_ADD_CREDIT_CARD_SPLIT
                    )
                }
            }
            else -> {
                // no implementation needed
            }
        }
    }

    override fun navigateToSplitPaymentScreen() {
        when (paymentListType) {
            PaymentListType.SELECTION_FOR_PURCHASE -> {
                // Inside this initializer, intent still refers to the activity's intent, since a
                // local is not in scope in its own initializer. The transit amount defaults to 0
                // when the extra is absent.
                val intent = SplitPaymentActivity.buildIntent(
                    this,
                    intent.getIntExtra(EXTRA_TRANSIT_VALUE_TO_ADD, 0)
                )
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    splitPaymentContractForPurchase.launch(intent)
                } else {
                    startActivityForResult(
                        intent,
                        REQUEST_CODE_PAY_WITH_SPLIT_PAYMENT_FROM_SPLIT_PAYMENT
                    )
                }
            }
            else -> {
                // no implementation needed
            }
        }
    }

    /**
     * In list mode, success only tells the presenter that a payment was added. In the selection
     * modes, the saved benefits method becomes the selection. On older devices the two selection
     * modes use different request codes, and onActivityResult routes them by mode.
     */
    override fun navigateToAddSmartBenefitsScreen() {
        when (paymentListType) {
            PaymentListType.PAYMENT_LIST -> {
                val intent = AddSmartBenefitsActivity.buildIntent(
                    this
                )
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    addSmartBenefitsContract.launch(intent)
                } else {
                    startActivityForResult(intent, REQUEST_CODE_ADD_SMART_BENEFITS)
                }
            }

            PaymentListType.SELECTION_FOR_PURCHASE -> {
                val intent = AddSmartBenefitsActivity.buildIntent(
                    this
                )
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    addSmartBenefitsContractForPurchaseAndSplit.launch(intent)
                } else {
                    startActivityForResult(intent, REQUEST_CODE_ADD_SMART_BENEFITS_SAVE_PAYMENT_METHOD)
                }
            }

            PaymentListType.SELECTION_FOR_SPLIT_PAY -> {
                val intent = AddSmartBenefitsActivity.buildIntent(
                    this
                )
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    addSmartBenefitsContractForPurchaseAndSplit.launch(intent)
                } else {
                    startActivityForResult(intent, REQUEST_CODE_ADD_SMART_BENEFITS_SPLIT)
                }
            }
            else -> {
                // no implementation needed
            }
        }
    }

    /**
     * Only list mode opens the details screen. In the selection modes, choosing PayPal selects it
     * through the presenter instead.
     */
    override fun navigateToPayPalScreen(paymentMethodId: String?) {
        when (paymentListType) {
            PaymentListType.PAYMENT_LIST -> {
                val intent = PayPalDetailsActivity.buildIntent(this, paymentMethodId)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    paypalEditContract.launch(intent)
                } else {
                    startActivityForResult(intent, REQUEST_CODE_EDIT_PAYPAL)
                }
            }

            PaymentListType.SELECTION_FOR_PURCHASE, PaymentListType.SELECTION_FOR_SPLIT_PAY -> {
                presenter.payPalSelected(paymentMethodId)
            }
            else -> {
                // no implementation needed
            }
        }
    }

    /**
     * Editing is offered only in list mode, and the child's result extra says whether the card was
     * edited or deleted.
     */
    override fun onEditPaymentRequested(paymentMethod: PaymentMethod) {
        when (paymentListType) {
            PaymentListType.PAYMENT_LIST -> {
                val intent = CreditCardActivity.buildIntent(
                    this,
                    paymentMethod
                )
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    updatePaymentContract.launch(intent)
                } else {
                    startActivityForResult(
                        intent,
                        REQUEST_CODE_EDIT_PAYMENT
                    )
                }
            }

            else -> {
                // no implementation needed
            }
        }
    }

    override fun onAddPayPalSuccess() {
        presenter.payPalAddedSuccessfully()
    }

    override fun onAddPayPalError() {
        presenter.payPalAddedFailure()
    }

    /**
     * In purchase mode, the option type is derived from the method through
     * createPaymentMethodPurchaseOption. Only its purchaseOption is kept, combined with the method
     * and the store flag from the fragment. Split-pay mode always marks the choice as EXISTING.
     */
    override fun onPaymentMethodSelected(paymentMethod: PaymentMethod, shouldStorePayment: Boolean) {
        when (paymentListType) {
            PaymentListType.SELECTION_FOR_PURCHASE -> {
                // return selected payment method
                val selectedPaymentMethod = paymentMethod.createPaymentMethodPurchaseOption(false)
                presenter.paymentMethodSelected(
                    SinglePaymentMethodPurchaseOption(
                        paymentMethod,
                        selectedPaymentMethod.purchaseOption,
                        shouldStorePayment
                    )
                )
            }

            PaymentListType.SELECTION_FOR_SPLIT_PAY -> {
                presenter.paymentMethodSelected(
                    SinglePaymentMethodPurchaseOption(
                        paymentMethod,
                        PaymentMethodPurchaseOption.PurchaseOption.EXISTING,
                        shouldStorePayment
                    )
                )
            }

            else -> {
                // no implementation needed
            }
        }
    }

    override fun onAutomaticPaymentSelected() {
        // not used in screen
    }

    /**
     * Each selection mode returns the option under its own extra key with RESULT_OK and then
     * finishes. A caller must read the key that matches the builder it used. List mode never
     * finishes here.
     */
    override fun finishWithPaymentMethodSelected(paymentMethodPurchaseOption: PaymentMethodPurchaseOption) {
        when (paymentListType) {
            PaymentListType.SELECTION_FOR_PURCHASE -> {
                val resultIntent = Intent().apply {
                    putExtra(
                        EXTRA_RESULT_PAYMENT_METHOD_PURCHASE,
                        paymentMethodPurchaseOption
                    )
                }
                setResult(Activity.RESULT_OK, resultIntent)
                finish()
            }

            PaymentListType.SELECTION_FOR_SPLIT_PAY -> {
                val resultIntent = Intent().apply {
                    putExtra(EXTRA_RESULT_PAYMENT_METHOD_SPLIT, paymentMethodPurchaseOption)
                }
                setResult(Activity.RESULT_OK, resultIntent)
                finish()
            }

            else -> {
                // no implementation needed
            }
        }
    }

    /**
     * When a style is known, the banner gets the confirmation color before the new text is set and
     * animated in.
     */
    override fun showSuccessMessage(@StringRes resId: Int) {
        style?.let {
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
        // A null message leaves the banner's previous text in place, but the banner is still
        // animated in with the error color.
        if (message != null) {
            binding.bMessageBanner.setText(message)
        }
        binding.bMessageBanner.animateIn()
    }

    /**
     * Purchase mode passes Google Pay on directly. Split-pay mode first asks the Google Pay
     * client, asynchronously, whether it can pay. Only a ready answer reaches the presenter, and a
     * not-ready answer only writes a line to standard output. If googlePayClient is null, nothing
     * happens.
     */
    override fun onGooglePaySelected(paymentMethod: PaymentMethod?) {
        when (paymentListType) {
            PaymentListType.SELECTION_FOR_PURCHASE -> presenter.onGooglePaySelected(paymentMethod)

            PaymentListType.SELECTION_FOR_SPLIT_PAY -> {
                googlePayClient?.isReadyToPay(this) { isPaymentReady, _ ->
                    if (isPaymentReady) {
                        presenter.onGooglePaySelected(paymentMethod)
                    } else {
                        System.out.println("show google pay not ready prompt")
                    }
                }
            }

            else -> {
                // no implementation needed
            }
        }
    }

    /**
     * A split payment can be started only from purchase mode.
     */
    override fun onSplitPaymentRequested() {
        when (paymentListType) {
            PaymentListType.SELECTION_FOR_PURCHASE -> {
                presenter.splitPaymentRequested()
            }

            else -> {
                // no implementation needed
            }
        }
    }

    /**
     * Unlike navigateToAddSmartBenefitsScreen, list mode opens the benefits screen directly here,
     * while the selection modes hand the request to the presenter.
     */
    override fun onAddSmartBenefitsRequested() {
        when (paymentListType) {
            PaymentListType.PAYMENT_LIST -> {
                val intent = AddSmartBenefitsActivity.buildIntent(
                    this
                )
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    addSmartBenefitsContract.launch(intent)
                } else {
                    startActivityForResult(intent, REQUEST_CODE_ADD_SMART_BENEFITS)
                }
            }

            PaymentListType.SELECTION_FOR_PURCHASE, PaymentListType.SELECTION_FOR_SPLIT_PAY -> {
                presenter.addSmartBenefitsRequested()
            }
            else -> {
                // no implementation needed
            }
        }
    }

    /**
     * This is the path for API levels below 30, where child screens were started with request
     * codes. The fragment sees every result first. After that, only RESULT_OK results are routed,
     * by mode and then by request code. Because the mode is checked first, a request code only has
     * to be unique within its own mode.
     */
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        fragment.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // This is null when data is missing and RESULT_CODE_UNKNOWN when the extra is absent.
            // Neither matches any result constant, so such results do nothing in the card
            // branches.
            val creditResult = data?.getIntExtra(CREDIT_CARD_EXTRA_RESULT, RESULT_CODE_UNKNOWN)

            when (paymentListType) {
                PaymentListType.PAYMENT_LIST -> {
                    when (requestCode) {
                        REQUEST_CODE_ADD_PAYMENT -> presenter.paymentAddedSuccessfully()
                        REQUEST_CODE_EDIT_PAYMENT ->
                            if (creditResult == RESULT_CODE_PAYMENT_EDITED) {
                                presenter.paymentEditedSuccessfully()
                            } else if (creditResult == RESULT_CODE_PAYMENT_DELETED) {
                                presenter.paymentDeletedSuccessfully()
                            }
                        // Any OK result from PayPal details counts as a deletion, the same as in
                        // paypalEditContract.
                        REQUEST_CODE_EDIT_PAYPAL -> presenter.payPalDeletedSuccessfully()
                        REQUEST_CODE_ADD_SMART_BENEFITS -> if (resultCode == Activity.RESULT_OK) {
                            presenter.paymentAddedSuccessfully()
                        }
                    }
                }

                PaymentListType.SELECTION_FOR_PURCHASE -> {
                    when (requestCode) {
                        // Decoded the same way as in addPaymentContractForPurchaseAndSplit. Added
                        // cards become ONE_TIME with the child's store flag, and picked cards
                        // become EXISTING with storing on.
                        REQUEST_CODE_ADD_CREDIT_CARD_FROM_SPLIT_PAYMENT -> {
                            if (creditResult == RESULT_CODE_PAYMENT_ADDED) {
                                val newPaymentMethod = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                    data?.getParcelableExtra(EXTRA_PAYMENT_METHOD, PaymentMethod::class.java)
                                } else {
                                    @Suppress("DEPRECATION")
                                    data?.getParcelableExtra(EXTRA_PAYMENT_METHOD) as? PaymentMethod
                                }
                                val shouldStorePaymentMethod =
                                    data?.getBooleanExtra(EXTRA_PAYMENT_METHOD_SHOULD_STORE, true) ?: true
                                presenter.paymentMethodSelected(
                                    SinglePaymentMethodPurchaseOption(
                                        newPaymentMethod,
                                        PaymentMethodPurchaseOption.PurchaseOption.ONE_TIME,
                                        shouldStorePaymentMethod
                                    )
                                )
                            } else if (creditResult == RESULT_CODE_PAYMENT_SELECTED) {
                                val newPaymentMethod = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                    data?.getParcelableExtra(EXTRA_PAYMENT_METHOD, PaymentMethod::class.java)
                                } else {
                                    @Suppress("DEPRECATION")
                                    data?.getParcelableExtra(EXTRA_PAYMENT_METHOD) as? PaymentMethod
                                }
                                presenter.paymentMethodSelected(
                                    SinglePaymentMethodPurchaseOption(newPaymentMethod, PaymentMethodPurchaseOption.PurchaseOption.EXISTING, true)
                                )
                            }
                        }

                        // In purchase mode, edited or deleted card results are reported to the
                        // presenter the same way as in list mode.
                        REQUEST_CODE_EDIT_CREDIT_CARD -> {
                            if (creditResult == RESULT_CODE_PAYMENT_EDITED) {
                                presenter.paymentEditedSuccessfully()
                            } else if (creditResult == RESULT_CODE_PAYMENT_DELETED) {
                                presenter.paymentDeletedSuccessfully()
                            }
                        }

                        REQUEST_CODE_EDIT_PAYPAL_FOR_PURCHASE -> presenter.payPalDeletedSuccessfully()
                        // The split payment finished, so this screen closes without a result of
                        // its own, the same as in splitPaymentContractForPurchase.
                        REQUEST_CODE_PAY_WITH_SPLIT_PAYMENT_FROM_SPLIT_PAYMENT -> {
                            finish()
                        }

                        // Benefits added during a purchase become the selected EXISTING option,
                        // with storing on.
                        REQUEST_CODE_ADD_SMART_BENEFITS_SAVE_PAYMENT_METHOD -> {
                            val newPaymentMethod = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                data?.getParcelableExtra(EXTRA_SAVED_SHARED_BENEFIT_METHOD, PaymentMethod::class.java)
                            } else {
                                @Suppress("DEPRECATION")
                                data?.getParcelableExtra(EXTRA_SAVED_SHARED_BENEFIT_METHOD) as? PaymentMethod
                            }
                            presenter.paymentMethodSelected(SinglePaymentMethodPurchaseOption(newPaymentMethod, PaymentMethodPurchaseOption.PurchaseOption.EXISTING, true))
                        }
                    }
                }

                // Split-pay mode decodes card and benefits results exactly as purchase mode does,
                // under its own request codes 1 and 2.
                PaymentListType.SELECTION_FOR_SPLIT_PAY -> {
                    when (requestCode) {
                        REQUEST_CODE_ADD_CREDIT_CARD_SPLIT -> {
                            if (creditResult == RESULT_CODE_PAYMENT_ADDED) {
                                val newPaymentMethod = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                    data?.getParcelableExtra(EXTRA_PAYMENT_METHOD, PaymentMethod::class.java)
                                } else {
                                    @Suppress("DEPRECATION")
                                    data?.getParcelableExtra(EXTRA_PAYMENT_METHOD) as? PaymentMethod
                                }
                                val shouldStorePaymentMethod =
                                    data?.getBooleanExtra(EXTRA_PAYMENT_METHOD_SHOULD_STORE, true) ?: true
                                presenter.paymentMethodSelected(
                                    SinglePaymentMethodPurchaseOption(
                                        newPaymentMethod,
                                        PaymentMethodPurchaseOption.PurchaseOption.ONE_TIME,
                                        shouldStorePaymentMethod
                                    )
                                )
                            } else if (creditResult == RESULT_CODE_PAYMENT_SELECTED) {
                                val newPaymentMethod = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                    data?.getParcelableExtra(EXTRA_PAYMENT_METHOD, PaymentMethod::class.java)
                                } else {
                                    @Suppress("DEPRECATION")
                                    data?.getParcelableExtra(EXTRA_PAYMENT_METHOD) as? PaymentMethod
                                }
                                presenter.paymentMethodSelected(
                                    SinglePaymentMethodPurchaseOption(newPaymentMethod, PaymentMethodPurchaseOption.PurchaseOption.EXISTING, true)
                                )
                            }
                        }
                        REQUEST_CODE_ADD_SMART_BENEFITS_SPLIT -> {
                            val newPaymentMethod = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                data?.getParcelableExtra(EXTRA_SAVED_SHARED_BENEFIT_METHOD, PaymentMethod::class.java)
                            } else {
                                @Suppress("DEPRECATION")
                                data?.getParcelableExtra(EXTRA_SAVED_SHARED_BENEFIT_METHOD) as? PaymentMethod
                            }
                            presenter.paymentMethodSelected(SinglePaymentMethodPurchaseOption(newPaymentMethod, PaymentMethodPurchaseOption.PurchaseOption.EXISTING, true))
                        }
                    }
                }
                else -> {
                    // no implementation needed
                }
            }
        }
    }

    /**
     * Request codes only need to differ within one mode, because onActivityResult checks the mode
     * first. The RESULT_CODE_* values are a separate set of numbers carried in the
     * CREDIT_CARD_EXTRA_RESULT extra.
     */
    companion object {
        private const val REQUEST_CODE_EDIT_PAYMENT = 20
        private const val REQUEST_CODE_ADD_PAYMENT = 10
        private const val REQUEST_CODE_ADD_CREDIT_CARD_FROM_SPLIT_PAYMENT = 50
        private const val REQUEST_CODE_ADD_CREDIT_CARD_SPLIT = 1
        private const val REQUEST_CODE_EDIT_CREDIT_CARD = 60
        private const val REQUEST_CODE_EDIT_PAYPAL = 30
        private const val REQUEST_CODE_EDIT_PAYPAL_FOR_PURCHASE = 70
        private const val REQUEST_CODE_ADD_SMART_BENEFITS = 40
        private const val REQUEST_CODE_PAY_WITH_SPLIT_PAYMENT_FROM_SPLIT_PAYMENT = 80
        private const val REQUEST_CODE_ADD_SMART_BENEFITS_SAVE_PAYMENT_METHOD = 90
        private const val REQUEST_CODE_ADD_SMART_BENEFITS_SPLIT = 2
        private const val CREDIT_CARD_EXTRA_RESULT = "result"
        /**
         * Default for a missing result extra. It matches none of the four result codes below.
         */
        private const val RESULT_CODE_UNKNOWN = -1
        private const val RESULT_CODE_PAYMENT_SELECTED = 1
        private const val RESULT_CODE_PAYMENT_EDITED = 2
        private const val RESULT_CODE_PAYMENT_DELETED = 3
        private const val RESULT_CODE_PAYMENT_ADDED = 4
        private const val EXTRA_PAYMENT_METHOD = "paymentMethod"
        private const val EXTRA_PAYMENT_METHOD_SHOULD_STORE = "paymentMethod_shouldStore"
        private const val EXTRA_SAVED_SHARED_BENEFIT_METHOD = "savedSharedBenefitMethod"
        private const val EXTRA_SHOULD_SHOW_SAVE_CARD = "shouldShowSaveCardFlag"
        private const val EXTRA_EXCLUDE_GOOGLE_PAY = "excludeGooglePay"
        private const val EXTRA_EXCLUDE_TRANSIT_CARDS = "exclude_transit_cards"
        private const val EXTRA_EXCLUDE_SPLIT_PAY = "excludeSplitPay"
        private const val EXTRA_RESULT_PAYMENT_METHOD_PURCHASE = "resultPaymentMethodPurchase"
        private const val EXTRA_RESULT_PAYMENT_METHOD_SPLIT = "resultPaymentMethodSplit"
        private val EXTRA_EXCLUDED_PAYMENT_METHOD = "javaClass.EXCLUDED_PAYMENT_METHOD"
        private const val EXTRA_SHOW_DEFAULT_PAYMENT_SECTION = "showDefaultPaymentSection"
        private const val EXTRA_TRANSIT_VALUE_TO_ADD = "transitValueToAdd"
        private const val EXTRA_PAYMENT_LIST_TYPE = "payment_list_type"

        /**
         * Opens list mode. The transit flag goes under EXTRA_EXCLUDE_TRANSIT_CARDS, which is the
         * key list mode reads.
         */
        fun buildIntent(context: Context?, excludeTransitCards: Boolean): Intent {
            return Intent(context, PaymentListActivity::class.java).apply {
                putExtra(
                    EXTRA_EXCLUDE_TRANSIT_CARDS,
                    excludeTransitCards
                )
                putExtra(EXTRA_PAYMENT_LIST_TYPE, PaymentListType.PAYMENT_LIST.name)
            }
        }

        /**
         * Opens split-pay mode. excludedPaymentMethod may be null, and then neither a method nor
         * Google Pay is hidden.
         */
        fun buildIntent(
            context: Context,
            excludedPaymentMethod: SinglePaymentMethodPurchaseOption?
        ): Intent {
            return Intent(context, PaymentListActivity::class.java).apply {
                putExtra(EXTRA_EXCLUDED_PAYMENT_METHOD, excludedPaymentMethod)
                putExtra(EXTRA_PAYMENT_LIST_TYPE, PaymentListType.SELECTION_FOR_SPLIT_PAY.name)
            }
        }

        /**
         * Opens purchase mode. Example: with only excludeTransitCards set to true, transit cards
         * are hidden and the save-card option is shown. Google Pay and split pay stay available,
         * the credit/debit entries are shown, and the split payment screen receives 0 as the
         * transit amount.
         */
        fun buildIntent(
            context: Context,
            excludeTransitCards: Boolean,
            shouldShowSavePayment: Boolean = true,
            excludeGooglePay: Boolean = false,
            excludeSplitPay: Boolean = false,
            hideOrShowCreditDebitPaymentMethod: Boolean = true,
            transitCardAddValueAmount: Int = 0,
        ): Intent {
            return Intent(context, PaymentListActivity::class.java).apply {
                putExtra(
                    EXTRA_RESULT_PAYMENT_METHOD_PURCHASE,
                    excludeTransitCards
                )
                putExtra(EXTRA_SHOULD_SHOW_SAVE_CARD, shouldShowSavePayment)
                putExtra(EXTRA_EXCLUDE_GOOGLE_PAY, excludeGooglePay)
                putExtra(EXTRA_EXCLUDE_SPLIT_PAY, excludeSplitPay)
                putExtra(EXTRA_TRANSIT_VALUE_TO_ADD, transitCardAddValueAmount)
                putExtra(EXTRA_SHOW_DEFAULT_PAYMENT_SECTION, hideOrShowCreditDebitPaymentMethod)
                putExtra(EXTRA_PAYMENT_LIST_TYPE, PaymentListType.SELECTION_FOR_PURCHASE.name)
            }
        }
    }
}
