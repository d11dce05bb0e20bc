/*
 * Returns the repository's current security code, and on a miss purges old codes, syncs future
 * codes when an agency scope is set, then reads again. setAgencyScope must be called before the
 * work runs for the sync to happen.
 */
package com.cynenix.ticketing.interactor

import com.cynenix.mvp.Interactor
import com.cynenix.mvp.InteractorIllegalStateException
import com.cynenix.network.graphql.GraphQLServiceException
import com.cynenix.ticketing.model.SecurityCode
import com.cynenix.ticketing.repository.TicketSecurityCodesRepository
import java.io.IOException
import javax.inject.Inject

class GetCurrentSecurityCodeInteractor @Inject constructor(
  private val ticketCodesRepository: TicketSecurityCodesRepository
) : Interactor<SecurityCode>() {

  private var scope: String? = null

  fun setAgencyScope(scope: String): GetCurrentSecurityCodeInteractor {
    this.scope = scope
    return this
  }

  @Throws(GraphQLServiceException::class, IOException::class)
  override fun observableWork(): SecurityCode {

    // quick working path
    val currentSecurityCode = ticketCodesRepository.getCurrentSecurityCode()
    if (currentSecurityCode != null) {
      return currentSecurityCode
    }

    // purge thingy
    ticketCodesRepository.purgeOldCodes()

    // maybe sync thingy
    scope?.let {
      // Sync runs only when a scope was set; its GraphQLServiceException or IOException is not
      // caught and is declared on observableWork.
      ticketCodesRepository.syncFutureSecurityCodes(it)
    }

    // check to see if it was updated, send back the updated value
    val updatedSecurityCode = ticketCodesRepository.getCurrentSecurityCode() ?: throw
    InteractorIllegalStateException("No current SecurityCode found")


    return updatedSecurityCode

  }

}
