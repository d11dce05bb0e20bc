package com.cynenix.rider.ticketing.flash

import android.os.Parcel
import android.os.Parcelable

/**
 * Tracks, per ticket, whether its QR code is expanded.
 */

class TicketQrStateTracker() : Parcelable {
    /**
     * Ticket ids mapped to whether or not the QR (or other representative form) is
     * expanded or not.
     */

    private val qrStateByTicketId : MutableMap<String, Boolean> = HashMap<String, Boolean>()

    fun put(ticketId: String, qrCodeIsExpanded: Boolean) {
        qrStateByTicketId.put(ticketId, qrCodeIsExpanded)
    }

    /**
     * Null when no state was recorded for the ticket.
     */
    fun get(ticketId: String) : Boolean? {
        return qrStateByTicketId.get(ticketId)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // createFromParcel must read back exactly this single map.
        dest.writeMap(qrStateByTicketId)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TicketQrStateTracker> {
            override fun createFromParcel(parcelIn: Parcel): TicketQrStateTracker {
                val tracker = TicketQrStateTracker()
                // Fills the new tracker's own map, which is the one get() reads.
                parcelIn.readMap(tracker.qrStateByTicketId, Map::class.java.classLoader)
                return tracker
            }

            override fun newArray(size: Int): Array<TicketQrStateTracker?> {
                return arrayOfNulls(size)
            }
        }
    }
}
