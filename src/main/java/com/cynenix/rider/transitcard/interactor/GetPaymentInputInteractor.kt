/*
 * Turns the checkout's chosen payment option and a price in cents into the request input used to
 * pay for a purchase. Callers chain setSelectedPayment and setTotal before the work runs.
 * observableWork then sends split options to the split-payment builder, and single options through
 * a switch on purchase option and, for stored methods, on Braintree type. Each builder wraps the
 * price, the method's processor and either its id or its token. A logged-out user, or any path
 * that yields no input, ends in InteractorIllegalStateException.
 */
package com.cynenix.rider.transitcard.interactor

import com.cynenix.authentication.repository.AccountManagerRepository
import com.cynenix.mvp.Interactor
import com.cynenix.mvp.InteractorIllegalStateException
import com.cynenix.payment.model.BraintreeTypes
import com.cynenix.payment.model.PaymentMethod
import com.cynenix.payment.model.PaymentRequestInputType
import com.cynenix.rider.payment.model.PaymentMethodPurchaseOption
import com.cynenix.rider.payment.model.SinglePaymentMethodPurchaseOption
import com.cynenix.rider.payment.model.SplitPaymentMethodPurchaseOption
import com.cynenix.rider.purchase.network.requests.PurchaseWithExistingPaymentRequest.Companion.ExistingPaymentRequest
import com.cynenix.rider.purchase.network.requests.PurchaseWithExistingPaymentRequest.Companion.PaymentInfoForPurchase
import com.cynenix.rider.purchase.network.requests.PurchaseWithGooglePayRequest.Companion.GooglePayInfoForPurchase
import com.cynenix.rider.purchase.network.requests.PurchaseWithGooglePayRequest.Companion.GooglePayPaymentRequest
import com.cynenix.rider.purchase.network.requests.PurchaseWithNewPaymentRequest.Companion.NewCardPaymentRequest
import com.cynenix.rider.purchase.network.requests.PurchaseWithNewPaymentRequest.Companion.NewPaymentInfoForPurchase
import com.cynenix.rider.purchase.network.requests.PurchaseWithPaypalRequest.Companion.PaypalPaymentInfoForPurchase
import com.cynenix.rider.purchase.network.requests.PurchaseWithPaypalRequest.Companion.PaypalPaymentRequest
import com.cynenix.rider.purchase.network.requests.PurchaseWithSplitPaymentRequest
import javax.inject.Inject

class GetPaymentInputInteractor @Inject constructor(
        private val accountManagerRepository: AccountManagerRepository) : Interactor<PaymentRequestInputType>() {

    /**
     * Set by setSelectedPayment; if it is still null when observableWork runs for a logged-in
     * user, an IllegalStateException is thrown.
     */
    private var selectedPayment: PaymentMethodPurchaseOption? = null
    /**
     * Price in cents; if setTotal is never called, observableWork sends 0.
     */
    private var totalPrice: Int? = null

    /**
     * Returns this so the setters can be chained, e.g. setSelectedPayment(option).setTotal(1250).
     */
    fun setSelectedPayment(selectedPayment: PaymentMethodPurchaseOption): GetPaymentInputInteractor {
        this.selectedPayment = selectedPayment
        return this
    }

    fun setTotal(totalPriceCents: Int): GetPaymentInputInteractor {
        this.totalPrice = totalPriceCents
        return this
    }

    /**
     * Throws the same InteractorIllegalStateException both when the user is logged out and when no
     * input can be built for the selected option, so a caller cannot tell the two cases apart.
     */
    override fun observableWork(): PaymentRequestInputType {
        if (accountManagerRepository.isLoggedIn()) {
            val paymentInput = getPaymentInput(
                    selectedPayment ?: throw IllegalStateException("Error while setting payment method"),
                    totalPrice ?: 0)
            if (paymentInput != null) {
                return paymentInput
            }
        }
        throw InteractorIllegalStateException("Error while getting payment method")
    }

    private fun getPaymentInput(selectedPayment: PaymentMethodPurchaseOption, totalPriceCents: Int): PaymentRequestInputType? {
        // Each branch casts on the assumption that the option's subtype matches its
        // purchaseOption; a mismatch throws ClassCastException. The split path does not use the
        // total price.
        return when (selectedPayment.purchaseOption) {
            PaymentMethodPurchaseOption.PurchaseOption.SPLIT_PAYMENT -> PurchaseWithSplitPaymentRequest.getSplitPaymentRequest(
                    selectedPayment as SplitPaymentMethodPurchaseOption)
            else -> getSinglePaymentInput(selectedPayment as SinglePaymentMethodPurchaseOption, totalPriceCents)
        }
    }

    /**
     * Returns null when the method is missing, when an EXISTING method has a Braintree type other
     * than the three handled, or for any other purchase option; observableWork turns that null
     * into an exception.
     */
    private fun getSinglePaymentInput(selectedPayment: SinglePaymentMethodPurchaseOption, totalPriceCents: Int): PaymentRequestInputType? {
        val shouldStorePayment = selectedPayment.shouldStorePayment
        val paymentMethod = selectedPayment.paymentMethod
        var type: PaymentRequestInputType? = null
        if (paymentMethod != null) {
            when (selectedPayment.purchaseOption) {
                // A stored card is paid by id and a stored PayPal method by token, while Google
                // Pay chooses token or id in getGooglePayPaymentInput.
                PaymentMethodPurchaseOption.PurchaseOption.EXISTING -> when (PaymentMethod.Companion.getBraintreeType(paymentMethod)) {
                    BraintreeTypes.CREDIT_CARD -> type = getExistingPaymentInput(totalPriceCents, paymentMethod)
                    BraintreeTypes.GOOGLE_PAY -> type = getGooglePayPaymentInput(totalPriceCents, paymentMethod)
                    BraintreeTypes.PAYPAL -> type = getPaypalPaymentInput(totalPriceCents, paymentMethod)
                }
                // A one-time method is sent by its token, together with the caller's choice of
                // whether to store it.
                PaymentMethodPurchaseOption.PurchaseOption.ONE_TIME -> type = getNewPaymentInput(totalPriceCents, paymentMethod, shouldStorePayment)
                PaymentMethodPurchaseOption.PurchaseOption.GOOGLE_PAY -> type = getGooglePayPaymentInput(totalPriceCents, paymentMethod)
                else -> {
                }
            }
        }
        return type
    }


    /**
     * Pays with one stored method identified by its id; a null id is sent as "0".
     */
    private fun getExistingPaymentInput(totalPriceCents: Int, paymentMethod: PaymentMethod): PaymentRequestInputType {
        return ExistingPaymentRequest(arrayOf(PaymentInfoForPurchase(
                totalPriceCents,
                paymentMethod.processor,
                paymentMethod.id ?: "0")))
    }

    private fun getNewPaymentInput(totalPriceCents: Int,
                                   paymentMethod: PaymentMethod,
                                   shouldStorePayment: Boolean): PaymentRequestInputType {
        // A null token is sent as "0" and a null nickname as an empty string.
        return NewCardPaymentRequest(arrayOf(NewPaymentInfoForPurchase(
                totalPriceCents,
                paymentMethod.processor,
                paymentMethod.token ?: "0",
                shouldStorePayment,
                paymentMethod.nickname ?: "")))
    }

    private fun getGooglePayPaymentInput(totalPriceCents: Int, paymentMethod: PaymentMethod): PaymentRequestInputType {
        val token = paymentMethod.token
        // A null or empty token makes this fall back to paying the method as a stored one by its
        // id; e.g. token "" builds an ExistingPaymentRequest.
        return if (!token.isNullOrEmpty()) {
            GooglePayPaymentRequest(GooglePayInfoForPurchase(
                    totalPriceCents,
                    paymentMethod.processor,
                    paymentMethod.token ?: "0"))
        } else {
            getExistingPaymentInput(totalPriceCents, paymentMethod)
        }
    }

    private fun getPaypalPaymentInput(totalPriceCents: Int, paymentMethod: PaymentMethod): PaymentRequestInputType {
        // PayPal is paid by token only, and a null token is sent as "0".
        return PaypalPaymentRequest(PaypalPaymentInfoForPurchase(
                totalPriceCents,
                paymentMethod.processor,
                paymentMethod.token ?: "0"))
    }

}
