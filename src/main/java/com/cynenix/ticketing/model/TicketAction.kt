/*
 * Records one action taken on a ticket, with its instant, device location and action name;
 * equality and hashing look only at those four fields, so two records that differ just in local id
 * or sync flag match.
 */
package com.cynenix.ticketing.model

import org.threeten.bp.Instant

/**
 * Represents a ticketing action.
 */
data class TicketAction(
    // Transient, so these are left out of serialization.
    @Transient val id: Int?,
    @Transient val synced: Boolean,
    val ticketId: String,
    val dateTime: Instant,
    val device: DeviceLocation,
    val action: String
) {
    companion object {
        /**
         * Action names stored as plain strings in the action field.
         */
        val DOWNLOAD = "DOWNLOAD"
        val VALIDATE = "VALIDATE"
        val EXPIRE = "EXPIRE"
        val VIEW = "VIEW"
        val RETURN = "RETURN"
        val PURGE = "PURGE"
        val CLEAR = "CLEAR"
        val REMOVE_FROM_DEVICE = "REMOVE_FROM_DEVICE"
    }

    /**
     * Ignores [id] and [synced].
     */
    override fun equals(other: Any?): Boolean {
        if (other !is TicketAction) {
            return false
        }
        return ticketId == other.ticketId &&
            dateTime == other.dateTime &&
            device == other.device &&
            action == other.action
    }

    override fun hashCode(): Int {
        // Mixes the same four fields as equals with multiplier 31, so equal actions get equal
        // hashes.
        var hash = ticketId.hashCode() + 1
        hash = 31 * hash + dateTime.hashCode()
        hash = 31 * hash + device.hashCode()
        hash = 31 * hash + action.hashCode()
        return 31 * hash
    }
}
