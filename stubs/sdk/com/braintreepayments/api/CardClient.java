/*
 * Stand-in for com.braintreepayments.api.CardClient of the Braintree Android SDK (v4). Instead of
 * sending the card to a gateway, it fetches the client token from the app and builds the card
 * nonce stub-nonce:card:<CARD_TYPE>:<LAST4>:<MM/YY>:<CLIENT_TOKEN> (see BraintreeClient).
 */
package com.braintreepayments.api;

public class CardClient {

    private final BraintreeClient braintreeClient;

    public CardClient(BraintreeClient braintreeClient) {
        this.braintreeClient = braintreeClient;
    }

    /**
     * Delivers the nonce, or an error when the client token cannot be had or, with shouldValidate,
     * the number is not 12 to 19 digits.
     */
    public void tokenize(final Card card, final CardTokenizeCallback callback) {
        final String digits = card.getNumber() == null ? "" : card.getNumber().replaceAll("[^0-9]", "");
        if (card.getShouldValidate() && (digits.length() < 12 || digits.length() > 19)) {
            callback.onResult(null, new InvalidArgumentException("Credit card number is invalid"));
            return;
        }
        braintreeClient.fetchClientToken(new ClientTokenCallback() {
            @Override
            public void onSuccess(String clientToken) {
                String last4 = digits.length() > 4 ? digits.substring(digits.length() - 4) : digits;
                String expiration = card.getExpirationDate() == null ? "" : card.getExpirationDate();
                String details = cardType(digits) + ":" + last4 + ":" + expiration;
                callback.onResult(new PaymentMethodNonce(BraintreeClient.nonce("card", details, clientToken), false), null);
            }

            @Override
            public void onFailure(Exception error) {
                callback.onResult(null, error);
            }
        });
    }

    static String cardType(String digits) {
        if (digits.startsWith("4")) return "VISA";
        if (digits.startsWith("34") || digits.startsWith("37")) return "AMERICAN_EXPRESS";
        if (digits.startsWith("6011") || digits.startsWith("65")) return "DISCOVER";
        if (digits.matches("^(5[1-5]|2[2-7]).*")) return "MASTERCARD";
        return "OTHER";
    }
}
