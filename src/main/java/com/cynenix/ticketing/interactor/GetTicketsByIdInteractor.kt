/*
 * Fetches ticket data models for a list of ticket ids from TicketRepository as interactor work,
 * with the ids supplied through a chained setter before observableWork runs.
 */
package com.cynenix.ticketing.interactor

import com.cynenix.mvp.Interactor
import com.cynenix.mvp.InteractorIllegalStateException
import com.cynenix.ticketing.model.TicketDataModel
import com.cynenix.ticketing.repository.TicketRepository
import javax.inject.Inject

class GetTicketsByIdInteractor @Inject constructor(
  private val ticketRepository: TicketRepository
) : Interactor<List<TicketDataModel>>() {

  private var ticketIds: List<String>? = null

  /**
   * Passing null leaves the ids unset, so observableWork throws; an empty list passes the check
   * and goes to the repository.
   */
  fun setTicketIds(ticketIds: List<String>?): GetTicketsByIdInteractor {
    this.ticketIds = ticketIds
    return this
  }

  override fun observableWork(): List<TicketDataModel> {
    val ticketIds = this.ticketIds
        ?: throw InteractorIllegalStateException("No ticketIds set for GetTicketsByIdInteractor")
    return ticketRepository.getByTicketIds(ticketIds)
  }
}
