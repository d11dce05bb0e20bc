package com.cynenix.payment.persistence

import com.cynenix.payment.model.OrderHistoryContext

/**
 * Local store of the order history and the hash it was synced with.
 */
interface OrderHistoryDao {

    fun orderHistoryContext(): OrderHistoryContext

    fun saveOrderHistoryContext(orderHistoryContext: OrderHistoryContext)

    fun deleteOrderHistoryContext()
}
