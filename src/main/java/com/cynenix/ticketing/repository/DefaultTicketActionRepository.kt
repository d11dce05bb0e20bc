/*
 * Stores ticket actions locally and pushes the unsynced ones to the server. addActions drops
 * repeat download actions before saving. syncActions sends all actions whose sync flag is false in
 * one request with the app id, and marks them synced only after the response passes its checks.
 * fireAndForgetActionsSync runs that sync on a new thread and only logs the outcome.
 */
package com.cynenix.ticketing.repository

import com.cynenix.AppIdManager
import com.cynenix.network.graphql.GraphQLErrorHandler
import com.cynenix.network.graphql.GraphQLServiceException
import com.cynenix.network.graphql.successOrThrow
import com.cynenix.ticketing.model.TicketAction
import com.cynenix.ticketing.network.AuthAgencyMetadataService
import com.cynenix.ticketing.network.requests.SyncTicketActionRequest
import com.cynenix.ticketing.persistence.TicketActionDao
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.io.IOException

class DefaultTicketActionRepository(
    private val ticketActionDao: TicketActionDao,
    private val agencyMetadataService: AuthAgencyMetadataService,
    private val appdIdManager: AppIdManager,
    private val graphQLErrorHandler: GraphQLErrorHandler
) : TicketActionRepository {

    override fun fireAndForgetActionsSync() {
        // An exception thrown by syncActions inside create goes to the error consumer below, so
        // onComplete runs only when the sync returned normally.
        Completable.create {
            syncActions()
            it.onComplete()
        }.subscribeOn(Schedulers.newThread())
            .subscribe({
                Timber.d("Actions pushed successfully")
            }, {
                Timber.e(it, "Unable to push actions")
            })
    }

    override fun addActions(ticketActions: List<TicketAction>): Int {
        // The return value counts the actions saved after filtering. For example, one DOWNLOAD
        // action for a ticket that already has one stored, plus one other action, returns 1.
        val deduplicatedActions: List<TicketAction> = removeDuplicates(ticketActions)
        if (deduplicatedActions.isNotEmpty()) {
            ticketActionDao.save(deduplicatedActions)
            return deduplicatedActions.size
        } else {
            return 0
        }
    }

    // A download action is stored only once per ticket.
    private fun removeDuplicates(
        ticketActions: List<TicketAction>
    ): List<TicketAction> {
        // Only DOWNLOAD actions cost a DAO lookup; every other action type passes through
        // unchanged.
        val deduplicatedActions = ticketActions.filterNot {
            it.action == TicketAction.DOWNLOAD && ticketActionDao.actionExists(
                it.ticketId, it.action
            )
        }
        return deduplicatedActions
    }

    override fun deleteAllActions() {
        ticketActionDao.deleteAllActions()
    }

    @Throws(GraphQLServiceException::class, IOException::class)
    override fun syncActions() {
        val actions = ticketActionDao.actionsBySyncFlag(false)

        if (actions.isNotEmpty()) {
            val syncTicketActionRequest = SyncTicketActionRequest(
                appdIdManager.appId, actions
            )

            val response = agencyMetadataService.saveTicketActions(syncTicketActionRequest)
                .successOrThrow()
            graphQLErrorHandler.handleError(response)

            // This runs last, so if the request or either check throws, the actions stay unsynced
            // and are sent again on the next sync.
            ticketActionDao.markSynced(actions)
        }
    }

    override fun actionsBySyncFlag(synced: Boolean) = ticketActionDao.actionsBySyncFlag(synced)
}
