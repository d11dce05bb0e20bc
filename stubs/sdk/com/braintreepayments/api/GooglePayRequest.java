/*
 * Stand-in for com.braintreepayments.api.GooglePayRequest of the Braintree Android SDK (v4): the
 * Google Pay payment the app asks for. See BraintreeClient.
 */
package com.braintreepayments.api;

import com.google.android.gms.wallet.TransactionInfo;

import org.json.JSONArray;

import java.util.HashMap;
import java.util.Map;

/**
 * This stub only stores the settings: unlike the SDK class, it gives no way to read back the
 * prepaid-card flag or the auth methods, and builds no request JSON from them.
 */
public class GooglePayRequest {

    private TransactionInfo transactionInfo;
    private boolean allowPrepaidCards;
    private String environment;
    private final Map<String, JSONArray> allowedAuthMethods = new HashMap<>();
    private final Map<String, JSONArray> allowedCardNetworks = new HashMap<>();

    public TransactionInfo getTransactionInfo() {
        return transactionInfo;
    }

    public void setTransactionInfo(TransactionInfo transactionInfo) {
        this.transactionInfo = transactionInfo;
    }

    public void setAllowPrepaidCards(boolean allowPrepaidCards) {
        this.allowPrepaidCards = allowPrepaidCards;
    }

    public void setAllowedAuthMethods(String paymentMethodType, JSONArray authMethods) {
        allowedAuthMethods.put(paymentMethodType, authMethods);
    }

    public void setAllowedCardNetworks(String paymentMethodType, JSONArray cardNetworks) {
        allowedCardNetworks.put(paymentMethodType, cardNetworks);
    }

    public JSONArray getAllowedCardNetworks(String paymentMethodType) {
        return allowedCardNetworks.get(paymentMethodType);
    }

    public String getEnvironment() {
        return environment;
    }

    public void setEnvironment(String environment) {
        this.environment = environment;
    }
}
