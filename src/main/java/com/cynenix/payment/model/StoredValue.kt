/*
 * Carries a stored-value balance and its list of buckets across Android components as a
 * Parcelable. Both fields are nullable, so each is written after a 0/1 presence flag; the bucket
 * list also writes its size and then each bucket inline. The creator reads the same sequence back.
 */
package com.cynenix.payment.model

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class StoredValue(val balance: Int?, val buckets: List<StoredValueBucket>?) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (balance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(balance)
        }
        if (buckets == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count lets the reader know how many buckets follow, since they have no
            // delimiter.
            parcel.writeInt(buckets.size)
            for (bucket in buckets) {
                bucket.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<StoredValue> {
        override fun createFromParcel(parcel: Parcel): StoredValue {
            return StoredValue(
                balance = if (parcel.readInt() == 0) null else parcel.readInt(),
                buckets = if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<StoredValueBucket>(size).apply {
                        repeat(size) {
                            // Each bucket consumes its own fields from the shared parcel, so
                            // buckets must be read in the order they were written.
                            add(StoredValueBucket.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<StoredValue?> = arrayOfNulls(size)
    }
}
