/*
 * Routes the chosen purchase option to a drawing delegate that fills the checkout cell. A split,
 * Google Pay or transit option picks its delegate directly. Otherwise the single method is mapped
 * by drawDelegateFor, first by processor and then, for Braintree, by Braintree type. SmartBenefits
 * has no delegate and is drawn in drawSmartBenefits.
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
import com.cynenix.rider.payment.model.SinglePaymentMethodPurchaseOption

/**
 * Draws the selected payment into a [PaymentSelectionCell], picking the drawing for the kind of
 * payment: a split, Google Pay, a transit card, or one stored or new method by its processor.
 */
object PaymentSelectionCellDelegate {

    fun drawPaymentMethodCell(
        paymentSelectionCell: PaymentSelectionCell,
        paymentMethodPurchaseOption: PaymentMethodPurchaseOption,
        currencyFormatter: CurrencyFormatter,
        activity: Context,
        warnMonthsToExpire: Int,
        style: Style?
    ) {
        // Only a single-method option carries a method; for any other option this is null.
        val paymentMethod = (paymentMethodPurchaseOption as? SinglePaymentMethodPurchaseOption)?.paymentMethod
        // The purchase option decides first; a single method is then drawn by its processor. An
        // option without a method (no payment chosen) leaves the cell as it is.
        val drawDelegate: PaymentSelectionDrawDelegate? = when (paymentMethodPurchaseOption.purchaseOption) {
            PaymentMethodPurchaseOption.PurchaseOption.SPLIT_PAYMENT -> SplitPaymentDraw
            PaymentMethodPurchaseOption.PurchaseOption.GOOGLE_PAY -> GooglePayDraw
            PaymentMethodPurchaseOption.PurchaseOption.TRANSIT_PAYMENT -> TransitCardDraw
            else -> paymentMethod?.let { drawDelegateFor(it) }
        }

        if (drawDelegate != null) {
            drawDelegate.updateSelectedPaymentView(paymentSelectionCell, paymentMethodPurchaseOption,
                currencyFormatter, activity, warnMonthsToExpire, style)
        } else if (paymentMethod?.processor == PaymentProcessor.SMART_BENEFIT) {
            drawSmartBenefits(paymentSelectionCell, paymentMethod, currencyFormatter, activity)
        }
    }

    /**
     * Both whens are used as expressions without an else, so every processor and Braintree type
     * must be listed; a new value fails to compile until it is mapped.
     */
    private fun drawDelegateFor(paymentMethod: PaymentMethod): PaymentSelectionDrawDelegate? =
        when (paymentMethod.processor) {
            // A Braintree method can be PayPal, Google Pay or a card, and each is drawn
            // differently.
            PaymentProcessor.BRAINTREE -> when (PaymentMethod.getBraintreeType(paymentMethod)) {
                BraintreeTypes.PAYPAL -> PayPalDraw
                BraintreeTypes.GOOGLE_PAY -> GooglePayDraw
                BraintreeTypes.CREDIT_CARD -> CreditCardDraw
            }
            PaymentProcessor.CHASE -> CreditCardDraw
            PaymentProcessor.STORED_VALUE -> TransitCardDraw
            PaymentProcessor.CASH -> InCommCashPaymentDraw
            PaymentProcessor.SMART_BENEFIT -> null
        }

    /**
     * A SmartBenefits card shows its title and the amount still available on it.
     */
    private fun drawSmartBenefits(
        paymentSelectionCell: PaymentSelectionCell,
        paymentMethod: PaymentMethod,
        currencyFormatter: CurrencyFormatter,
        context: Context
    ) {
        val title = context.getString(R.string.ra_purchase_smartbenefits_title_label)
        paymentSelectionCell.setPaymentImageVisibility(View.VISIBLE)
        paymentSelectionCell.setPaymentGlyphVisibility(View.GONE)
        paymentSelectionCell.setPaymentImage(R.drawable.smart_md)
        paymentSelectionCell.setPaymentCheckoutLabelText(title)
        // The accessibility template is filled with the title through String.format.
        paymentSelectionCell.setPaymentCheckoutContentDescription(
            context.getString(R.string.ra_payments_checkout_payment_accessibility_selected).format(title))
        // The amount is in hundredths, so 1250 is 12.50; a null account number becomes empty text
        // and a null amount becomes 0.
        paymentSelectionCell.setPaymentCheckoutSubText(context.getString(
            R.string.ra_purchase_smartbenefits_cart_acct_amount_format,
            paymentMethod.accountNumber ?: "",
            currencyFormatter.formatHundredthsToAmountWithSymbol(paymentMethod.amountAvailable ?: 0)))
        // Sets the subtext, split and warning parts explicitly, so nothing an earlier drawing left
        // in them remains.
        paymentSelectionCell.setPaymentCheckoutSubTextVisibility(View.VISIBLE)
        paymentSelectionCell.setPaymentCheckoutSplitSubTextVisibility(View.GONE)
        paymentSelectionCell.setExpirationText(false)
    }
}
