/*
 * Stand-in for com.braintreepayments.api.InvalidArgumentException of the Braintree Android SDK
 * (v4): reports a missing client token or unusable card data. See BraintreeClient.
 */
package com.braintreepayments.api;

public class InvalidArgumentException extends Exception {
    public InvalidArgumentException(String message) {
        super(message);
    }
}
