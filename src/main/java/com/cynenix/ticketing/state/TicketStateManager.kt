/*
 * Resolves a ticket's state string by running the ticket through an ordered chain of state
 * calculators, where the first calculator that matches decides the result. The grace period is
 * shared state: assigning it passes the value on to the delete and expiry calculators, which are
 * kept as fields so they can still be reached after construction.
 */
package com.cynenix.ticketing.state

import com.cynenix.ticketing.model.TicketDataModel

import javax.inject.Inject

class TicketStateManager @Inject constructor(
    val isUnavailableTicketCalculator: IsUnavailableTicketCalculator,
    meetsDependencyCalculator: MeetsDependencyCalculator,
    dependencyConstraintCalculator: DependencyConstraintCalculator
) {

    /**
     * The initializer sets the backing field without running the setter, so both calculators start
     * at 0 and only later assignments reach them.
     */
    var gracePeriodInSeconds: Long = 0
        set(value) {
            field = value
            shouldDeleteTicketCalculator.setGracePeriodSeconds(value)
            isExpiredCalculator.setGracePeriodSeconds(value)
        }

    // Effectively immutable. Keeping a reference to these so they can be updated at runtime
    val shouldDeleteTicketCalculator: ShouldDeleteTicketCalculator = ShouldDeleteTicketCalculator(gracePeriodInSeconds)
    val isExpiredCalculator: IsExpiredCalculator = IsExpiredCalculator(gracePeriodInSeconds)

    /**
     * List order is precedence: a ticket matching both the expiry and the active calculators gets
     * the expiry state, because that calculator comes first.
     */
    val ticketStateCalculators: List<TicketStateCalculator> = listOf(
        IsNopStateCalculator(),
        shouldDeleteTicketCalculator,
        isExpiredCalculator,
        dependencyConstraintCalculator,
        meetsDependencyCalculator,
        IsActiveTicketCalculator(),
        isUnavailableTicketCalculator,
        IsAvailableTicketCalculator()
    )

    fun ticketState(ticket: TicketDataModel): String {
        // When no calculator matches, the ticket's stored status is used, and "TRANSIENT" if that
        // status is null too.
        return ticketStateCalculators.firstOrNull {
            it.matchesState(ticket)
        }?.state(ticket) ?: ticket.status ?: "TRANSIENT"
    }
}
