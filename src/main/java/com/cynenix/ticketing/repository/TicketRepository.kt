/*
 * Contract for storing, querying, deleting and syncing ticket data. The two save methods return
 * lists of TicketDataModel and declare NoSuchAlgorithmException. sync also declares
 * NoSuchAlgorithmException, and it and markAllRemoteTicketsAsRetrievable both take an app id and
 * return a Boolean. byStatusAndKey takes sort options keyed by string and returns tickets nested
 * in two levels of string-keyed maps.
 */
package com.cynenix.ticketing.repository

import com.cynenix.network.graphql.GraphQLServiceException
import com.cynenix.ticketing.model.ProductDataModel
import com.cynenix.ticketing.model.TicketDataModel
import com.cynenix.ticketing.model.TicketSorting
import java.io.IOException
import java.security.NoSuchAlgorithmException

interface TicketRepository {
    @Throws(NoSuchAlgorithmException::class)
    fun saveAllWithStatus(purchaseTickets: List<TicketDataModel>, status: String): List<TicketDataModel>
    @Throws(NoSuchAlgorithmException::class)
    fun saveTransient(tickets: List<TicketDataModel>): List<TicketDataModel>
    fun deleteAll()
    fun delete(ids: List<String>)
    fun deleteByStatus(status: String)
    @Throws(GraphQLServiceException::class, IOException::class)
    fun markAllRemoteTicketsAsRetrievable(appId: String): Boolean
    fun byStatusAndKey(sortingOptions: Map<String, TicketSorting>): Map<String, Map<String, List<TicketDataModel>>>
    fun getTransientTicketsCount(): Int
    fun getByTicketIds(ticketIds: List<String>): List<TicketDataModel>
    fun getByStatus(status: String, ticketSorting: TicketSorting): List<TicketDataModel>
    fun getGroupedAndByStatus(status: String, ticketSorting: TicketSorting): Map<String, List<TicketDataModel>>
    fun ticketListContextHash(): String?
    fun lookupProductForTicket(productId: String?): ProductDataModel?
    @Throws(IOException::class, NoSuchAlgorithmException::class)
    fun sync(appId: String): Boolean
    fun activateTicket(ticketId: String, agencyBusinessEndOfDay: String, agencyTimezone: String)
}
