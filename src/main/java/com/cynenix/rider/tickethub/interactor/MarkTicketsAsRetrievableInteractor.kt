/*
 * Marks all remote tickets for this app id as retrievable, then syncs tickets and phones home. It
 * returns the status from the marking call, not a sync result.
 */
package com.cynenix.rider.tickethub.interactor

import com.cynenix.AppIdManager
import com.cynenix.PhoneHomeRepository
import com.cynenix.mvp.Interactor
import com.cynenix.network.graphql.GraphQLServiceException
import com.cynenix.rider.ticketing.syncTicketsAndPhoneHome
import com.cynenix.ticketing.repository.TicketRepository

import java.io.IOException
import java.security.NoSuchAlgorithmException

import javax.inject.Inject

class MarkTicketsAsRetrievableInteractor @Inject constructor(
    private val ticketRepository: TicketRepository,
    private val appIdManager: AppIdManager,
    private val phoneHomeRepository: PhoneHomeRepository
) : Interactor<Boolean>() {

    @Throws(GraphQLServiceException::class, IOException::class, NoSuchAlgorithmException::class)
    override fun observableWork(): Boolean {
        val status = ticketRepository.markAllRemoteTicketsAsRetrievable(appIdManager.appId)
        // The sync runs even when the marking call returns false. Exceptions from either call,
        // such as those listed in @Throws, propagate to the caller.
        ticketRepository.syncTicketsAndPhoneHome(appIdManager.appId, phoneHomeRepository)

        return status
    }
}
