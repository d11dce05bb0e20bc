/*
 * Stand-in for com.braintreepayments.api.PayPalCheckoutRequest of the Braintree Android SDK (v4):
 * asks for a PayPal account nonce to pay an amount once. See BraintreeClient.
 */
package com.braintreepayments.api;

public class PayPalCheckoutRequest extends PayPalRequest {

    private final String amount;
    private String currencyCode;

    public PayPalCheckoutRequest(String amount) {
        this.amount = amount;
    }

    public String getAmount() {
        return amount;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }
}
