package com.cynenix.ticketing.network.requests

import com.cynenix.ticketing.model.TicketAction

/**
 * The RecordTicketActionsInput of the RecordTicketActions mutation: the app id and its actions.
 */
data class RecordTicketInput(
    val appId: String,
    val actions: List<TicketAction>
)
