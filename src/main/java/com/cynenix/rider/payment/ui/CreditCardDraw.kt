/*
 * Fills a PaymentSelectionCell for the selected credit card: the label, a spoken description, the
 * expiration warning and the brand image. Options that are not a
 * SinglePaymentMethodPurchaseOption, or that carry no payment method, return early and leave the
 * cell as it was. The warning threshold comes from the caller's monthsToExpire.
 */
package com.cynenix.rider.payment.ui

import android.content.Context
import android.view.View

import com.cynenix.CurrencyFormatter
import com.cynenix.configuration.model.Style
import com.cynenix.payment.model.CardType
import com.cynenix.phrase.common.isExpiringWithinMonths
import com.cynenix.rider.R
import com.cynenix.rider.payment.model.PaymentMethodPurchaseOption
import com.cynenix.rider.payment.model.SinglePaymentMethodPurchaseOption

/**
 * Draws a selected credit card payment method
 */
internal object CreditCardDraw: PaymentSelectionDrawDelegate {

    override fun updateSelectedPaymentView(
        paymentSelectionCell: PaymentSelectionCell,
        paymentMethodPurchaseOption: PaymentMethodPurchaseOption,
        currencyFormatter: CurrencyFormatter,
        context: Context,
        monthsToExpire: Int,
        style: Style?
    ) {
        if (paymentMethodPurchaseOption !is SinglePaymentMethodPurchaseOption) return

        val paymentMethod = paymentMethodPurchaseOption.paymentMethod
        paymentMethod?.let {
            val cardType = paymentMethod.cardType.toString()
            // The label combines the abbreviated nickname with the account number, using an empty
            // string when the number is missing.
            val account = context.getString(R.string.ra_purchase_credit_card_display_format,
                        it.getAbbreviatedCardNickname(), it.accountNumber ?: "")
            val paymentCheckoutContentDescriptionPrefix = context.getString(R.string.ra_payments_checkout_payment_accessibility_selected)
                    .format(cardType)
            val paymentCheckoutContentDescription = context.getString(R.string.ra_payments_checkout_payment_accessibility_ending_in)
                    .format(account)
            // The accessibility text is the card-type sentence and the account sentence joined by
            // one space.
            val paymentCheckoutContentDescriptionFinal = "$paymentCheckoutContentDescriptionPrefix $paymentCheckoutContentDescription"

            val expirationDate = context.getString(R.string.ra_payment_expiration_warning_label_format)
                .format(it.expirationMonth?.toString(), it.expirationYear?.toString())
            // Only methods with an id can be flagged, so a method without one never gets the
            // warning, whatever its date.
            val isExpiring =
                (it.id != null && isExpiringWithinMonths(it.expirationYear, it.expirationMonth, monthsToExpire))

            paymentSelectionCell.apply {
                setPaymentCheckoutLabelText(account)
                setPaymentCheckoutContentDescription(paymentCheckoutContentDescriptionFinal)
                setPaymentImageVisibility(View.VISIBLE)
                setPaymentGlyphVisibility(View.GONE)
                // Card cells show the image, not the glyph, and hide both subtext lines.
                setPaymentCheckoutSubText("")
                setPaymentCheckoutSubTextVisibility(View.GONE)
                setPaymentCheckoutSplitSubTextVisibility(View.GONE)

                setExpirationText(isExpiring, expirationDate)
                // The four listed brands get their own art; any other card type falls back to the
                // generic card.
                val imageResId = when (it.cardType) {
                    CardType.AMERICAN_EXPRESS -> R.drawable.amex_md
                    CardType.DISCOVER -> R.drawable.discover_md
                    CardType.MASTERCARD -> R.drawable.mastercard_md
                    CardType.VISA -> R.drawable.visa_md
                    else -> R.drawable.generic_card_md
                }
                setPaymentImage(imageResId)
            }
        }
    }
}
