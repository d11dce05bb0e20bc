/*
 * Sets up a fixed "add payment method" row once, at construction; when no more methods may be
 * added, the row is not clickable, shows a disabled subtitle and is dimmed.
 */
package com.cynenix.rider.payment.ui

import android.view.ViewGroup
import com.cynenix.rider.R
import com.cynenix.rider.payment.model.PaymentMethodListItem
import com.cynenix.ui.font.IconType

class AddPaymentMethodCell(viewGroup: ViewGroup, canAddMorePaymentMethods: Boolean) : SimplePaymentMethodListCell(viewGroup) {

    init {
        iconGlyph = IconType.ADD_MD.defaultValue
        cardNumAbbreviationText = view.context.getString(R.string.ra_payment_add_button_title_enabled)
        view.isClickable = canAddMorePaymentMethods

        if (!canAddMorePaymentMethods) {
            setSubtext(view.context.getString(R.string.ra_payment_add_button_subtitle_disabled))
            alpha = 0.7f
        }
    }

    /**
     * Left empty because everything the row shows is set in init, so the bound item is ignored.
     */
    override fun bind(paymentMethodListItem: PaymentMethodListItem) {}
}
