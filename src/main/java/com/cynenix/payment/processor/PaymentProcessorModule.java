package com.cynenix.payment.processor;

import androidx.appcompat.app.AppCompatActivity;

import com.braintreepayments.api.GooglePayRequest;

import io.reactivex.Single;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The payment processor behind card, PayPal and Google Pay payments. Declared in Java so Kotlin
 * callers can read getProcessorAuthToken() both as a call and as `processorAuthToken`.
 */
public interface PaymentProcessorModule {

    /**
     * Prepares the processor for the activity with the processor's auth token; callback runs once
     * the processor is ready.
     */
    void setup(AppCompatActivity activity, String processorAuthToken, Function1<? super Unit, Unit> callback);

    /**
     * The client token the processor needs to tokenize cards and accounts.
     */
    Single<String> getProcessorAuthToken();

    /**
     * Builds the Google Pay request for the total price with the processor's tokenization
     * parameters.
     */
    Single<GooglePayRequest> requestGooglePaymentData(String totalPrice, TokenizationParameters params);
}
