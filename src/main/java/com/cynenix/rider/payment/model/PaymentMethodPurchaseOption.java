package com.cynenix.rider.payment.model;

import android.os.Parcelable;

/**
 * The payment chosen for a purchase: one method ({@link SinglePaymentMethodPurchaseOption}), two
 * methods sharing the price ({@link SplitPaymentMethodPurchaseOption}) or none
 * ({@link NoPaymentMethodPurchaseOption}, whose purchase option is null). Subclasses write
 * themselves to a parcel. Declared in Java so Kotlin callers can read getPurchaseOption() both as a
 * call and as `purchaseOption`.
 */
public abstract class PaymentMethodPurchaseOption implements Parcelable {

    private final PurchaseOption purchaseOption;

    protected PaymentMethodPurchaseOption(PurchaseOption purchaseOption) {
        this.purchaseOption = purchaseOption;
    }

    public PurchaseOption getPurchaseOption() {
        return purchaseOption;
    }

    /**
     * How the purchase is paid. Parcels carry the ordinal, so the order of the constants is fixed.
     */
    public enum PurchaseOption {
        /** A method already stored on the account. */
        EXISTING,
        /** A card entered for this purchase, stored or not as the rider chose. */
        ONE_TIME,
        GOOGLE_PAY,
        SPLIT_PAYMENT,
        /** Paid from a transit card's stored value. */
        TRANSIT_PAYMENT
    }
}
