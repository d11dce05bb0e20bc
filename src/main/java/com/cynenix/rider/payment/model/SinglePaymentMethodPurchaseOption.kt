/*
 * Holds a purchase option paid from one payment method, plus whether that method should be stored,
 * and carries it between Android components as a Parcelable. writeToParcel and CREATOR must write
 * and read the same three values in the same order: the payment method, the purchase option's
 * ordinal, then the store flag as 1 or 0. equals and hashCode use only the payment method and the
 * store flag.
 */
package com.cynenix.rider.payment.model

import android.os.Parcel
import android.os.Parcelable
import com.cynenix.payment.model.PaymentMethod

/**
 * The [PaymentMethodPurchaseOption] class for purchases that should be paid with one source only
 *
 * @property paymentMethod the [PaymentMethod] for this payment option
 * @param purchaseOption the [PaymentMethodPurchaseOption.PurchaseOption] that defines the type of payment
 */
class SinglePaymentMethodPurchaseOption(
    val paymentMethod: PaymentMethod?,
    purchaseOption: PaymentMethodPurchaseOption.PurchaseOption,
    val shouldStorePayment: Boolean
) : PaymentMethodPurchaseOption(purchaseOption) {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(paymentMethod, flags)
        // The enum is sent as its ordinal and decoded by indexing values(), so reordering the
        // enum's constants changes which option a parcel decodes to, and an out-of-range value
        // throws.
        dest.writeInt(purchaseOption.ordinal)
        dest.writeInt(if (shouldStorePayment) 1 else 0)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SinglePaymentMethodPurchaseOption> {
            override fun createFromParcel(parcel: Parcel): SinglePaymentMethodPurchaseOption = SinglePaymentMethodPurchaseOption(
                parcel.readParcelable(PaymentMethod::class.java.classLoader),
                PaymentMethodPurchaseOption.PurchaseOption.values()[parcel.readInt()],
                parcel.readInt() == 1
            )

            override fun newArray(size: Int): Array<SinglePaymentMethodPurchaseOption?> = arrayOfNulls(size)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other)  return true
        if (javaClass != other?.javaClass) return false

        other as SinglePaymentMethodPurchaseOption

        if (paymentMethod != other.paymentMethod) return false
        return shouldStorePayment == other.shouldStorePayment
    }

    override fun hashCode(): Int {
        var result = paymentMethod?.hashCode() ?: 0
        result = 31 * result + shouldStorePayment.hashCode()
        return result
    }

    /** Describes only whether the receiver is null. */
    fun Any?.toString(): String = if (this == null) "Value is null" else "Value is not null"
}
