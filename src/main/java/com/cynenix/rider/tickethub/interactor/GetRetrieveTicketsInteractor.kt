/*
 * Builds the ordered list of ticket groups: all retrievable groups first, then all unretrievable
 * ones. Each set is fetched already grouped from the repository and sorted by SUNSET_DATE_DESC.
 * Within each set, groups follow the iteration order of the map's keys.
 */
package com.cynenix.rider.tickethub.interactor

import com.cynenix.mvp.Interactor
import com.cynenix.ticketing.model.TicketDataModel
import com.cynenix.ticketing.model.TicketSorting
import com.cynenix.ticketing.repository.TicketRepository

import javax.inject.Inject

class GetRetrieveTicketsInteractor @Inject constructor(
    private val ticketRepository: TicketRepository
) : Interactor<List<List<TicketDataModel>>>() {

    override fun observableWork(): List<List<TicketDataModel>> {
        val tickets = ticketRepository.getGroupedAndByStatus(
            "RETRIEVABLE",
            TicketSorting.SUNSET_DATE_DESC
        )

        val nonRetrievableTickets = ticketRepository.getGroupedAndByStatus(
            "UNRETRIEVABLE",
            TicketSorting.SUNSET_DATE_DESC
        )

        val ticketList = mutableListOf<List<TicketDataModel>>()
        ticketList.apply {
            // A key whose value is null is skipped, so only non-null groups are added.
            tickets.keys.forEach { key ->
                tickets[key]?.let { group -> add(group) }
            }

            nonRetrievableTickets.keys.forEach { key ->
                nonRetrievableTickets[key]?.let { group -> add(group) }
            }
        }

        return ticketList
    }
}
