/*
 * Holds one transit card entry with the same fields as a ticket stack item. ticketCount defaults
 * to zero and is not derived from tickets. The AtomicBoolean incrementer flag changes in place.
 */
package com.cynenix.rider.tickethub.model

import com.cynenix.configuration.model.Layout
import com.cynenix.rider.ticketing.model.TicketDataLookup
import com.cynenix.ticketing.model.TicketDataModel
import java.util.concurrent.atomic.AtomicBoolean

class TransitCardTicketListDataItem(
    var ticketDataLookup: TicketDataLookup,
    var ticketState: TicketStackStates,
    var ticketLayout: Layout? = null,
    var ticketCount: Int = 0,
    var tickets: List<TicketDataModel> = emptyList(),
    var isIncrementerEnabled: AtomicBoolean
) : TicketHubListDataItem
