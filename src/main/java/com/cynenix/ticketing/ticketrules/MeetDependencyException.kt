/*
 * Thrown when the dependency check reports failed tickets; it carries those tickets for the
 * caller.
 */
package com.cynenix.ticketing.ticketrules

import com.cynenix.ticketing.ticketrules.model.FailedTicket

class MeetDependencyException(
    val invalidMessageSlug: List<FailedTicket>,
    cause: Throwable? = null
) : java.lang.Exception("Failed to activate ticket(s)", cause)
