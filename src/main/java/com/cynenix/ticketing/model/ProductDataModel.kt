/*
 * Carries product data between Android components as a Parcelable and exposes typed views of
 * selected entries in its string properties map. writeToParcel flattens the fields in a fixed
 * order, and the nested Creator reads them back in that same order, so the two must change
 * together. The static CREATOR field is what the platform uses to rebuild instances.
 */
package com.cynenix.ticketing.model

import android.os.Parcel
import android.os.Parcelable

data class ProductDataModel(
    val id: String,
    val ticketLayoutId: String,
    var catalogId: String?,
    val ticketQuantity: Int,
    val properties: Map<String, String>?,
    val activations: List<String>?,
    val expirations: List<String>?,
    val dependencies: List<String>?,
    val animation: String
) : Parcelable {

    // -1 when no valid per-user cart limit is set
    val quantityLimit: Int
        get() {
            // For example, perUserCartLimit "5" gives 5, while "abc", a missing key or null
            // properties all give -1.
            return properties?.get("perUserCartLimit")?.toIntOrNull()
                ?: -1
        }

    val fareType: String? get() = properties?.get("fareType")
    val zone: String? get() = properties?.get("zone")
    val riderType: String? get() = properties?.get("riderType")

    /**
     * String.toBoolean is true only for "true" in any letter case, so "yes" or "1" give false.
     */
    val isAutoRenewable: Boolean
        get() = properties?.get("isAutoPurchasable")?.toBoolean() ?: false

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(ticketLayoutId)
        out.writeString(catalogId)
        out.writeInt(ticketQuantity)
        // A leading 1 or 0 marks whether the map exists, letting the reader tell null apart from
        // an empty map; the size and then key, value pairs follow.
        properties?.let { map ->
            out.writeInt(1)
            out.writeInt(map.size)
            map.entries.forEach { (key, value) ->
                out.writeString(key)
                out.writeString(value)
            }
        } ?: run {
            out.writeInt(0)
        }
        out.writeStringList(activations)
        out.writeStringList(expirations)
        out.writeStringList(dependencies)
        out.writeString(animation)
    }

    class Creator : Parcelable.Creator<ProductDataModel> {
        override fun createFromParcel(parcel: Parcel): ProductDataModel {
            val id = parcel.readString()
            val ticketLayoutId = parcel.readString()
            val catalogId = parcel.readString()
            val ticketQuantity = parcel.readInt()
            val propertiesMap = if (parcel.readInt() == 0) {
                null
            } else {
                val size: Int = parcel.readInt()
                // LinkedHashMap keeps entries in the order they were written.
                val map = LinkedHashMap<String?, String?>(size)
                for (i in 0 until size) {
                    map[parcel.readString()] = parcel.readString()
                }
                @Suppress("UNCHECKED_CAST")
                map as Map<String, String>
            }
            val activations = parcel.createStringArrayList()
            val expirations = parcel.createStringArrayList()
            val dependencies = parcel.createStringArrayList()
            val animation = parcel.readString()
            // The !! checks throw NullPointerException if id, ticketLayoutId or animation come
            // back null.
            return ProductDataModel(
                id!!,
                ticketLayoutId!!,
                catalogId,
                ticketQuantity,
                propertiesMap,
                activations,
                expirations,
                dependencies,
                animation!!
            )
        }

        override fun newArray(size: Int): Array<ProductDataModel?> {
            return arrayOfNulls<ProductDataModel?>(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductDataModel> = Creator()
    }
}
