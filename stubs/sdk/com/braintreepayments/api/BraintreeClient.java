/*
 * Stand-in for com.braintreepayments.api.BraintreeClient of the Braintree Android SDK (v4), which
 * the registry does not serve. No payment gateway is contacted: the client only holds the app's
 * ClientTokenProvider, from which CardClient, PayPalClient and GooglePayClient fetch the client
 * token that the app's GraphQL server hands out (account { paymentToken }).
 *
 * Nonce format made by this stand-in (the app's server accepts exactly these strings as the
 * `token` of AddPaymentMethod and of a purchase payment):
 *
 *   card:       stub-nonce:card:<CARD_TYPE>:<LAST4>:<MM/YY>:<CLIENT_TOKEN>
 *   PayPal:     stub-nonce:paypal:<EMAIL>:<CLIENT_TOKEN>
 *   Google Pay: stub-nonce:googlepay:<TOTAL_PRICE>:<CLIENT_TOKEN>
 *
 * Fields are separated by ':'; CLIENT_TOKEN is the rest of the string after the first 5 (card) or
 * 3 (PayPal, Google Pay) fields, exactly as the server issued it. CARD_TYPE is VISA, MASTERCARD,
 * AMERICAN_EXPRESS, DISCOVER or OTHER, taken from the card number's leading digits (the names of
 * com.cynenix.payment.model.CardType).
 * LAST4 is the last four digits of the number, empty when no number was entered (an edit of a saved
 * card's expiry); MM/YY is the expiration date as entered.
 */
package com.braintreepayments.api;

import android.content.Context;

public class BraintreeClient {

    private final Context context;
    private final ClientTokenProvider clientTokenProvider;

    public BraintreeClient(Context context, ClientTokenProvider clientTokenProvider) {
        this.context = context;
        this.clientTokenProvider = clientTokenProvider;
    }

    /** Asks the app for the client token; a blank token counts as a failure. */
    void fetchClientToken(final ClientTokenCallback callback) {
        clientTokenProvider.getClientToken(new ClientTokenCallback() {
            @Override
            public void onSuccess(String clientToken) {
                if (clientToken == null || clientToken.trim().isEmpty()) {
                    callback.onFailure(new InvalidArgumentException("Client token is missing"));
                } else {
                    callback.onSuccess(clientToken);
                }
            }

            @Override
            public void onFailure(Exception error) {
                callback.onFailure(error);
            }
        });
    }

    static String nonce(String kind, String details, String clientToken) {
        return "stub-nonce:" + kind + ":" + details + ":" + clientToken;
    }
}
