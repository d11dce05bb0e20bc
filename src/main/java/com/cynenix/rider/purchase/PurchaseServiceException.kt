package com.cynenix.rider.purchase

/**
 * The server answered a purchase but reported it as not successful.
 */
class PurchaseServiceException(message: String) : Exception(message)
