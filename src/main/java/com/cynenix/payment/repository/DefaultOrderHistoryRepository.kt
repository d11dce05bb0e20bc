/*
 * Keeps a local copy of the account's order history in step with the server through the DAO.
 * syncOrderHistory sends the stored context's hash to the order service and checks the GraphQL
 * result. When the server returns a new context, it replaces the stored one. It then reads the
 * context back from the DAO, so callers get what is stored.
 */
package com.cynenix.payment.repository

import com.cynenix.network.graphql.AccountResponse
import com.cynenix.network.graphql.GraphQLErrorHandler
import com.cynenix.network.graphql.successOrThrow
import com.cynenix.payment.model.OrderHistoryContext
import com.cynenix.payment.network.OrderService
import com.cynenix.payment.network.requests.GetOrderHistoryRequest
import com.cynenix.payment.network.requests.GetOrderHistoryResponse
import com.cynenix.payment.persistence.OrderHistoryDao

class DefaultOrderHistoryRepository(
    private val orderHistoryDao: OrderHistoryDao,
    private val orderService: OrderService,
    private val graphQLErrorHandler: GraphQLErrorHandler
) : OrderHistoryRepository {

    override fun syncOrderHistory(): OrderHistoryContext {
        // The stored hash goes into the request, so the current copy must be read before the
        // service call.
        val currentOrderHistory = orderHistory()

        val result = orderService.getOrderHistory(
            GetOrderHistoryRequest(currentOrderHistory.hash, 30, 0)
        ).successOrThrow()

        with(graphQLErrorHandler) {
            // An exception from successOrThrow or handleError ends the sync here, leaving the
            // stored history unchanged.
            handleError(result)
        }

        @Suppress("UNCHECKED_CAST")
        val newOrderHistoryContext = (result.data as AccountResponse<GetOrderHistoryResponse>).account.orderHistory
        // A null orderHistory keeps the stored copy; otherwise the old context is deleted before
        // the new one is saved.
        newOrderHistoryContext?.let {
            orderHistoryDao.deleteOrderHistoryContext()
            orderHistoryDao.saveOrderHistoryContext(it)
        }
        return orderHistory()
    }

    override fun orderHistory(): OrderHistoryContext {
        return orderHistoryDao.orderHistoryContext()
    }

    override fun clear() {
        orderHistoryDao.deleteOrderHistoryContext()
    }
}
