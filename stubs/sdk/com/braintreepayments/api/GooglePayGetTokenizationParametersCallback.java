/*
 * Stand-in for com.braintreepayments.api.GooglePayGetTokenizationParametersCallback of the
 * Braintree Android SDK (v4): answers GooglePayClient.getTokenizationParameters. See
 * BraintreeClient.
 */
package com.braintreepayments.api;

import com.google.android.gms.wallet.PaymentMethodTokenizationParameters;

import java.util.Collection;

public interface GooglePayGetTokenizationParametersCallback {
    void onResult(PaymentMethodTokenizationParameters parameters, Collection<Integer> allowedCardNetworks);
}
