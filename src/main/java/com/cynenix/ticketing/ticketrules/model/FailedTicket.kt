/*
 * Pairs a product ID with an invalid-message slug, and neither field may be null.
 */
package com.cynenix.ticketing.ticketrules.model

data class FailedTicket(
    val productId: String,
    val invalidMessageSlug: String
)
