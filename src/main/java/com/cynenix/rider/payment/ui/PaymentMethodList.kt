/*
 * Rebuilds every row whenever setPaymentMethods, showGooglePay or showAutomaticPay is called. The
 * drawCells method drops hidden items and asks createCell for one cell per item. It then sorts the
 * cells by sortOrder, styles and binds each one, and marks the default through updateCheckmarks.
 * By contrast, setDefaultPaymentMethod only re-marks the rows that already exist. The style
 * fields, warnMonthsToExpire and the main listener are read while rows are built, so set them
 * before the call that draws. The list stays empty until a currency formatter has been given.
 */
package com.cynenix.rider.payment.ui

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import com.cynenix.CurrencyFormatter
import com.cynenix.payment.configuration.PaymentIconProvider
import com.cynenix.payment.model.PaymentMethod
import com.cynenix.rider.R
import com.cynenix.rider.payment.model.AddPaymentMethodListItem
import com.cynenix.rider.payment.model.AutomaticPaymentMethodListItem
import com.cynenix.rider.payment.model.CreditCardPaymentMethodListItem
import com.cynenix.rider.payment.model.ExistingInCommCashPaymentMethodListItem
import com.cynenix.rider.payment.model.ExistingPayPalPaymentMethodListItem
import com.cynenix.rider.payment.model.ExistingSmartBenefitsPaymentMethodListItem
import com.cynenix.rider.payment.model.GooglePaymentMethodListItem
import com.cynenix.rider.payment.model.NewInCommCashPaymentMethodListItem
import com.cynenix.rider.payment.model.NewPayPalMethodListItem
import com.cynenix.rider.payment.model.NewSmartBenefitsPaymentMethodListItem
import com.cynenix.rider.payment.model.PaymentMethodListItem
import com.cynenix.rider.payment.model.SplitPaymentMethodListItem
import com.cynenix.rider.payment.model.TransitCardPaymentMethodListItem
import com.cynenix.rider.payment.ui.incomm.InCommCashPaymentListCell
import com.cynenix.rider.payment.ui.incomm.InCommCashPaymentListener
import com.cynenix.ui.font.IconType

/**
 * The rider's payment methods, one row each, followed by the rows that add or pick new ones. Taps
 * go to the [PaymentListInteractionListener]; the cash row's own actions go to the
 * [InCommCashPaymentListener]. The Google Pay and automatic rows show only once enabled, and the
 * default method carries a checkmark.
 */
class PaymentMethodList @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var maxPaymentMethods: Int = 0
    /**
     * Passed to each credit card cell when it is made, so a new value reaches the rows only at the
     * next rebuild.
     */
    var warnMonthsToExpire: Int = 0
    /**
     * These style values are pushed into every cell during drawCells; changing one later does not
     * restyle rows already shown.
     */
    var glyphFont: Typeface? = null
    var glyphColor: String? = null
    var textColor: String? = null
    var subtextColor: String? = null
    var confirmationColor: String? = null

    /**
     * Copied into the click handlers when rows are built, so a replacement reaches existing rows
     * only after a redraw.
     */
    private var paymentListInteractionListener: PaymentListInteractionListener? = null
    /**
     * Read at the moment of each tap, so a new value reaches existing cash rows without a redraw.
     */
    private var inCommCashPaymentListener: InCommCashPaymentListener? = null
    private var iconProvider: PaymentIconProvider? = null
    /**
     * drawCells draws nothing while this is null.
     */
    private var currencyFormatter: CurrencyFormatter? = null

    /**
     * Kept so that toggling Google Pay or automatic pay can rebuild from the same items.
     */
    private var paymentMethodListItems: List<PaymentMethodListItem> = emptyList()
    private var paymentMode: Int = 0
    private var isGooglePayShown = false
    private var isAutomaticPayShown = false
    /**
     * A null here means the automatic row carries the checkmark.
     */
    private var defaultPaymentMethod: PaymentMethod? = null

    /**
     * Item and cell pairs in display order, kept so updateCheckmarks can re-mark rows without
     * rebuilding them; cleared on every rebuild.
     */
    private val cells = mutableListOf<Pair<PaymentMethodListItem, PaymentMethodListCell>>()

    init {
        // Rows stack top to bottom in the order they are added.
        orientation = VERTICAL
    }

    /**
     * Rows already drawn keep the listener they captured; call this before the call that draws.
     */
    fun setPaymentListInteractionListener(listener: PaymentListInteractionListener?) {
        paymentListInteractionListener = listener
    }

    /**
     * Unlike the main listener, this one needs no redraw because the cash rows look it up at tap
     * time.
     */
    fun setInCommCashPaymentListener(listener: InCommCashPaymentListener?) {
        inCommCashPaymentListener = listener
    }

    fun setIconProvider(paymentIconProvider: PaymentIconProvider?) {
        iconProvider = paymentIconProvider
    }

    /**
     * Replaces the rows. paymentMode is the list's mode (PaymentListFragment.EDIT_MODE or
     * SELECTION_MODE).
     */
    fun setPaymentMethods(paymentMethods: List<PaymentMethodListItem>, paymentMode: Int, currencyFormatter: CurrencyFormatter) {
        this.paymentMethodListItems = paymentMethods
        this.paymentMode = paymentMode
        this.currencyFormatter = currencyFormatter
        // Discards all earlier row views and builds fresh ones.
        drawCells()
    }

    fun showGooglePay(show: Boolean) {
        // Rebuilds every row even when the flag is unchanged.
        isGooglePayShown = show
        drawCells()
    }

    fun showAutomaticPay(show: Boolean) {
        isAutomaticPayShown = show
        drawCells()
    }

    /**
     * Moves the checkmark to the default method's row; with no default the automatic row is
     * checked.
     */
    fun setDefaultPaymentMethod(paymentMethod: PaymentMethod?, currencyFormatter: CurrencyFormatter) {
        // Only the checkmarks change here; the formatter is stored for the next rebuild and the
        // rows are not redrawn.
        this.defaultPaymentMethod = paymentMethod
        this.currencyFormatter = currencyFormatter
        updateCheckmarks()
    }

    private fun drawCells() {
        // Views and cells are cleared first, so a rebuild never doubles rows; with no formatter
        // the list is left empty.
        removeAllViews()
        cells.clear()
        // The formatter is set by setPaymentMethods or setDefaultPaymentMethod, and is needed by
        // the SmartBenefits, transit and cash cells.
        val formatter = currencyFormatter ?: return

        // Items for which createCell returns null are dropped. For example, if a card row had
        // order 1 and the add row order 0, the add row would come first. Rows with equal orders
        // stay in item order.
        paymentMethodListItems
            .filter { item ->
                when (item) {
                    is GooglePaymentMethodListItem -> isGooglePayShown
                    is AutomaticPaymentMethodListItem -> isAutomaticPayShown
                    else -> true
                }
            }
            .mapNotNull { item -> createCell(item, formatter)?.let { item to it } }
            // A stable sort, so rows of the same order keep the order of the items.
            .sortedBy { it.second.sortOrder }
            .forEach { (item, cell) ->
                cell.setGlyphFont(glyphFont)
                // Style is applied before bind, so anything a cell sets for itself in bind is not
                // overwritten afterwards.
                cell.setGlyphColor(glyphColor)
                cell.setTextColor(textColor)
                cell.setSubtextColor(subtextColor)
                cell.setConfirmationColor(confirmationColor)
                // Every row gets the same checkmark glyph; only its visibility differs per row.
                cell.setCheckmarkGlyph(IconType.CHECKMARK_MD.defaultValue)
                cell.bind(item)
                // Recorded in display order for updateCheckmarks.
                cells.add(item to cell)
                addView(cell.view)
            }
        // The new cells need the current default marked, because drawing alone does not set their
        // checkmarks.
        updateCheckmarks()
    }

    /**
     * Checks the automatic row only when there is no default. Any other row is checked when its
     * method id equals the default's id, so every row sharing that id is checked. For example, a
     * default with id "42" checks the card row whose method id is "42" and clears the automatic
     * row. A default whose id is null checks no row.
     */
    private fun updateCheckmarks() {
        val defaultId = defaultPaymentMethod?.id
        cells.forEach { (item, cell) ->
            val isDefault = when (item) {
                is AutomaticPaymentMethodListItem -> defaultPaymentMethod == null
                else -> defaultId != null && paymentMethodOf(item)?.id == defaultId
            }
            cell.toggleCheckmarkVisibility(isDefault)
        }
    }

    /**
     * Rows that add or open something (add card, new PayPal, split, new SmartBenefits, new cash)
     * map to null, so they never take the checkmark.
     */
    private fun paymentMethodOf(item: PaymentMethodListItem): PaymentMethod? = when (item) {
        is CreditCardPaymentMethodListItem -> item.creditCardPaymentMethod
        is ExistingPayPalPaymentMethodListItem -> item.paypalPaymentMethod
        is ExistingSmartBenefitsPaymentMethodListItem -> item.smartBenefitsPaymentMethod
        is ExistingInCommCashPaymentMethodListItem -> item.cashPaymentMethod
        is GooglePaymentMethodListItem -> item.googlePaymentMethod
        is TransitCardPaymentMethodListItem -> item.paymentMethod
        is AutomaticPaymentMethodListItem -> item.automaticPay
        else -> null
    }

    /**
     * Picks one cell type per item and wires its taps; an item type without a branch yields null,
     * and drawCells then skips it.
     */
    private fun createCell(item: PaymentMethodListItem, formatter: CurrencyFormatter): PaymentMethodListCell? {
        // Taken once per build. The cash row's select action also uses this captured value, while
        // its other actions use the cash listener at tap time.
        val listener = paymentListInteractionListener
        val cell: PaymentMethodListCell = when (item) {
            is CreditCardPaymentMethodListItem -> CreditCardPaymentCell(this, warnMonthsToExpire).also { cell ->
                cell.view.setOnClickListener { listener?.onPaymentMethodClick(item.creditCardPaymentMethod) }
            }
            is ExistingPayPalPaymentMethodListItem -> FixedPaymentMethodCell(this, R.drawable.paypal_md,
                context.getString(R.string.ra_payment_paypal), item.paypalPaymentMethod.accountName).also { cell ->
                cell.view.setOnClickListener { listener?.onPayPalClicked(item.paypalPaymentMethod) }
            }
            is NewPayPalMethodListItem -> FixedPaymentMethodCell(this, R.drawable.paypal_md,
                context.getString(R.string.ra_payment_paypal), context.getString(R.string.ra_payment_paypal_add_subtext)).also { cell ->
                cell.view.setOnClickListener { listener?.onPayPalClicked(null) }
            }
            is GooglePaymentMethodListItem -> FixedPaymentMethodCell(this, R.drawable.ic_google_pay_mark,
                context.getString(R.string.ra_payment_android_pay), null).also { cell ->
                cell.view.setOnClickListener { listener?.onGooglePayClicked(item.googlePaymentMethod) }
            }
            is SplitPaymentMethodListItem -> FixedPaymentMethodCell(this, R.drawable.split_md,
                context.getString(R.string.ra_payment_split_payment), null).also { cell ->
                cell.view.setOnClickListener { listener?.onSplitPaymentClicked() }
            }
            is AddPaymentMethodListItem -> AddPaymentMethodCell(this, item.canAddMorePaymentMethods).also { cell ->
                if (item.canAddMorePaymentMethods) {
                    // With no room for more methods the add row gets no click handler, so tapping
                    // it does nothing.
                    cell.view.setOnClickListener { listener?.onAddCardClicked() }
                }
            }
            is AutomaticPaymentMethodListItem -> AutomaticModePaymentMethodCell(this).also { cell ->
                cell.view.setOnClickListener { listener?.onAutomaticPayClicked() }
            }
            is ExistingSmartBenefitsPaymentMethodListItem -> SmartBenefitsPaymentCell(this, formatter).also { cell ->
                cell.view.setOnClickListener { listener?.onPaymentMethodClick(item.smartBenefitsPaymentMethod) }
            }
            is NewSmartBenefitsPaymentMethodListItem -> FixedPaymentMethodCell(this, R.drawable.smart_md,
                context.getString(R.string.ra_purchase_smartbenefits_title_label),
                context.getString(R.string.ra_payment_smartbenefits_add_subtext)).also { cell ->
                cell.view.setOnClickListener { listener?.onAddSmartBenefitsClicked() }
            }
            is TransitCardPaymentMethodListItem -> TransitCardPaymentCell(this, glyphColor, formatter).also { cell ->
                cell.view.setOnClickListener { listener?.onPaymentMethodClick(item.paymentMethod) }
            }
            is ExistingInCommCashPaymentMethodListItem -> InCommCashPaymentListCell(
                viewGroup = this,
                currencyFormatter = formatter,
                loadBalanceClickListener = { inCommCashPaymentListener?.onLoadPrepaidCashBalanceClicked(item) },
                selectAccountClickListener = { listener?.onPaymentMethodClick(item.cashPaymentMethod) },
                findRetailerLocationsClickListener = { inCommCashPaymentListener?.onLocatePrepaidCashRetailerLocationsClicked() },
                receiptsClickListener = { inCommCashPaymentListener?.onCashReceiptsClicked(item) }
            )
            is NewInCommCashPaymentMethodListItem -> InCommCashPaymentListCell(
                viewGroup = this,
                currencyFormatter = formatter,
                createAccountClickListener = { inCommCashPaymentListener?.onCreateCashAccountClicked() },
                findRetailerLocationsClickListener = { inCommCashPaymentListener?.onLocatePrepaidCashRetailerLocationsClicked() }
            )
            else -> return null
        }
        return cell
    }

    /**
     * A row whose icon and texts are fixed when it is made, such as PayPal, Google Pay or split.
     */
    private class FixedPaymentMethodCell(
        viewGroup: ViewGroup,
        @DrawableRes iconImage: Int,
        title: String,
        subtext: String?
    ) : SimplePaymentMethodListCell(viewGroup) {

        /**
         * Everything is filled in once here; setIconImage shows the image instead of a glyph, and
         * a null subtext keeps the subtext line hidden.
         */
        init {
            setIconImage(iconImage)
            setCardNumAbbreviationText(title)
            setSubtext(subtext)
        }

        /**
         * The item is ignored, since the row was already filled at construction; drawCells still
         * calls this like any other cell.
         */
        override fun bind(paymentMethodListItem: PaymentMethodListItem) {}
    }
}
