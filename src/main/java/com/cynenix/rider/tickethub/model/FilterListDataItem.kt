/*
 * A Parcelable filter option tied to its holder through parentSlug. Its enabled and shown flags
 * can change and both start false.
 */
package com.cynenix.rider.tickethub.model

import android.os.Parcel
import android.os.Parcelable

data class FilterListDataItem(
        val slug: String,
        val parentSlug: String,     //the slug of the filter item holding this slug
        val listItemText: String,
        var isEnabled: Boolean = false,
        var shouldShow: Boolean = false
) : FilterDataItem, Parcelable
{
    override fun describeContents() = 0
    // The write order is slug, parentSlug, text, isEnabled, shouldShow, and createFromParcel must
    // match it exactly. The three strings would silently swap if the order differed, because they
    // share one type. Booleans are written as 1 or 0 and read back as nonzero.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(slug)
        parcel.writeString(parentSlug)
        parcel.writeString(listItemText)
        parcel.writeInt(if (isEnabled) 1 else 0)
        parcel.writeInt(if (shouldShow) 1 else 0)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<FilterListDataItem> = object : Parcelable.Creator<FilterListDataItem> {
            override fun createFromParcel(source: Parcel) = FilterListDataItem(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readInt() != 0,
                    source.readInt() != 0
            )
            override fun newArray(size: Int) = arrayOfNulls<FilterListDataItem>(size)
        }
    }
}
