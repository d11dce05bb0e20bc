/*
 * Describes one stored-value bucket (amount, type, nickname) as a Parcelable. The amount and type
 * are written after 0/1 presence flags and the nickname as a nullable string, and createFromParcel
 * reads them in that order.
 */
package com.cynenix.payment.model

import android.os.Parcel
import android.os.Parcelable

import com.cynenix.configuration.model.StoredValueBucketType

data class StoredValueBucket(val amount: Int?, val bucketType: StoredValueBucketType?, val nickname: String?) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(amount)
        }
        if (bucketType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The type is stored by its constant name and restored with valueOf, which throws if
            // the name no longer exists in StoredValueBucketType.
            parcel.writeString(bucketType.name)
        }
        // writeString accepts null directly, so the nickname needs no presence flag.
        parcel.writeString(nickname)
    }

    companion object CREATOR : Parcelable.Creator<StoredValueBucket> {
        override fun createFromParcel(parcel: Parcel): StoredValueBucket {
            // Named arguments are evaluated in the order written, which keeps each flag read
            // before its value.
            return StoredValueBucket(
                amount = if (parcel.readInt() == 0) null else parcel.readInt(),
                bucketType = if (parcel.readInt() == 0) null else StoredValueBucketType.valueOf(parcel.readString()!!),
                nickname = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<StoredValueBucket?> = arrayOfNulls(size)
    }
}
