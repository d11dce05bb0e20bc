/*
 * Decides whether a ticket lacking either validity date should be unavailable because too few
 * active tickets support its product's first dependency. It counts active tickets whose product is
 * among that dependency's required products. It subtracts one for each dependency name that
 * another active ticket's product shares with this ticket's product. The surplus is then compared
 * against the ticket's position among unactivated, non-returned tickets in its group. When the
 * ticket is rejected, the dependency's invalid message slug is written onto the ticket; state
 * always reports UNAVAILABLE.
 */
package com.cynenix.ticketing.state

import com.cynenix.ticketing.common.getActiveTicketsForDependencyCalculation
import com.cynenix.ticketing.model.TicketDataModel
import com.cynenix.ticketing.persistence.CatalogDao
import com.cynenix.ticketing.persistence.TicketDao
import com.cynenix.ticketing.ticketrules.model.Dependency
import com.cynenix.ticketrules.model.TicketsToVerify
import javax.inject.Inject

class DependencyConstraintCalculator @Inject constructor(
  private val ticketDao: TicketDao,
  private val catalogDao: CatalogDao
) : TicketStateCalculator {

  override fun matchesState(ticket: TicketDataModel): Boolean {
      // If it's an active ticket ignore dependency constraint.
      if (ticket.validFromDateTime != null && ticket.validToDateTime != null)
          return false

      var ticketsToVerify = TicketsToVerify("", mutableListOf(""))

      ticket.productId?.let { productId ->
          val product = catalogDao.getProductById(productId)
          val dependencies = product?.dependencies

          if (dependencies.isNullOrEmpty()) {
              return false
          }

          ticketsToVerify = TicketsToVerify(productId, dependencies)
      }

      var requiredMatches = 0
      var excludingDependencyMatches = 0

      val dependenciesList = catalogDao.getDependencies()
      val dependencySet = mutableListOf<Dependency>()
      dependenciesList.forEach {
          // Only the first dependency name of the ticket's product is looked up, and although
          // several catalog entries with that name may be collected, only the first is used below.
          if (it.name == ticketsToVerify.dependencies?.first()) {
              dependencySet.add(it)
          }
      }

      val requiredProducts = dependencySet.firstOrNull()?.requiredProducts

      if (requiredProducts.isNullOrEmpty()) {
          return false
      }

      val activeTicket = getActiveTicketsForDependencyCalculation(ticketDao)

      activeTicket.forEach {
          // check number of matches for the required product
          if (requiredProducts.contains(it.productId)) {
              requiredMatches++
          } else {
              // check number of matches for the excluding dependency
              it.productId?.let { productId ->
                  catalogDao.getProductById(productId)?.dependencies?.let {
                      it.forEach {
                          if (ticketsToVerify.dependencies?.contains(it) == true) {
                              excludingDependencyMatches++
                          }
                      }
                  }
              }
          }
      }

      // Example: 3 required matches and 1 excluding match give 2, so only the two lowest-ordered
      // ids among unactivated tickets in the group stay available; 1 and 1 give 0, and the ticket
      // is unavailable outright.
      val invalidTicketCount = requiredMatches - excludingDependencyMatches
      if (invalidTicketCount <= 0) {
          dependencySet.firstOrNull()?.let { dependency ->
              ticket.unavailableMessage = dependency.invalidMessageSlug
          }

          return true
      }

      val unexpiredTickets = ticketDao.getTickets()
          .filter {
              it.validToDateTime == null &&
                      it.validFromDateTime == null &&
                      it.groupKey == ticket.groupKey &&
                      it.returnToServer == false
          }.map { it.id }

      val expiringTickets = unexpiredTickets.sortedBy { it?.toInt() }
                  .take(invalidTicketCount)

      return if (expiringTickets.contains(ticket.id)) {
          false
      } else {
          dependencySet.firstOrNull()?.let { dependency ->
              ticket.unavailableMessage = dependency.invalidMessageSlug
          }

          true
      }
  }

  override fun state(ticket: TicketDataModel): String = "UNAVAILABLE"

}
