/*
 * Binds one saved-card row in the payment method list: brand icon, nickname, masked number and,
 * when the card nears expiry, its expiration text. The threshold is warnMonthsToExpire, fixed when
 * the cell is created.
 */
package com.cynenix.rider.payment.ui

import android.view.ViewGroup

import com.cynenix.payment.model.CardType
import com.cynenix.payment.model.PaymentMethod
import com.cynenix.phrase.common.isExpiringWithinMonths
import com.cynenix.rider.R
import com.cynenix.rider.payment.model.CreditCardPaymentMethodListItem
import com.cynenix.rider.payment.model.PaymentMethodListItem

/**
 * Class responsible for drawing saved credit cards
 */
internal class CreditCardPaymentCell(viewGroup: ViewGroup,
                                     val warnMonthsToExpire: Int)
                                        : SimplePaymentMethodListCell(viewGroup) {

    override fun bind(paymentMethodListItem: PaymentMethodListItem) {
        // Only CreditCardPaymentMethodListItem is accepted; any other item type makes the cast
        // throw.
        val creditCardPaymentMethod = (paymentMethodListItem as CreditCardPaymentMethodListItem)
                .creditCardPaymentMethod

        val iconImage = when (creditCardPaymentMethod.cardType) {
            CardType.AMERICAN_EXPRESS -> R.drawable.amex_md
            CardType.DISCOVER -> R.drawable.discover_md
            CardType.MASTERCARD -> R.drawable.mastercard_md
            CardType.VISA -> R.drawable.visa_md
            else -> R.drawable.generic_card_md
        }
        setIconImage(iconImage)
        setNickNameText(creditCardPaymentMethod.nickname)
        setCardNumAbbreviationText(view.context.getString(
                R.string.ra_payment_credit_card_mask_format,
                creditCardPaymentMethod.accountNumber))

        /**
         * Display expiration date only if the credit card is near expiration.
         */

        val isExpiring = isExpiringWithinMonths(creditCardPaymentMethod.expirationYear,
                creditCardPaymentMethod.expirationMonth, warnMonthsToExpire)
        if (isExpiring) {
            setExpirationText(getExpirationDate(creditCardPaymentMethod))
        }
    }

    /**
     * Returns an empty string unless both month and year exist; otherwise each goes through
     * toString without padding, so month 7 is shown as 7, not 07.
     */
    private fun getExpirationDate(paymentMethod: PaymentMethod) =
            if (paymentMethod.expirationMonth != null && paymentMethod.expirationYear != null)
                view.context.getString(
                R.string.ra_payment_expiration_warning_label_format,
                paymentMethod.expirationMonth.toString(),
                paymentMethod.expirationYear.toString())
            else ""
}
