/*
 * Stand-in for com.braintreepayments.api.PaymentMethodNonce of the Braintree Android SDK (v4): the
 * one-time nonce string that replaces card or account details. Formats: see BraintreeClient.
 */
package com.braintreepayments.api;

public class PaymentMethodNonce {

    private final String string;
    private final boolean isDefault;

    public PaymentMethodNonce(String string, boolean isDefault) {
        this.string = string;
        this.isDefault = isDefault;
    }

    /** The nonce to send to the server. */
    public String getString() {
        return string;
    }

    public boolean isDefault() {
        return isDefault;
    }

    @Override
    public String toString() {
        return string;
    }
}
