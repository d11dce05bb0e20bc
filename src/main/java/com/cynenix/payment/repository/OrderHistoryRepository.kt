/*
 * Contract for order history, where only syncOrderHistory declares GraphQLServiceException and
 * IOException.
 */
package com.cynenix.payment.repository

import com.cynenix.network.graphql.GraphQLServiceException
import com.cynenix.payment.model.OrderHistoryContext
import java.io.IOException

interface OrderHistoryRepository {

    @Throws(GraphQLServiceException::class, IOException::class)
    fun syncOrderHistory(): OrderHistoryContext

    fun orderHistory(): OrderHistoryContext

    fun clear()
}
