/*
 * Lets the rider divide a cost between two payment methods, with a presenter making the decisions
 * and this activity drawing what it is told through the SplitPaymentView methods. Tapping either
 * selection cell asks the presenter to navigate. navigateToPaymentSelection records the slot in
 * whichPayment and opens PaymentListActivity. The chosen method comes back in the
 * "resultPaymentMethodSplit" extra and is handed to the presenter for that slot. Amount edits
 * reach the presenter through text watchers. These are removed in onPause and re-attached only
 * through the set/remove methods the presenter calls. The set button, once enabled, either
 * finishes at once with RESULT_OK or first asks for confirmation in a dialog.
 */
package com.cynenix.rider.payment.ui

import android.content.Context
import android.content.Intent
import android.os.Build.VERSION
import android.os.Build.VERSION_CODES
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.cynenix.CurrencyFormatter
import com.cynenix.configuration.model.Style
import com.cynenix.payment.configuration.PaymentConfigurationProvider
import com.cynenix.rider.BR
import com.cynenix.rider.R
import com.cynenix.rider.databinding.ActivitySplitPaymentBinding
import com.cynenix.rider.di.activity.CynenixBaseActivity
import com.cynenix.rider.payment.SplitPaymentPresenter
import com.cynenix.rider.payment.SplitPaymentView
import com.cynenix.rider.payment.model.PaymentMethodPurchaseOption
import com.cynenix.rider.payment.model.SinglePaymentMethodPurchaseOption
import com.cynenix.ui.dialog.DialogButton
import com.cynenix.ui.dialog.ListButton
import com.cynenix.ui.dialog.SystemDialog
import com.cynenix.ui.font.IconType
import com.cynenix.ui.util.uiColors
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * Intent extra key for the amount to split, written by buildIntent and read back by
 * getCostToSplit, which falls back to 0 when the extra is absent.
 */
private const val ARGS_COST_TO_SPLIT = "amountToSplit"

/**
 * Saved-state key under which the pending payment slot is kept across recreation.
 */
private const val STATE_WHICH_PAYMENT = "whichPayment"

class SplitPaymentActivity : CynenixBaseActivity<SplitPaymentView, SplitPaymentPresenter>(),
    SplitPaymentView {

    /**
     * Kept so later cell redraws use the current style; it stays null until applyStyle runs, and
     * null is then what drawPaymentMethodCell receives.
     */
    private var style: Style? = null

    private lateinit var binding: ActivitySplitPaymentBinding

    /**
     * Watcher instances are kept because removeTextWatcher needs the same object that was
     * attached; a fresh watcher would leave the old one running.
     */
    private var firstPaymentAmountTextWatcher: TextWatcher? = null
    private var secondPaymentAmountTextWatcher: TextWatcher? = null
    /**
     * Captured in onPause and passed to the presenter when the second watcher is created; it is
     * false until the first pause.
     */
    private var secondAmountHasFocus: Boolean = false

    /**
     * The slot whose payment selection is in progress. It is set just before the list screen is
     * launched, read when the result arrives, and saved and restored across recreation. A result
     * that comes back after the activity was rebuilt therefore still lands in the right slot.
     */
    private var whichPayment: WhichPayment? = null

    @Inject
    lateinit var currencyFormatter: CurrencyFormatter
    @Inject
    lateinit var paymentConfigurationProvider: PaymentConfigurationProvider

    /**
     * On older API levels the ordinal doubles as the request code (FIRST = 0, SECOND = 1), so
     * reordering the constants changes which result is routed where.
     */
    enum class WhichPayment {
        FIRST, SECOND
    }

    companion object {

        /**
         * The amount defaults to 0, which getCostToSplit also returns when the extra is missing.
         */
        fun buildIntent(
            context: Context,
            amountToSplit: Int = 0
        ): Intent {
            val intent = Intent(context, SplitPaymentActivity::class.java)
            intent.putExtra(ARGS_COST_TO_SPLIT, amountToSplit)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the injected fields are already set when the
        // base class's onCreate runs.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        // Only names written by onSaveInstanceState are stored under this key, so valueOf gets a
        // constant's name or the string is absent and whichPayment stays null.
        whichPayment = savedInstanceState?.getString(STATE_WHICH_PAYMENT)?.let { WhichPayment.valueOf(it) }
        // binding is lateinit, so it must be assigned here before any view method such as
        // applyStyle or setFirstPaymentMethod touches it.
        binding = ActivitySplitPaymentBinding.inflate(layoutInflater).apply {
            setContentView(root)
            setSupportActionBar(mtToolbar)
            // The cells only report which slot was tapped; the presenter decides whether and how
            // to navigate.
            vgFirstPaymentSelection.setOnClickListener {
                presenter.navigateToPaymentSelection(whichPayment = WhichPayment.FIRST)
            }
            vgSecondPaymentSelection.setOnClickListener {
                presenter.navigateToPaymentSelection(whichPayment = WhichPayment.SECOND)
            }
            // Both amount fields accept digits with a decimal point so riders can type currency
            // values.
            etFirstSplitAmountView.setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
            etFirstSplitAmountView.setInputFilterForCurrency()
            etSecondSplitAmountView.setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
            etSecondSplitAmountView.setInputFilterForCurrency()
            // Focus changes on either amount field go to the presenter, which can use them to
            // decide when watchers are attached.
            etFirstSplitAmountView.setOnFocusChangeListener { _, hasFocus ->
                presenter.onFirstPaymentAmountFocusChange(hasFocus)
            }
            etSecondSplitAmountView.setOnFocusChangeListener { _, hasFocus ->
                presenter.onSecondPaymentAmountFocusChange(hasFocus)
            }
        }
    }

    /**
     * Stores the style for later cell draws, pushes it into the data-bound layout, then colors the
     * toolbar, both selection cells and both amount field titles.
     */
    override fun applyStyle(style: Style) {
        this.style = style

        binding.setVariable(BR.style, style)
        // Applies the new binding variable immediately instead of at the next frame, so the manual
        // color changes below are not overwritten later.
        binding.executePendingBindings()

        val colors = style.colors.uiColors()

        binding.mtToolbar.setBackgroundColor(colors.whiteColor)

        // Both selection cells receive identical styling, so changing one block without the other
        // makes the two slots look different.
        binding.vgFirstPaymentSelection.apply {
            paymentCheckoutChevronTextColor = colors.primaryColor
            setPaymentGlyphColor(style.colors.primary)
            setPaymentCheckoutChevronTypeface(fontProvider.glyphTypeface)
            setPaymentGlyphFont(fontProvider.glyphTypeface)
            setPaymentCheckoutChevronText(IconType.CHEVRON_MD.defaultValue)
        }
        binding.vgSecondPaymentSelection.apply {
            paymentCheckoutChevronTextColor = colors.primaryColor
            setPaymentGlyphColor(style.colors.primary)
            setPaymentCheckoutChevronTypeface(fontProvider.glyphTypeface)
            setPaymentGlyphFont(fontProvider.glyphTypeface)
            setPaymentCheckoutChevronText(IconType.CHEVRON_MD.defaultValue)
        }

        binding.etFirstSplitAmountView.setTitleColor(colors.lightGray1Color)
        binding.etSecondSplitAmountView.setTitleColor(colors.lightGray1Color)
        binding.etFirstSplitAmountView.setTitleText(R.string.ra_split_payment_change_amount_label)
        binding.etSecondSplitAmountView.setTitleText(R.string.ra_split_payment_change_amount_label)
    }

    /**
     * A null option draws the "add payment method" prompt. Otherwise the shared delegate draws the
     * method, with the expiry warning window taken from the payment configuration.
     */
    private fun updatePaymentMethodCell(
        paymentMethodPurchaseOption: PaymentMethodPurchaseOption?,
        paymentSelectionCell: PaymentSelectionCell
    ) {
        if (paymentMethodPurchaseOption == null) {
            showAddPaymentMethodState(paymentSelectionCell)
        } else {
            PaymentSelectionCellDelegate.drawPaymentMethodCell(
                paymentSelectionCell = paymentSelectionCell,
                paymentMethodPurchaseOption = paymentMethodPurchaseOption,
                currencyFormatter = currencyFormatter,
                activity = this,
                warnMonthsToExpire = paymentConfigurationProvider.config().warnMonthsToExpire,
                style = style
            )
        }
    }

    /**
     * Confirmation dialog shown when the split would leave one payment at zero. "Yes" marks the
     * purchase as a single payment and completes it, while "No" only closes the dialog and leaves
     * the screen as it was.
     */
    private fun launchSinglePaymentOptionDialog(paymentLabel: String) {
        val configuration = configManager.get().riderApp.style.colors
        val title = getString(R.string.ra_split_payment_set_payment_zero_alert_title)
        val message = getString(
            R.string.ra_split_payment_set_payment_zero_alert_format,
            paymentLabel
        )
        val systemDialog = SystemDialog.newInstance(
            R.drawable.agency_account,
            title,
            R.string.ra_split_payment_alert_accessibility_title,
            message,
            configuration.black
        )

        systemDialog.setButtons(
            listOf(
                DialogButton(
                    getString(R.string.ra_common_yes),
                    ListButton.ButtonStyle.Normal,
                    configuration.primary
                ) {
                    // The flag is set before setPayment so presenter.paymentMethodSelected sees
                    // it; setPayment then finishes the activity.
                    presenter.isSinglePaymentFromSplit = true
                    setPayment()
                    systemDialog.dismiss()
                },
                DialogButton(
                    getString(R.string.ra_common_no),
                    ListButton.ButtonStyle.Focus,
                    configuration.primary
                ) { systemDialog.dismiss() }
            )
        )

        systemDialog.show(
            supportFragmentManager,
            javaClass.simpleName
        )
    }

    /**
     * The prompt shows the add glyph instead of a method image and clears and hides the subtext,
     * so no text from a previously drawn method remains.
     */
    private fun showAddPaymentMethodState(paymentSelectionCell: PaymentSelectionCell) {
        paymentSelectionCell.apply {
            setPaymentImageVisibility(View.GONE)
            setPaymentGlyphVisibility(View.VISIBLE)
            setPaymentGlyphImage(IconType.ADD_MD.defaultValue)
            setPaymentCheckoutLabelText(getString(R.string.ra_split_payment_add_payment_method_option_text))
            setPaymentCheckoutSubText("")
            setPaymentCheckoutSubTextVisibility(View.GONE)
        }
    }

    override fun setFirstPaymentMethod(paymentMethodPurchaseOption: PaymentMethodPurchaseOption?) {
        updatePaymentMethodCell(paymentMethodPurchaseOption, binding.vgFirstPaymentSelection)
    }

    override fun setSecondPaymentMethod(paymentMethodPurchaseOption: PaymentMethodPurchaseOption?) {
        updatePaymentMethodCell(paymentMethodPurchaseOption, binding.vgSecondPaymentSelection)
    }

    /**
     * Labels are read back from the cells, so they reflect whatever updatePaymentMethodCell last
     * drew, including the add-method prompt text.
     */
    override fun getFirstPaymentLabel() = binding.vgFirstPaymentSelection.paymentCheckoutLabelText

    override fun getSecondPaymentLabel() = binding.vgSecondPaymentSelection.paymentCheckoutLabelText

    /**
     * The amount is in hundredths and is shown formatted with the currency symbol; setData
     * replaces the field's text.
     */
    override fun setFirstPaymentChangeAmount(amount: Int) {
        binding.etFirstSplitAmountView
            .setData(currencyFormatter.formatHundredthsToAmountWithSymbol(amount))
    }

    override fun setSecondPaymentChangeAmount(amount: Int) {
        binding.etSecondSplitAmountView
            .setData(currencyFormatter.formatHundredthsToAmountWithSymbol(amount))
    }

    override fun setTotalPrice(amount: Int) {
        binding.tvSplitPaymentPriceTotal.text =
            currencyFormatter.formatHundredthsToAmountWithSymbol(amount)
    }

    /**
     * The presenter supplies the method to exclude from the list, computed from the method passed
     * in. whichPayment is recorded before launch so the result handler knows which slot to fill.
     */
    override fun navigateToPaymentSelection(
        whichPayment: WhichPayment,
        paymentMethod: PaymentMethodPurchaseOption?
    ) {
        PaymentListActivity.buildIntent(
            this,
            presenter.getExcludedPaymentMethod(paymentMethod)
        ).also {
            this.whichPayment = whichPayment
            // From API level R the registered launcher is used and its callback reads
            // whichPayment. Below that, the slot's ordinal is the request code that
            // onActivityResult matches.
            if (VERSION.SDK_INT >= VERSION_CODES.R) {
                paymentSelectionContract.launch(it)
            } else {
                startActivityForResult(it, whichPayment.ordinal)
            }
        }
    }

    /**
     * The first watcher is attached as soon as it is created, with totalPrice captured so every
     * edit is checked against the same total.
     */
    override fun createAndSetFirstPaymentTextWatcher(totalPrice: Int) {
        val watcher = object : TextWatcher {
            override fun afterTextChanged(editableText: Editable?) {
                // A null Editable is skipped, so the presenter only ever gets real text.
                editableText?.also { presenter.afterFirstAmountChanged(it, totalPrice) }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        }
        firstPaymentAmountTextWatcher = watcher
        binding.etFirstSplitAmountView.setTextWatcher(watcher)
    }

    /**
     * Unlike the first watcher, this one is not attached here. The presenter decides via
     * checkIfSecondAmountTextWatcherShouldBeAdded, given whether the second field had focus at the
     * last pause.
     */
    override fun createSecondPaymentTextWatcher(totalPrice: Int) {
        secondPaymentAmountTextWatcher = object : TextWatcher {
            override fun afterTextChanged(editableText: Editable?) {
                editableText?.also { presenter.afterSecondAmountChanged(it, totalPrice) }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        }
        presenter.checkIfSecondAmountTextWatcherShouldBeAdded(secondAmountHasFocus)
    }

    override fun notifyFirstAmountValidationFailed(errorMessage: Int) {
        // The same resource string is passed for both arguments of notifyValidationFailed.
        binding.etFirstSplitAmountView.notifyValidationFailed(getString(errorMessage), getString(errorMessage))
    }

    override fun notifySecondAmountValidationFailed(errorMessage: Int) {
        binding.etSecondSplitAmountView.notifyValidationFailed(getString(errorMessage), getString(errorMessage))
    }

    override fun notifyFirstAmountValidationPassed() {
        binding.etFirstSplitAmountView.notifyValidationPassed()
    }

    override fun notifySecondAmountValidationPassed() {
        binding.etSecondSplitAmountView.notifyValidationPassed()
    }

    /**
     * Does nothing until the matching create method has run, because the watcher field is still
     * null.
     */
    override fun setFirstPaymentAmountTextWatcher() {
        firstPaymentAmountTextWatcher?.let {
            binding.etFirstSplitAmountView.setTextWatcher(it)
        }
    }

    override fun removeFirstPaymentAmountTextWatcher() {
        firstPaymentAmountTextWatcher?.let {
            binding.etFirstSplitAmountView.removeTextWatcher(it)
        }
    }

    override fun setSecondPaymentAmountTextWatcher() {
        secondPaymentAmountTextWatcher?.let {
            binding.etSecondSplitAmountView.setTextWatcher(it)
        }
    }

    override fun removeSecondPaymentAmountTextWatcher() {
        secondPaymentAmountTextWatcher?.let {
            binding.etSecondSplitAmountView.removeTextWatcher(it)
        }
    }

    /**
     * The amount fields report their values in cents, the same unit the set*ChangeAmount methods
     * format from.
     */
    override fun getFirstPaymentAmountTextAsCents() = binding.etFirstSplitAmountView.textAsCents

    override fun getSecondPaymentAmountTextAsCents() = binding.etSecondSplitAmountView.textAsCents

    /**
     * Clears any error on both fields and colors the button as active. A tap then opens the
     * confirmation dialog instead of completing the payment directly.
     */
    override fun enableSetPaymentButtonToLaunchDialog(paymentLabel: String) {
        notifyFirstAmountValidationPassed()
        notifySecondAmountValidationPassed()
        binding.btnSplitPaymentSet.setBackgroundColor(configManager.get().riderApp.style.colors.uiColors().primaryColor)
        binding.btnSplitPaymentSet.setOnClickListener {
            launchSinglePaymentOptionDialog(paymentLabel)
        }
    }

    /**
     * Same enabled look as above, but a tap completes the payment at once with the single-payment
     * flag cleared.
     */
    override fun enableSetPaymentButtonWithNoDialog() {
        notifyFirstAmountValidationPassed()
        notifySecondAmountValidationPassed()
        binding.btnSplitPaymentSet.setBackgroundColor(configManager.get().riderApp.style.colors.uiColors().primaryColor)
        binding.btnSplitPaymentSet.setOnClickListener {
            presenter.isSinglePaymentFromSplit = false
            setPayment()
        }
    }

    /**
     * Removing the listener makes taps do nothing, and the gray color shows the disabled state.
     */
    override fun disableSetPaymentButton() {
        binding.btnSplitPaymentSet.setOnClickListener(null)
        binding.btnSplitPaymentSet.setBackgroundColor(configManager.get().riderApp.style.colors.uiColors().lightGray1Color)
    }

    override fun setPaymentAmountSelectionsToEnd() {
        binding.etFirstSplitAmountView.setSelectionToEnd()
        binding.etSecondSplitAmountView.setSelectionToEnd()
    }

    /**
     * The presenter is told first, then RESULT_OK with an empty intent is returned to the caller
     * and the activity closes.
     */
    private fun setPayment() {
        presenter.paymentMethodSelected()
        setResult(RESULT_OK, Intent())
        finish()
    }

    /**
     * Focus is read before the watchers are removed; with no watchers attached, no text change
     * reaches the presenter while paused.
     */
    override fun onPause() {
        super.onPause()
        secondAmountHasFocus = binding.etSecondSplitAmountView.hasFocus()
        removeFirstPaymentAmountTextWatcher()
        removeSecondPaymentAmountTextWatcher()
    }

    /**
     * The return type is nullable, but this always returns an Int, 0 when the extra is missing.
     */
    override fun getCostToSplit(): Int? =
        intent.getIntExtra(ARGS_COST_TO_SPLIT, 0)

    /**
     * Nothing is saved while no selection is pending, so whichPayment is restored as null in that
     * case.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        whichPayment?.let { outState.putString(STATE_WHICH_PAYMENT, it.name) }
    }

    /**
     * Result path used below API level R, where the request code is the slot ordinal. Results
     * other than RESULT_OK are ignored. From TIRAMISU on, the typed getter is used; earlier
     * versions use the untyped getter, where the as? cast turns a value of another type into null.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, resultIntent: Intent?) {
        super.onActivityResult(requestCode, resultCode, resultIntent)
        if (resultCode == RESULT_OK) {
            val paymentMethod = resultIntent?.let {
                if (VERSION.SDK_INT >= VERSION_CODES.TIRAMISU) {
                    it.getParcelableExtra("resultPaymentMethodSplit", PaymentMethodPurchaseOption::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelableExtra<Parcelable>("resultPaymentMethodSplit") as? PaymentMethodPurchaseOption
                }
            }

            if (requestCode == WhichPayment.FIRST.ordinal) {
                // The new-card flag is true only for a ONE_TIME purchase option, and false when no
                // method came back.
                presenter.firstSelectedPaymentIsNewCard = paymentMethod?.purchaseOption == PaymentMethodPurchaseOption.PurchaseOption.ONE_TIME
                // Both presenter fields for the slot are set before updateFirstPaymentMethod is
                // called.
                presenter.firstSelectedPayment = paymentMethod as SinglePaymentMethodPurchaseOption
                presenter.updateFirstPaymentMethod()
            } else if (requestCode == WhichPayment.SECOND.ordinal) {
                presenter.secondSelectedPaymentIsNewCard = paymentMethod?.purchaseOption == PaymentMethodPurchaseOption.PurchaseOption.ONE_TIME
                presenter.secondSelectedPayment = paymentMethod as SinglePaymentMethodPurchaseOption
                presenter.updateSecondPaymentMethod()
            }
        }
    }

    /**
     * A method counts as valid for either slot exactly when one is present.
     */
    override fun validFirstPaymentMethod(paymentMethodPurchaseOption: PaymentMethodPurchaseOption?) = paymentMethodPurchaseOption != null

    override fun validSecondPaymentMethod(paymentMethodPurchaseOption: PaymentMethodPurchaseOption?) = paymentMethodPurchaseOption != null

    /**
     * Registered as a property initializer, so registration happens while the activity is being
     * constructed, before it is started, as registerForActivityResult requires.
     */
    private val paymentSelectionContract: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                val paymentMethod = it.data?.let { intent ->
                    if (VERSION.SDK_INT >= VERSION_CODES.TIRAMISU) {
                        intent.getParcelableExtra("resultPaymentMethodSplit", PaymentMethodPurchaseOption::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        intent.getParcelableExtra<Parcelable>("resultPaymentMethodSplit") as? PaymentMethodPurchaseOption
                    }
                }

                // whichPayment is read here rather than a request code. When it is null the else
                // branch drops the result.
                when (whichPayment) {
                    WhichPayment.FIRST -> {
                        presenter.firstSelectedPaymentIsNewCard = paymentMethod?.purchaseOption == PaymentMethodPurchaseOption.PurchaseOption.ONE_TIME
                        presenter.firstSelectedPayment = paymentMethod as SinglePaymentMethodPurchaseOption
                        presenter.updateFirstPaymentMethod()
                    }
                    WhichPayment.SECOND -> {
                        presenter.secondSelectedPaymentIsNewCard = paymentMethod?.purchaseOption == PaymentMethodPurchaseOption.PurchaseOption.ONE_TIME
                        presenter.secondSelectedPayment = paymentMethod as SinglePaymentMethodPurchaseOption
                        presenter.updateSecondPaymentMethod()
                    }
                    else -> {}
                }
            }
        }
}
