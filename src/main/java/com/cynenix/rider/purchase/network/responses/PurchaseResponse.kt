/*
 * Holds a purchase response whose only field is the purchase result.
 */
package com.cynenix.rider.purchase.network.responses

data class PurchaseResponse(val purchase: PurchaseTicketsResponse)
