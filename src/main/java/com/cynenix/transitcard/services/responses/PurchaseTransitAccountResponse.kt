/*
 * Middle layer of the purchase result, holding the purchase outcome under purchase.
 */
package com.cynenix.transitcard.services.responses

data class PurchaseTransitAccountResponse(val purchase: PurchaseTransitValueResponse)
