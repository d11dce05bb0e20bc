/*
 * Declares the single operation for buying tickets with a chosen payment option and returning the
 * tickets bought.
 */
package com.cynenix.rider.purchase

import com.cynenix.network.graphql.GraphQLServiceException
import com.cynenix.rider.payment.model.PaymentMethodPurchaseOption
import com.cynenix.ticketing.model.TicketDataModel

import java.io.IOException

interface PurchaseRepository {
    /**
     * Takes ticket groups keyed by string plus a transaction id; failures surface as the three
     * declared exceptions.
     */
    @Throws(GraphQLServiceException::class, PurchaseServiceException::class, IOException::class)
    fun purchaseTickets(
        totalPrice: Int,
        tickets: Map<String, List<TicketDataModel>>,
        paymentMethodOption: PaymentMethodPurchaseOption,
        purchaseTransactionId: String
    ): List<TicketDataModel>
}
