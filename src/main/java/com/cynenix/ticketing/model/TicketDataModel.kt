/*
 * Holds one ticket's data as nullable fields, along with its status names and helpers that order
 * tickets by their product's layout id, check for expired tickets, supply values to layout binding
 * and format an expiry date. It is Parcelable: writeToParcel writes the fields in a fixed order,
 * putting an int presence flag (0 for null) before each nullable number, Boolean, map and product,
 * and Creator reads them back in exactly that order. Any field added, removed or moved must change
 * both sides the same way, or every later field is read wrongly.
 */
package com.cynenix.ticketing.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.cynenix.ticketing.ui.LayoutBindable
import com.cynenix.ticketing.ui.LayoutModelType
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.jvm.JvmStatic
import org.threeten.bp.Instant
import timber.log.Timber

/**
 * Gson fills returnToServer from the JSON key "return". unavailableMessage and product are var, so
 * they can be set after the ticket is built.
 */
data class TicketDataModel(
    val dbId: Long? = null,
    val id: String? = null,
    val productId: String? = null,
    val groupKey: String? = null,
    val status: String? = null,
    val addedDateTime: Instant? = null,
    val sunsetDateTime: Instant? = null,
    @SerializedName("return")
    val returnToServer: Boolean? = null,
    val validFromDateTime: Instant? = null,
    val validToDateTime: Instant? = null,
    val price: Int? = null,
    val signature: String? = null,
    val signatureDateTime: Instant? = null,
    val properties: Map<String, String>? = null,
    val metadata: Map<String, String>? = null,
    var unavailableMessage: String? = null,
    var product: ProductDataModel? = null
) : LayoutBindable, Parcelable {

    companion object {
        const val TICKET_STATUS_TRANSIENT = "TRANSIENT"
        const val TICKET_STATUS_STORED = "STORED"
        const val TICKET_STATUS_UNAVAILABLE = "UNAVAILABLE"
        const val TICKET_STATUS_ACTIVE = "ACTIVE"
        const val TICKET_STATUS_EXPIRED = "EXPIRED"
        const val TICKET_STATUS_RETRIEVABLE = "RETRIEVABLE"
        const val TICKET_STATUS_UNRETRIEVABLE = "UNRETRIEVABLE"
        const val TICKET_STATUS_DELETE = "DELETE"

        /**
         * Lists all eight status constants, in the order they are declared.
         */
        val ALL_TICKET_STATUS_TYPES = listOf(
            TICKET_STATUS_TRANSIENT,
            TICKET_STATUS_STORED,
            TICKET_STATUS_UNAVAILABLE,
            TICKET_STATUS_ACTIVE,
            TICKET_STATUS_EXPIRED,
            TICKET_STATUS_RETRIEVABLE,
            TICKET_STATUS_UNRETRIEVABLE,
            TICKET_STATUS_DELETE
        )

        /**
         * Groups tickets in the order of sortedLayoutIds and keeps the input order within each
         * group, checking every ticket against each id. For example, tickets A(L2), B(L1), C(L2)
         * with ids [L1, L2] give B, A, C. If the count differs from the input, the input list is
         * returned unchanged.
         */
        @JvmStatic
        fun sortByLayoutId(
            ticketArray: List<TicketDataModel>,
            sortedLayoutIds: List<String>
        ): List<TicketDataModel> {
            val sortedTicketArray = mutableListOf<TicketDataModel>()

            for (layoutId in sortedLayoutIds) {
                ticketArray.forEach { ticket ->
                    if (ticket.product?.ticketLayoutId == layoutId) {
                        sortedTicketArray.add(ticket)
                    }
                }
            }
            // A ticket with no product, or with a layout id that is not listed, is left out, and a
            // repeated id adds tickets twice; either can make the counts differ.
            if (sortedTicketArray.size != ticketArray.size) {
                Timber.e("couldn't correctly sort ticket list as we are likely missing layout configs")
                return ticketArray
            }

            return sortedTicketArray
        }

        @JvmStatic
        fun isTicketsExpired(ticketsToCheck: List<TicketDataModel>): Boolean {
            // Returns true if at least one ticket is EXPIRED, and false for an empty list.
            return (ticketsToCheck.firstOrNull { it.status == TICKET_STATUS_EXPIRED } != null)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<TicketDataModel> = Creator()
    }

    class Creator : Parcelable.Creator<TicketDataModel> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): TicketDataModel {
            // Must match writeToParcel field for field. Strings and Instants carry no flag of
            // their own, while Long, Boolean, Int, both maps and product do, and a flag of 0 means
            // null.
            return TicketDataModel(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as Instant?,
                parcel.readSerializable() as Instant?,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readSerializable() as Instant?,
                parcel.readSerializable() as Instant?,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readSerializable() as Instant?,
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val stringCount = parcel.readInt()
                    val map = LinkedHashMap<String?, String?>(stringCount)
                    repeat(stringCount) {
                        val key = parcel.readString()
                        val value = parcel.readString()
                        map[key] = value
                    }
                    // Keys and values are read as nullable, so this unchecked cast can let nulls
                    // into a Map<String, String>.
                    map as Map<String, String>
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val stringCount = parcel.readInt()
                    val map = LinkedHashMap<String?, String?>(stringCount)
                    repeat(stringCount) {
                        val key = parcel.readString()
                        val value = parcel.readString()
                        map[key] = value
                    }
                    map as Map<String, String>
                },
                parcel.readString(),
                if (parcel.readInt() == 0) null else ProductDataModel.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<TicketDataModel?> {
            return arrayOfNulls(size)
        }
    }

    // Ticket values are looked up in properties first, then in metadata
    override fun getModelValue(modelType: LayoutModelType, propertyName: String): String {
        return when (modelType) {
            // A missing value, or a model type other than TICKET or PRODUCT, gives an empty
            // string, not null.
            LayoutModelType.TICKET -> properties?.get(propertyName) ?: metadata?.get(propertyName)
            LayoutModelType.PRODUCT -> product?.properties?.get(propertyName)
            else -> null
        } ?: ""
    }

    fun displayedExpirationDate() : String {
        val dateFormat = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
        val parser = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())

        // ACTIVE tickets show validToDateTime and all other statuses show sunsetDateTime. A null
        // value gives "".
        val expirationDate = if (status == TICKET_STATUS_ACTIVE) {
            validToDateTime
        } else {
            sunsetDateTime
        }

        // Instant.toString() is ISO-8601 in UTC. The parser stops after the seconds and ignores
        // the rest, such as fractions and "Z". It reads the UTC clock time in the default zone, so
        // the day shown is the UTC day.
        val date = expirationDate?.let { date ->
            parser.parse(date.toString())?.let { dateFormat.format(it) ?: "" }
        } ?: ""

        return date
    }

    fun getProductSku() : String? = product?.properties?.get("sku")

    fun getOrigin() : String? = properties?.get("origin")
    fun getDestination() : String? = properties?.get("destination")

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the read order in Creator.createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Gives 1 when the value is present, as Creator expects.
        val isNull: (Any?) -> Int = { value ->
            if (value == null) 0 else 1
        }

        out.writeInt(isNull(dbId))
        if (dbId != null) out.writeLong(dbId)

        out.writeString(id)
        out.writeString(productId)
        out.writeString(groupKey)

        out.writeString(status)
        out.writeSerializable(addedDateTime)
        out.writeSerializable(sunsetDateTime)

        // Writes the presence flag and hands the value on when it is present
        val isNullAndDest: (Any?) -> Any? = { v ->
            out.writeInt(isNull(v))
            v
        }

        // After the flag, the Boolean is written as 1 for true and 0 for false.
        isNullAndDest(returnToServer)?.let { out.writeInt(if (it as Boolean) 1 else 0) }
        out.writeSerializable(validFromDateTime)
        out.writeSerializable(validToDateTime)

        isNullAndDest(price)?.let { out.writeInt(it as Int) }

        out.writeString(signature)
        out.writeSerializable(signatureDateTime)

        // Writes the entry count and then key, value pairs in the map's iteration order. Creator
        // keeps that order in a LinkedHashMap.
        isNullAndDest(properties)?.let {
            properties as Map<*, *>
            out.writeInt(properties.size)
            properties.forEach {
                out.writeString(it.key as String?)
                out.writeString(it.value as String?)
            }
        }
        isNullAndDest(metadata)?.let {
            metadata as Map<*, *>
            out.writeInt(metadata.size)
            metadata.forEach {
                out.writeString(it.key as String?)
                out.writeString(it.value as String?)
            }
        }

        out.writeString(unavailableMessage)

        // The product writes itself inline after its flag, with the same flags.
        isNullAndDest(product)?.let {
            (it as ProductDataModel).writeToParcel(out, flags)
        }

    }
}
