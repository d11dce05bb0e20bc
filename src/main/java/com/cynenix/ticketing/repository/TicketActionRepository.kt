/*
 * Contract for storing ticket actions, pushing the unsynced ones to the server and reading them
 * back by sync flag; syncActions declares GraphQL and I/O failures.
 */
package com.cynenix.ticketing.repository

import com.cynenix.network.graphql.GraphQLServiceException
import com.cynenix.ticketing.model.TicketAction
import java.io.IOException

interface TicketActionRepository {
    fun fireAndForgetActionsSync()
    fun addActions(ticketActions: List<TicketAction>): Int
    fun deleteAllActions()
    @Throws(GraphQLServiceException::class, IOException::class)
    fun syncActions()
    fun actionsBySyncFlag(synced: Boolean): List<TicketAction>
}
