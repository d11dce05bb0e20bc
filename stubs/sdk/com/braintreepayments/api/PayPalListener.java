/*
 * Stand-in for com.braintreepayments.api.PayPalListener of the Braintree Android SDK (v4): hears
 * the result of PayPalClient.tokenizePayPalAccount. See BraintreeClient.
 */
package com.braintreepayments.api;

public interface PayPalListener {
    void onPayPalSuccess(PayPalAccountNonce payPalAccountNonce);

    void onPayPalFailure(Exception error);
}
