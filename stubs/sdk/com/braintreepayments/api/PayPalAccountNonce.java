/*
 * Stand-in for com.braintreepayments.api.PayPalAccountNonce of the Braintree Android SDK (v4): the
 * nonce of a PayPal account with the account's email. Format: see BraintreeClient.
 */
package com.braintreepayments.api;

public class PayPalAccountNonce extends PaymentMethodNonce {

    private final String email;

    public PayPalAccountNonce(String string, String email) {
        super(string, false);
        this.email = email;
    }

    public String getEmail() {
        return email;
    }
}
