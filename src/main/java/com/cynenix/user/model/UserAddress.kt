/*
 * Holds a postal address made of optional text fields and writes it to an Android Parcel so it can
 * travel between components. The secondary constructor reads six values in the same order that
 * writeToParcel writes them, and CREATOR rebuilds instances through that constructor. Reordering
 * either side alone would shift every field into the wrong property.
 */
package com.cynenix.user.model

import android.os.Parcel
import android.os.Parcelable

@Suppress("UNCHECKED_CAST")
data class UserAddress(val thoroughfare: String?,
                       val premise: String? = null,
                       val locality: String?,
                       val adminArea: String?,
                       val postalCode: String?,
                       val country: String?) : Parcelable {

    constructor(source: Parcel) : this(
            source.readValue(String::class.java.classLoader) as String?,
            source.readValue(String::class.java.classLoader) as String?,
            source.readValue(String::class.java.classLoader) as String?,
            source.readValue(String::class.java.classLoader) as String?,
            source.readValue(String::class.java.classLoader) as String?,
            source.readValue(String::class.java.classLoader) as String?
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeValue(thoroughfare)
        writeValue(premise)
        writeValue(locality)
        writeValue(adminArea)
        writeValue(postalCode)
        writeValue(country)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserAddress> = object : Parcelable.Creator<UserAddress> {
            override fun createFromParcel(source: Parcel): UserAddress = UserAddress(source)
            override fun newArray(size: Int): Array<UserAddress?> = arrayOfNulls(size)
        }
    }
}
