package com.cynenix.ticketing.state

import com.cynenix.ticketing.model.TicketDataModel
import org.threeten.bp.Instant

/**
 * One rule of the ticket state: whether it applies to a ticket, and the state it then gives.
 */
interface TicketStateCalculator {
    fun matchesState(ticket: TicketDataModel): Boolean
    fun state(ticket: TicketDataModel): String
}

/**
 * Tickets not held on this device as usable tickets keep the status they were stored with:
 * TRANSIENT ones not yet bought, RETRIEVABLE and UNRETRIEVABLE ones held by the server.
 */
class IsNopStateCalculator : TicketStateCalculator {
    override fun matchesState(ticket: TicketDataModel): Boolean = ticket.status in NOP_STATUSES

    override fun state(ticket: TicketDataModel): String = ticket.status ?: TicketDataModel.TICKET_STATUS_TRANSIENT

    private companion object {
        val NOP_STATUSES = listOf(
            TicketDataModel.TICKET_STATUS_TRANSIENT,
            TicketDataModel.TICKET_STATUS_RETRIEVABLE,
            TicketDataModel.TICKET_STATUS_UNRETRIEVABLE
        )
    }
}

/**
 * A ticket the server wants back, or one past its sunset plus the grace period, is removed from
 * the device.
 */
class ShouldDeleteTicketCalculator(private var gracePeriodSeconds: Long) : TicketStateCalculator {

    fun setGracePeriodSeconds(gracePeriodSeconds: Long) {
        this.gracePeriodSeconds = gracePeriodSeconds
    }

    override fun matchesState(ticket: TicketDataModel): Boolean {
        val sunset = ticket.sunsetDateTime
        return ticket.returnToServer == true ||
            (sunset != null && !Instant.now().isBefore(sunset.plusSeconds(gracePeriodSeconds)))
    }

    override fun state(ticket: TicketDataModel): String = TicketDataModel.TICKET_STATUS_DELETE
}

/**
 * An activated ticket expires once its valid-to time plus the grace period has passed.
 */
class IsExpiredCalculator(private var gracePeriodSeconds: Long) : TicketStateCalculator {

    fun setGracePeriodSeconds(gracePeriodSeconds: Long) {
        this.gracePeriodSeconds = gracePeriodSeconds
    }

    override fun matchesState(ticket: TicketDataModel): Boolean {
        val validTo = ticket.validToDateTime ?: return false
        return !Instant.now().isBefore(validTo.plusSeconds(gracePeriodSeconds))
    }

    override fun state(ticket: TicketDataModel): String = TicketDataModel.TICKET_STATUS_EXPIRED
}

/**
 * A ticket with both validity times set, and not expired, is active.
 */
class IsActiveTicketCalculator : TicketStateCalculator {
    override fun matchesState(ticket: TicketDataModel): Boolean =
        ticket.validFromDateTime != null && ticket.validToDateTime != null

    override fun state(ticket: TicketDataModel): String = TicketDataModel.TICKET_STATUS_ACTIVE
}

/**
 * The last rule: any other ticket is stored and ready to activate.
 */
class IsAvailableTicketCalculator : TicketStateCalculator {
    override fun matchesState(ticket: TicketDataModel): Boolean = true

    override fun state(ticket: TicketDataModel): String = TicketDataModel.TICKET_STATUS_STORED
}
