/*
 * Stand-in for com.braintreepayments.api.Card of the Braintree Android SDK (v4): the card data
 * that CardClient turns into a nonce. See BraintreeClient.
 */
package com.braintreepayments.api;

public class Card {

    private String number;
    private String expirationDate;
    private String cvv;
    private String postalCode;
    private boolean shouldValidate;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    /** As entered, MM/YY. */
    public String getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public String getCvv() {
        return cvv;
    }

    public void setCvv(String cvv) {
        this.cvv = cvv;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public boolean getShouldValidate() {
        return shouldValidate;
    }

    public void setShouldValidate(boolean shouldValidate) {
        this.shouldValidate = shouldValidate;
    }
}
