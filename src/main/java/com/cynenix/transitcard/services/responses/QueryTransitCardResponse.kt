package com.cynenix.transitcard.services.responses

import com.cynenix.payment.model.TransitCard

/**
 * Wraps the single transit card returned by the card query.
 */
data class QueryTransitCardResponse (val transitCard: TransitCard)
