/*
 * Stand-in for com.braintreepayments.api.PayPalRequest of the Braintree Android SDK (v4): the
 * options shared by PayPalVaultRequest and PayPalCheckoutRequest. See BraintreeClient.
 */
package com.braintreepayments.api;

public abstract class PayPalRequest {

    private String billingAgreementDescription;
    private String localeCode;

    public String getBillingAgreementDescription() {
        return billingAgreementDescription;
    }

    public void setBillingAgreementDescription(String billingAgreementDescription) {
        this.billingAgreementDescription = billingAgreementDescription;
    }

    public String getLocaleCode() {
        return localeCode;
    }

    public void setLocaleCode(String localeCode) {
        this.localeCode = localeCode;
    }
}
