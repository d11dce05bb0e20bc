package com.cynenix.rider.payment.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Stands for "no payment method chosen yet". It has no purchase option and carries no data, so a
 * parcel holds nothing and reads back as this same object.
 */
object NoPaymentMethodPurchaseOption : PaymentMethodPurchaseOption(null) {

    override fun writeToParcel(dest: Parcel, flags: Int) {}

    override fun describeContents() = 0

    @JvmField
    val CREATOR = object : Parcelable.Creator<NoPaymentMethodPurchaseOption> {
        override fun createFromParcel(parcel: Parcel): NoPaymentMethodPurchaseOption = NoPaymentMethodPurchaseOption

        override fun newArray(size: Int): Array<NoPaymentMethodPurchaseOption?> = arrayOfNulls(size)
    }
}
