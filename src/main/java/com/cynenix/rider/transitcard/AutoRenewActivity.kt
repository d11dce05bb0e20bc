/*
 * Runs the checkout for putting a ticket product on auto-renew. The product arrives as a
 * Parcelable intent extra, and the rider picks a payment method, presses checkout and then
 * confirms. The presenter drives moveToCheckoutMode, moveToConfirmPurchaseMode, setPaymentOption
 * and the dialogs, as in the add-value screen. Unlike that screen, there is no amount entry,
 * network watching or Google Pay. initListeners sets the checkout listener and the end of each
 * mode animation replaces it. Sign-in results return through a contract from API 30 and through
 * onActivityResult below it.
 */
package com.cynenix.rider.transitcard

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import com.cynenix.BiometricsAuthenticationCallback
import com.cynenix.BiometricsProvider
import com.cynenix.DeviceUtils
import com.cynenix.configuration.model.Style
import com.cynenix.payment.configuration.PaymentConfigurationProvider
import com.cynenix.payment.processor.PaymentProcessorModule
import com.cynenix.rider.R
import com.cynenix.rider.account.ui.CreateAccountActivity
import com.cynenix.rider.account.ui.LoginActivity
import com.cynenix.rider.databinding.ActivityAutoRenewBinding
import com.cynenix.rider.di.activity.CynenixBaseActivity
import com.cynenix.rider.navigation.NavigationActivity
import com.cynenix.rider.payment.model.NoPaymentMethodPurchaseOption
import com.cynenix.rider.payment.model.PaymentMethodPurchaseOption
import com.cynenix.rider.payment.ui.PaymentListActivity
import com.cynenix.rider.payment.ui.PaymentSelectionCellDelegate
import com.cynenix.rider.ticketing.model.TicketDataLookup
import com.cynenix.rider.transitcard.enum_.TransitCheckoutMode
import com.cynenix.rider.transitcard.presenter.AutoRenewPresenter
import com.cynenix.rider.transitcard.view.AutoRenewView
import com.cynenix.rider.ui.SecurityProtectedDialogFragment
import com.cynenix.ticketing.model.TicketDataModel
import com.cynenix.ui.CustomToolbar
import com.cynenix.ui.DeboucedOnClickListener
import com.cynenix.ui.dialog.DialogButton
import com.cynenix.ui.dialog.ListButton
import com.cynenix.ui.dialog.SystemDialog
import com.cynenix.ui.dialog.displayLoadingView
import com.cynenix.ui.font.IconType
import com.cynenix.ui.util.uiColors
import dagger.android.AndroidInjection
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * This constant is file-private, so it does not clash with the constant of the same name in
 * AddTransitValueActivity.kt. Every listener here converts it to 1000 ms.
 */
private const val CLICK_DEBOUNCE_DURATION = 1L
/**
 * Used only for the payment list launch below API 30; onActivityResult has no branch for it.
 */
private const val REQUEST_CODE_ADD_PAYMENT = 31

class AutoRenewActivity :
    CynenixBaseActivity<AutoRenewView, AutoRenewPresenter>(),
    AutoRenewView {
    companion object {
        /**
         * The extra key for the product. buildIntent writes it; showTicketAutoRenewInfo and
         * getProductSkuToAutoRenew read it.
         */
        private const val PRODUCT_KEY = "productKey"

        /**
         * Stores the product as an extra. It is read back with getParcelableExtra, so it must
         * round-trip as a Parcelable TicketDataModel.
         */
        fun buildIntent(
            context: Context?,
            product: TicketDataModel,
        ): Intent {
            val intent = Intent(context, AutoRenewActivity::class.java)
            intent.putExtra(PRODUCT_KEY, product)
            return intent
        }
    }

    @Inject
    lateinit var ticketDataLookup: TicketDataLookup

    @Inject
    lateinit var deviceUtils: DeviceUtils

    @Inject
    lateinit var paymentConfigurationProvider: PaymentConfigurationProvider

    private lateinit var binding: ActivityAutoRenewBinding

    var style: Style? = null

    // region Activity Overrides

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so injected providers are ready for the rest of
        // onCreate.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityAutoRenewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // This call comes after setContentView because the overridden setSupportActionBar
        // configures binding.mtToolbar.
        setSupportActionBar(binding.mtToolbar)
        initListeners()

        // Back presses go through the dispatcher to presenter.onBackPressed. The callback is
        // enabled from construction.
        onBackPressedDispatcher.addCallback(onBackPressedCallback)
    }

    /**
     * This is the result path for startActivityForResult launches below API 30, and only RESULT_OK
     * is handled. REQUEST_CODE_ACTIVATING_FINGERPRINT is the package-level constant from
     * AddTransitValueActivity.kt.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                LoginActivity.LOGIN_ACTIVITY_RESULT_INT -> navigateToPaymentSelection()
                CreateAccountActivity.CREATE_ACCOUNT_ACTIVITY_RESULT_INT -> navigateToPaymentSelection()
                REQUEST_CODE_ACTIVATING_FINGERPRINT -> attemptCheckoutSelected()
            }
        }
    }

    // endregion

    private fun initListeners() {
        // This starting listener is replaced by the mode animations. A repeat tap within one
        // second is dropped.
        binding.btnCheckout.setOnClickListener(
            object :
                DeboucedOnClickListener(TimeUnit.SECONDS.toMillis(CLICK_DEBOUNCE_DURATION)) {
                override fun onDebouncedClick(view: View) {
                    attemptCheckoutSelected()
                }
            },
        )
        binding.vgPaymentSelectionCheckout.setOnClickListener {
            presenter.selectPaymentOption()
        }
    }

    /**
     * Registered during construction, as registerForActivityResult requires. Its result is not
     * acted on.
     */
    private val addPaymentContract = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
        }
    }

    /**
     * Transit cards stay in the list here, and no amount is passed, unlike the add-value screen.
     */
    override fun navigateToPaymentSelection() {
        val intent = PaymentListActivity.buildIntent(
            context = this,
            excludeTransitCards = false,
        )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            addPaymentContract.launch(intent)
        } else {
            startActivityForResult(
                intent,
                REQUEST_CODE_ADD_PAYMENT,
            )
        }
    }

    /**
     * Registered at construction, like addPaymentContract. A successful sign-in or account
     * creation opens payment selection, the same as their request codes in onActivityResult.
     */
    private val loginOrCreateAccountContract =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                navigateToPaymentSelection()
            }
        }

    // region View Interaction

    override fun setSupportActionBar(toolbar: Toolbar?) {
        // Needs binding inflated. The back arrow goes to presenter.onBackPressed and the cancel
        // action goes to presenter.onCancel.
        super.setSupportActionBar(toolbar)
        binding.mtToolbar.showActionButton = true
        binding.mtToolbar.actionButtonEnabled = true
        binding.mtToolbar.actionButtonText = getString(android.R.string.cancel)
        binding.mtToolbar.onBackSelectedListener =
            object : CustomToolbar.OnBackSelectedListener {
                override fun onBackSelected() {
                    presenter.onBackPressed()
                }
            }
        binding.mtToolbar.onActionSelectedListener = View.OnClickListener { presenter.onCancel() }
    }

    /**
     * Stores and binds the style, colors the chevron and the checkout button with the primary
     * color, then fills the renewal footer. Unlike the add-value screen, no mode-based label
     * positioning happens here.
     */
    override fun applyStyle(
        style: Style,
        mode: TransitCheckoutMode,
    ) {
        this.style = style
        binding.style = style
        binding.executePendingBindings()
        val colors = uiColors(style.colors)
        binding.vgPaymentSelectionCheckout.setPaymentCheckoutChevronTextColor(colors!!.primaryColor)
        setCheckoutButtonBackgroundColor(colors.primaryColor)
        showTicketAutoRenewInfo()
    }

    /**
     * API 33 and above use the typed getParcelableExtra; older versions read an untyped Parcelable
     * and cast it. A missing or differently typed extra yields null and leaves the footer text
     * unchanged.
     */
    private fun showTicketAutoRenewInfo() {
        val model: TicketDataModel? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra<TicketDataModel>(
                    PRODUCT_KEY,
                    TicketDataModel::class.java,
                )
            } else {
                intent.getParcelableExtra<Parcelable>(
                    PRODUCT_KEY,
                ) as? TicketDataModel
            }
        model?.let {
            // Fills the footer template with the product's displayed expiration date.
            val displayedExpirationDate = phraseManager.getWithParams(
                R.string.ra_auto_renew_footer_label,
                it.displayedExpirationDate(),
            )
            binding.tvAutoRenewInfo.text = displayedExpirationDate
        }
    }

    override fun setCheckoutButtonBackgroundColor(primaryColor: Int) {
        binding.btnCheckout.setBackgroundColor(primaryColor)
    }

    /**
     * The whole button fades here, whereas the add-value screen fades only its label container.
     */
    override fun setCheckoutButtonAlpha(alpha: Float) {
        binding.btnCheckout.alpha = alpha
    }

    /**
     * Always opens the navigation screen, clearing activities above an existing instance. This
     * screen has no quick-add result path.
     */
    override fun navigateToMainActivity() {
        startActivity(
            NavigationActivity.buildIntent(
                this,
            )
                .addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP,
                ),
        )
    }

    // endregion

    override fun showSecurityDialog(updateSecuritySettings: Boolean) {
        // On confirm, this optionally turns purchase validation on, then always reports the
        // security modal as confirmed.
        val securityDialog =
            SecurityProtectedDialogFragment.newInstance(
                fontProvider,
                configManager.get().riderApp.style,
            ) {
                if (updateSecuritySettings) {
                    presenter.updateShouldRequirePurchaseValidation(true)
                }
                presenter.securityModalConfirmed()
            }
        securityDialog.show(
            supportFragmentManager,
            this::class.java.simpleName,
        )
    }

    // region Display modals

    override fun showErrorMessage(resId: Int) {
        showErrorMessage(getString(resId))
    }

    override fun showErrorMessage(message: String) {
        // Posted to the UI thread so callers on other threads can show errors.
        runOnUiThread {
            binding.bMessageBanner.setText(message ?: "")
            binding.bMessageBanner.animateIn()
        }
    }

    /**
     * The cancel-purchase button confirms through the presenter; the platform cancel button only
     * dismisses. Missing style colors fall back to fixed hex strings.
     */
    override fun showCancellationDialog() {
        val title = getString(R.string.ra_transit_value_purchase_flow_cancel_modal_title)
        val body = getString(R.string.ra_transit_value_purchase_flow_cancel_confirmation_message)
        val dialog =
            SystemDialog.newInstance(
                badgeResource = R.drawable.alert_lg,
                titleText = title,
                dialogOpenA11yResource = R.string.ra_common_dialog_displayed,
                bodyText = body,
                textColor = style?.colors?.black ?: "#000000",
            )
        val listButtons =
            arrayOf(
                DialogButton(
                    labelText = getString(R.string.ra_purchase_flow_modal_cancel_purchase),
                    buttonStyle = ListButton.ButtonStyle.Normal,
                    buttonTextColor = style?.colors?.black ?: "#000000",
                    onClickListener =
                    View.OnClickListener {
                        presenter.cancellationConfirmed()
                        dialog.dismiss()
                    },
                ),
                DialogButton(
                    labelText = getString(android.R.string.cancel),
                    buttonStyle = ListButton.ButtonStyle.Focus,
                    buttonTextColor = style?.colors?.primary ?: "#ffffff",
                    onClickListener = View.OnClickListener { dialog.dismiss() },
                ),
            )
        dialog.setButtons(listButtons.toList())
        dialog.show(supportFragmentManager, this::class.java.simpleName)
    }

    // endregion

    /*
    region Auto Renew Ticket Checkout + Payment Methods
    */
    private val onBackPressedCallback =
        object : OnBackPressedCallback(true) {
            // Created at construction and added in onCreate. It stays enabled, so every back press
            // dispatched to it reaches the presenter.
            override fun handleOnBackPressed() {
                presenter.onBackPressed()
            }
        }

    /**
     * An empty option shows the add state with checkout disabled; any other option is drawn and
     * enables checkout. The chevron is styled in both cases.
     */
    override fun setPaymentOption(paymentMethodPurchaseOption: PaymentMethodPurchaseOption) {
        if (paymentMethodPurchaseOption is NoPaymentMethodPurchaseOption) {
            showUnselectedPaymentState()
        } else {
            showSelectedPaymentState(paymentMethodPurchaseOption)
        }
        binding.vgPaymentSelectionCheckout.setPaymentCheckoutChevronTypeface(
            fontProvider.glyphTypeface,
        )
        binding.vgPaymentSelectionCheckout.setPaymentCheckoutChevronText(
            IconType.CHEVRON_MD.defaultValue,
        )
    }

    /**
     * The add button dismisses the dialog and then asks the presenter to run payment selection
     * again.
     */
    override fun showAddPaymentMethodDialog() {
        val config = configManager.get()

        val title = getString(R.string.ra_checkout_connect_payment_method_dialog_title)
        val body = getString(R.string.ra_transit_value_checkout_connect_payment_method_dialog_body)
        val imageRes = R.drawable.agency_account

        val dialog: SystemDialog =
            SystemDialog.newInstance(
                imageRes,
                title,
                R.string.ra_common_dialog_displayed,
                body,
                config.riderApp.style.colors.black,
            )
        dialog.setButtons(
            listOf(
                DialogButton(
                    labelText = getString(R.string.ra_checkout_connect_add_payment_method),
                    buttonStyle = ListButton.ButtonStyle.Focus,
                    buttonTextColor = config.riderApp.style.colors.primary,
                    onClickListener =
                    View.OnClickListener {
                        dialog.dismiss()
                        presenter.selectPaymentOption()
                    },
                ),
                DialogButton(
                    labelText = getString(android.R.string.cancel),
                    buttonStyle = ListButton.ButtonStyle.Normal,
                    buttonTextColor = config.riderApp.style.colors.primary,
                    onClickListener =
                    View.OnClickListener {
                        dialog.dismiss()
                    },
                ),
            ),
        )
        dialog.show(
            supportFragmentManager,
            this::class.java.simpleName,
        )
    }

    /**
     * Both buttons dismiss the dialog after launching. Account creation follows the same API split
     * as sign-in, using CREATE_ACCOUNT_ACTIVITY_RESULT_INT below API 30.
     */
    override fun showConnectAccountDialog(fromAddPaymentClick: Boolean) {
        val config = configManager.get()
        val style = config.riderApp.style

        // These copies are used only on the API 30 path; the older path builds fresh intents.
        val signInIntent = Intent(LoginActivity.buildIntent(this))

        val createAccountIntent = Intent(CreateAccountActivity.buildIntent(this))

        val title = getString(R.string.ra_checkout_connect_account_dialog_title)
        val body = getString(R.string.ra_transit_value_checkout_connect_account_dialog_body)
        val imageRes = R.drawable.agency_account

        val dialog: SystemDialog =
            SystemDialog.newInstance(
                imageRes,
                title,
                R.string.ra_common_dialog_displayed,
                body,
                style.colors.black,
            )
        dialog.setButtons(
            listOf(
                DialogButton(
                    labelText = getString(R.string.ra_checkout_connect_account_sign_in),
                    buttonStyle = ListButton.ButtonStyle.Focus,
                    buttonTextColor = style.colors.primary,
                    onClickListener =
                    View.OnClickListener {
                        // From API 30 the result comes back through loginOrCreateAccountContract;
                        // below that it arrives in onActivityResult under the login request code.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            loginOrCreateAccountContract.launch(signInIntent)
                            dialog.dismiss()
                        } else {
                            startActivityForResult(
                                LoginActivity.buildIntent(this),
                                LoginActivity.LOGIN_ACTIVITY_RESULT_INT,
                            )
                            dialog.dismiss()
                        }
                    },
                ),
                DialogButton(
                    labelText = getString(R.string.ra_checkout_connect_account_create_account),
                    buttonStyle = ListButton.ButtonStyle.Focus,
                    buttonTextColor = style.colors.primary,
                    onClickListener =
                    View.OnClickListener {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            loginOrCreateAccountContract.launch(createAccountIntent)
                            dialog.dismiss()
                        } else {
                            startActivityForResult(
                                CreateAccountActivity.buildIntent(this),
                                CreateAccountActivity.CREATE_ACCOUNT_ACTIVITY_RESULT_INT,
                            )
                            dialog.dismiss()
                        }
                    },
                ),
            ),
        )

        dialog.show(
            supportFragmentManager,
            this::class.java.simpleName,
        )
    }

    /**
     * Draws the chosen method with expiry warnings from warnMonthsToExpire, then enables checkout
     * at full opacity.
     */
    private fun showSelectedPaymentState(paymentMethodPurchaseOption: PaymentMethodPurchaseOption) {
        PaymentSelectionCellDelegate.drawPaymentMethodCell(
            binding.vgPaymentSelectionCheckout,
            paymentMethodPurchaseOption,
            ticketDataLookup.currencyFormatter,
            this,
            paymentConfigurationProvider.config().warnMonthsToExpire,
            style,
        )

        binding.btnCheckout.isEnabled = true
        binding.btnCheckout.alpha = 1.0f
    }

    /**
     * In the empty state, an add glyph and a prompt replace the method image. Checkout is disabled
     * at 0.6 opacity until a real method arrives.
     */
    private fun showUnselectedPaymentState() {
        val paymentCheckoutView = binding.vgPaymentSelectionCheckout
        paymentCheckoutView.setPaymentImageVisibility(android.view.View.GONE)
        paymentCheckoutView.setPaymentGlyphVisibility(android.view.View.VISIBLE)
        paymentCheckoutView.setPaymentGlyphFont(fontProvider.glyphTypeface)
        paymentCheckoutView.setPaymentGlyphImage(IconType.ADD_MD.defaultValue)
        paymentCheckoutView.setPaymentGlyphColor(style?.colors?.primary)
        paymentCheckoutView.setPaymentCheckoutLabelText(R.string.ra_payment_no_methods_add_payment_method)
        paymentCheckoutView.setPaymentCheckoutSubText("")
        paymentCheckoutView.setPaymentCheckoutSubTextVisibility(android.view.View.GONE)

        binding.btnCheckout.isEnabled = false
        binding.btnCheckout.alpha = 0.6F
    }

    /*
        endregion

        region Loading + Animation
     */
    @Synchronized
    override fun toggleLoadingView(shouldDisplay: Boolean) {
        // Synchronized on the activity, so overlapping show and hide calls do not interleave.
        displayLoadingView(shouldDisplay)
    }

    /**
     * Returns to checkout for the button and its labels only. The confirmation color goes back to
     * primary, the confirm label rises one button height and fades out, and the amount label
     * returns and fades in. The payment row's animators are not part of this set. Without style
     * colors nothing animates and the listener stays as it was, but the toolbar action and payment
     * row are still re-enabled below.
     */
    override fun moveToCheckoutMode(shouldAnimate: Boolean) {
        style?.colors?.let { uiColors(it) }?.let { colors ->
            val set = AnimatorSet()

            val btnCheckoutColor =
                ObjectAnimator.ofInt(
                    binding.btnCheckout,
                    "backgroundColor",
                    colors.confirmationColor,
                    colors.primaryColor,
                )
            // ArgbEvaluator blends the channels so the color fade does not pass through unrelated
            // colors.
            btnCheckoutColor.setEvaluator(ArgbEvaluator())

            // animation for the check out button
            val confirmButtonAnimatorUp =
                ObjectAnimator.ofFloat(
                    binding.tvConfirm,
                    View.TRANSLATION_Y,
                    (-binding.btnCheckout.height).toFloat(),
                )
            val confirmButtonAnimatorOut = ObjectAnimator.ofFloat(binding.tvConfirm, View.ALPHA, 0.0f)
            val transitLabelAnimatorDown =
                ObjectAnimator.ofFloat(
                    binding.llTransitLabelContainer,
                    View.TRANSLATION_Y,
                    0.0f,
                )
            val transitLabelAnimatorIn = ObjectAnimator.ofFloat(binding.llTransitLabelContainer, View.ALPHA, 1.0f)

            set.playTogether(
                btnCheckoutColor,
                confirmButtonAnimatorUp,
                confirmButtonAnimatorOut,
                transitLabelAnimatorDown,
                transitLabelAnimatorIn,
            )

            set.addListener(
                object : Animator.AnimatorListener {
                    override fun onAnimationStart(animator: Animator) {
                    }

                    // Re-enables the toolbar action and installs a fresh debounced listener, so
                    // taps attempt checkout again.
                    override fun onAnimationEnd(animator: Animator) {
                        binding.mtToolbar.actionButtonEnabled = true
                        binding.btnCheckout.setOnClickListener(
                            object :
                                DeboucedOnClickListener(TimeUnit.SECONDS.toMillis(CLICK_DEBOUNCE_DURATION)) {
                                override fun onDebouncedClick(view: View) {
                                    attemptCheckoutSelected()
                                }
                            },
                        )
                    }

                    override fun onAnimationCancel(animator: Animator) {
                    }

                    override fun onAnimationRepeat(animator: Animator) {
                    }
                },
            )

            // When shouldAnimate is false, the set gets zero duration. It jumps to its end values
            // and still reaches onAnimationEnd.
            disableAnimatorIfNecessary(shouldAnimate, set)
            set.interpolator = AccelerateDecelerateInterpolator()
            set.start()
        }
        binding.mtToolbar.showActionButton = true
        binding.vgPaymentSelectionCheckout.isEnabled = true
    }

    /**
     * Animates to confirm. The button goes from the primary to the confirmation color, the confirm
     * label moves into place and appears, and the amount label drops one button height and fades
     * out. The payment row's animators run alongside. Without style colors nothing animates, but
     * the toolbar action is still hidden and the payment row is still disabled below.
     */
    override fun moveToConfirmPurchaseMode(shouldAnimate: Boolean) {
        style?.colors?.let { uiColors(it) }?.let { colors ->
            val set = AnimatorSet()

            val btnCheckoutColor =
                ObjectAnimator.ofInt(
                    binding.btnCheckout,
                    "backgroundColor",
                    colors.primaryColor,
                    colors.confirmationColor,
                )
            btnCheckoutColor.setEvaluator(ArgbEvaluator())

            // animation for the transit label and transit label subtext
            val confirmButtonAnimatorUp = ObjectAnimator.ofFloat(binding.tvConfirm, View.TRANSLATION_Y, 0.0f)
            val confirmButtonAnimatorIn = ObjectAnimator.ofFloat(binding.tvConfirm, View.ALPHA, 1.0f)
            val transitLabelAnimatorDown =
                ObjectAnimator.ofFloat(
                    binding.llTransitLabelContainer,
                    View.TRANSLATION_Y,
                    binding.btnCheckout.height.toFloat(),
                )
            val transitLabelAnimatorOut = ObjectAnimator.ofFloat(binding.llTransitLabelContainer, View.ALPHA, 0.0f)

            val animators =
                arrayOf(
                    btnCheckoutColor,
                    confirmButtonAnimatorUp,
                    confirmButtonAnimatorIn,
                    transitLabelAnimatorOut,
                    transitLabelAnimatorDown,
                    binding.vgPaymentSelectionCheckout.createPaymentAnimator(true),
                    binding.vgPaymentSelectionCheckout.createIconAnimator(true),
                    binding.vgPaymentSelectionCheckout.createChevronAnimator(true),
                )

            set.playTogether(*animators)

            set.addListener(
                object : Animator.AnimatorListener {
                    override fun onAnimationStart(animator: Animator) {
                    }

                    // Disables the toolbar action; from here on, a tap confirms the purchase
                    // through presenter.onConfirmSelected.
                    override fun onAnimationEnd(animator: Animator) {
                        binding.mtToolbar.actionButtonEnabled = false
                        binding.btnCheckout.setOnClickListener(
                            object :
                                DeboucedOnClickListener(TimeUnit.SECONDS.toMillis(CLICK_DEBOUNCE_DURATION)) {
                                override fun onDebouncedClick(view: View) {
                                    presenter.onConfirmSelected()
                                }
                            },
                        )
                    }

                    override fun onAnimationCancel(animator: Animator) {
                    }

                    override fun onAnimationRepeat(animator: Animator) {
                    }
                },
            )

            disableAnimatorIfNecessary(shouldAnimate, set)
            set.interpolator = AccelerateDecelerateInterpolator()
            set.interpolator = AccelerateDecelerateInterpolator()
            set.start()
        }
        binding.mtToolbar.showActionButton = false
        binding.vgPaymentSelectionCheckout.isEnabled = false
    }

    /**
     * Returns the product id of the launch extra, read the same version-dependent way as
     * showTicketAutoRenewInfo. It is null when the extra is missing or of another type.
     */
    override fun getProductSkuToAutoRenew() =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra<TicketDataModel>(
                PRODUCT_KEY,
                TicketDataModel::class.java,
            )
        } else {
            intent.getParcelableExtra<Parcelable>(
                PRODUCT_KEY,
            ) as? TicketDataModel
        }
            ?.productId

    private fun disableAnimatorIfNecessary(
        shouldAnimate: Boolean,
        animator: Animator,
    ) {
        if (!shouldAnimate) {
            animator.duration = 0
        }
    }

    /**
     * No minimum-amount check happens here; checkout goes straight to the presenter.
     */
    internal fun attemptCheckoutSelected() {
        presenter.onCheckoutSelected()
    }

    /**
     * overridePendingTransition is called right after finish, so the slide animations apply to
     * this exit.
     */
    override fun moveBack() {
        finish()
        overridePendingTransition(
            R.anim.activity_slide_in_from_start,
            R.anim.activity_slide_out_from_start,
        )
    }

    /**
     * Uses the same route as the toolbar back arrow and the dispatcher callback.
     */
    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    /**
     *  endregion
     *
     *  region Biometric
     */

    // Biometric auth
    override fun initializeBiometricsPromptForProductCheckout(
        biometricsProvider: BiometricsProvider,
        callback: BiometricsAuthenticationCallback,
    ) {
        biometricsProvider.initializeBiometricsPrompt(this, callback)
    }

    /**
     * Chooses fingerprint or password wording and button label. Accepting runs
     * presenter.onConfirmSecurePurchase. Declining turns purchase validation off and still reports
     * the security modal as confirmed.
     */
    override fun promptUserToSecurePurchase(fingerprintIsEnabled: Boolean) {
        val dialogBody: String
        val dialogAcceptText: Int
        if (fingerprintIsEnabled) {
            dialogBody =
                getString(R.string.ra_android_modal_secure_purchase_fingerprint_body) +
                        "\n\n" +
                        getString(R.string.ra_android_modal_secure_purchase_common_body_wording)
            dialogAcceptText = R.string.ra_android_fingerprint_use_string
        } else {
            dialogBody =
                getString(R.string.ra_android_modal_secure_purchase_password_body) +
                        "\n\n" +
                        getString(R.string.ra_android_modal_secure_purchase_common_body_wording)
            dialogAcceptText = R.string.ra_modal_auth_use_password_btn
        }
        showDialogForSecuringPurchase(
            R.drawable.agency_touch_id,
            dialogBody,
            dialogAcceptText,
            {
                presenter.onConfirmSecurePurchase()
            },
            {
                presenter.updateShouldRequirePurchaseValidation(false)
                presenter.securityModalConfirmed()
            },
        )
    }

    /**
     * bodyRes already holds the body text, while okBtnRes is a string resource id. Each button
     * runs its action before dismissing, and the dialog uses the fixed tag
     * "protectPurchasesModal".
     */
    private fun showDialogForSecuringPurchase(
        androidIconRes: Int,
        bodyRes: String,
        okBtnRes: Int,
        invokeOnPositiveButtonClick: () -> Unit,
        invokeOnNegativeButtonClick: () -> Unit,
    ) {
        val config = configManager.get()
        val style = config.riderApp.style

        val title = getString(R.string.ra_android_modal_secure_purchases_title)

        val dialog: SystemDialog =
            SystemDialog.newInstance(
                badgeResource = androidIconRes,
                titleText = title,
                dialogOpenA11yResource = R.string.ra_common_dialog_displayed,
                bodyText = bodyRes,
                textColor = style.colors.black,
            )
        dialog.setButtons(
            listOf(
                DialogButton(
                    labelText = getString(okBtnRes),
                    buttonStyle = ListButton.ButtonStyle.Focus,
                    buttonTextColor = style.colors.primary,
                    onClickListener =
                    View.OnClickListener {
                        invokeOnPositiveButtonClick()
                        dialog.dismiss()
                    },
                ),
                DialogButton(
                    labelText = getString(R.string.ra_common_no_thanks),
                    buttonStyle = ListButton.ButtonStyle.Normal,
                    buttonTextColor = style.colors.black,
                    onClickListener =
                    View.OnClickListener {
                        invokeOnNegativeButtonClick()
                        dialog.dismiss()
                    },
                ),
            ),
        )

        dialog.show(
            supportFragmentManager,
            "protectPurchasesModal",
        )
    }

    /**
     * endregion
     */

    override fun setupPaymentProcessorModule(
        paymentMethodProcessorModule: PaymentProcessorModule,
        processorAuthToken: String,
    ) {
        // Passes an empty completion callback, so setup's completion triggers nothing here.
        paymentMethodProcessorModule.setup(this, processorAuthToken) { }
    }

    override fun getActivity() = this
}
