package com.cynenix.payment.network.requests

import com.cynenix.payment.model.OrderHistoryContext

/**
 * account { orderHistory } of the OrderHistory query; null when the server sends no history.
 */
data class GetOrderHistoryResponse(val orderHistory: OrderHistoryContext?)
