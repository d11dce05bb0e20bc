package com.cynenix.ticketing.network.requests

import com.cynenix.ticketing.model.TicketListContext

/**
 * The account's tickets block of GetTicketsRequest; null when the server sent none.
 */
data class GetTicketResponse(val tickets: TicketListContext?)
