/*
 * Runs the checkout screen where a rider reviews the ticket cart, picks a payment method and
 * completes the purchase. It acts as the view half of a presenter pair. Taps and adapter callbacks
 * go to ProductCheckoutPresenter, and the presenter calls back into the view methods here to
 * redraw totals, restyle the checkout button, show dialogs and navigate. The screen switches
 * between edit mode and confirm mode by animating the two button labels, the button color and the
 * payment cell, then rebinding the button's click listener once the animation ends. Network
 * callbacks, transit balance checks and min/max checks also rebind the same button and label
 * listeners, so whichever runs last decides what a tap does.
 */
package com.cynenix.rider.checkout

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.ConnectivityManager
import android.net.Network
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.braintreepayments.api.BraintreeClient
import com.braintreepayments.api.ClientTokenCallback
import com.braintreepayments.api.ClientTokenProvider
import com.braintreepayments.api.GooglePayClient
import com.braintreepayments.api.GooglePayListener
import com.braintreepayments.api.GooglePayRequest
import com.braintreepayments.api.PayPalAccountNonce
import com.braintreepayments.api.PayPalCheckoutRequest
import com.braintreepayments.api.PayPalClient
import com.braintreepayments.api.PayPalListener
import com.braintreepayments.api.PaymentMethodNonce
import com.cynenix.BiometricsAuthenticationCallback
import com.cynenix.BiometricsProvider
import com.cynenix.NetworkStatusProvider
import com.cynenix.configuration.model.Style
import com.cynenix.payment.configuration.PaymentConfigurationProvider
import com.cynenix.payment.model.TransitAccount
import com.cynenix.payment.processor.PaymentProcessorModule
import com.cynenix.rider.BR
import com.cynenix.rider.R
import com.cynenix.rider.account.ui.CreateAccountActivity
import com.cynenix.rider.account.ui.LoginActivity
import com.cynenix.rider.checkout.adapter.CheckoutMode
import com.cynenix.rider.checkout.adapter.ProductCheckoutAdapter
import com.cynenix.rider.checkout.adapter.ProductItemModifiedListener
import com.cynenix.rider.databinding.ActivityProductCheckoutBinding
import com.cynenix.rider.di.activity.CynenixBaseActivity
import com.cynenix.rider.navigation.NavigationActivity
import com.cynenix.rider.payment.model.NoPaymentMethodPurchaseOption
import com.cynenix.rider.payment.model.PaymentMethodPurchaseOption
import com.cynenix.rider.payment.ui.PaymentListActivity
import com.cynenix.rider.payment.ui.PaymentSelectionCellDelegate
import com.cynenix.rider.payment.ui.SplitPaymentActivity
import com.cynenix.rider.ticketing.model.TicketDataLookup
import com.cynenix.rider.ticketing.selection.TicketSelectionActivity
import com.cynenix.rider.transitcard.AddTransitValueActivity
import com.cynenix.rider.transitcard.REQUEST_CODE_ACTIVATING_FINGERPRINT
import com.cynenix.rider.ui.SecurityProtectedDialogFragment
import com.cynenix.ticketing.model.TicketDataModel
import com.cynenix.ticketing.state.TicketStateManager
import com.cynenix.ui.CustomToolbar
import com.cynenix.ui.DeboucedOnClickListener
import com.cynenix.ui.TopLevelFunctions
import com.cynenix.ui.dialog.DialogButton
import com.cynenix.ui.dialog.ListButton
import com.cynenix.ui.dialog.SystemDialog
import com.cynenix.ui.dialog.displayLoadingView
import com.cynenix.ui.font.IconType
import com.cynenix.ui.model.UiColors
import com.cynenix.ui.util.MobilityAnimationUtils
import com.cynenix.ui.util.UiTopLevelFunctions
import dagger.android.AndroidInjection
import io.reactivex.Single
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

/**
 * Implements ProductCheckoutView for the presenter and ClientTokenProvider, GooglePayListener and
 * PayPalListener for the Braintree clients created in onCreate. Google Pay and PayPal results
 * therefore come back to this activity, and it passes them on to the presenter.
 */
class ProductCheckoutActivity : CynenixBaseActivity<ProductCheckoutView, ProductCheckoutPresenter>(),
        ProductCheckoutView, ClientTokenProvider, GooglePayListener, PayPalListener {

    /**
     * The four injected fields are filled by AndroidInjection.inject at the top of onCreate and
     * must not be read before that call.
     */
    @Inject lateinit var paymentConfigurationProvider: PaymentConfigurationProvider
    @Inject lateinit var ticketDataLookup: TicketDataLookup
    @Inject lateinit var ticketStateManager: TicketStateManager
    @Inject lateinit var networkStatusProvider: NetworkStatusProvider

    /**
     * Assigned only in applyStyle and null until then, so every style?-guarded branch (dialog
     * colors, balance styling, offline dialog) silently does nothing before the presenter first
     * calls applyStyle.
     */
    var style: Style? = null
    /**
     * Derived from style.colors in applyStyle. While it is null, both mode-switch methods skip
     * their whole animation and never rebind the button listener, and the limit message falls back
     * to literal colors.
     */
    var uiColors: UiColors? = null

    /**
     * Created once by applyStyle through initializeAdapter. Every call made through ?. before then
     * (setData, toggles, mode changes) is a no-op.
     */
    private var productCheckoutAdapter: ProductCheckoutAdapter? = null
    /**
     * Private preferences file opened in onCreate; here it holds only the split-payment dialog
     * flag read by shouldSeeSplitChangeDialog.
     */
    private var sharedPrefs: SharedPreferences? = null
    private lateinit var binding: ActivityProductCheckoutBinding

    /**
     * Both payment clients live for the activity's lifetime. Each wraps its own BraintreeClient,
     * and both fetch tokens through getClientToken.
     */
    private var googlePayClient: GooglePayClient? = null
    private var payPalClient: PayPalClient? = null
    /**
     * Shared by animateInCheckoutMessage and animateOutCheckoutMessage. While it is running, a new
     * in or out request is dropped, not queued.
     */
    private var limitAnimator: AnimatorSet? = null

    /**
     * This class only ever sets this to true, in showPurchaseLimitsMessage. While it is true,
     * further limit messages return before changing the text.
     */
    override var isLimitShown: Boolean = false
    override var purchaseWarningMessageDisplayed: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the injected fields are already set for
        // anything the base class does during its own onCreate.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        sharedPrefs = getSharedPreferences("cynenix.riderapp.sharedPrefs", Context.MODE_PRIVATE)
        // The binding must exist before setSupportActionBar below, because the overridden
        // setSupportActionBar writes to binding.mtToolbar. Called earlier, the lateinit binding
        // would throw.
        binding = ActivityProductCheckoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.mtToolbar)

        // liveNetworkCallback is a property initialized at construction, so it already exists
        // here. Its callbacks touch binding, which is why registration comes after inflation.
        networkStatusProvider.initializeActiveNetworkStatus(liveNetworkCallback)

        binding.mtToolbar.announcedTitle = getString(R.string.ra_checkout_accessibility_title)
        with(binding.vgProductItemsList) {
            layoutManager = LinearLayoutManager(this@ProductCheckoutActivity)
        }

        // One debounced listener serves both the label and the button, so two taps within one
        // second (1000 ms) trigger a single onCheckoutSelected call.
        val onClickListener = object : DeboucedOnClickListener(TimeUnit.SECONDS.toMillis(1)) {
            override fun onDebouncedClick(v: View) {
                presenter.onCheckoutSelected()
            }
        }

        binding.tvProductCheckout.setOnClickListener(onClickListener)
        binding.btnProductCheckout.setOnClickListener(onClickListener)
        // This plain listener has no debounce, unlike the checkout listener above.
        binding.vgPaymentSelectionCheckout.setOnClickListener {
            presenter.selectPaymentOption()
        }

        // create the googlepay client in the onCreate method
        googlePayClient = GooglePayClient(this, BraintreeClient(applicationContext, ::getClientToken))
        // Registering the listener routes onGooglePaySuccess and onGooglePayFailure to this
        // activity. Without it, payment results would be lost.
        googlePayClient?.setListener(this)

        // create paypal client
        payPalClient = PayPalClient(this, BraintreeClient(applicationContext, ::getClientToken))
        // Same as for Google Pay: PayPal results reach onPayPalSuccess or onPayPalFailure only
        // through this listener.
        payPalClient?.setListener(this)
    }

    // MARK: Payment Clients & Listener

    override fun getClientToken(callback: ClientTokenCallback) {

        // Braintree calls this whenever a client needs authorization. The processor auth token is
        // fetched on the io scheduler and delivered on the main thread, and the subscription is
        // held in the inherited subscriptions collection.
        subscriptions.add(
            presenter.paymentProcessorModule.getProcessorAuthToken()
                    .observeOn(schedulerProvider.mainThread())
                    .subscribeOn(schedulerProvider.io())
                    .subscribe({
                        // The token string goes to Braintree unchanged.
                        callback.onSuccess(it)
                    }, {
                        Timber.e(it)
                        // On failure the error is logged, and Braintree receives a new Exception
                        // that carries only the error's localized message.
                        callback.onFailure(Exception(it.localizedMessage))
                    })
        )
    }

    // google pay
    override fun onGooglePaySuccess(paymentMethodNonce: PaymentMethodNonce) {
        // The nonce goes straight to the presenter, which performs the purchase with it.
        presenter.purchaseWithGooglePayNonce(paymentMethodNonce)
    }

    override fun onGooglePayFailure(error: Exception) {
        // The failure is only logged; the user sees no message from this path.
        Timber.e(error)
    }

    // paypal pay
    override fun onPayPalSuccess(payPalAccountNonce: PayPalAccountNonce) {
        // the nonce is not processed further and is not written to the log
    }

    override fun onPayPalFailure(error: Exception) {
        // As with Google Pay, a PayPal failure is only logged.
        Timber.e(error)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The request codes handled here come from startActivityForResult calls in this class.
        // Codes 31 (payment list) and 80 (split payment) reach no branch.
        super.onActivityResult(requestCode, resultCode, data)

        // Results other than RESULT_OK are ignored for every request code. The create-account and
        // login request codes are handled identically.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // After fingerprint activation succeeds, the checkout step runs again, as though
                // the user had tapped checkout.
                REQUEST_CODE_ACTIVATING_FINGERPRINT -> {
                    presenter.onCheckoutSelected()
                }

                // Creating an account and logging in both lead on to the payment list, so the user
                // can choose how to pay.
                CreateAccountActivity.CREATE_ACCOUNT_ACTIVITY_RESULT_INT -> {
                    navigateToPaymentSelection()
                }

                LoginActivity.LOGIN_ACTIVITY_RESULT_INT -> {
                    navigateToPaymentSelection()
                }

                // quick add of transit value, started below Android 11
                23580 -> {
                    // The extra defaults to false, so a missing extra or null data leaves the
                    // presenter untouched. This branch ends the same way as quickAddValueContract
                    // does on newer devices.
                    if (data?.getBooleanExtra("shouldSetPaymentMethodBackToTransit", false) == true) {
                        presenter.finishQuickAddTransitValue()
                    }
                }
            }
        }
    }

    /**
     * Registered in onCreate and unregistered in onDestroy. Both calls must pass this same
     * instance for unregistering to work.
     */
    private val liveNetworkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            // Rebinds the checkout listeners and restores the button's look.
            moveToOnlineMode()
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            // Replaces both checkout listeners with the offline dialog.
            moveToOfflineMode()
        }
    }

    /**
     * Registered as a property initializer, so registerForActivityResult runs before the activity
     * reaches STARTED, as that API requires. It is launched only on API level 30 (R) and above
     * from showInsufficientFundsDialog.
     */
    private val quickAddValueContract: ActivityResultLauncher<Intent> =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // Same extra and same presenter call as the 23580 branch of onActivityResult,
                    // so both launch paths finish the quick add the same way.
                    if (result.data?.getBooleanExtra("shouldSetPaymentMethodBackToTransit", false) == true) {
                        presenter.finishQuickAddTransitValue()
                    }
                }
            }

    override fun moveToOfflineMode() {
        // When the presenter reports offline mode, the button is desaturated. Otherwise only its
        // alpha is restored. Either way, taps are then redirected to the offline dialog.
        if (presenter.isOfflineModeActive()) {
            UiTopLevelFunctions.disableViewByDesaturation(binding.btnProductCheckout, binding.style)
        } else {
            // undo offline state
            binding.style?.colors?.let { UiTopLevelFunctions.uiColors(it) }?.let {
                binding.btnProductCheckout.alpha = FULL_ALPHA
            }
        }

        // These listeners replace the debounced checkout listener, so no purchase can start until
        // moveToOnlineMode or another rebinding method runs.
        binding.btnProductCheckout.setOnClickListener {
            showOfflineModeDialog()
        }

        binding.tvProductCheckout.setOnClickListener {
            showOfflineModeDialog()
        }

    }

    override fun moveToOnlineMode() {
        // A fresh debounced listener is built here because moveToOfflineMode overwrote the one
        // from onCreate.
        val onClickListener = object : DeboucedOnClickListener(TimeUnit.SECONDS.toMillis(1)) {
            override fun onDebouncedClick(v: View) {
                presenter.onCheckoutSelected()
            }
        }

        // With a transit card active the primary background is repainted; otherwise only the alpha
        // is reset to full. Both happen only when binding.style colors resolve.
        binding.style?.colors?.let { UiTopLevelFunctions.uiColors(it) }?.let { colors ->
            if (presenter.isTransitCardActive()) {
                binding.btnProductCheckout.setBackgroundColor(colors.primaryColor)
            } else {
                binding.btnProductCheckout.alpha = FULL_ALPHA
            }
        }

        binding.btnProductCheckout.setOnClickListener(onClickListener)
        binding.tvProductCheckout.setOnClickListener(onClickListener)
    }

    override fun navigateToPaymentSelection() {
        // Passes whether the cart holds a blacklisted item, so the payment list can take it into
        // account. The result for request code 31 is not handled in onActivityResult.
        val intent = PaymentListActivity.buildIntent(this@ProductCheckoutActivity, presenter.isThereABlackListedItemInCart)
        startActivityForResult(intent, 31)
    }

    // ProductCheckoutView Implementation
    override fun getActivity(): Activity {
        return this
    }

    /**
     * Called from onCreate after the binding is inflated. Besides installing the toolbar, it shows
     * an action button labeled with the platform cancel string and routes both toolbar callbacks
     * to the presenter.
     */
    override fun setSupportActionBar(toolbar: Toolbar?) {
        super.setSupportActionBar(toolbar)

        binding.mtToolbar.showActionButton = true
        binding.mtToolbar.actionButtonEnabled = true
        binding.mtToolbar.actionButtonText = getString(android.R.string.cancel)
        binding.mtToolbar.onBackSelectedListener = object : CustomToolbar.OnBackSelectedListener {
            override fun onBackSelected() {
                presenter.onBackPressed()
            }
        }

        // The action button is disabled at the end of the confirm-mode animation and re-enabled at
        // the end of the checkout-mode animation.
        binding.mtToolbar.onActionSelectedListener = View.OnClickListener {
            presenter.onCancel()
        }
    }

    override fun applyStyle(style: Style, mode: CheckoutMode) {
        // The style is stored for later ?. lookups, pushed into data binding and executed at once,
        // so views bound to it update now instead of at the next frame.
        this.style = style
        binding.setVariable(BR.style, style)
        binding.executePendingBindings()

        // set the UI colors for use by the activity
        val colors = UiTopLevelFunctions.uiColors(style.colors)
        // Cached for the mode-switch animations, which interpolate between primaryColor and
        // confirmationColor.
        uiColors = colors
        val primaryColor = colors.primaryColor
        val confirmationColor = colors.confirmationColor

        binding.vgPaymentSelectionCheckout.setPaymentCheckoutChevronTextColor(primaryColor)

        // The presenter picks the button styling for this mode and calls back into
        // setCheckoutButtonBackgroundColor and the alpha setters.
        presenter.styleCheckoutButtonBasedOnCheckoutMode(mode, primaryColor, confirmationColor)

        setWarnOnPurchaseMessage(presenter.isWarnOnPurchaseActive(), mode)

        // The cast requires bg_rounded_edges_30 to be a shape drawable. Any other drawable type
        // would throw ClassCastException here.
        val backgroundShape = ContextCompat.getDrawable(this, R.drawable.bg_rounded_edges_30) as GradientDrawable
        backgroundShape.setColor(Color.parseColor("#48ffffff"))
        binding.tvCheckoutTotalTickets.background = backgroundShape

        // applyStyle may be called more than once, but the adapter is built only on the first
        // call. Later style changes do not reach it.
        if (productCheckoutAdapter == null) {
            initializeAdapter(style)
        }

        // The button height is 0 until layout has run, so label offsets are set in a one-shot
        // layout listener that removes itself on its first call.
        binding.btnProductCheckout.viewTreeObserver.addOnGlobalLayoutListener(object : OnGlobalLayoutListener {

            override fun onGlobalLayout() {
                binding.btnProductCheckout.viewTreeObserver.removeOnGlobalLayoutListener(this)

                if (mode == CheckoutMode.EDIT_MODE) {
                    // Example: with a 56 px button in EDIT_MODE, the confirm label sits at -56
                    // (above the button) and the checkout label at 0. In confirm mode the checkout
                    // label sits at +56 instead. These are the same end positions the mode-switch
                    // animations use.
                    binding.tvProductConfirm.translationY = -binding.btnProductCheckout.height.toFloat()
                    binding.tvProductCheckout.translationY = 0f
                } else {
                    binding.tvProductConfirm.translationY = 0f
                    binding.tvProductCheckout.translationY = binding.btnProductCheckout.height.toFloat()
                }
            }
        })
    }

    override fun setupPaymentProcessorModule(paymentMethodProcessorModule: PaymentProcessorModule,
                                             processorAuthToken: String,
                                             callback: (Unit) -> Unit) {
        // This activity is passed as the host the module sets itself up against. The callback is
        // handed over untouched.
        paymentMethodProcessorModule.setup(this, processorAuthToken, callback)
    }

    override fun isGooglePayReadyToPay(googlePayClient: GooglePayClient): Single<Boolean> {
        // Adapts the callback API to an RxJava Single. The error argument from isReadyToPay is
        // ignored, and only the boolean is emitted.
        return Single.create<Boolean> { emitter ->
            googlePayClient.isReadyToPay(this) { isReadyToPay, _ ->
                emitter.onSuccess(isReadyToPay)
            }
        }
    }

    override fun getGooglePayClient(): GooglePayClient? {
        return googlePayClient
    }

    override fun requestGooglePayment(googlePayClient: GooglePayClient, googlePayRequest: GooglePayRequest) {
        // The outcome arrives later through onGooglePaySuccess or onGooglePayFailure, via the
        // listener set in onCreate.
        googlePayClient.requestPayment(this, googlePayRequest)
    }

    override fun requestPaypalAndTokenizeAccount(totalPrice: String) {
        val locale = Locale.getDefault().toString()
        println(locale)
        // totalPrice is passed through as a string, so the presenter must format it as an amount.
        // The result arrives at onPayPalSuccess or onPayPalFailure, and nothing happens if
        // payPalClient is null.
        val checkoutRequest = PayPalCheckoutRequest(totalPrice)
        checkoutRequest.billingAgreementDescription = "Your agreement description"
        checkoutRequest.localeCode = "en_US"
        checkoutRequest.currencyCode = "USD"
        payPalClient?.tokenizePayPalAccount(this, checkoutRequest)
    }

    override fun setCheckoutButtonBackgroundColor(primaryColor: Int) {
        // Colors the button itself. The two alpha setters below act on the labels, not the button.
        binding.btnProductCheckout.setBackgroundColor(primaryColor)
    }

    override fun setCheckoutButtonAlpha(alpha: Float) {
        // Sets the checkout label's alpha, not the button's, so the button background stays as it
        // was.
        binding.tvProductCheckout.alpha = alpha
    }

    override fun setConfirmButtonAlpha(alpha: Float) {
        binding.tvProductConfirm.alpha = alpha
    }

    private fun initializeAdapter(style: Style) {
        // A missing ticketLayoutConfigs list becomes an empty list rather than failing.
        val ticketLayoutConfigs = configManager.get().riderApp.ticketLayoutConfigs
        val ticketLayoutConfigsSafe = ticketLayoutConfigs ?: emptyList()
        // Adapter add/remove events and the add-another-product click all go to the presenter,
        // which owns the cart and calls setData with the result.
        productCheckoutAdapter = ProductCheckoutAdapter(ticketLayoutConfigsSafe, style, ticketDataLookup, fontProvider, object : ProductItemModifiedListener {
            override fun onAddTicket(ticketDataModel: TicketDataModel) {
                presenter.addTicket(ticketDataModel)
            }

            override fun onRemoveTicket(ticketDataModel: TicketDataModel) {
                presenter.removeTicket(ticketDataModel)
            }
        }, View.OnClickListener {
            presenter.addAnotherProduct()
        }, ticketStateManager, configManager, phraseManager)

        binding.vgProductItemsList.adapter = productCheckoutAdapter
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering happens after super.onDestroy, using the same callback instance that was
        // registered in onCreate.
        networkStatusProvider.unregisterCallback(liveNetworkCallback)
    }

    override fun setData(ticketsByGroupKey: Map<String, List<TicketDataModel>>) {
        // Replaces the adapter's whole map, keyed by group key. Before applyStyle creates the
        // adapter, the data is dropped.
        productCheckoutAdapter?.ticketsMap = ticketsByGroupKey
    }

    override fun updateTotalPrice(totalPrice: String) {
        binding.tvCheckoutPriceTotal.text = totalPrice
    }

    override fun updateTotalNumberTickets(totalTickets: Int) {
        binding.tvCheckoutTotalTickets.text = totalTickets.toString()
    }

    override fun updateCheckoutButtonContentDescription(totalPrice: String, totalTickets: Int) {
        // The accessibility description combines the formatted price and the ticket count into a
        // single string resource.
        binding.btnProductCheckout.contentDescription = getString(R.string.ra_checkout_button_checkout_accessibility_format, totalPrice, totalTickets.toString())
    }

    override fun updateCheckoutStateBasedOnTransitAccount(transitAccount: TransitAccount) {
        // Nothing happens when storedValue or its balance is null. In the sufficient-funds branch,
        // no listener is set, so taps keep whatever listener was bound before.
        transitAccount.storedValue?.balance?.let { balance ->
            val totalPrice = presenter.getTotalPrice()
            // Funds count as sufficient only when the balance covers the total and is not
            // negative. Example: price 5 with balance 10 passes; price 5 with balance 3 fails;
            // price 0 with balance -1 also fails.
            if (totalPrice <= balance && balance >= 0) {

                if (presenter.isTransitCardActive()) {
                    style?.colors?.let {
                        UiTopLevelFunctions.uiColors(it)?.let { uiColors ->
                            binding.btnProductCheckout.setBackgroundColor(uiColors.primaryColor)
                        }
                    }
                }else{
                    binding.btnProductCheckout.alpha = FULL_ALPHA // undo desaturation
                }

            } else {
                if (presenter.isTransitCardActive()){
                    // transit card balance is below the total price of the purchase
                    UiTopLevelFunctions.disableViewByDesaturation(binding.btnProductCheckout, style)

                    // These two direct dialog listeners are replaced a few lines below by the
                    // debounced listener, so taps end up at presenter.showInsufficientFundsDialog.
                    binding.tvProductCheckout.setOnClickListener() {
                        showInsufficientFundsDialog(transitAccount)
                    }

                    binding.btnProductCheckout.setOnClickListener() {
                        showInsufficientFundsDialog(transitAccount)
                    }
                }else {
                    // fall back to allow checkout button
                    style?.colors?.let {
                        UiTopLevelFunctions.uiColors(it)?.let {
                            binding.btnProductCheckout.alpha = FULL_ALPHA
                        }
                    }
                }

                // Applied in both sub-branches, whether or not a transit card is active, whenever
                // funds are insufficient.
                val onClickListener = object : DeboucedOnClickListener(TimeUnit.SECONDS.toMillis(1)) {
                    override fun onDebouncedClick(v: View) {
                        presenter.showInsufficientFundsDialog()
                    }
                }

                binding.btnProductCheckout.setOnClickListener(onClickListener)
                binding.tvProductCheckout.setOnClickListener(onClickListener)

            }
        }
    }

    override fun resetSplitPaymentDialog() {
        // Sets the flag back to true, so showSplitPaymentTicketCountDialog can appear again.
        sharedPrefs?.edit()?.putBoolean("shouldSeeSplitAmountChangeDialog", true)?.apply()
    }

    override fun navigateToMainActivity() {
        val mainActivityIntent = NavigationActivity.buildIntent(this@ProductCheckoutActivity)
        // CLEAR_TOP with SINGLE_TOP finishes every activity above an existing NavigationActivity,
        // this one included, and hands the intent to that instance instead of creating a new one.
        startActivity(mainActivityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP))
    }

    override fun navigateToMainActivityAfterPurchase(numberOfTicketsPurchased: Int) {
        // Same flags as navigateToMainActivity. The purchased-ticket count travels inside the
        // intent built by NavigationActivity.
        val mainActivityIntent = NavigationActivity.buildIntent(this@ProductCheckoutActivity, numberOfTicketsPurchased)
        startActivity(mainActivityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP))
    }

    override fun initiateAddAnotherProduct() {
        // Unlike navigateToTicketSelection, this does not finish the checkout, so going back
        // returns here.
        val intent = TicketSelectionActivity.buildIntent(this@ProductCheckoutActivity)

        startActivity(intent)
    }

    override fun showSecurityDialog(updateSecuritySettings: Boolean) {
        // Showing a dialog fragment after the state is saved throws IllegalStateException, so the
        // call does nothing unless the activity is at least RESUMED.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            return
        }

        SecurityProtectedDialogFragment
                .newInstance(fontProvider, configManager.get().riderApp.style) {
                    // On confirm, purchase validation is switched on first, when asked for, and
                    // only then is the presenter told the modal was confirmed.
                    if (updateSecuritySettings) {
                        presenter.updateShouldRequirePurchaseValidation(true)
                    }
                    presenter.securityModalConfirmed()
                }
                .show(supportFragmentManager, SecurityProtectedDialogFragment.TAG)
    }

    override fun showErrorMessage(resId: Int) {
        // Resolves the resource and reuses the string overload.
        showErrorMessage(getString(resId))
    }

    override fun showErrorMessage(message: String?) {
        // A null message shows an empty banner, which still animates in.
        binding.bMessageBanner.setText(message ?: "")
        binding.bMessageBanner.animateIn()
    }

    override fun showRestartPurchaseDialog(message: String?) {

        val title = getString(R.string.ra_purchase_sold_out_modal_title)
        // Falls back to the generic error text when the presenter supplies no message.
        val dialogMessage = message ?: getString(R.string.ra_common_error)
        val textColor = style?.colors?.black ?: "#000000"

        // The same dialog factory signature is used throughout: icon, title, accessibility string,
        // body and text color.
        val dialog = SystemDialog.newInstance(R.drawable.alert_lg, title, R.string.ra_common_dialog_displayed, dialogMessage, textColor)
        val startOverText = getString(R.string.ra_common_continue)
        val buttonStyle = ListButton.ButtonStyle.Focus
        val buttonTextColor = style?.colors?.black ?: "#000000"
        // The presenter is notified before the dialog closes.
        val buttonClick = View.OnClickListener {
            presenter.onRestartPurchase()
            dialog.dismiss()
        }

        dialog.setButtons(listOf(
                DialogButton(startOverText, buttonStyle, buttonTextColor, buttonClick)))
        // Not cancelable, so the continue button is the only way out, and a restart always goes
        // through onRestartPurchase.
        dialog.setCancelable(false)
        dialog.show(supportFragmentManager, this.javaClass.simpleName)
    }

    override fun showInsufficientFundsDialog(transitAccount: TransitAccount) {
        val title = getString(R.string.serr_negative_balance_amount)
        // Colors are string values from the style, with literal fallbacks when style is null.
        val textColor = style?.colors?.black ?: "#000000"

        val dialog = SystemDialog.newInstance(R.drawable.alert_lg, title, R.string.ra_common_dialog_displayed, null, textColor)
        val addFundsText = getString(R.string.ra_add_value_title)
        val addFundsButtonStyle = ListButton.ButtonStyle.Normal
        val addFundsTextColor = style?.colors?.primary ?: "#000000"
        val addFundsButtonClick = View.OnClickListener {
            // A null nickname is replaced with an empty string. The two booleans are positional
            // flags defined by AddTransitValueActivity.buildIntent.
            val intent = AddTransitValueActivity.buildIntent(
                this@ProductCheckoutActivity,
                transitAccount.id,
                transitAccount.nickname ?: "",
                false,
                true
            )

            // API level 30 (R) and above use the activity-result contract. Older devices use
            // request code 23580, which onActivityResult handles the same way.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                quickAddValueContract.launch(intent)
            } else {
                @Suppress("DEPRECATION")
                startActivityForResult(intent, 23580)
            }

            dialog.dismiss()
        }

        val cancelBtnText = getString(android.R.string.no)
        val cancelBtnStyle = ListButton.ButtonStyle.Focus
        val cancelBtnColor = style?.colors?.black ?: "#ffffff"
        val cancelBtnClick = View.OnClickListener {
            dialog.dismiss()
        }

        dialog.setButtons(listOf(
                DialogButton(addFundsText, addFundsButtonStyle, addFundsTextColor, addFundsButtonClick),
                DialogButton(cancelBtnText, cancelBtnStyle, cancelBtnColor, cancelBtnClick)
        ))
        // Not cancelable, so the user must choose add funds or no.
        dialog.setCancelable(false)
        dialog.show(supportFragmentManager, this.javaClass.simpleName)
    }

    override fun navigateToTicketSelection() {
        val intent = TicketSelectionActivity.buildIntent(this@ProductCheckoutActivity)
        // Finishing here removes the checkout from the back stack, unlike
        // initiateAddAnotherProduct.
        startActivity(intent)
        finish()
    }

    private fun showOfflineModeDialog() {
        // When style or its colors are missing, the whole block is skipped and the tap does
        // nothing. The dialog is left cancelable.
        style?.colors?.let { UiTopLevelFunctions.uiColors(it) }?.let { colors ->
            val message = phraseManager.get(R.string.ra_offline_mode_description)
            val dialogText = colors.black
            val dialog = SystemDialog.newInstance(R.drawable.alert_lg, null, R.string.ra_common_dialog_displayed, message, dialogText)
            val buttonList = mutableListOf<DialogButton>()
            val okButton = DialogButton(phraseManager.get(R.string.ra_common_ok), ListButton.ButtonStyle.Focus,
                    colors.primary, View.OnClickListener { dialog.dismiss() })
            buttonList.add(okButton)
            dialog.setButtons(buttonList)
            dialog.show(supportFragmentManager, this@ProductCheckoutActivity.javaClass.simpleName)
        }
    }

    override fun showCancellationDialog(count: Int, fromDecrement: Boolean) {
        val title = getString(R.string.ra_purchase_flow_cancel_modal_title)
        // count is passed as a format argument to the confirmation message.
        val dialogBody = getString(R.string.ra_purchase_flow_cancel_confirmation_message,
                count)
        val textColor = style?.colors?.black ?: "#000000"
        val dialog = SystemDialog.newInstance(R.drawable.alert_lg, title, R.string.ra_common_dialog_displayed, dialogBody, textColor)
        val confirmText = getString(R.string.ra_purchase_flow_modal_cancel_purchase)
        val confirmButtonStyle = ListButton.ButtonStyle.Normal
        val confirmButtonTextColor = style?.colors?.black ?: "#000000"
        val confirmButtonClick = View.OnClickListener {
            // fromDecrement is passed back untouched, so the presenter knows whether the cancel
            // came from decrementing a ticket or from the cancel action.
            presenter.cancellationConfirmed(fromDecrement)
            dialog.dismiss()
        }

        val cancelBtnText = getString(android.R.string.no)
        val cancelBtnStyle = ListButton.ButtonStyle.Focus
        val cancelBtnTextColor = style?.colors?.primary ?: "#ffffff"
        val cancelBtnClick = View.OnClickListener {
            dialog.dismiss()
        }
        dialog.setButtons(listOf(
                DialogButton(confirmText, confirmButtonStyle, confirmButtonTextColor, confirmButtonClick),
                DialogButton(cancelBtnText, cancelBtnStyle, cancelBtnTextColor, cancelBtnClick)
        ))
        dialog.show(supportFragmentManager, this.javaClass.simpleName)
    }

    override fun setPaymentOption(paymentMethodPurchaseOption: PaymentMethodPurchaseOption) {
        // The no-payment option shows an "add payment method" placeholder. Any other option is
        // drawn by the shared cell delegate, using the warnMonthsToExpire threshold for expiry
        // warnings.
        if (paymentMethodPurchaseOption is NoPaymentMethodPurchaseOption) {
            showUnselectedPaymentState()
        } else {
            PaymentSelectionCellDelegate.drawPaymentMethodCell(binding.vgPaymentSelectionCheckout, paymentMethodPurchaseOption, ticketDataLookup.currencyFormatter, this,
                    paymentConfigurationProvider.config().warnMonthsToExpire, style)
        }
        // The chevron glyph is set in both branches, after the cell is drawn.
        binding.vgPaymentSelectionCheckout.setPaymentCheckoutChevronTypeface(fontProvider.glyphTypeface)
        binding.vgPaymentSelectionCheckout.setPaymentCheckoutChevronText(IconType.CHEVRON_MD.defaultValue)
    }

    override fun showAddPaymentMethodDialog() {
        // Colors come from the live config, not the cached style, so this dialog works even before
        // applyStyle.
        val config = configManager.get()
        val dialogTitle = getString(R.string.ra_checkout_connect_payment_method_dialog_title)
        val dialogBody = getString(R.string.ra_checkout_connect_payment_method_dialog_body)
        val dialogTextColor = config.riderApp.style.colors.black
        val dialog = SystemDialog.newInstance(R.drawable.agency_account, dialogTitle, R.string.ra_common_dialog_displayed, dialogBody, dialogTextColor)
        dialog.setButtons(listOf(
                DialogButton(getString(R.string.ra_checkout_connect_add_payment_method), ListButton.ButtonStyle.Focus,
                        config.riderApp.style.colors.primary, View.OnClickListener { _ ->
                    dialog.dismiss()

                    // Navigate to Add Payment
                    presenter.selectPaymentOption()
                }),
                DialogButton(getString(android.R.string.cancel), ListButton.ButtonStyle.Normal,
                        config.riderApp.style.colors.primary, View.OnClickListener {
                    dialog.dismiss()
                })
        ))
        dialog.show(supportFragmentManager, this.javaClass.simpleName)
    }

    override fun showConnectAccountDialog(fromAddPaymentClick: Boolean) {
        // Uses the config style, not the cached style, so it never needs the null fallbacks.
        val style = configManager.get().riderApp.style
        val dialogTitle = getString(R.string.ra_checkout_connect_account_dialog_title)
        val dialogBody = getString(R.string.ra_checkout_connect_account_dialog_body)
        val dialogTextColor = style.colors.black
        val dialog = SystemDialog.newInstance(R.drawable.agency_account, dialogTitle, R.string.ra_common_dialog_displayed, dialogBody, dialogTextColor)
        dialog.setButtons(listOf(
                DialogButton(getString(R.string.ra_checkout_connect_account_sign_in), ListButton.ButtonStyle.Focus,
                        style.colors.primary, View.OnClickListener { _ ->
                    presenter.onDialogSignInButtonClicked(fromAddPaymentClick)
                    dialog.dismiss()
                }),
                DialogButton(getString(R.string.ra_checkout_connect_account_create_account), ListButton.ButtonStyle.Focus,
                        style.colors.primary, View.OnClickListener { _ ->
                    presenter.onDialogCreateAccountButtonClicked(fromAddPaymentClick)
                    dialog.dismiss()
                }),
                DialogButton(getString(R.string.ra_common_cancel), ListButton.ButtonStyle.Focus,
                        style.colors.primary, View.OnClickListener {
                    dialog.dismiss()
                })
        ))
        dialog.show(supportFragmentManager, this.javaClass.simpleName)
    }

    override fun navigateToCreateAccountActivity(requestCode: Int) {
        // The caller chooses the request code. Only
        // CreateAccountActivity.CREATE_ACCOUNT_ACTIVITY_RESULT_INT gets handling in
        // onActivityResult.
        startActivityForResult(CreateAccountActivity.buildIntent(this@ProductCheckoutActivity), requestCode)
    }

    override fun navigateToLoginActivity(requestCode: Int) {
        // Likewise, only LoginActivity.LOGIN_ACTIVITY_RESULT_INT is handled when this activity
        // returns.
        startActivityForResult(LoginActivity.buildIntent(this@ProductCheckoutActivity), requestCode)
    }

    override fun showSmartBenefitsInsufficientFundsDialog() {
        val style = configManager.get().riderApp.style
        val dialogTitle = getString(R.string.ra_payment_smartbenefits_funds_dialog_title)
        val dialogBody = getString(R.string.ra_payment_smartbenefits_funds_dialog_body)
        val dialogTextColor = style.colors.black
        val dialog = SystemDialog.newInstance(R.drawable.agency_account, dialogTitle, R.string.ra_common_dialog_displayed, dialogBody, dialogTextColor)
        dialog.setButtons(listOf(
                DialogButton(getString(R.string.ra_payment_split_payment), ListButton.ButtonStyle.Focus,
                        style.colors.primary, View.OnClickListener { _ ->
                    // Navigate to Split Payment now make sure the mode is CheckoutMode.EDIT_MODE
                    startActivityForResult(SplitPaymentActivity.buildIntent(this@ProductCheckoutActivity), 80)
                    presenter.mode = CheckoutMode.EDIT_MODE
                    dialog.dismiss()
                }),
                DialogButton(getString(android.R.string.cancel), ListButton.ButtonStyle.Normal,
                        style.colors.black, View.OnClickListener { _ ->
                    dialog.dismiss()
                })
        ))
        dialog.show(supportFragmentManager, this.javaClass.simpleName)
    }

    override fun showConfirmRemoveProductDialog(ticketDataModel: TicketDataModel) {
        // The confirm button calls presenter.removeTicket, whereas showRemoveTicketDialog calls
        // removeTicketConfirmed and swaps the button styles.
        val style = configManager.get().riderApp.style
        val dialogTitle = getString(R.string.ra_checkout_delete_product_dialog_title)
        val dialogTextColor = style.colors.black
        val dialog = SystemDialog.newInstance(R.drawable.alert_lg, dialogTitle, R.string.ra_common_dialog_displayed, null, dialogTextColor)
        dialog.setButtons(listOf(
                DialogButton(getString(R.string.ra_checkout_delete_product_dialog_confirm), ListButton.ButtonStyle.Focus,
                        style.colors.primary, View.OnClickListener { _ ->
                    presenter.removeTicket(ticketDataModel)
                    dialog.dismiss()
                }),
                DialogButton(getString(android.R.string.cancel), ListButton.ButtonStyle.Normal,
                        style.colors.black, View.OnClickListener { _ ->
                    dialog.dismiss()
                })
        ))
        dialog.show(supportFragmentManager, this.javaClass.simpleName)
    }

    private fun showUnselectedPaymentState() {
        // Switches the cell from the image to an add glyph, sets the add-method label and hides
        // the subtext.
        with(binding.vgPaymentSelectionCheckout) {
            setPaymentImageVisibility(View.GONE)
            setPaymentGlyphVisibility(View.VISIBLE)
            setPaymentGlyphFont(fontProvider.glyphTypeface)
            setPaymentGlyphImage(IconType.ADD_MD.defaultValue)
            // A null style passes a null color to the cell.
            setPaymentGlyphColor(style?.colors?.primary)
            setPaymentCheckoutLabelText(R.string.ra_payment_no_methods_add_payment_method)
            setPaymentCheckoutSubText("")
            setPaymentCheckoutSubTextVisibility(View.GONE)
        }
    }

    /**
     * Synchronized on the activity instance, so overlapping calls from different threads show or
     * hide the loading view one at a time.
     */
    @Synchronized override fun toggleLoadingView(shouldDisplay: Boolean, isCancelable: Boolean) {
        displayLoadingView(shouldDisplay, isCancelable)
    }

    override fun moveToConfirmPurchaseMode(shouldAnimate: Boolean) {
        // Runs only when uiColors is set. Otherwise no animation plays and the button listener is
        // never rebound, but the state changes after this block still apply.
        uiColors?.run {
            val set = AnimatorSet()
            // ArgbEvaluator blends each color channel separately. The default integer evaluator
            // would step through the packed int and show unrelated intermediate colors.
            val btnAnimator: Animator = ObjectAnimator.ofInt(binding.btnProductCheckout, "backgroundColor", primaryColor, confirmationColor).apply {
                setEvaluator(ArgbEvaluator())
            }


            val confirmAnimator = ObjectAnimator.ofFloat(binding.tvProductConfirm, View.TRANSLATION_Y, 0f)
            val confirmAlphaAnimator = ObjectAnimator.ofFloat(binding.tvProductConfirm, View.ALPHA, 1f)
            // Slides the checkout label down by the button height, matching the confirm-mode
            // offsets set in applyStyle.
            val textCheckoutAnimator = ObjectAnimator.ofFloat(binding.tvProductCheckout, View.TRANSLATION_Y, binding.btnProductCheckout.height.toFloat())
            val textCheckoutAlphaAnimator = ObjectAnimator.ofFloat(binding.tvProductCheckout, View.ALPHA, 0f)
            val deleteButtonAnimatorSet = AnimatorSet().apply {
                // The adapter supplies its own animators for the row delete buttons in confirm
                // mode, so the rows change together with the button.
                playTogether(productCheckoutAdapter?.getAnimators(CheckoutMode.CONFIRM_MODE))
            }

            set.playTogether(btnAnimator, confirmAnimator, confirmAlphaAnimator,
                    textCheckoutAlphaAnimator, textCheckoutAnimator,
                    binding.vgPaymentSelectionCheckout.createPaymentAnimator(true),
                    binding.vgPaymentSelectionCheckout.createIconAnimator(true),
                    binding.vgPaymentSelectionCheckout.createChevronAnimator(true),
                    deleteButtonAnimatorSet)

            set.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                }

                // The toolbar action is disabled, and the button is rebound to confirm the
                // purchase, only once the transition finishes. A tap during the animation
                // therefore still uses the previous listener.
                override fun onAnimationEnd(animation: Animator) {
                    binding.mtToolbar.actionButtonEnabled = false
                    binding.btnProductCheckout.setOnClickListener(object : DeboucedOnClickListener(TimeUnit.SECONDS.toMillis(1)) {
                        override fun onDebouncedClick(v: View) {
                            presenter.onConfirmSelected()
                        }
                    })
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationStart(animation: Animator) {

                }
            })

            // With shouldAnimate false the set runs with zero duration, jumping to its end values
            // while still calling onAnimationEnd.
            disableAnimatorIfNecessary(shouldAnimate, set)
            set.interpolator = AccelerateDecelerateInterpolator()
            set.start()
        }

        // These changes happen immediately, not at the end of the animation: the cancel action is
        // hidden, the payment cell is disabled, and the adapter switches mode.
        binding.mtToolbar.showActionButton = false
        binding.vgPaymentSelectionCheckout.isEnabled = false
        productCheckoutAdapter?.currentCheckoutMode = CheckoutMode.CONFIRM_MODE
        // Re-evaluates the warn-on-purchase message for confirm mode.
        setWarnOnPurchaseMessage(presenter.isWarnOnPurchaseActive(), CheckoutMode.CONFIRM_MODE)
    }

    override fun moveToCheckoutMode(shouldAnimate: Boolean) {
        // Mirrors moveToConfirmPurchaseMode with start and end values swapped, and is skipped
        // entirely when uiColors is null.
        uiColors?.run {
            val checkoutModeButtonAnimatorSet = AnimatorSet()
            val btnAnimator: Animator = ObjectAnimator.ofInt(binding.btnProductCheckout, "backgroundColor", confirmationColor, primaryColor).apply {
                setEvaluator(ArgbEvaluator())
            }

            val paymentAnimator = binding.vgPaymentSelectionCheckout.createPaymentAnimator(false)
            val iconAnimator = binding.vgPaymentSelectionCheckout.createIconAnimator(false)
            val chevronAnimator = binding.vgPaymentSelectionCheckout.createChevronAnimator(false)

            // The confirm label returns above the button, one button height up, to the offset
            // applyStyle uses for EDIT_MODE.
            val confirmAnimator = ObjectAnimator.ofFloat(binding.tvProductConfirm, View.TRANSLATION_Y, -binding.btnProductCheckout.height.toFloat())
            val confirmAlphaAnimator = ObjectAnimator.ofFloat(binding.tvProductConfirm, View.ALPHA, 0f)
            val textCheckoutAnimator = ObjectAnimator.ofFloat(binding.tvProductCheckout, View.TRANSLATION_Y, 0f)

            val textCheckoutAlphaAnimator = ObjectAnimator.ofFloat(binding.tvProductCheckout, View.ALPHA, 1f)
            val deleteButtonAnimatorSet = AnimatorSet().apply {
                playTogether(productCheckoutAdapter?.getAnimators(CheckoutMode.EDIT_MODE))
            }

            checkoutModeButtonAnimatorSet.playTogether(btnAnimator, confirmAnimator, confirmAlphaAnimator,
                    textCheckoutAnimator, textCheckoutAlphaAnimator, paymentAnimator, iconAnimator, chevronAnimator, deleteButtonAnimatorSet)

            checkoutModeButtonAnimatorSet.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    // Once the animation ends, the cancel action is enabled again and the button
                    // goes back to starting checkout instead of confirming.
                    binding.mtToolbar.actionButtonEnabled = true
                    binding.btnProductCheckout.setOnClickListener(object : DeboucedOnClickListener(TimeUnit.SECONDS.toMillis(1)) {
                        override fun onDebouncedClick(v: View) {
                            presenter.onCheckoutSelected()
                        }
                    })
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationStart(animation: Animator) {

                }
            })

            // Same zero-duration path as in confirm mode when shouldAnimate is false.
            disableAnimatorIfNecessary(shouldAnimate, checkoutModeButtonAnimatorSet)
            checkoutModeButtonAnimatorSet.interpolator = AccelerateDecelerateInterpolator()
            checkoutModeButtonAnimatorSet.start()
        }

        // Shown and enabled immediately, before the animation finishes.
        binding.mtToolbar.showActionButton = true
        binding.vgPaymentSelectionCheckout.isEnabled = true
        productCheckoutAdapter?.currentCheckoutMode = CheckoutMode.EDIT_MODE
    }

    /**
     * This method will disable the animation if animated is false
     */
    private fun disableAnimatorIfNecessary(animated: Boolean, animationSet: Animator) {
        if (!animated) {
            // Setting the duration on an AnimatorSet applies it to every child animator, so all of
            // them jump to their end values together.
            animationSet.duration = 0
        }
    }

    override fun moveBack() {
        this.finish()
        // The slide transition must be set right after finish to replace the default exit
        // animation.
        overridePendingTransition(R.anim.activity_slide_in_from_start, R.anim.activity_slide_out_from_start)
    }

    override fun onBackPressed() {
        // super.onBackPressed is not called, so the system back button never finishes the activity
        // by itself; the presenter decides.
        presenter.onBackPressed()
    }

    override fun initializeBiometricsPromptForProductCheckout(biometricsProvider: BiometricsProvider, callback: BiometricsAuthenticationCallback) {
        // This activity is handed to the provider as the prompt's host, and the callback goes with
        // it.
        biometricsProvider.initializeBiometricsPrompt(this, callback)
    }

    override fun promptUserToSecurePurchase(fingerprintIsEnabled: Boolean) {
        val dialogBody: String
        val positiveButtonText: Int

        // Both bodies end with the same common wording after a blank line. Only the lead paragraph
        // and the positive button label depend on whether fingerprint is enabled.
        if (fingerprintIsEnabled) {
            dialogBody = getString(R.string.ra_android_modal_secure_purchase_fingerprint_body) + "\n\n" + getString(R.string.ra_android_modal_secure_purchase_common_body_wording)

            positiveButtonText = R.string.ra_android_fingerprint_use_string
        } else {
            dialogBody = getString(R.string.ra_android_modal_secure_purchase_password_body) + "\n\n" + getString(R.string.ra_android_modal_secure_purchase_common_body_wording)

            positiveButtonText = R.string.ra_modal_auth_use_password_btn
        }

        showDialogForSecuringPurchase(R.drawable.agency_touch_id, dialogBody, positiveButtonText, {
            // on positive button click
            presenter.onConfirmSecurePurchase()
        }, {
            // on negative button click
            presenter.updateShouldRequirePurchaseValidation(false)
            presenter.securityModalConfirmed()
        })
    }

    private fun showDialogForSecuringPurchase(iconResource: Int, body: String, positiveButtonText: Int,
                                      invokeOnPositiveButtonClick: () -> Unit,
                                      invokeOnNegativeButtonClick: () -> Unit) {
        // init dialog for securing purchase
        val style = configManager.get().riderApp.style
        val dialogTitle = this.getString(R.string.ra_android_modal_secure_purchases_title)
        val colors = style.colors

        // Each button runs its callback before dismissing. The fixed tag protectPurchasesModal
        // identifies this dialog in the fragment manager.
        val systemDialog = SystemDialog.newInstance(iconResource,
                dialogTitle,
                R.string.ra_common_dialog_displayed,
                body,
                colors.black)

        val positiveButton = DialogButton(this.getString(positiveButtonText),
                ListButton.ButtonStyle.Focus, colors.primary, View.OnClickListener { 
            invokeOnPositiveButtonClick()
            systemDialog.dismiss()
        })

        val negativeButton = DialogButton(this.getString(R.string.ra_common_no_thanks),
                ListButton.ButtonStyle.Normal, colors.black, View.OnClickListener {
            invokeOnNegativeButtonClick()
            systemDialog.dismiss()
        })

        systemDialog.setButtons(listOf(positiveButton, negativeButton))
        systemDialog.show(supportFragmentManager, "protectPurchasesModal")
    }

    override fun setCheckoutMinMaxSatisfied(minMaxWasSatisfied: Boolean) {
        // When the limits are met outside EDIT_MODE, nothing changes here. When they are not met,
        // the button gets an undebounced listener that bounces the alert and asks the presenter to
        // validate.
        if (minMaxWasSatisfied) {
            if (presenter.mode == CheckoutMode.EDIT_MODE) {
                style?.colors?.let { UiTopLevelFunctions.uiColors(it) }?.let { colors ->

                    if (presenter.isTransitCardActive()) {
                        // Here a transit card gets only the alpha reset, and otherwise the primary
                        // background is repainted. Both require style colors to resolve.
                        binding.btnProductCheckout.alpha = FULL_ALPHA
                    } else {
                        binding.btnProductCheckout.setBackgroundColor(colors.primaryColor)
                    }
                }

                // Only the button is rebound; the checkout label keeps whatever listener it had.
                binding.btnProductCheckout.setOnClickListener(
                        object : DeboucedOnClickListener(TimeUnit.SECONDS.toMillis(1)) {
                            override fun onDebouncedClick(v: View) {
                                presenter.onCheckoutSelected()
                            }
                        })
            }
        } else {
            binding.btnProductCheckout.alpha = FULL_ALPHA
            binding.btnProductCheckout.setOnClickListener {
                // The bounce draws the eye to the alert text that explains why checkout is
                // blocked.
                MobilityAnimationUtils.getBounceAnimatorSetFor(binding.tvProductCheckoutAlertMessage).start()

                presenter.validatePaymentSelection()
            }
        }
    }

    override fun showRemoveTicketDialog(ticket: TicketDataModel) {
        val style = configManager.get().riderApp.style
        val dialogTitle = getString(R.string.ra_checkout_delete_product_dialog_title)
        val dialogTextColor = style.colors.black
        // Confirming calls removeTicketConfirmed, unlike showConfirmRemoveProductDialog, which
        // calls removeTicket.
        val dialog = SystemDialog.newInstance(R.drawable.alert_lg, dialogTitle, R.string.ra_common_dialog_displayed, null, dialogTextColor)
        dialog.setButtons(listOf(
                DialogButton(getString(R.string.ra_checkout_delete_product_dialog_confirm), ListButton.ButtonStyle.Normal,
                        style.colors.black, View.OnClickListener { _ ->
                    presenter.removeTicketConfirmed(ticket)
                    dialog.dismiss()
                }),
                DialogButton(getString(android.R.string.cancel), ListButton.ButtonStyle.Focus,
                        style.colors.primary, View.OnClickListener { _ ->
                    dialog.dismiss()
                })
        ))

        dialog.show(supportFragmentManager, this.javaClass.simpleName)
    }

    override fun shouldSeeSplitChangeDialog(): Boolean {
        // The default true means the dialog shows when the key has never been written. A null
        // sharedPrefs gives false, because null == true is false.
        return sharedPrefs?.getBoolean("shouldSeeSplitAmountChangeDialog", true) == true
    }

    override fun showSplitPaymentTicketCountDialog(fromAddAnotherTicketButton: Boolean) {
        val style = configManager.get().riderApp.style
        val dialogTitle = getString(R.string.ra_split_payment_add_ticket_alert_title)
        val dialogBody = getString(R.string.ra_split_payment_add_ticket_alert_body)
        val dialogTextColor = style.colors.black
        val dialog = SystemDialog.newInstance(R.drawable.alert_lg, dialogTitle, R.string.ra_common_dialog_displayed, dialogBody, dialogTextColor)
        dialog.setButtons(listOf(
                DialogButton(getString(android.R.string.ok), ListButton.ButtonStyle.Focus,
                        style.colors.primary, View.OnClickListener { _ ->
                    presenter.handleSplitPaymentTicketDialogClick(fromAddAnotherTicketButton)
                    dialog.dismiss()
                })
        ))
        // Not cancelable, so the presenter always receives the OK click with its flag.
        dialog.isCancelable = false
        dialog.show(supportFragmentManager, this.javaClass.simpleName)
        // The flag is cleared as soon as the dialog is shown, so it appears once until
        // resetSplitPaymentDialog sets it again.
        sharedPrefs?.edit()?.putBoolean("shouldSeeSplitAmountChangeDialog", false)?.apply()
    }

    /**
     * This method show the alert messages when transactions are below threshold limit or exceeding threshold
     */
    override fun showMustBeAboveMinimumError(amount: String) {
        // The amount is formatted into the primary line. The secondary label is fixed text.
        val primaryMessage = getString(R.string.ra_purchase_min_threshold_primary_format, amount)
        val secondaryMessage = getString(R.string.ra_purchase_min_threshold_secondary_label)

        showPurchaseLimitsMessage(primaryMessage, secondaryMessage)
    }

    override fun showMustBeBelowMaximumError(amount: String) {
        // Same layout as the minimum case, using the maximum format and label.
        val primaryMessage = getString(R.string.ra_purchase_max_threshold_primary_format, amount)
        val secondaryMessage = getString(R.string.ra_purchase_max_threshold_secondary_label)

        showPurchaseLimitsMessage(primaryMessage, secondaryMessage)
    }

    private fun showPurchaseLimitsMessage(primaryMessage: String, secondaryMessage: String) {
        // Once one limit message is shown, later calls return here, so the first message stays
        // until isLimitShown is cleared.
        if (isLimitShown) {
            return
        }
        isLimitShown = true

        // format purchase limits text
        val spannable = SpannableString(primaryMessage + " " + secondaryMessage)

        val primaryMessageTextColor = uiColors?.blackColor ?: Color.BLACK
        val primaryMessageEndIndex = primaryMessage.length

        // Example: primary "Min 5" (length 5) and secondary "Add more" (length 8) give "Min 5 Add
        // more". The primary span covers 0 to 5.
        spannable.setSpan(ForegroundColorSpan(primaryMessageTextColor), 0, primaryMessageEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        val secondaryMessageTextColor = uiColors?.midGrayColor ?: Color.parseColor("#666666")
        val secondaryMessageStartIndex = primaryMessageEndIndex
        // Continuing the example, the secondary span runs from 5 to 5 + 1 + 8 = 14, the full text
        // length, so it covers the joining space. Being exclusive-inclusive, it would also color
        // any text appended at the end.
        val secondaryMessageEndIndex = secondaryMessageStartIndex + 1 + secondaryMessage.length

        spannable.setSpan(ForegroundColorSpan(secondaryMessageTextColor), secondaryMessageStartIndex, secondaryMessageEndIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

        binding.tvProductCheckoutAlertMessage.text = spannable

        // The message animates in first, then the adapter's separator is shown, then screen
        // readers get the full combined text.
        displayCheckoutAlertMessage()
        // show the separator above the message
        toggleMaxPurchaseSeparator(true)

        spannable.toString().apply {
            TopLevelFunctions.performAccessibilityAnnouncementIfEnabled(this, binding.tvProductCheckoutAlertMessage, this@ProductCheckoutActivity)
        }
    }

    override fun setWarnOnPurchaseMessage(active: Boolean, mode: CheckoutMode) {
        // Hands back to the presenter, which decides the text and calls the alert setters and
        // announce methods below.
        presenter.setWarnOnPurchaseMessage(active, mode)
    }

    override fun setPurchaseMessageAlertText(@StringRes resId: Int) {
        binding.tvProductCheckoutAlertMessage.setText(resId)
    }

    override fun announceWarnOnPurchaseMessage(@StringRes resId: Int) {
        // Announces the string resource for screen readers, anchored on the alert text view.
        TopLevelFunctions.performAccessibilityAnnouncementIfEnabled(listOf(resId), binding.tvProductCheckoutAlertMessage, this)
    }

    override fun announcePurchaseLimitMessage() {
        // Reads back whatever text the alert view currently holds.
        TopLevelFunctions.performAccessibilityAnnouncementIfEnabled(binding.tvProductCheckoutAlertMessage.text.toString(), binding.tvProductCheckoutAlertMessage, this)
    }

    override fun setPurchaseMessageAlertTextColor() {
        // Falls back to a literal gray when uiColors is null.
        binding.tvProductCheckoutAlertMessage.setTextColor(uiColors?.midGrayColor ?: Color.parseColor("#666666"))
    }

    override fun displayCheckoutAlertMessage() {
        // Hidden right away. The start offset needs the text height, so it is applied after the
        // next layout.
        binding.vgProductCheckoutAlertMessage.alpha = 0f

        binding.vgProductCheckoutAlertMessage.viewTreeObserver.addOnGlobalLayoutListener(object : OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removing the listener on its first call keeps later layouts from resetting the
                // offset and replaying the animation.
                binding.vgProductCheckoutAlertMessage.viewTreeObserver.removeOnGlobalLayoutListener(this)
                binding.vgProductCheckoutAlertMessage.translationY = binding.tvProductCheckoutAlertMessage.height.toFloat()

                animateInCheckoutMessage(binding.vgProductCheckoutAlertMessage)
            }
        })
    }

    private fun animateInCheckoutMessage(viewGroup: ViewGroup) {
        // The call does nothing while another in or out animation is running. Each run takes 750
        // ms and ends at translation 0 and full alpha.
        if (limitAnimator?.isRunning != true) {
            limitAnimator = AnimatorSet()
            val translateAnimator = ObjectAnimator.ofFloat(viewGroup, View.TRANSLATION_Y, 0f)
            val alphaAnimator = ObjectAnimator.ofFloat(viewGroup, View.ALPHA, 1f)

            limitAnimator?.playTogether(translateAnimator, alphaAnimator)

            limitAnimator?.interpolator = AccelerateDecelerateInterpolator()
            limitAnimator?.duration = 750
            limitAnimator?.start()
        }
    }

    override fun animateOutCheckoutMessage() {
        // Also skipped while an animation is running. It slides the container down by the text
        // height and fades it out over 750 ms.
        if (limitAnimator?.isRunning != true) {
            limitAnimator = AnimatorSet()
            val translateAnimator = ObjectAnimator.ofFloat(binding.vgProductCheckoutAlertMessage, View.TRANSLATION_Y, binding.tvProductCheckoutAlertMessage.height.toFloat())
            val alphaAnimator = ObjectAnimator.ofFloat(binding.vgProductCheckoutAlertMessage, View.ALPHA, 0f)

            limitAnimator?.playTogether(translateAnimator, alphaAnimator)

            limitAnimator?.interpolator = AccelerateDecelerateInterpolator()
            limitAnimator?.duration = 750
            limitAnimator?.start()
        }
    }

    override fun hideCheckoutMessage() {
        // Jumps straight to the hidden state that animateOutCheckoutMessage ends in, with no
        // animation.
        binding.vgProductCheckoutAlertMessage.translationY = binding.tvProductCheckoutAlertMessage.height.toFloat()
        binding.vgProductCheckoutAlertMessage.alpha = 0f
    }

    override fun toggleIncrementers(enabled: Boolean) {
        // Passed through to the adapter, and ignored before applyStyle creates it.
        productCheckoutAdapter?.toggleIncrementers(enabled)
    }

    override fun toggleAddAnotherTicketButton(enabled: Boolean) {
        productCheckoutAdapter?.toggleAddAnotherTicketButton(enabled)
    }

    override fun toggleMaxPurchaseSeparator(isShowing: Boolean) {
        productCheckoutAdapter?.toggleMaxPurchaseSeparator(isShowing)
    }

    companion object {

        /**
         * Used to undo the desaturation applied by UiTopLevelFunctions.disableViewByDesaturation.
         */
        private const val FULL_ALPHA = 1.0f

        /**
         * Builds a plain intent with no extras; everything the screen shows comes from the
         * presenter.
         */
        fun buildIntent(context: Context): Intent {
            return Intent(context, ProductCheckoutActivity::class.java)
        }
    }
}
