/*
 * Activates the batch of tickets passed in through tickets(), which must be called before the work
 * runs. For each ticket it reads catalog metadata, activates the ticket with the business
 * end-of-day and timezone, and then stores unsynced activations and restores and updates stored
 * actions. The result is true in every case that returns normally.
 */
package com.cynenix.rider.tickethub.interactor

import android.content.Context

import com.cynenix.mvp.Interactor
import com.cynenix.rider.security.repository.ExternalSecurityStorageRepository
import com.cynenix.ticketing.model.TicketDataModel
import com.cynenix.ticketing.persistence.CatalogDao
import com.cynenix.ticketing.repository.TicketRepository

import javax.inject.Inject

class ActivateTicketInteractor @Inject constructor(
    val context: Context,
    val ticketRepository: TicketRepository,
    private val catalogDao: CatalogDao,
    private val externalSecurityStorageRepository: ExternalSecurityStorageRepository
) : Interactor<Boolean>() {
    /**
     * This stays null until tickets() is called. A null or empty list makes observableWork do
     * nothing and still return true.
     */
    private var tickets: List<TicketDataModel>? = null

    fun tickets(tickets: List<TicketDataModel>): ActivateTicketInteractor = apply {
        this.tickets = tickets
    }

    override fun observableWork(): Boolean {

        tickets?.forEach { ticket ->
            val catalogDropData = catalogDao.catalogMetaData()
            // The metadata is read again for each ticket. When it is null, that ticket is skipped
            // without activation or storage calls. A missing id or timezone is passed on as an
            // empty string.
            catalogDropData?.let {
                ticketRepository.activateTicket(
                    ticket.id ?: "",
                    it.businessEndOfDay,
                    it.timezone ?: ""
                )
                // Both storage calls run once per activated ticket, right after that ticket's
                // activation.
                externalSecurityStorageRepository.storeUnsyncedTicketActivations()
                externalSecurityStorageRepository.restoreAndUpdateStoredActions()
            }
        }
        return true
    }
}
