/*
 * Pushes ticket layout content into a TicketStack view and builds the text shown when a ticket is
 * not yet usable. Only the first ticket in ticketList drives both the rendered components and the
 * message. The layout and the list are mutable, so callers can replace them and then call
 * updateExistingStack to render again.
 */
package com.cynenix.rider.ticketing.model

import com.cynenix.configuration.model.Layout
import com.cynenix.phrase.common.formatDate
import com.cynenix.rider.common.ui.TicketLayoutConfigParser
import com.cynenix.ticketing.model.TicketDataModel
import com.cynenix.ui.font.FontProvider
import com.cynenix.ui.ticketStack.TicketStack

import org.threeten.bp.Instant

class TicketStackAdapter (
      val ticketDataLookup: TicketDataLookup,
      val fontProvider : FontProvider,
      val ticketStack : TicketStack,
      var ticketLayout : Layout?,
      var ticketList : List<TicketDataModel>?){

    /**
     * Created once from the same TicketDataLookup that this adapter uses for its phrases.
     */
    private val ticketLayoutConfigParser = TicketLayoutConfigParser(ticketDataLookup)

    /**
     * The default is evaluated at call time, so calling this with no argument uses the current
     * ticketLayout. A passed layout is not stored back into ticketLayout.
     */
    fun updateExistingStack(newLayout : Layout? = ticketLayout) {
        adaptToTicketStack(newLayout)
    }

    private fun adaptToTicketStack(newLayout : Layout?): TicketStack {
        // A null or empty list leaves the stack untouched. The returned stack is ignored by
        // updateExistingStack.
        ticketList?.takeIf { it.isNotEmpty() }?.let { tickets ->
            ticketStack.setTicketComponents(ticketLayoutConfigParser.getTicketLayoutComponents(ticketStack.context, newLayout, tickets[0]))
            ticketStack.topContainerContentDescription = ticketLayoutConfigParser.getAccessibilityDescriptionForTicketLayout(ticketDataModel = tickets[0], layout = newLayout)
        }
        return ticketStack
    }

    fun generateUnavailableMessage(): String? {
        return ticketList?.firstOrNull()?.let { ticket ->
            if (ticket.status == "UNAVAILABLE") {
                val formattedMessage = ticket.validFromDateTime?.let { validFromDateTime ->
                    if (validFromDateTime > Instant.now()) {
                        val unavailableUntilMessage = ticketDataLookup.lookupPhrase("ra_tickethub_ticket_unavailable_until_format")
                        // Overwrites the ticket's stored message with the formatted text, or with
                        // null if the format phrase is missing.
                        ticket.unavailableMessage = unavailableUntilMessage?.let { phrase ->
                            val numericDateFormatLookup = ticketDataLookup.lookupPhrase("ra_date_format_numeric")
                            // If the numeric date format phrase is missing, null is passed to
                            // String.format in place of the date.
                            val numericDateFormat = numericDateFormatLookup?.let { formatDate(validFromDateTime, it) }
                            String.format(phrase, numericDateFormat)
                        }
                        ticket.unavailableMessage
                    } else null
                }
                // A message formatted here is returned as it is. Otherwise the stored message is
                // treated as a phrase key, so the result is null unless that text is itself a
                // known key.
                formattedMessage ?: ticket.unavailableMessage?.let { ticketDataLookup.lookupPhrase(it) }
            } else null
        }
    }
}
