package com.cynenix.ticketing.repository

import com.cynenix.network.graphql.GraphQLErrorHandler
import com.cynenix.network.graphql.GraphQLServiceException
import com.cynenix.network.graphql.successOrThrow
import com.cynenix.ticketing.model.SecurityCode
import com.cynenix.ticketing.network.NoAuthAgencyMetadataService
import com.cynenix.ticketing.network.requests.GetSecurityCodesRequest
import com.cynenix.ticketing.persistence.TicketSecurityCodesDao
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class DefaultTicketSecurityCodesRepository @Inject constructor(
    val ticketSecurityCodesDao: TicketSecurityCodesDao,
    private val ticketService: NoAuthAgencyMetadataService,
    private val graphQLErrorHandler: GraphQLErrorHandler
) : TicketSecurityCodesRepository {

    override fun getCurrentSecurityCode(): SecurityCode? {
        val nowInSeconds = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
        // The first stored code expiring now or later wins, so the order from get() decides which
        // is current; null when all have expired.
        ticketSecurityCodesDao.get().forEach {
            if (nowInSeconds <= it.expirationTime) {
                return it
            }
        }
        return null
    }

    override fun purgeOldCodes() {
        val nowInSeconds = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
        // Codes that expired more than PURGE_PAST_WINDOW days ago are removed; with a 2-day
        // window, a code expired 3 days ago goes, one expired 1 day ago stays.
        val cutoff = nowInSeconds - TimeUnit.DAYS.toSeconds(PURGE_PAST_WINDOW.toLong())
        val purge = ticketSecurityCodesDao.get().filter(
            fun(securityCode: SecurityCode): Boolean {
                return cutoff > securityCode.expirationTime
            }
        )
        ticketSecurityCodesDao.purge(purge)
    }

    @Throws(GraphQLServiceException::class, IOException::class)
    override fun syncFutureSecurityCodes(scope: String) {
        val nowInSeconds = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
        val cutoff = nowInSeconds + TimeUnit.DAYS.toSeconds(FETCH_FUTURE_WINDOW.toLong())
        val codes = ticketSecurityCodesDao.get()
        // Fetching is skipped while the last stored code expires at or after now plus
        // FETCH_FUTURE_WINDOW days; an empty store counts as expiry 0, so it always fetches.
        if ((codes.lastOrNull()?.expirationTime ?: 0L) < cutoff) {
            ticketSecurityCodesDao.save(getSecurityCodes(scope))
        }
    }

    @Throws(GraphQLServiceException::class, IOException::class)
    private fun getSecurityCodes(scope: String): List<SecurityCode> {
        // The server receives the same day windows used locally for the purge and fetch cutoffs.
        val response = ticketService.getSecurityCodes(
            GetSecurityCodesRequest(scope, PURGE_PAST_WINDOW, FETCH_FUTURE_WINDOW)
        ).successOrThrow()
        graphQLErrorHandler.handleError(response)
        return response.data!!.content.securityCodes
    }
}

/**
 * Days of expired codes kept, and days of future codes fetched ahead; the request's pastDayCount
 * and futureDayCount.
 */
private const val PURGE_PAST_WINDOW = 1
private const val FETCH_FUTURE_WINDOW = 7
