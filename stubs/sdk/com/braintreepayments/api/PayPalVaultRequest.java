/*
 * Stand-in for com.braintreepayments.api.PayPalVaultRequest of the Braintree Android SDK (v4): asks
 * for a PayPal account nonce to save as a payment method. See BraintreeClient.
 */
package com.braintreepayments.api;

public class PayPalVaultRequest extends PayPalRequest {
}
