package com.cynenix.transitcard.services.responses

import com.cynenix.payment.model.TransitCard

/**
 * Outer layer of the card update; the updated card sits under account.updateTransitCard, as the
 * mutation selects it.
 */
data class QueryTransitCardResponse (val account: UpdateTransitCardResponse)

/**
 * Wraps the single transit card returned by the card update.
 */
data class UpdateTransitCardResponse (val updateTransitCard: TransitCard)
