/*
 * Fills a payment selection cell for a chosen PayPal payment. Options that are not a single
 * payment method are ignored. When the single option carries a payment method, the cell shows the
 * PayPal image and label, with the account name as sub-text. It hides the glyph and the split
 * sub-text, and gets an accessibility description built from the "selected" template with the
 * PayPal name inserted.
 */
package com.cynenix.rider.payment.ui

import android.content.Context
import android.view.View

import com.cynenix.CurrencyFormatter
import com.cynenix.configuration.model.Style
import com.cynenix.rider.R
import com.cynenix.rider.payment.model.PaymentMethodPurchaseOption
import com.cynenix.rider.payment.model.SinglePaymentMethodPurchaseOption

/**
 * Draw logic for the PayPal payment selection cell
 */
internal object PayPalDraw : PaymentSelectionDrawDelegate {

    override fun updateSelectedPaymentView(
            paymentSelectionCell: PaymentSelectionCell,
            paymentMethodPurchaseOption: PaymentMethodPurchaseOption,
            currencyFormatter: CurrencyFormatter,
            context: Context,
            monthsToExpire: Int,
            style: Style?) {
        // Any other option type leaves the cell unchanged.
        if (paymentMethodPurchaseOption !is SinglePaymentMethodPurchaseOption) {
            return
        }

        val paymentMethod = paymentMethodPurchaseOption.paymentMethod

        // With a null payment method the cell keeps whatever it showed before.
        paymentMethod?.let {
            val selected = String.format(
                    context.getString(R.string.ra_payments_checkout_payment_accessibility_selected), context.getString(R.string.ra_payment_paypal))

            // A null account name becomes an empty sub-text that is still made visible below.
            val accountName = it.accountName.orEmpty()

            paymentSelectionCell.paymentCheckoutSubText = accountName
            paymentSelectionCell.paymentCheckoutSubTextVisibility = View.VISIBLE
            paymentSelectionCell.paymentCheckoutContentDescription = selected
            paymentSelectionCell.setExpirationText(false)
            paymentSelectionCell.paymentImageVisibility = View.VISIBLE
            paymentSelectionCell.paymentGlyphVisibility = View.GONE
            paymentSelectionCell.paymentImage = R.drawable.paypal_md
            paymentSelectionCell.setPaymentCheckoutLabelText(R.string.ra_payment_paypal)
            paymentSelectionCell.paymentCheckoutSplitSubTextVisibility = View.GONE
        }
    }
}
