/*
 * Stand-in for com.braintreepayments.api.ClientTokenProvider of the Braintree Android SDK (v4):
 * implemented by the app to hand the client token to BraintreeClient. See BraintreeClient.
 */
package com.braintreepayments.api;

public interface ClientTokenProvider {
    void getClientToken(ClientTokenCallback callback);
}
