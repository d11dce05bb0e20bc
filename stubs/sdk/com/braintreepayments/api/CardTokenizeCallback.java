/*
 * Stand-in for com.braintreepayments.api.CardTokenizeCallback of the Braintree Android SDK (v4):
 * receives the card nonce or the error. See BraintreeClient.
 */
package com.braintreepayments.api;

public interface CardTokenizeCallback {
    void onResult(PaymentMethodNonce cardNonce, Exception error);
}
