/*
 * Wraps the retrieveTickets result; the body is nullable, so a missing result can be held.
 */
package com.cynenix.ticketing.network.requests

data class RetrieveTicketsResponse(val retrieveTickets: RetrieveTicketsBody?)
