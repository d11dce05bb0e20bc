/*
 * Draws a split purchase option into a payment selection cell. Each half is labeled from its
 * method's processor kind with its formatted amount. The two labels go into the split subtext, the
 * plain subtext is cleared and hidden, and a fixed split image, label and hidden expiration line
 * complete the cell. Options that are not split options leave the cell untouched.
 */
package com.cynenix.rider.payment.ui

import android.content.Context
import android.view.View

import com.cynenix.CurrencyFormatter
import com.cynenix.configuration.model.Style
import com.cynenix.payment.model.BraintreeTypes
import com.cynenix.payment.model.PaymentMethod
import com.cynenix.payment.model.PaymentProcessor
import com.cynenix.rider.R
import com.cynenix.rider.payment.model.PaymentMethodPurchaseOption
import com.cynenix.rider.payment.model.SplitPaymentMethodPurchaseOption

internal object SplitPaymentDraw : PaymentSelectionDrawDelegate {

    override fun updateSelectedPaymentView(
        paymentSelectionCell: PaymentSelectionCell,
        paymentMethodPurchaseOption: PaymentMethodPurchaseOption,
        currencyFormatter: CurrencyFormatter,
        context: Context,
        monthsToExpire: Int,
        style: Style?
    ) {
        // Returns before changing any view for options that are not split options.
        val splitPaymentOptionTotal = paymentMethodPurchaseOption as? SplitPaymentMethodPurchaseOption ?: return

        // A missing payment method yields an empty label for that half rather than skipping the
        // split subtext.
        val firstOptionText = splitPaymentOptionTotal.firstPaymentMethod?.let { getLabelStart(
                it,
                context,
                currencyFormatter.formatHundredthsToAmountWithSymbol(
                        splitPaymentOptionTotal.firstPaymentAmount
                )
        ) } ?: ""
        val secondOptionText = splitPaymentOptionTotal.secondPaymentMethod?.let {
            getLabelStart(it, context,
                    currencyFormatter.formatHundredthsToAmountWithSymbol(
                            splitPaymentOptionTotal.secondPaymentAmount))
        } ?: ""

        paymentSelectionCell.setPaymentImageVisibility(View.VISIBLE)
        paymentSelectionCell.setPaymentGlyphVisibility(View.GONE)
        paymentSelectionCell.setPaymentImage(R.drawable.split_md)
        paymentSelectionCell.setPaymentCheckoutLabelText(R.string.ra_payment_split_payment)

        paymentSelectionCell.setPaymentCheckoutSubText("")
        paymentSelectionCell.setPaymentCheckoutSubTextVisibility(View.GONE)
        paymentSelectionCell.setPaymentCheckoutSplitSubTextVisibility(View.VISIBLE)
        // The split subtext is shown and filled after the plain subtext is hidden, so only the two
        // per-method labels appear.
        paymentSelectionCell.setPaymentCheckoutSplitSubText(firstOptionText, secondOptionText)

        paymentSelectionCell.setExpirationText(false)
    }

    /**
     * Picks the label by processor. Braintree methods are further split into PayPal, Google Pay,
     * or card, and Chase is always labeled as a card. Cash uses a header string without the
     * amount, and any other processor yields an empty label. For example, a Chase method gets the
     * card format with the abbreviated nickname, account number and amount.
     */
    private fun getLabelStart(paymentMethod: PaymentMethod, context: Context, formattedAmount: String): String {
        return when (paymentMethod.processor) {
            PaymentProcessor.BRAINTREE -> when (PaymentMethod.getBraintreeType(paymentMethod)) {
                BraintreeTypes.PAYPAL -> context.getString(R.string.ra_payment_paypal_format_with_amount_format, formattedAmount)
                BraintreeTypes.GOOGLE_PAY -> context.getString(R.string.ra_payment_google_pay_with_amount_format, formattedAmount)
                else -> getCreditCardLabel(paymentMethod, context, formattedAmount)
            }
            PaymentProcessor.CHASE -> getCreditCardLabel(paymentMethod, context, formattedAmount)
            PaymentProcessor.SMART_BENEFIT -> getSmartBenefitsLabel(context, formattedAmount)
            PaymentProcessor.CASH -> context.getString(R.string.ra_payment_cash_payment_header_title)
            else -> ""
        }
    }

    /**
     * A null account number is substituted with an empty string so the format still has all three
     * arguments.
     */
    private fun getCreditCardLabel(paymentMethod: PaymentMethod, context: Context, formattedAmount: String): String {
        return context.getString(R.string.ra_payment_credit_card_label_with_amount_format,
                paymentMethod.getAbbreviatedCardNickname(),
                paymentMethod.accountNumber ?: "",
                formattedAmount)
    }

    private fun getSmartBenefitsLabel(context: Context, formattedAmount: String): String {
        return context.getString(R.string.ra_payment_smartbenefits_label_with_amount_format, formattedAmount)
    }
}
