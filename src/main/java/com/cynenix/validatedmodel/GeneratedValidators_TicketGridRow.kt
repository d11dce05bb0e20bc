/*
 * Checks a TicketGridRow whose end and start children are both optional: each is validated with
 * its own validateModel only when non-null, so a row with neither passes. End is checked before
 * start, and a child failure is rethrown wrapped in ValidatedModelChildInIllegalStateException.
 */
package com.cynenix.validatedmodel

import com.cynenix.configuration.model.TicketGridRow

internal fun GeneratedValidators.validate(ticketGridRow: TicketGridRow, loggingJsonPath: String?) {
    val localJsonPath = loggingJsonPath ?: "ticketGridRow"
    validateEnd(ticketGridRow, localJsonPath)
    validateStart(ticketGridRow, localJsonPath)
}

private fun GeneratedValidators.validateEnd(ticketGridRow: TicketGridRow, loggingJsonPath: String) {
    try {
        ticketGridRow.end?.validateModel(loggingJsonPath)
    } catch (e: IllegalStateException) {
        throw ValidatedModelChildInIllegalStateException(e)
    }
}
private fun GeneratedValidators.validateStart(ticketGridRow: TicketGridRow, loggingJsonPath: String) {
    try {
        ticketGridRow.start?.validateModel(loggingJsonPath)
    } catch (e: IllegalStateException) {
        throw ValidatedModelChildInIllegalStateException(e)
    }
}
