/*
 * Each kind of payment has one implementation. PaymentSelectionCellDelegate picks the
 * implementation and passes it the checkout cell, the option, a formatter, a context, the expiry
 * warning months and an optional style.
 */
package com.cynenix.rider.payment.ui

import android.content.Context
import com.cynenix.CurrencyFormatter
import com.cynenix.configuration.model.Style
import com.cynenix.rider.payment.model.PaymentMethodPurchaseOption

/**
 * Draws one kind of selected payment into a [PaymentSelectionCell].
 */
internal interface PaymentSelectionDrawDelegate {

    fun updateSelectedPaymentView(
        paymentSelectionCell: PaymentSelectionCell,
        paymentMethodPurchaseOption: PaymentMethodPurchaseOption,
        currencyFormatter: CurrencyFormatter,
        context: Context,
        monthsToExpire: Int,
        style: Style?
    )
}
