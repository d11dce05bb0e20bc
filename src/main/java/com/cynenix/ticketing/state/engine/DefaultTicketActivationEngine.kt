/*
 * Computes when a ticket expires by handing the rules engine the expiration rule names from the
 * ticket's product, together with every expiration definition in the catalog. The evaluation time
 * is read from the system clock at the moment of the call.
 */
package com.cynenix.ticketing.state.engine

import com.cynenix.ticketing.model.TicketDataModel
import com.cynenix.ticketing.persistence.CatalogDao
import com.cynenix.ticketing.state.TicketActivationEngine
import com.cynenix.ticketing.ticketrules.RulesEngine
import com.cynenix.ticketing.ticketrules.model.ExpirationRule

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class DefaultTicketActivationEngine @Inject constructor(
    val rulesEngine: RulesEngine,
    val catalogDao: CatalogDao
) : TicketActivationEngine {

    /**
     * Returns null without reading the catalog or calling the engine when the ticket has no
     * product or the product has no expirations; an empty list still goes to the engine.
     */
    override fun validTo(ticket: TicketDataModel, businessEndOfDay: String, timezone: String): Long? {
        return ticket.product?.expirations?.let {
            // Catalog rows are copied field by field into the engine's ExpirationRule type, and
            // the catalog is read again on every call.
            rulesEngine.computeExpirationDate(
                productExpirationRules = it,
                expirations = catalogDao.getExpirations().map { exp ->
                    ExpirationRule(
                        rule = exp.rule,
                        type = exp.type,
                        minutes = exp.minutes,
                        date = exp.date,
                        start = exp.start,
                        end = exp.end
                    )
                },
                validationTime = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()),
                businessEndOfDay = businessEndOfDay,
                timezoneId = timezone
            )
        }
    }
}
