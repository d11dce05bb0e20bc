/*
 * Stand-in for com.google.android.gms.wallet.TransactionInfo of Google Play services Wallet: the
 * price of a Google Pay payment, built with newBuilder().
 */
package com.google.android.gms.wallet;

public final class TransactionInfo {

    private int totalPriceStatus;
    private String totalPrice;
    private String currencyCode;

    private TransactionInfo() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public static final class Builder {
        private final TransactionInfo info = new TransactionInfo();

        private Builder() {
        }

        public Builder setTotalPriceStatus(int totalPriceStatus) {
            info.totalPriceStatus = totalPriceStatus;
            return this;
        }

        public Builder setTotalPrice(String totalPrice) {
            info.totalPrice = totalPrice;
            return this;
        }

        public Builder setCurrencyCode(String currencyCode) {
            info.currencyCode = currencyCode;
            return this;
        }

        /**
         * Nothing is checked here, while the Wallet library's build() rejects a missing currency
         * code or total price where it needs them.
         */
        public TransactionInfo build() {
            return info;
        }
    }
}
