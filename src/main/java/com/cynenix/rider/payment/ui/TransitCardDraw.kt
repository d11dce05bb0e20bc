/*
 * Draws a single transit-card purchase option into a payment selection cell: the nickname as
 * label, the generic card image, and hidden subtexts and expiration line. Anything other than a
 * single option with a payment method leaves the cell untouched.
 */
package com.cynenix.rider.payment.ui

import android.content.Context
import android.view.View

import com.cynenix.CurrencyFormatter
import com.cynenix.configuration.model.Style
import com.cynenix.rider.R
import com.cynenix.rider.payment.model.PaymentMethodPurchaseOption
import com.cynenix.rider.payment.model.SinglePaymentMethodPurchaseOption

internal object TransitCardDraw : PaymentSelectionDrawDelegate {

    override fun updateSelectedPaymentView(
        paymentSelectionCell: PaymentSelectionCell,
        paymentMethodPurchaseOption: PaymentMethodPurchaseOption,
        currencyFormatter: CurrencyFormatter,
        context: Context,
        monthsToExpire: Int,
        style: Style?
    ) {
        // Both early returns happen before any view is touched, so an unusable option leaves the
        // previous drawing in place.
        val singleOption = paymentMethodPurchaseOption as? SinglePaymentMethodPurchaseOption ?: return

        val paymentMethod = singleOption.paymentMethod ?: return

        paymentSelectionCell.setPaymentCheckoutLabelText(paymentMethod.nickname)

        paymentSelectionCell.setPaymentImageVisibility(View.VISIBLE)
        paymentSelectionCell.setPaymentGlyphVisibility(View.GONE)

        // The subtext is cleared as well as hidden, so no text from a previous method remains.
        paymentSelectionCell.setPaymentCheckoutSubText("")
        paymentSelectionCell.setPaymentCheckoutSubTextVisibility(View.GONE)
        paymentSelectionCell.setPaymentCheckoutSplitSubTextVisibility(View.GONE)
        paymentSelectionCell.setExpirationText(false)
        paymentSelectionCell.setPaymentImage(R.drawable.generic_card_md)
    }
}
