/*
 * Holds the success flag returned by the retrieveTickets mutation.
 */
package com.cynenix.ticketing.network.requests

data class RetrieveTicketsBody(val success: Boolean)
