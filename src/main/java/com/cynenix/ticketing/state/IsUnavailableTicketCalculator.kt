/*
 * Marks a ticket unavailable when the rules engine says its product's activation rules do not
 * allow activation now, using the current time in seconds and the default time zone. The ticket's
 * activation names and the catalog's activation rules are both handed to the engine. A
 * RuleException also counts as unavailable and stores either its first invalid message slug or a
 * fixed fallback slug on the ticket.
 */
package com.cynenix.ticketing.state

import com.cynenix.ticketing.model.TicketDataModel
import com.cynenix.ticketing.persistence.CatalogDao
import com.cynenix.ticketing.ticketrules.RuleException
import com.cynenix.ticketing.ticketrules.RulesEngine
import com.cynenix.ticketing.ticketrules.model.ActivationRule
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class IsUnavailableTicketCalculator @Inject constructor(
  private val rulesEngine: RulesEngine,
  private val catalogDao: CatalogDao
) : TicketStateCalculator {

  override fun matchesState(ticket: TicketDataModel): Boolean {
    val ticketActivations: List<String> = ticket.product?.activations ?: emptyList()
    val activations: List<ActivationRule> = catalogDao.getActivations()
    return try {
      val nowInSeconds = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
      val tz = TimeZone.getDefault().id ?: ""
      if (rulesEngine.canActivateFunction(ticketActivations, activations, nowInSeconds, tz))
        false
      else
        true
    } catch (e: RuleException) {
      ticket.unavailableMessage = if (e.invalidMessageSlugs.isNotEmpty()) {
        e.invalidMessageSlugs.first()
      } else {
        "ra_tickethub_ticket_unavailable_message"
      }
      true
    }
  }

  override fun state(ticket: TicketDataModel): String {
    return "UNAVAILABLE"
  }

}
