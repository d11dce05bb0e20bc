/*
 * Stand-in for com.braintreepayments.api.PayPalClient of the Braintree Android SDK (v4). No PayPal
 * sign-in page opens: the stand-in account STAND_IN_EMAIL is tokenized at once into
 * stub-nonce:paypal:<EMAIL>:<CLIENT_TOKEN> (see BraintreeClient).
 */
package com.braintreepayments.api;

import androidx.fragment.app.FragmentActivity;

public class PayPalClient {

    /** The PayPal account this stand-in signs in with. */
    public static final String STAND_IN_EMAIL = "rider@paypal.example";

    private final BraintreeClient braintreeClient;
    private PayPalListener listener;

    public PayPalClient(FragmentActivity activity, BraintreeClient braintreeClient) {
        this.braintreeClient = braintreeClient;
    }

    public void setListener(PayPalListener listener) {
        this.listener = listener;
    }

    public void tokenizePayPalAccount(FragmentActivity activity, PayPalRequest request) {
        braintreeClient.fetchClientToken(new ClientTokenCallback() {
            @Override
            public void onSuccess(String clientToken) {
                if (listener != null) {
                    listener.onPayPalSuccess(new PayPalAccountNonce(
                            BraintreeClient.nonce("paypal", STAND_IN_EMAIL, clientToken), STAND_IN_EMAIL));
                }
            }

            @Override
            public void onFailure(Exception error) {
                if (listener != null) {
                    listener.onPayPalFailure(error);
                }
            }
        });
    }
}
