/*
 * Fills a payment selection cell for a cash payment method, showing the cash image, the cash title
 * and the available balance as a currency sub-text. Only a SinglePaymentMethodPurchaseOption
 * carries the method needed here; any other option leaves the cell untouched. The sub-text takes
 * the confirmation color only when a style is supplied.
 */
package com.cynenix.rider.payment.ui

import android.content.Context
import android.graphics.Color
import android.view.View
import com.cynenix.CurrencyFormatter
import com.cynenix.configuration.model.Style
import com.cynenix.rider.R
import com.cynenix.rider.payment.model.PaymentMethodPurchaseOption
import com.cynenix.rider.payment.model.SinglePaymentMethodPurchaseOption

/**
 * Logic for drawing a cell for a selected InComm payment method
 */
internal object InCommCashPaymentDraw : PaymentSelectionDrawDelegate {
    override fun updateSelectedPaymentView(paymentSelectionCell: PaymentSelectionCell,
                                           paymentMethodPurchaseOption: PaymentMethodPurchaseOption,
                                           currencyFormatter: CurrencyFormatter,
                                           context: Context,
                                           monthsToExpire: Int,
                                           style: Style?) {
        // Returns early, before any cell change, when the option is not a single method or has no
        // payment method.
        val paymentMethod = (paymentMethodPurchaseOption as? SinglePaymentMethodPurchaseOption)
            ?.paymentMethod ?: return

        paymentSelectionCell.setPaymentImageVisibility(View.VISIBLE)
        paymentSelectionCell.setPaymentGlyphVisibility(View.GONE)
        paymentSelectionCell.setPaymentImage(R.drawable.payment_cash_md)
        paymentSelectionCell.setPaymentCheckoutSubTextVisibility(View.VISIBLE)
        paymentSelectionCell.setPaymentCheckoutLabelText(R.string.ra_payment_cash_button_title)
        paymentSelectionCell.setPaymentCheckoutSplitSubTextVisibility(View.GONE)
        paymentSelectionCell.setExpirationText(false)
        // The amount is in hundredths, so 1250 shows as 12.50 with the currency symbol. A null
        // balance is shown as a formatted zero rather than being hidden.
        paymentSelectionCell.setPaymentCheckoutSubText(paymentMethod.amountAvailable?.let { currencyFormatter.formatHundredthsToAmountWithSymbol(
            it
        ) } ?: currencyFormatter.formatHundredthsToAmountWithSymbol(0))
        if (style != null) {
            // Color.parseColor throws IllegalArgumentException when the style's confirmation color
            // string is not a valid color.
            paymentSelectionCell.setPaymentCheckoutSubTextColor(Color.parseColor(style.colors.confirmation))
        }
    }
}
