/*
 * Stand-in for com.google.android.gms.wallet.PaymentMethodTokenizationParameters of Google Play
 * services Wallet: the gateway parameters GooglePayClient reports; the stand-in carries none.
 */
package com.google.android.gms.wallet;

public final class PaymentMethodTokenizationParameters {
}
