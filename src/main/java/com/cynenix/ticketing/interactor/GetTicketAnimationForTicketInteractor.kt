/*
 * Loads a TicketAnimation by name from TicketAnimationRepository as interactor work. The name is
 * stored by a chained setter that returns the same instance and must be called before
 * observableWork runs.
 */
package com.cynenix.ticketing.interactor

import com.cynenix.mvp.Interactor
import com.cynenix.mvp.InteractorIllegalStateException
import com.cynenix.security.ticket.model.TicketAnimation
import com.cynenix.ticketing.repository.TicketAnimationRepository
import javax.inject.Inject

class GetTicketAnimationForTicketInteractor @Inject constructor(
    private val ticketAnimationRepository: TicketAnimationRepository
) : Interactor<TicketAnimation>() {

  private var ticketAnimationName: String? = null

  fun setTicketAnimationName(ticketAnimationName: String): GetTicketAnimationForTicketInteractor {
    this.ticketAnimationName = ticketAnimationName
    return this
  }

  override fun observableWork(): TicketAnimation {
    // Copied to a local so the null check smart-casts; an unset name throws
    // InteractorIllegalStateException.
    val ticketAnimationName = this.ticketAnimationName
        ?: throw InteractorIllegalStateException("ticketAnimationName was not set and is required.")
    return ticketAnimationRepository.getAnimation(ticketAnimationName)
  }
}
