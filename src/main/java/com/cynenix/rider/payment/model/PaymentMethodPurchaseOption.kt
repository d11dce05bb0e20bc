package com.cynenix.rider.payment.model

import android.os.Parcelable

/**
 * The payment chosen for a purchase: one method ([SinglePaymentMethodPurchaseOption]), two
 * methods sharing the price ([SplitPaymentMethodPurchaseOption]) or none
 * ([NoPaymentMethodPurchaseOption], whose purchase option is null). Subclasses write
 * themselves to a parcel.
 */
abstract class PaymentMethodPurchaseOption(open val purchaseOption: PurchaseOption?) : Parcelable {

    /**
     * How the purchase is paid. Parcels carry the ordinal, so the order of the constants is fixed.
     */
    enum class PurchaseOption {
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
