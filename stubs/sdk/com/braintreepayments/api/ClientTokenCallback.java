/*
 * Stand-in for com.braintreepayments.api.ClientTokenCallback of the Braintree Android SDK (v4):
 * the app answers a ClientTokenProvider request through it. See BraintreeClient.
 */
package com.braintreepayments.api;

public interface ClientTokenCallback {
    void onSuccess(String clientToken);

    void onFailure(Exception error);
}
