/*
 * Fills a payment selection cell for the Google Pay method with a fixed image and a label. It
 * needs no data from the purchase option, formatter, expiry count or style, so every call draws
 * the same cell. The label and the accessibility text come from string resources, and the
 * sub-text, split sub-text, glyph and expiration text are all cleared.
 */
package com.cynenix.rider.payment.ui

import android.content.Context
import android.view.View
import com.cynenix.CurrencyFormatter
import com.cynenix.configuration.model.Style
import com.cynenix.rider.R
import com.cynenix.rider.payment.model.PaymentMethodPurchaseOption

/**
 * Logic for drawing a cell for a selected GooglePay payment method
 */
internal object GooglePayDraw : PaymentSelectionDrawDelegate {
    override fun updateSelectedPaymentView(
            paymentSelectionCell: PaymentSelectionCell,
            paymentMethodPurchaseOption: PaymentMethodPurchaseOption,
            currencyFormatter: CurrencyFormatter,
            context: Context,
            monthsToExpire: Int,
            style: Style?) {

        val androidPayLabel = context.getString(R.string.ra_payment_android_pay)
        val selectedString = context.getString(R.string.ra_payments_checkout_payment_accessibility_selected)
        // The selected-state template is formatted with the label, so screen readers announce this
        // method as selected.
        val contentDescription = String.format(selectedString, androidPayLabel)
        paymentSelectionCell.setPaymentImageVisibility(View.VISIBLE)
        paymentSelectionCell.setPaymentGlyphVisibility(View.GONE)
        // The sub-text is emptied as well as hidden, so no text from a previous method stays in a
        // reused cell.
        paymentSelectionCell.setPaymentCheckoutSubText("")
        paymentSelectionCell.setPaymentCheckoutSubTextVisibility(View.GONE)
        paymentSelectionCell.setPaymentCheckoutSplitSubTextVisibility(View.GONE)
        paymentSelectionCell.setPaymentImage(R.drawable.ic_google_pay_mark)
        paymentSelectionCell.setExpirationText(false)
        paymentSelectionCell.setPaymentCheckoutLabelText(androidPayLabel)
        paymentSelectionCell.setPaymentCheckoutContentDescription(contentDescription)
    }
}
