/*
 * Contract for reading the security code that is valid now, removing expired codes and fetching
 * upcoming codes for a scope.
 */
package com.cynenix.ticketing.repository

import com.cynenix.network.graphql.GraphQLServiceException
import com.cynenix.ticketing.model.SecurityCode
import java.io.IOException

interface TicketSecurityCodesRepository {
    fun getCurrentSecurityCode(): SecurityCode?
    fun purgeOldCodes()
    @Throws(GraphQLServiceException::class, IOException::class)
    fun syncFutureSecurityCodes(scope: String)
}
