/*
 * A Parcelable filter header whose slug and text are fixed, and whose collapsed and enabled flags
 * can change. It starts collapsed and disabled.
 */
package com.cynenix.rider.tickethub.model

import android.os.Parcel
import android.os.Parcelable

data class FilterHeaderDataItem(
        val slug: String,
        val headerText: String,
        var isCollapsed: Boolean = true,
        var isEnabled: Boolean = false
) : FilterDataItem, Parcelable
{
    override fun describeContents() = 0
    // Fields are written in a fixed order, with booleans stored as 1 or 0. createFromParcel reads
    // them back in the same order and treats any nonzero int as true. Reordering either side would
    // shift every field that follows.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(slug)
        parcel.writeString(headerText)
        parcel.writeInt(if (isCollapsed) 1 else 0)
        parcel.writeInt(if (isEnabled) 1 else 0)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<FilterHeaderDataItem> = object : Parcelable.Creator<FilterHeaderDataItem> {
            override fun createFromParcel(source: Parcel) = FilterHeaderDataItem(
                    source.readString(),
                    source.readString(),
                    source.readInt() != 0,
                    source.readInt() != 0
            )
            override fun newArray(size: Int) = arrayOfNulls<FilterHeaderDataItem>(size)
        }
    }
}
