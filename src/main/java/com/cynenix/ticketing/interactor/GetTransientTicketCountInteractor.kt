/*
 * Interactor whose work returns the repository's count of TRANSIENT tickets. The count is read
 * again each time the work runs, so it is never cached here.
 */
package com.cynenix.ticketing.interactor

import com.cynenix.mvp.Interactor
import com.cynenix.ticketing.repository.TicketRepository
import javax.inject.Inject

/**
 * Counts the TRANSIENT tickets, those not bought yet.
 */
class GetTransientTicketCountInteractor @Inject constructor(
    private val ticketRepository: TicketRepository
) : Interactor<Int>() {

    override fun observableWork(): Int = ticketRepository.getTransientTicketsCount()
}
