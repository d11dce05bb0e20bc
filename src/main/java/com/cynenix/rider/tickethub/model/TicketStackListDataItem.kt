/*
 * Holds one ticket stack entry: lookup, state, optional layout, count and tickets. ticketCount is
 * stored apart from tickets, so the two can differ. The AtomicBoolean flag changes in place
 * without replacing the item.
 */
package com.cynenix.rider.tickethub.model

import com.cynenix.configuration.model.Layout
import com.cynenix.rider.ticketing.model.TicketDataLookup
import com.cynenix.ticketing.model.TicketDataModel
import java.util.concurrent.atomic.AtomicBoolean

class TicketStackListDataItem(
    var ticketDataLookup: TicketDataLookup,
    var ticketState: TicketStackStates,
    var ticketLayout: Layout? = null,
    var ticketCount: Int = 0,
    var tickets: List<TicketDataModel> = emptyList(),
    var isIncrementerEnabled: AtomicBoolean
) : TicketHubListDataItem
