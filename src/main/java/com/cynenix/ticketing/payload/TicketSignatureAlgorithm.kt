package com.cynenix.ticketing.payload

/**
 * Algorithm of a ticket's signature, written into the payload as an unsigned byte.
 */
enum class TicketSignatureAlgorithm(val type: Int) {
    SHA256(1)
}
