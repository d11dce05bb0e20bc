/*
 * Runs the add-value checkout for a transit account: the rider picks a preset or typed amount,
 * chooses a payment method, presses checkout and then confirms. An intent extra selects an
 * auto-load variant. The presenter decides the mode and calls back into moveToCheckoutMode,
 * moveToConfirmPurchaseMode, setPaymentOption and the dialog methods, while this class turns input
 * into presenter calls. initListeners, the network callback and the end of each mode animation all
 * replace the checkout button's click listener, so whichever ran last decides what a tap does.
 * Sign-in and payment results return through contracts from API 30 and through onActivityResult
 * below it.
 */
package com.cynenix.rider.transitcard

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import com.braintreepayments.api.BraintreeClient
import com.braintreepayments.api.ClientTokenCallback
import com.braintreepayments.api.ClientTokenProvider
import com.braintreepayments.api.GooglePayClient
import com.braintreepayments.api.GooglePayListener
import com.braintreepayments.api.GooglePayRequest
import com.braintreepayments.api.PaymentMethodNonce
import com.cynenix.BiometricsAuthenticationCallback
import com.cynenix.BiometricsProvider
import com.cynenix.DeviceUtils
import com.cynenix.NetworkStatusProvider
import com.cynenix.configuration.model.Style
import com.cynenix.payment.configuration.PaymentConfigurationProvider
import com.cynenix.payment.processor.PaymentProcessorModule
import com.cynenix.rider.BR
import com.cynenix.rider.R
import com.cynenix.rider.account.ui.CreateAccountActivity
import com.cynenix.rider.account.ui.LoginActivity
import com.cynenix.rider.databinding.ActivityAddTransitValueBinding
import com.cynenix.rider.di.activity.CynenixBaseActivity
import com.cynenix.rider.navigation.NavigationActivity
import com.cynenix.rider.payment.model.NoPaymentMethodPurchaseOption
import com.cynenix.rider.payment.model.PaymentMethodPurchaseOption
import com.cynenix.rider.payment.ui.PaymentListActivity
import com.cynenix.rider.payment.ui.PaymentSelectionCellDelegate
import com.cynenix.rider.ticketing.model.TicketDataLookup
import com.cynenix.rider.transitcard.adapter.AddTransitValueAdapter
import com.cynenix.rider.transitcard.enum_.TransitCheckoutMode
import com.cynenix.rider.transitcard.view.AddTransitValueView
import com.cynenix.rider.ui.SecurityProtectedDialogFragment
import com.cynenix.transitcard.repository.PENNIES_IN_A_DOLLAR
import com.cynenix.ui.CustomToolbar
import com.cynenix.ui.DeboucedOnClickListener
import com.cynenix.ui.dialog.DialogButton
import com.cynenix.ui.dialog.ListButton
import com.cynenix.ui.dialog.SystemDialog
import com.cynenix.ui.dialog.displayLoadingView
import com.cynenix.ui.font.IconType
import com.cynenix.ui.util.disableViewByDesaturation
import com.cynenix.ui.util.uiColors
import dagger.android.AndroidInjection
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber
import com.cynenix.rider.transitcard.presenter.AddTransitValuePresenter

/**
 * The debounce window is in seconds. Every checkout listener here converts it with
 * TimeUnit.SECONDS.toMillis, which gives 1000 ms between accepted taps.
 */
private const val CLICK_DEBOUNCE_DURATION = 1L
/**
 * This constant is public so AutoRenewActivity in the same package matches it as well. In both
 * activities, a RESULT_OK under this code reruns attemptCheckoutSelected.
 */
const val REQUEST_CODE_ACTIVATING_FINGERPRINT = 23579
/**
 * This request code is used only for the payment list launch below API 30.
 */
private const val REQUEST_CODE_ADD_PAYMENT = 31

class AddTransitValueActivity : CynenixBaseActivity<AddTransitValueView, AddTransitValuePresenter>(),
    AddTransitValueView, ClientTokenProvider, GooglePayListener {

    /**
     * Assigned in onCreate. The network callback, toolbar setup and every view method read it, so
     * none of them may run before inflation.
     */
    private lateinit var binding: ActivityAddTransitValueBinding

    @Inject
    lateinit var deviceUtils: DeviceUtils

    @Inject
    lateinit var networkStatusProvider: NetworkStatusProvider

    @Inject
    lateinit var paymentConfigurationProvider: PaymentConfigurationProvider

    @Inject
    lateinit var ticketDataLookup: TicketDataLookup

    /**
     * Preset values are in pennies, so they are converted to whole dollars to match the UI
     */
    private lateinit var presetValuesInDollars: List<Int>

    /**
     * The adapter is built on first access, which in this class happens in setAdapter. That access
     * also fills presetValuesInDollars, so onValueSelected can index the list only after the
     * adapter exists. The adapter calls back with positions into that same list.
     */
    private val adapter: AddTransitValueAdapter by lazy {
        presetValuesInDollars = presenter.presetLoadValues.map {
            // The value is rounded down to whole dollars. A preset that is not an exact multiple
            // of PENNIES_IN_A_DOLLAR loses its remainder, both in the grid and in the value that
            // validateManualAddValue receives.
            Math.floor(it.toDouble() / PENNIES_IN_A_DOLLAR).toInt()
        }
        AddTransitValueAdapter(
            presetValuesInDollars, style,
            fontProvider, ::onValueSelected
        )
    }

    /**
     * Stays null until the presenter calls applyStyle. Until then the mode animations, the offline
     * dialog and the button recoloring are skipped, and dialog colors fall back to literal hex
     * strings.
     */
    var style: Style? = null

    /**
     * Created in onCreate and returned to the presenter through getGooglePayClient; it is null
     * before onCreate.
     */
    private var googlePayClient: GooglePayClient? = null

    companion object {

        const val TRANSIT_ACCOUNT_ID_EXTRA = "transitAccountId"
        /**
         * Read in onCreate and in validateManualAddValue. When true, the screen shows auto-load
         * labels and the entry cap uses minLoadableBonusValue.
         */
        const val IS_AUTO_LOADING_KEY = "isAutoLoad"
        /**
         * This result extra is set to true only when navigateToMainActivity finishes a quick-add
         * launch.
         */
        const val SHOULD_SET_PAYMENT_BACK_TO_TRANSIT = "shouldSetPaymentMethodBackToTransit"
        /**
         * When true, navigateToMainActivity returns a result and finishes instead of opening the
         * navigation screen. isQuickAddActive exposes the same flag.
         */
        const val IS_USING_QUICK_ADD_VALUE = "isUsingQuickAdd"

        private const val TRANSIT_ACCOUNT_NAME_KEY = "transitAccountNameKey"

        /**
         * isUsingQuickAdd defaults to false. Each argument is stored as an extra under the keys
         * above.
         */
        fun buildIntent(
            context: Context?,
            transitAccountId: String,
            transitAccountName: String,
            isAutoLoad: Boolean,
            isUsingQuickAdd: Boolean = false
        ): Intent = Intent(context, AddTransitValueActivity::class.java).apply {
            putExtra(TRANSIT_ACCOUNT_ID_EXTRA, transitAccountId)
            putExtra(TRANSIT_ACCOUNT_NAME_KEY, transitAccountName)
            putExtra(IS_AUTO_LOADING_KEY, isAutoLoad)
            putExtra(IS_USING_QUICK_ADD_VALUE, isUsingQuickAdd)
        }
    }

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity is started. navigateToPaymentSelection launches it only on API 30 and above.
     */
    private val addPaymentContract = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // The result of the payment list is not used here
        if (it.resultCode == Activity.RESULT_OK) {
        }
    }

    /**
     * showConnectAccountDialog launches this only on API 30 and above. Below that, the same
     * outcome arrives in onActivityResult under the login or account-creation request codes.
     */
    private val loginOrCreateAccountContract = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        /**
         * Only continue to the payment list when login/create account returned [RESULT_OK]
         */
        if (it.resultCode == Activity.RESULT_OK) {
            navigateToPaymentSelection()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so injected providers such as
        // networkStatusProvider are ready for everything onCreate does next.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityAddTransitValueBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // This call must come after setContentView, because the overridden setSupportActionBar
        // configures binding.mtToolbar directly.
        setSupportActionBar(binding.mtToolbar)
        // Paired with unregisterCallback in onDestroy. initListeners sets the starting checkout
        // listener, and later onAvailable or onLost calls replace it.
        networkStatusProvider.initializeActiveNetworkStatus(liveNetworkCallback)
        initListeners()

        /* Display "Auto Load" ui section if launching screen for a new auto load enabled scenario */
        updateAutoLoadInfoUi(intent.getBooleanExtra(IS_AUTO_LOADING_KEY, false))

        // The BraintreeClient receives this activity as its ClientTokenProvider, so Braintree
        // calls getClientToken when it needs a token. Setting the listener routes results to
        // onGooglePaySuccess and onGooglePayFailure.
        googlePayClient = GooglePayClient(this, BraintreeClient(applicationContext, this))
        googlePayClient!!.setListener(this)
    }

    /**
     * When true, the auto-load info block is shown and the price total is hidden. When false, the
     * reverse applies and the default labels stay unchanged.
     */
    private fun updateAutoLoadInfoUi(isAutoLoading: Boolean) {
        binding.llAutoLoadInfoContainer.visibility = if (isAutoLoading) View.VISIBLE else View.GONE
        binding.tvCheckoutPriceTotal.visibility = if (isAutoLoading) View.GONE else View.VISIBLE

        /* Update string resources for auto load */
        if (isAutoLoading) {
            binding.mtToolbar.title = phraseManager.get(R.string.ra_autoload_view_confirm_enable_autoload_button_label)
            binding.tvAddTransitValueLabel.text =
                String.format(
                    phraseManager.get(R.string.ra_autoload_view_enable_autoload_for_nickname_button_label),
                    phraseManager.get(R.string.ra_payment_stored_value_title_label)
                )
            // The threshold text carries the minimum purchase amount with a leading dollar sign;
            // for example, 5 becomes "$5".
            binding.tvAutoLoadInfo.text = phraseManager.getWithParams(
                R.string.ra_payment_stored_value_autoload_threshold_info,
                "$${presenter.minPurchaseAmountInDollars}"
            )
        }
    }

    /**
     * The flag is read from the launch intent on every access and is false when the extra is
     * absent.
     */
    override val isQuickAddActive get() = intent.getBooleanExtra(IS_USING_QUICK_ADD_VALUE, false)

    /**
     * This is the result path for launches made with startActivityForResult below API 30. Results
     * other than RESULT_OK are ignored, and so are request codes not listed here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                LoginActivity.LOGIN_ACTIVITY_RESULT_INT -> navigateToPaymentSelection()
                CreateAccountActivity.CREATE_ACCOUNT_ACTIVITY_RESULT_INT -> navigateToPaymentSelection()
                // Security dialog confirmed
                REQUEST_CODE_ACTIVATING_FINGERPRINT -> attemptCheckoutSelected()
            }
        }
    }

    /**
     * The processor auth token is fetched on the io scheduler and the answer goes to Braintree on
     * the main thread. A failure is logged and passed on as a new Exception that carries only the
     * original's localized message. The subscription is kept in subscriptions.
     */
    override fun getClientToken(callback: ClientTokenCallback) {
        subscriptions.add(
            presenter
                .paymentProcessorModule
                .getProcessorAuthToken()
                .observeOn(schedulerProvider.mainThread())
                .subscribeOn(schedulerProvider.io())
                .subscribe(
                    { callback.onSuccess(it) },
                    { exception ->
                        Timber.e(exception)
                        callback.onFailure(Exception(exception.localizedMessage))
                    }
                )
        )
    }

    /**
     * The nonce from a successful Google Pay sheet goes to the presenter to complete the purchase.
     */
    override fun onGooglePaySuccess(paymentMethodNonce: PaymentMethodNonce) =
        presenter.purchaseWithGooglePayNonce(paymentMethodNonce)

    /**
     * Failures are only logged; no banner or dialog is shown.
     */
    override fun onGooglePayFailure(error: java.lang.Exception) = Timber.e(error)

    override fun onDestroy() {
        super.onDestroy()
        networkStatusProvider.unregisterCallback(liveNetworkCallback)
    }

    /**
     * onAvailable restores the primary color and a live checkout listener. onLost desaturates the
     * button and makes taps open the offline dialog instead of checking out.
     */
    private val liveNetworkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            // The color is restored only when the bound style has colors; the listener is replaced
            // either way.
            binding.style?.colors?.uiColors()?.let {
                binding.btnCheckout.setBackgroundColor(it.primaryColor)
            }
            binding.btnCheckout.setOnClickListener(LiveCheckoutClickListener(this@AddTransitValueActivity))
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            binding.btnCheckout.disableViewByDesaturation(binding.style)
            binding.btnCheckout.setOnClickListener {
                showOfflineModeDialog()
            }
        }
    }

    private fun initListeners() {
        // This is the starting checkout listener; a second tap within the debounce window is
        // dropped.
        binding.btnCheckout.setOnClickListener(object : DeboucedOnClickListener(minimumIntervalMs = TimeUnit.SECONDS.toMillis(CLICK_DEBOUNCE_DURATION)) {
            override fun onDebouncedClick(v: View) = attemptCheckoutSelected()
        })
        binding.vgPaymentSelectionCheckout.setOnClickListener { presenter.selectPaymentOption() }
        // Each change reported by the entry is validated before the presenter sees it.
        binding.etAddTransitValueEntry.onValueChangedListener = { value -> validateManualAddValue(value) }
    }

    /**
     * Parses the entry and, when an automatic bonus is configured, caps it against the
     * stored-value limit. Only values that pass are pushed to the presenter, followed by a
     * refresh. For an unparseable entry, the catch refreshes the view and the amount becomes null.
     * The method then sends 0.0 to the presenter and refreshes a second time.
     */
    private fun validateManualAddValue(entry: String) {
        val amount = try {
            entry.toDouble()
        } catch (exception: NumberFormatException) {
            /* The entry can't be parsed, so refresh the checkout view */
            presenter.refreshCheckoutView()
            null
        }

        // The ceiling is balanceMax from the configuration, or Int.MAX_VALUE when none is
        // configured.
        amount?.let { enteredValue ->
            val maxLoadableLimit = configManager.get().riderApp.features
                ?.config?.payment?.storedValue?.balanceMax ?: Int.MAX_VALUE

            // The cap is computed only when an automatic bonus is configured. Without one, the
            // entered amount goes to the presenter unchecked.
            configManager.get().riderApp.features?.config?.payment?.storedValue?.automaticBonus?.let { autoloadBonus ->
                val bonus = autoloadBonus.defaultPercentPurchaseBonus
                // A missing balance counts as zero, which leaves the whole limit available.
                val transitStoredValueBalance = (presenter.getTransitCardBalance()) ?: 0
                // A 10 percent bonus gives 10 / 100.0 + 1.0 = 1.1, so the purchase plus its bonus
                // is 1.1 times the purchase.
                val bonusMultiplier = bonus / 100.0 + 1.0
                // The room left under the limit is divided by the multiplier, rounded down, then
                // divided by PENNIES_IN_A_DOLLAR. Example: a limit of 10000, a balance of 1200 and
                // a 10 percent bonus give floor(8800 / 1.1) = 8000, then 8000 /
                // PENNIES_IN_A_DOLLAR.
                val maxLoadableBonusValue =
                    Math.floor((maxLoadableLimit - transitStoredValueBalance) / bonusMultiplier) / PENNIES_IN_A_DOLLAR
                // This uses the same formula, but subtracts the minimum purchase, scaled by
                // PENNIES_IN_A_DOLLAR, instead of the current balance. It serves as the cap while
                // auto-loading.
                val minLoadableBonusValue = Math.floor(
                    (maxLoadableLimit - presenter.minPurchaseAmountInDollars * PENNIES_IN_A_DOLLAR) / bonusMultiplier
                ) / PENNIES_IN_A_DOLLAR

                // The dollar figure is rounded down to a whole number; for example, 72.73 shows as
                // "$72".
                val maxLoadableBonusValueString = phraseManager.getWithParams(
                    R.string.ra_load_value_view_max_load_value_title,
                    "$${Math.floor(maxLoadableBonusValue).toInt()}"
                )

                // Auto-load compares the entry against minLoadableBonusValue and a plain add
                // compares it against maxLoadableBonusValue. Exceeding the cap snaps the entry
                // down to it, shows the banner and returns before the presenter is updated.
                if (intent.getBooleanExtra(IS_AUTO_LOADING_KEY, false)) {
                    if (enteredValue > minLoadableBonusValue) {
                        /* Set entry value to the max allowed by the balance limit */
                        getActivity().showErrorMessage(maxLoadableBonusValueString)
                        binding.etAddTransitValueEntry.setValue(Math.floor(minLoadableBonusValue).toInt())
                        return
                    }
                } else {
                    if (enteredValue > maxLoadableBonusValue) {
                        /* Set entry value to the max allowed by the balance limit */
                        binding.etAddTransitValueEntry.setValue(Math.floor(maxLoadableBonusValue).toInt())
                        getActivity().showErrorMessage(maxLoadableBonusValueString)
                        return
                    }
                }

                // Reached only for values within the cap, including values that come from a preset
                // tap through onValueSelected.
                adapter.onValueSelected(null)
            }
        }

        // Runs for in-range values, for every value when no automatic bonus is configured, and
        // with 0.0 when parsing failed.
        presenter.updateAddValueAmount(amount ?: 0.0)
        presenter.refreshCheckoutView()
    }

    /**
     * Opens the payment list with transit cards excluded and the presenter's current total. API 30
     * and above go through addPaymentContract. Older versions use REQUEST_CODE_ADD_PAYMENT, for
     * which onActivityResult has no branch.
     */
    override fun navigateToPaymentSelection() {
        val intent = PaymentListActivity.buildIntent(
            this,
            excludeTransitCards = true,
            transitCardAddValueAmount = presenter.getTotalPrice()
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

    /**
     * Configures binding.mtToolbar rather than the toolbar argument, so binding must already be
     * inflated. The back arrow goes to presenter.onBackPressed, and the cancel-labelled action
     * goes to presenter.onCancel.
     */
    override fun setSupportActionBar(toolbar: Toolbar?) {
        super.setSupportActionBar(toolbar)
        binding.mtToolbar.showActionButton = true
        binding.mtToolbar.actionButtonEnabled = true
        binding.mtToolbar.actionButtonText = phraseManager.get(android.R.string.cancel)
        binding.mtToolbar.onBackSelectedListener = object : CustomToolbar.OnBackSelectedListener {
            override fun onBackSelected() {
                presenter.onBackPressed()
            }
        }
        binding.mtToolbar.onActionSelectedListener = View.OnClickListener {
            presenter.onCancel()
        }
    }

    /**
     * Stores the style for later color work and binds it. The presenter then colors the checkout
     * button for the given mode, the adapter is installed once, and the two button labels are
     * positioned after the next layout pass.
     */
    override fun applyStyle(style: com.cynenix.configuration.model.Style, mode: TransitCheckoutMode) {
        this.style = style
        binding.setVariable(BR.style, style)
        binding.executePendingBindings()
        style.colors.uiColors().let {
            val primaryColor = it.primaryColor
            val confirmColor = it.confirmationColor
            binding.vgPaymentSelectionCheckout.setPaymentCheckoutChevronTextColor(primaryColor)
            presenter.styleCheckoutButtonBasedOnCheckoutMode(mode, primaryColor, confirmColor)
        }

        /* Add the Adapter if it hasn't been set yet (initial load only) */
        if (binding.rvLoadOptions.adapter == null) {
            setAdapter(style)
        }

        // The button's height is known only after layout, so the offsets are applied in a global
        // layout listener that removes itself on its first call.
        binding.btnCheckout.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.btnCheckout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                when (mode) {
                    TransitCheckoutMode.EDIT_MODE -> {
                        // In the checkout look, the confirm label is lifted one button height up
                        // and the amount label sits in place. This matches where
                        // moveToCheckoutMode leaves them.
                        binding.tvConfirm.translationY = -binding.btnCheckout.height.toFloat()
                        binding.llTransitLabelContainer.translationY = 0f
                    }
                    else -> {
                        // In the confirm look, the confirm label sits in place and the amount
                        // label is pushed down one button height. This matches the end state of
                        // moveToConfirmPurchaseMode.
                        binding.tvConfirm.translationY = 0f
                        binding.llTransitLabelContainer.translationY = binding.btnCheckout.height.toFloat()
                    }
                }
            }
        })
    }

    override fun getGooglePayClient() = googlePayClient

    override fun setCheckoutButtonBackgroundColor(primaryColor: Int) =
        binding.btnCheckout.setBackgroundColor(primaryColor)

    /**
     * Only the amount label container fades; the button itself keeps its opacity.
     */
    override fun setCheckoutButtonAlpha(alpha: Float) {
        binding.llTransitLabelContainer.alpha = alpha
    }

    override fun setConfirmButtonAlpha(alpha: Float) {
        binding.tvConfirm.alpha = alpha
    }

    /**
     * Sets a two-column grid. Reading adapter here runs its lazy initializer, which also fills
     * presetValuesInDollars.
     */
    override fun setAdapter(style: com.cynenix.configuration.model.Style) {
        binding.rvLoadOptions.layoutManager = GridLayoutManager(this, 2)
        binding.rvLoadOptions.adapter = adapter

        binding.style = style
    }

    override fun updateTotalPrice(totalPrice: String) {
        binding.tvCheckoutPriceTotal.text = totalPrice
    }

    /**
     * Formats the accessibility template with the total price, so screen readers announce the
     * amount.
     */
    override fun updateCheckoutButtonContentDescription(totalPrice: String) {
        binding.btnCheckout.contentDescription =
            this.getString(R.string.ra_add_value_button_checkout_accessibility_format).format(totalPrice)
    }

    /**
     * A quick-add launch returns RESULT_OK with SHOULD_SET_PAYMENT_BACK_TO_TRANSIT set to true,
     * then finishes. Other launches open the navigation screen with CLEAR_TOP and SINGLE_TOP,
     * which clears activities above an existing instance.
     */
    override fun navigateToMainActivity() {
        if (!intent.getBooleanExtra(IS_USING_QUICK_ADD_VALUE, false)) {
            startActivity(
                NavigationActivity.buildIntent(this)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            )
        } else {
            val intent = Intent().apply {
                putExtra(SHOULD_SET_PAYMENT_BACK_TO_TRANSIT, true)
            }
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    /**
     * On confirm, this optionally turns purchase validation on first, then always reports to the
     * presenter that the security modal was confirmed.
     */
    override fun showSecurityDialog(updateSecuritySettings: Boolean) {
        val dialogFragment = SecurityProtectedDialogFragment.newInstance(
            fontProvider,
            configManager.get().riderApp.style,
            {
                if (updateSecuritySettings) presenter.updateShouldRequirePurchaseValidation(true)
                presenter.securityModalConfirmed()
            }
        )
        dialogFragment.show(
            supportFragmentManager,
            this.javaClass.simpleName
        )
    }

    override fun showErrorMessage(resId: Int) {
        val errorMessage = getString(resId)
        showErrorMessage(errorMessage)
    }

    /**
     * Posts to the UI thread, so presenter callbacks on other threads can show errors. The banner
     * text is set before the banner animates in.
     */
    override fun showErrorMessage(message: String) =
        runOnUiThread {
            binding.bMessageBanner.setText(message ?: "")
            binding.bMessageBanner.animateIn()
        }

    /**
     * The cancel-purchase button confirms cancellation through the presenter; the platform cancel
     * button only closes the dialog. Missing style colors fall back to fixed hex strings.
     */
    override fun showCancellationDialog() {
        val dialog = SystemDialog.newInstance(
            R.drawable.alert_lg,
            phraseManager.get(R.string.ra_transit_value_purchase_flow_cancel_modal_title),
            R.string.ra_common_dialog_displayed,
            phraseManager.get(R.string.ra_transit_value_purchase_flow_cancel_confirmation_message),
            style?.colors?.black ?: "#000000"
        )

        val buttonList = arrayOf(
            DialogButton(
                phraseManager.get(R.string.ra_purchase_flow_modal_cancel_purchase),
                ListButton.ButtonStyle.Normal,
                style?.colors?.black ?: "#000000",
                View.OnClickListener {
                    presenter.cancellationConfirmed()
                    dialog.dismiss()
                }
            ),
            DialogButton(
                phraseManager.get(android.R.string.cancel),
                ListButton.ButtonStyle.Focus,
                style?.colors?.primary ?: "#ffffff",
                View.OnClickListener {
                    dialog.dismiss()
                }
            )
        )

        dialog.setButtons(buttonList.toList())
        dialog.show(supportFragmentManager, this.javaClass.simpleName)
    }

    /**
     * The dialog is shown only when style colors are available. Before applyStyle, an offline tap
     * shows nothing.
     */
    private fun showOfflineModeDialog() {
        style?.colors?.uiColors()?.let {
            val dialog = SystemDialog.newInstance(
                R.drawable.alert_lg,
                dialogOpenA11yResource = R.string.ra_common_dialog_displayed,
                bodyText = phraseManager.get(R.string.ra_offline_mode_description),
                textColor = it.black
            )
            dialog.setButtons(
                listOf(
                    DialogButton(
                        phraseManager.get(R.string.ra_common_ok),
                        ListButton.ButtonStyle.Focus,
                        it.primary,
                        View.OnClickListener { dialog.dismiss() }
                    )
                )
            )
            dialog.show(supportFragmentManager, this.javaClass.simpleName)
        }
    }

    /**
     * The empty option disables checkout; any other option is drawn and enables it. The chevron is
     * styled in both cases.
     */
    override fun setPaymentOption(paymentMethodPurchaseOption: PaymentMethodPurchaseOption) {
        // May receive NoPaymentMethodPurchaseOption, in which case we show the "+" glyph
        if (paymentMethodPurchaseOption is NoPaymentMethodPurchaseOption) {
            showUnselectedPaymentState()
        } else {
            showSelectedPaymentState(paymentMethodPurchaseOption)
        }
        // Set the chevron typeface and text regardless of state...
        binding.vgPaymentSelectionCheckout.setPaymentCheckoutChevronTypeface(fontProvider.glyphTypeface)
        binding.vgPaymentSelectionCheckout.setPaymentCheckoutChevronText(IconType.CHEVRON_MD.defaultValue)
    }

    /**
     * The dialog is dismissed first, then the presenter is asked to run payment selection again.
     */
    override fun showAddPaymentMethodDialog() {
        val configuration = configManager.get()
        val dialog = SystemDialog.newInstance(
            R.drawable.agency_account,
            phraseManager.get(R.string.ra_checkout_connect_payment_method_dialog_title),
            R.string.ra_common_dialog_displayed,
            phraseManager.get(R.string.ra_transit_value_checkout_connect_payment_method_dialog_body),
            configuration.riderApp.style.colors.black
        )
        dialog.setButtons(
            listOf(
                DialogButton(
                    phraseManager.get(R.string.ra_checkout_connect_add_payment_method),
                    ListButton.ButtonStyle.Focus,
                    configuration.riderApp.style.colors.primary,
                    View.OnClickListener {
                        dialog.dismiss()
                        presenter.selectPaymentOption()
                    }
                ),
                DialogButton(
                    phraseManager.get(android.R.string.cancel),
                    ListButton.ButtonStyle.Normal,
                    configuration.riderApp.style.colors.primary,
                    View.OnClickListener { dialog.dismiss() }
                )
            )
        )
        dialog.show(supportFragmentManager, this.javaClass.simpleName)
    }

    /**
     * Maps a grid position to its dollar preset, then resets and fills the entry and hides the
     * keyboard. The preset is then validated as if typed, so the same cap applies. Example:
     * position 0 with presets [20, 40] puts 20 in the entry and validates "20".
     */
    override fun onValueSelected(position: Int) {
        with(binding.etAddTransitValueEntry) {
            clear()
            setActive(false)
            setValue(presetValuesInDollars[position])
        }
        closeKeyboard()
        validateManualAddValue(presetValuesInDollars[position].toString())
    }

    /**
     * Hides the soft keyboard using the root view's window token.
     */
    private fun closeKeyboard() {
        val imm = binding.root.context
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.root.windowToken, 0)
    }

    /**
     * Offers sign-in or account creation. From API 30 both go through
     * loginOrCreateAccountContract, where RESULT_OK opens payment selection. Below API 30 they
     * start with the request codes that onActivityResult handles. Every branch dismisses the
     * dialog after launching.
     */
    override fun showConnectAccountDialog(fromAddPaymentClick: Boolean) {
        val style = configManager.get().riderApp.style

        /* Launch login/create account /w result */
        val loginIntent = Intent(LoginActivity.buildIntent(this))
        // This intent and loginIntent above are used only on the API 30 path; the older path
        // builds fresh intents.
        val createAccountIntent = Intent(CreateAccountActivity.buildIntent(this))

        val dialog = SystemDialog.newInstance(
            R.drawable.agency_account,
            phraseManager.get(R.string.ra_checkout_connect_account_dialog_title),
            R.string.ra_common_dialog_displayed,
            phraseManager.get(R.string.ra_transit_value_checkout_connect_account_dialog_body),
            style.colors.black
        )
        dialog.setButtons(
            listOf(
                DialogButton(
                    phraseManager.get(R.string.ra_checkout_connect_account_sign_in),
                    ListButton.ButtonStyle.Focus,
                    style.colors.primary,
                    View.OnClickListener {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            loginOrCreateAccountContract.launch(loginIntent)
                            dialog.dismiss()
                        } else {
                            startActivityForResult(
                                LoginActivity.buildIntent(this),
                                LoginActivity.LOGIN_ACTIVITY_RESULT_INT
                            )
                            dialog.dismiss()
                        }
                    }
                ),
                DialogButton(
                    phraseManager.get(R.string.ra_checkout_connect_account_create_account),
                    ListButton.ButtonStyle.Focus,
                    style.colors.primary,
                    View.OnClickListener {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            loginOrCreateAccountContract.launch(createAccountIntent)
                            dialog.dismiss()
                        } else {
                            startActivityForResult(
                                CreateAccountActivity.buildIntent(this),
                                CreateAccountActivity.CREATE_ACCOUNT_ACTIVITY_RESULT_INT
                            )
                            dialog.dismiss()
                        }
                    }
                )
            )
        )

        dialog.show(supportFragmentManager, this.javaClass.simpleName)
    }

    /**
     * Draws the chosen method, with expiry warnings driven by warnMonthsToExpire. It then enables
     * checkout and restores the primary color when style colors exist.
     */
    private fun showSelectedPaymentState(paymentMethodPurchaseOption: PaymentMethodPurchaseOption) {
        PaymentSelectionCellDelegate.drawPaymentMethodCell(
            binding.vgPaymentSelectionCheckout,
            paymentMethodPurchaseOption,
            ticketDataLookup.currencyFormatter,
            this,
            paymentConfigurationProvider.config().warnMonthsToExpire,
            style
        )
        binding.btnCheckout.isEnabled = true
        style?.colors?.uiColors()?.let {
            binding.btnCheckout.setBackgroundColor(it.primaryColor)
        }
    }

    /**
     * In the empty state, an add glyph and a prompt replace the method image, and checkout is
     * disabled and desaturated. A later onAvailable recolors the button but does not re-enable it;
     * only a real method through setPaymentOption does.
     */
    private fun showUnselectedPaymentState() {
        binding.vgPaymentSelectionCheckout.apply {
            setPaymentImageVisibility(View.GONE)
            setPaymentGlyphVisibility(View.VISIBLE)
            setPaymentGlyphFont(fontProvider.glyphTypeface)
            setPaymentGlyphImage(IconType.ADD_MD.defaultValue)
            setPaymentGlyphColor(style?.colors?.primary)
            setPaymentCheckoutLabelText(phraseManager.get(R.string.ra_payment_no_methods_add_payment_method))
            setPaymentCheckoutSubText("")
            setPaymentCheckoutSubTextVisibility(View.GONE)
        }
        binding.btnCheckout.isEnabled = false
        binding.btnCheckout.disableViewByDesaturation(style)
    }

    /**
     * Synchronized on the activity instance, so overlapping show and hide calls do not interleave.
     */
    @Synchronized
    override fun toggleLoadingView(shouldDisplay: Boolean) = displayLoadingView(shouldDisplay)

    /**
     * Animates from checkout to confirm. The button fades from the primary to the confirmation
     * color, the confirm label settles in and appears, and the amount label slides down one button
     * height and fades out. The payment row runs its own animators. When the set ends, the toolbar
     * action is disabled and a tap confirms the purchase. Without style colors nothing animates
     * and the listener is not swapped. The toolbar button and payment row are still hidden and
     * disabled below.
     */
    override fun moveToConfirmPurchaseMode(shouldAnimate: Boolean) {
        style?.colors?.uiColors()?.let {
            val colorAnimation = ObjectAnimator.ofInt(
                binding.btnCheckout, "backgroundColor",
                it.primaryColor,
                it.confirmationColor
            )
            // ArgbEvaluator blends each color channel separately; plain integer interpolation
            // would pass through unrelated colors.
            colorAnimation.setEvaluator(ArgbEvaluator())

            val confirmTranslationY = ObjectAnimator.ofFloat(
                binding.tvConfirm, View.TRANSLATION_Y, 0f
            )

            val confirmAlpha = ObjectAnimator.ofFloat(
                binding.tvConfirm, View.ALPHA, 1f
            )

            val checkoutLabelTransformY = ObjectAnimator.ofFloat(
                binding.llTransitLabelContainer, View.TRANSLATION_Y,
                binding.btnCheckout.height.toFloat()
            )

            val checkoutLabelAlpha = ObjectAnimator.ofFloat(
                binding.llTransitLabelContainer, View.ALPHA, 0f
            )

            val animatorSet = AnimatorSet().apply {
                playTogether(
                    colorAnimation,
                    confirmTranslationY,
                    confirmAlpha,
                    checkoutLabelAlpha,
                    checkoutLabelTransformY,
                    binding.vgPaymentSelectionCheckout.createPaymentAnimator(true),
                    binding.vgPaymentSelectionCheckout.createIconAnimator(true),
                    binding.vgPaymentSelectionCheckout.createChevronAnimator(true)
                )
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) = Unit

                    override fun onAnimationEnd(animation: Animator) {
                        binding.mtToolbar.actionButtonEnabled = false
                        binding.btnCheckout.setOnClickListener(
                            ConfirmPurchaseClickListener(this@AddTransitValueActivity)
                        )
                    }

                    override fun onAnimationCancel(animation: Animator) = Unit

                    override fun onAnimationRepeat(animation: Animator) = Unit
                })
                // When shouldAnimate is false, the set gets zero duration. It jumps to its end
                // values and still reaches onAnimationEnd, so the listener is swapped either way.
                disableAnimatorIfNecessary(shouldAnimate, this)

                interpolator = AccelerateDecelerateInterpolator()
            }

            animatorSet.start()
        }
        binding.mtToolbar.showActionButton = false
        binding.vgPaymentSelectionCheckout.isEnabled = false
    }

    /**
     * This reverses moveToConfirmPurchaseMode. The confirmation color goes back to primary, the
     * confirm label rises one button height and fades out, the amount label returns and the
     * payment row is restored. At the end the toolbar action is re-enabled and taps go to
     * attemptCheckoutSelected.
     */
    override fun moveToCheckoutMode(shouldAnimate: Boolean) {
        style?.colors?.uiColors()?.let {
            val colorAnimation = ObjectAnimator.ofInt(
                binding.btnCheckout, "backgroundColor",
                it.confirmationColor,
                it.primaryColor
            )
            colorAnimation.setEvaluator(ArgbEvaluator())

            val paymentAnim = binding.vgPaymentSelectionCheckout.createPaymentAnimator(false)
            val iconAnim = binding.vgPaymentSelectionCheckout.createIconAnimator(false)
            val chevronAnim = binding.vgPaymentSelectionCheckout.createChevronAnimator(false)

            val confirmTranslationY = ObjectAnimator.ofFloat(
                binding.tvConfirm, View.TRANSLATION_Y,
                -binding.btnCheckout.height.toFloat()
            )

            val confirmAlpha = ObjectAnimator.ofFloat(
                binding.tvConfirm, View.ALPHA, 0f
            )

            val checkoutLabelTransformY = ObjectAnimator.ofFloat(
                binding.llTransitLabelContainer, View.TRANSLATION_Y, 0f
            )

            val checkoutLabelAlpha = ObjectAnimator.ofFloat(
                binding.llTransitLabelContainer, View.ALPHA, 1f
            )

            val animatorSet = AnimatorSet().apply {
                playTogether(
                    colorAnimation,
                    confirmTranslationY,
                    confirmAlpha,
                    checkoutLabelTransformY,
                    checkoutLabelAlpha,
                    paymentAnim,
                    iconAnim,
                    chevronAnim
                )
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) = Unit

                    override fun onAnimationEnd(animation: Animator) {
                        binding.mtToolbar.actionButtonEnabled = true
                        binding.btnCheckout.setOnClickListener(
                            CheckoutModeClickListener(this@AddTransitValueActivity)
                        )
                    }

                    override fun onAnimationCancel(animation: Animator) = Unit

                    override fun onAnimationRepeat(animation: Animator) = Unit
                })
                disableAnimatorIfNecessary(shouldAnimate, this)

                interpolator = AccelerateDecelerateInterpolator()
            }

            animatorSet.start()
        }
        binding.mtToolbar.showActionButton = true
        binding.vgPaymentSelectionCheckout.isEnabled = true
    }

    /**
     * Blocks checkout below the minimum with an error banner. Example: a total of 3 with a minimum
     * of 5 shows the error quoting "$5", while a total of 5 passes to
     * presenter.onCheckoutSelected. The method is internal so click listener classes elsewhere in
     * this package can call it.
     */
    internal fun attemptCheckoutSelected() {
        if (presenter.totalPriceDollars < presenter.minPurchaseAmountInDollars) {
            val errorMessage = phraseManager.getWithParams(
                R.string.ra_stored_value_autoload_min_amount_error,
                "$${presenter.minPurchaseAmountInDollars}"
            )
            getActivity().showErrorMessage(errorMessage)
        } else {
            presenter.onCheckoutSelected()
        }
    }

    /**
     * All three listener classes share the one-second debounce. The live and checkout-mode
     * listeners attempt checkout, and the confirm listener calls presenter.onConfirmSelected
     * directly.
     */
    private class LiveCheckoutClickListener(
        private val activity: AddTransitValueActivity
    ) : DeboucedOnClickListener(minimumIntervalMs = TimeUnit.SECONDS.toMillis(CLICK_DEBOUNCE_DURATION)) {
        override fun onDebouncedClick(v: View) {
            activity.attemptCheckoutSelected()
        }
    }

    private class CheckoutModeClickListener(
        private val activity: AddTransitValueActivity
    ) : DeboucedOnClickListener(minimumIntervalMs = TimeUnit.SECONDS.toMillis(CLICK_DEBOUNCE_DURATION)) {
        override fun onDebouncedClick(v: View) = activity.attemptCheckoutSelected()
    }

    private class ConfirmPurchaseClickListener(
        private val activity: AddTransitValueActivity
    ) : DeboucedOnClickListener(minimumIntervalMs = TimeUnit.SECONDS.toMillis(CLICK_DEBOUNCE_DURATION)) {
        override fun onDebouncedClick(v: View) = activity.presenter.onConfirmSelected()
    }

    private fun disableAnimatorIfNecessary(shouldAnimate: Boolean, animator: Animator) {
        if (!shouldAnimate) animator.duration = 0
    }

    /**
     * The presenter decides when the screen closes; this method only finishes it.
     */
    override fun moveBack() = finish()

    /**
     * Hardware back goes to the presenter, the same route as the toolbar back arrow.
     */
    override fun onBackPressed() = presenter.onBackPressed()

    override fun initializeBiometricsPromptForProductCheckout(
        biometricsProvider: BiometricsProvider,
        callback: BiometricsAuthenticationCallback
    ) = biometricsProvider.initializeBiometricsPrompt(this, callback)

    /**
     * Chooses fingerprint or password wording and button label. Accepting runs
     * presenter.onConfirmSecurePurchase. Declining turns purchase validation off and still reports
     * the security modal as confirmed.
     */
    override fun promptUserToSecurePurchase(fingerprintIsEnabled: Boolean) {
        val bodyText =
            if (fingerprintIsEnabled)
                phraseManager.get(
                    R.string.ra_android_modal_secure_purchase_fingerprint_body
                ) +
                    "\n\n" +
                    phraseManager.get(
                        R.string.ra_android_modal_secure_purchase_common_body_wording
                    )
            else
                phraseManager.get(
                    R.string.ra_android_modal_secure_purchase_password_body
                ) +
                    "\n\n" +
                    phraseManager.get(
                        R.string.ra_android_modal_secure_purchase_common_body_wording
                    )
        val confirmText =
            if (fingerprintIsEnabled)
                R.string.ra_android_fingerprint_use_string
            else R.string.ra_modal_auth_use_password_btn

        showDialogForSecuringPurchase(
            R.drawable.agency_touch_id,
            bodyText,
            confirmText,
            presenter::onConfirmSecurePurchase,
            {
                presenter.updateShouldRequirePurchaseValidation(false)
                presenter.securityModalConfirmed()
            }
        )
    }

    /**
     * Each button runs its action before dismissing. The dialog uses the fixed tag
     * "protectPurchasesModal", while the other dialogs use the class name.
     */
    private fun showDialogForSecuringPurchase(
        iconResource: Int,
        body: String,
        positiveButtonText: Int,
        invokeOnPositiveButtonClick: () -> Unit,
        invokeOnNegativeButtonClick: () -> Unit
    ) {
        val style = configManager.get().riderApp.style
        val dialog = SystemDialog.newInstance(
            iconResource,
            phraseManager.get(R.string.ra_android_modal_secure_purchases_title),
            R.string.ra_common_dialog_displayed,
            body,
            style.colors.black
        )
        dialog.setButtons(
            listOf(
                DialogButton(
                    getString(positiveButtonText),
                    ListButton.ButtonStyle.Focus,
                    style.colors.primary,
                    View.OnClickListener {
                        invokeOnPositiveButtonClick()
                        dialog.dismiss()
                    }
                ),
                DialogButton(
                    phraseManager.get(R.string.ra_common_no_thanks),
                    ListButton.ButtonStyle.Normal,
                    style.colors.black,
                    View.OnClickListener {
                        invokeOnNegativeButtonClick()
                        dialog.dismiss()
                    }
                )
            )
        )
        dialog.show(supportFragmentManager, "protectPurchasesModal")
    }

    /**
     * Passes this activity, the auth token and the presenter's callback to the processor module's
     * setup.
     */
    override fun setupPaymentProcessorModule(
        paymentMethodProcessorModule: PaymentProcessorModule,
        processorAuthToken: String,
        callback: (Unit) -> Unit
    ) = paymentMethodProcessorModule.setup(this, processorAuthToken, callback)

    override fun onAutoloadEnabled() {
        /* Only set RESULT_OK when auto load is enabled */
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Adapts the client's callback into a Single that emits the ready flag. The callback's error
     * argument is ignored, so this Single never emits an error. It stays pending if the callback
     * never runs.
     */
    override fun isGooglePayReadyToPay(googlePayClient: GooglePayClient): Single<Boolean> {
        return Single.create { emitter ->
            googlePayClient.isReadyToPay(this) { isReadyToPay, _ ->
                emitter.onSuccess(isReadyToPay)
            }
        }
    }

    /**
     * The outcome arrives through onGooglePaySuccess or onGooglePayFailure, because this activity
     * is the client's listener.
     */
    override fun requestGooglePayment(googlePayClient: GooglePayClient, googlePayRequest: GooglePayRequest?) {
        googlePayClient.requestPayment(this, googlePayRequest)
    }

    override fun getActivity(): AddTransitValueActivity = this
}
