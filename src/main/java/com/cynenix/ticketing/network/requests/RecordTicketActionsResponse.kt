package com.cynenix.ticketing.network.requests

/**
 * Result of the RecordTicketActions mutation.
 */
data class RecordTicketActionsResponse(val recordTicketActions: RetrieveTicketsBody?)
