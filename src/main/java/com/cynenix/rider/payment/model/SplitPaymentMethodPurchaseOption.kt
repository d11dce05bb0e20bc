/*
 * Holds a purchase split across two payment methods, each with its own amount, new-card flag and
 * store flag, and carries it as a Parcelable. The purchase option is always SPLIT_PAYMENT, so it
 * is not written to the parcel, and CREATOR gets it back through the constructor. writeToParcel
 * and createFromParcel must keep the same eight-value order, and equals and hashCode compare all
 * eight values.
 */
package com.cynenix.rider.payment.model

import android.os.Parcel
import android.os.Parcelable
import com.cynenix.payment.model.PaymentMethod

/**
 * The [PaymentMethodPurchaseOption] class for purchases that are split between two payment sources
 *
 * @property firstPaymentMethod the first [PaymentMethod] for this payment option
 * @property secondPaymentMethod the second [PaymentMethod] for this payment option
 */
class SplitPaymentMethodPurchaseOption(

    val firstPaymentMethod: PaymentMethod?,
    val secondPaymentMethod: PaymentMethod?,
    var firstPaymentAmount: Int,
    var secondPaymentAmount: Int,
    val firstPaymentIsNewCard: Boolean,
    val secondPaymentIsNewCard: Boolean,
    val firstPaymentShouldStore: Boolean,
    val secondPaymentShouldStore: Boolean
) : PaymentMethodPurchaseOption(PaymentMethodPurchaseOption.PurchaseOption.SPLIT_PAYMENT) {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // A null payment method is still written, and readParcelable returns it as null, which
            // the nullable properties accept.
            writeParcelable(firstPaymentMethod, flags)
            writeParcelable(secondPaymentMethod, flags)
            writeInt(firstPaymentAmount)
            writeInt(secondPaymentAmount)
            // Booleans are encoded as 1 or 0, and the reader treats only 1 as true.
            writeInt(if (firstPaymentIsNewCard) 1 else 0)
            writeInt(if (secondPaymentIsNewCard) 1 else 0)
            writeInt(if (firstPaymentShouldStore) 1 else 0)
            writeInt(if (secondPaymentShouldStore) 1 else 0)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SplitPaymentMethodPurchaseOption> {
            // Arguments are read in constructor order, which matches the write order above: the
            // two payment methods, the two amounts, then the four flags in first/second pairs.
            override fun createFromParcel(source: Parcel): SplitPaymentMethodPurchaseOption = SplitPaymentMethodPurchaseOption(
                source.readParcelable(PaymentMethod::class.java.classLoader),
                source.readParcelable(PaymentMethod::class.java.classLoader),
                source.readInt(),
                source.readInt(),
                source.readInt() == 1,
                source.readInt() == 1,
                source.readInt() == 1,
                source.readInt() == 1
            )

            override fun newArray(size: Int): Array<SplitPaymentMethodPurchaseOption?> = arrayOfNulls(size)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SplitPaymentMethodPurchaseOption

        if (firstPaymentMethod != other.firstPaymentMethod) return false
        if (secondPaymentMethod != other.secondPaymentMethod) return false
        if (firstPaymentAmount != other.firstPaymentAmount) return false
        if (secondPaymentAmount != other.secondPaymentAmount) return false
        if (firstPaymentIsNewCard != other.firstPaymentIsNewCard) return false
        if (secondPaymentIsNewCard != other.secondPaymentIsNewCard) return false
        if (firstPaymentShouldStore != other.firstPaymentShouldStore) return false
        if (secondPaymentShouldStore != other.secondPaymentShouldStore) return false

        return true
    }

    /**
     * The amounts are var but feed into the hash, so changing either amount after the object is
     * placed in a hash-based set or map leaves it filed under its old hash. The repeated
     * multiplication by 31 may overflow Int and wrap, which does not harm hashing.
     */
    override fun hashCode(): Int {
        var result = firstPaymentMethod?.hashCode() ?: 0
        result = 31 * result + (secondPaymentMethod?.hashCode() ?: 0)
        result = 31 * result + firstPaymentAmount
        result = 31 * result + secondPaymentAmount
        result = 31 * result + firstPaymentIsNewCard.hashCode()
        result = 31 * result + secondPaymentIsNewCard.hashCode()
        result = 31 * result + firstPaymentShouldStore.hashCode()
        result = 31 * result + secondPaymentShouldStore.hashCode()
        return result
    }
}
