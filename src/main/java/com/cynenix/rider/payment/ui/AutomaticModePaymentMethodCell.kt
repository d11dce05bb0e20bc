/*
 * Sets up a fixed row for automatic payment mode, with a generic card icon and title.
 */
package com.cynenix.rider.payment.ui

import android.view.ViewGroup
import com.cynenix.rider.R
import com.cynenix.rider.payment.model.PaymentMethodListItem

class AutomaticModePaymentMethodCell(viewGroup: ViewGroup) : SimplePaymentMethodListCell(viewGroup) {

    init {
        iconImage = R.drawable.generic_card_md
        cardNumAbbreviationText = view.context.getString(R.string.ra_default_payment_method_automatic_mode_title)
    }

    /**
     * Empty because the row's content never depends on the bound item.
     */
    override fun bind(paymentMethodListItem: PaymentMethodListItem) {}
}
