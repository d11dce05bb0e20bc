/*
 * Innermost purchase result: a success flag plus the transit accounts returned with it.
 */
package com.cynenix.transitcard.services.responses

import com.cynenix.payment.model.TransitAccount

data class PurchaseTransitValueResponse (val success: Boolean, val transitAccount: List<TransitAccount>)
