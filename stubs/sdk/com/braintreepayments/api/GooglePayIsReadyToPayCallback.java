/*
 * Stand-in for com.braintreepayments.api.GooglePayIsReadyToPayCallback of the Braintree Android
 * SDK (v4): answers GooglePayClient.isReadyToPay. See BraintreeClient.
 */
package com.braintreepayments.api;

public interface GooglePayIsReadyToPayCallback {
    void onResult(boolean isReadyToPay, Exception error);
}
