/*
 * Binds a transit card list item to a row, showing its nickname with the generic card icon, the
 * given glyph color as text color, and the stored-value balance as formatted subtext.
 */
package com.cynenix.rider.payment.ui

import android.view.ViewGroup

import com.cynenix.CurrencyFormatter
import com.cynenix.rider.R
import com.cynenix.rider.payment.model.PaymentMethodListItem
import com.cynenix.rider.payment.model.TransitCardPaymentMethodListItem

class TransitCardPaymentCell(viewGroup: ViewGroup,
                             private val glyphColor: String?,
                             val currencyFormatter: CurrencyFormatter) : SimplePaymentMethodListCell(viewGroup) {

    override fun bind(paymentMethodListItem: PaymentMethodListItem) {
        // bind requires a TransitCardPaymentMethodListItem; any other item type makes this cast
        // throw ClassCastException.
        val paymentMethod = (paymentMethodListItem as TransitCardPaymentMethodListItem)
                .paymentMethod
        iconImage = R.drawable.generic_card_md
        nickNameText = paymentMethod.nickname
        textColor = glyphColor
        // A missing transit account, stored value or balance is shown as a formatted 0.
        subtext = currencyFormatter
                .formatHundredthsToAmountWithSymbol(paymentMethod.transitAccount?.storedValue?.balance
                        ?: 0)
    }
}
