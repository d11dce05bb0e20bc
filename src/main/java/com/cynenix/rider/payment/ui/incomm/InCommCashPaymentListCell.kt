/*
 * Renders the cash payment entry in a payment method list from an inflated view binding. The
 * locate-retailer and receipts listeners are wired once at construction. bind switches the two
 * balance containers and the receipts row between an account-exists state and a no-account state,
 * depending on the item type. The balance is passed to the currency formatter as hundredths and is
 * zero when there is no account. The style overrides leave current styling untouched on null
 * input, except setGlyphFont, which assigns null.
 */
package com.cynenix.rider.payment.ui.incomm

import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible

import com.cynenix.CurrencyFormatter
import com.cynenix.rider.databinding.CustomViewIncommCashMethodLiBinding
import com.cynenix.rider.payment.model.ExistingInCommCashPaymentMethodListItem
import com.cynenix.rider.payment.model.PaymentMethodListItem
import com.cynenix.rider.payment.ui.PaymentMethodListCell
import com.cynenix.ui.util.toColorInt

/**
 * sortOrder defaults to 1. The find-retailer listener is required, while the others may be null.
 */
internal class InCommCashPaymentListCell(
    viewGroup: ViewGroup,
    override val sortOrder: Int = 1,
    val currencyFormatter: CurrencyFormatter,
    val createAccountClickListener: View.OnClickListener? = null,
    val loadBalanceClickListener: View.OnClickListener? = null,
    val selectAccountClickListener: View.OnClickListener? = null,
    findRetailerLocationsClickListener: View.OnClickListener,
    receiptsClickListener: View.OnClickListener? = null
) : PaymentMethodListCell {

    /**
     * Passing false keeps inflate from adding the view to viewGroup; the parent only supplies
     * context and layout params.
     */
    private val itemBinding: CustomViewIncommCashMethodLiBinding =
        CustomViewIncommCashMethodLiBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup,
            false
        )

    override val view: View = itemBinding.root

    init {
        with(itemBinding) {
            tvIncommLocateRetailerTitle.setOnClickListener(findRetailerLocationsClickListener)
            // Set once here; bind only toggles whether the receipts title is visible.
            tvIncommReceiptsTitle.setOnClickListener(receiptsClickListener)
        }
    }

    override fun bind(paymentMethodListItem: PaymentMethodListItem) {
        // Stays 0 for items that are not an existing cash method, so those show a zero amount.
        var balance = 0

        if (paymentMethodListItem is ExistingInCommCashPaymentMethodListItem) {
            with(itemBinding) {
                // A null amountAvailable is also shown as 0.
                balance = paymentMethodListItem.cashPaymentMethod.amountAvailable ?: 0
                tvIncommReceiptsTitle.isVisible = true
                vIncommReceiptsSeparator.vSeparator.isVisible = true
                // Each branch sets both container listeners, so rebinding a reused cell replaces
                // the listeners from its previous state.
                llIncommPrepaidLoadBalanceContainer.setOnClickListener(loadBalanceClickListener)
                llIncommAvailableBalanceContainer.setOnClickListener(selectAccountClickListener)
            }
        } else {
            with(itemBinding) {
                tvIncommReceiptsTitle.isVisible = false
                vIncommReceiptsSeparator.vSeparator.isVisible = false
                llIncommPrepaidLoadBalanceContainer.setOnClickListener(createAccountClickListener)
                // Clearing the listener stops a stale select listener from firing on a cell that
                // no longer has an account.
                llIncommAvailableBalanceContainer.setOnClickListener(null)
            }
        }

        // Formatted after either branch, so the amount is refreshed on every bind.
        itemBinding.tvIncommPrepaidBalance.text =
            currencyFormatter.formatHundredthsToAmountWithSymbol(balance)
    }

    override fun setTypeface(typeface: Typeface?) {
        // Covers the seven text views; the check glyph gets its font separately through
        // setGlyphFont.
        typeface?.let { nonNullTypeface ->
            with(itemBinding) {
                tvIncommPrepaidBalance.typeface = nonNullTypeface
                tvIncommPrepaidBalanceTitle.typeface = nonNullTypeface
                tvIncommPrepaidLoadBalanceSubtitle.typeface = nonNullTypeface
                tvIncommPrepaidLoadBalanceTitle.typeface = nonNullTypeface
                tvIncommPrepaidTitle.typeface = nonNullTypeface
                tvIncommLocateRetailerTitle.typeface = nonNullTypeface
                tvIncommReceiptsTitle.typeface = nonNullTypeface
            }
        }
    }

    override fun setGlyphFont(typeface: Typeface?) {
        itemBinding.tvDefaultPaymentCheckGlyph.typeface = typeface
    }

    override fun setGlyphColor(color: String?) {
        // Uses Color.parseColor directly, which throws on an unrecognised string, unlike
        // setTextColor, which goes through toColorInt and skips a null result.
        color?.let { itemBinding.tvDefaultPaymentCheckGlyph.setTextColor(Color.parseColor(it)) }
    }

    override fun setTextColor(color: String?) {
        color?.toColorInt()?.let { colorInt ->
            with(itemBinding) {
                tvIncommPrepaidBalanceTitle.setTextColor(colorInt)
                tvIncommPrepaidLoadBalanceTitle.setTextColor(colorInt)
                tvIncommLocateRetailerTitle.setTextColor(colorInt)
                tvIncommReceiptsTitle.setTextColor(colorInt)
            }
        }
    }

    override fun setSubtextColor(color: String?) {
        color?.toColorInt()?.let { colorInt ->
            with(itemBinding) {
                tvIncommPrepaidLoadBalanceSubtitle.setTextColor(colorInt)
                tvIncommPrepaidTitle.setTextColor(colorInt)
            }
        }
    }

    override fun toggleCheckmarkVisibility(isChecked: Boolean) {
        // GONE rather than INVISIBLE, so an unchecked glyph takes no layout space.
        itemBinding.tvDefaultPaymentCheckGlyph.visibility = if (isChecked) View.VISIBLE else View.GONE
    }

    override fun setCheckmarkGlyph(glyph: String?) {
        glyph?.let { itemBinding.tvDefaultPaymentCheckGlyph.text = it }
    }

    override fun setConfirmationColor(color: String?) {
        // The confirmation colour applies only to the balance amount text.
        color?.let { itemBinding.tvIncommPrepaidBalance.setTextColor(Color.parseColor(it)) }
    }
}
