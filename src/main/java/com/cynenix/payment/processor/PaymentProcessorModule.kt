package com.cynenix.payment.processor

import androidx.appcompat.app.AppCompatActivity
import com.braintreepayments.api.GooglePayRequest
import io.reactivex.Single

/**
 * The payment processor behind card, PayPal and Google Pay payments.
 */
interface PaymentProcessorModule {

    /**
     * Prepares the processor for the activity with the processor's auth token; callback runs once
     * the processor is ready.
     */
    fun setup(activity: AppCompatActivity, processorAuthToken: String, callback: (Unit) -> Unit)

    /**
     * The client token the processor needs to tokenize cards and accounts.
     */
    fun getProcessorAuthToken(): Single<String>

    /**
     * Builds the Google Pay request for the total price with the processor's tokenization
     * parameters.
     */
    fun requestGooglePaymentData(totalPrice: String, params: TokenizationParameters): Single<GooglePayRequest>
}
