/*
 * Stand-in for com.braintreepayments.api.GooglePayClient of the Braintree Android SDK (v4). No
 * Google Pay sheet opens: Google Pay always reports ready, the tokenization parameters allow Amex,
 * Discover, Mastercard and Visa, and requestPayment answers at once with the nonce
 * stub-nonce:googlepay:<TOTAL_PRICE>:<CLIENT_TOKEN> (see BraintreeClient).
 */
package com.braintreepayments.api;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.wallet.PaymentMethodTokenizationParameters;
import com.google.android.gms.wallet.WalletConstants;

import java.util.Arrays;

public class GooglePayClient {

    private final BraintreeClient braintreeClient;
    private GooglePayListener listener;

    public GooglePayClient(FragmentActivity activity, BraintreeClient braintreeClient) {
        this.braintreeClient = braintreeClient;
    }

    public void setListener(GooglePayListener listener) {
        this.listener = listener;
    }

    public void isReadyToPay(FragmentActivity activity, GooglePayIsReadyToPayCallback callback) {
        callback.onResult(true, null);
    }

    public void getTokenizationParameters(GooglePayGetTokenizationParametersCallback callback) {
        // The parameters object here is empty and the network list is fixed, whereas the SDK
        // builds both from the merchant configuration it fetches.
        callback.onResult(new PaymentMethodTokenizationParameters(), Arrays.asList(
                WalletConstants.CARD_NETWORK_AMEX,
                WalletConstants.CARD_NETWORK_DISCOVER,
                WalletConstants.CARD_NETWORK_MASTERCARD,
                WalletConstants.CARD_NETWORK_VISA));
    }

    public void requestPayment(FragmentActivity activity, final GooglePayRequest request) {
        braintreeClient.fetchClientToken(new ClientTokenCallback() {
            @Override
            public void onSuccess(String clientToken) {
                String total = request != null && request.getTransactionInfo() != null
                        ? request.getTransactionInfo().getTotalPrice() : "";
                if (listener != null) {
                    listener.onGooglePaySuccess(new PaymentMethodNonce(
                            BraintreeClient.nonce("googlepay", total, clientToken), false));
                }
            }

            @Override
            public void onFailure(Exception error) {
                if (listener != null) {
                    listener.onGooglePayFailure(error);
                }
            }
        });
    }
}
