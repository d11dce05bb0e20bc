/*
 * Shows an existing SmartBenefits payment method as a list row. The constructor sets the icon and
 * title once, and bind fills only the subtext, built from the account number and the available
 * amount passed through the currency formatter.
 */
package com.cynenix.rider.payment.ui

import android.view.ViewGroup

import com.cynenix.CurrencyFormatter
import com.cynenix.rider.R
import com.cynenix.rider.payment.model.ExistingSmartBenefitsPaymentMethodListItem
import com.cynenix.rider.payment.model.PaymentMethodListItem

class SmartBenefitsPaymentCell(viewGroup: ViewGroup,
                               val currencyFormatter: CurrencyFormatter) : SimplePaymentMethodListCell(viewGroup) {
    init {
        iconImage = R.drawable.smart_md
        val context = view.context
        cardNumAbbreviationText = context.getString(R.string.ra_purchase_smartbenefits_title_label)
    }

    override fun bind(paymentMethodListItem: PaymentMethodListItem) {
        // Items of any other type leave the subtext unchanged, since nothing is assigned outside
        // this branch.
        if (paymentMethodListItem is ExistingSmartBenefitsPaymentMethodListItem) {
            val paymentMethod = paymentMethodListItem.smartBenefitsPaymentMethod
            val context = view.context
            // A null account number becomes an empty string and a null available amount is
            // formatted as 0.
            subtext = context.getString(R.string.ra_purchase_smartbenefits_cart_acct_amount_format,
                    paymentMethod.accountNumber ?: "",
                    currencyFormatter.formatHundredthsToAmountWithSymbol(paymentMethod.amountAvailable ?: 0))
        }
    }
}
