/*
 * Serves ticket animations from the local DAO and refreshes them from the server. getAnimation
 * falls back from the slug match to the first stored animation, then to EMPTY_ANIMATION, so it
 * never returns null. sync sends the scope together with the stored ignore strings, saves each
 * returned animation and returns what save gave back for each.
 */
package com.cynenix.ticketing.repository

import com.cynenix.network.graphql.GraphQLErrorHandler
import com.cynenix.network.graphql.successOrThrow
import com.cynenix.security.ticket.model.TicketAnimation
import com.cynenix.ticketing.network.NoAuthAgencyMetadataService
import com.cynenix.ticketing.network.TicketAnimationRequest
import com.cynenix.ticketing.network.TicketAnimationResponse
import com.cynenix.ticketing.persistence.TicketAnimationDao
import timber.log.Timber
import javax.inject.Inject

class DefaultTicketAnimationRepository @Inject constructor(
    private val ticketAnimationDao: TicketAnimationDao,
    private val noAuthAgencyMetadataService: NoAuthAgencyMetadataService,
    private val graphQLErrorHandler: GraphQLErrorHandler
) : TicketAnimationRepository {

    override fun getAnimation(slug: String) =
        ticketAnimationDao.getTicketAnimation(slug)
            ?: ticketAnimationDao.getTicketAnimations()
                .firstOrNull()
                ?: TicketAnimation.EMPTY_ANIMATION

    override fun del() {
        ticketAnimationDao.delete()
    }

    override fun sync(scope: String): List<TicketAnimation> {
        val result = mutableListOf<TicketAnimation>()
        // Any exception in the request, the error check or the saving is logged and swallowed. The
        // result then holds only the animations saved before the failure, possibly none.
        try {
            val response = noAuthAgencyMetadataService.getTicketAnimation(
                TicketAnimationRequest(scope, ticketAnimationDao.getIgnoreStrings())
            ).successOrThrow()
            graphQLErrorHandler.handleError(response)
            val ticketAnimations: TicketAnimationResponse = response.data!!.content
            for (ticketAnimation in ticketAnimations.ticketAnimations) {
                result.add(ticketAnimationDao.save(ticketAnimation))
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
        return result
    }

    override fun getAnimations(): List<TicketAnimation> {
        return ticketAnimationDao.getTicketAnimations()
    }
}
