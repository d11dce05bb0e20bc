/*
 * Stand-in for com.braintreepayments.api.GooglePayListener of the Braintree Android SDK (v4):
 * hears the result of GooglePayClient.requestPayment. See BraintreeClient.
 */
package com.braintreepayments.api;

public interface GooglePayListener {
    void onGooglePaySuccess(PaymentMethodNonce paymentMethodNonce);

    void onGooglePayFailure(Exception error);
}
