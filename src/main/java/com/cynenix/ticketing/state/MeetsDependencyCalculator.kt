/*
 * Marks a ticket unavailable when the rules engine finds that the products of the user's active
 * tickets do not meet its product's dependencies. A ticket whose product has no dependencies is
 * never affected, while a ticket without a product id is checked with an empty list of tickets to
 * verify. The check uses the current time in seconds and the default time zone. A
 * MeetDependencyException also counts as unavailable and stores the first reported invalid message
 * slug on the ticket.
 */
package com.cynenix.ticketing.state

import com.cynenix.ticketing.common.getActiveTicketsForDependencyCalculation
import com.cynenix.ticketing.model.TicketDataModel
import com.cynenix.ticketing.persistence.CatalogDao
import com.cynenix.ticketing.persistence.TicketDao
import com.cynenix.ticketing.ticketrules.MeetDependencyException
import com.cynenix.ticketing.ticketrules.RulesEngine
import com.cynenix.ticketrules.model.TicketsToVerify
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class MeetsDependencyCalculator @Inject constructor(
  private val rulesEngine: RulesEngine,
  private val ticketDao: TicketDao,
  private val catalogDao: CatalogDao
) : TicketStateCalculator {

  override fun matchesState(ticket: TicketDataModel): Boolean {

    val ticketsToVerify = mutableListOf<TicketsToVerify>()
    val userProducts = mutableListOf<String>()

    ticket.productId?.let { ticketProductId ->
      val product = catalogDao.getProductById(ticketProductId)
      val dependencies = product?.dependencies

      if (dependencies.isNullOrEmpty()) {
        return false
      }

      ticketsToVerify.add(TicketsToVerify(ticketProductId, dependencies))
    }

    val dependenciesList = catalogDao.getDependencies()

    val activeTickets = getActiveTicketsForDependencyCalculation(ticketDao)

    // Active tickets without a product id add nothing to userProducts.
    activeTickets.forEach {
      it.productId?.let { ticketProductId ->
        userProducts.add(ticketProductId)
      }
    }

    return try {
      val nowInSeconds = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
      val tz = TimeZone.getDefault().id ?: ""
      if (rulesEngine.meetDependenciesFunction(userProducts, ticketsToVerify, nowInSeconds, dependenciesList, tz))
        false
      else
        true
    } catch (e: MeetDependencyException) {
      ticket.unavailableMessage = e.invalidMessageSlug.first().invalidMessageSlug
      true
    }
  }

  override fun state(ticket: TicketDataModel): String {
    return "UNAVAILABLE"
  }

}
