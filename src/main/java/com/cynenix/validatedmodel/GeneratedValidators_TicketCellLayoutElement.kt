/*
 * Checks a TicketCellLayoutElement by requiring color, type and lookup each to be non-null and
 * non-empty, in that order, stopping at the first that fails. Only presence is checked; the
 * contents of these strings are not parsed or matched against anything. With a null path, a blank
 * type reports "ticketCellLayoutElement.ticketCellLayoutElement.type value was null or empty."
 */
package com.cynenix.validatedmodel

import com.cynenix.configuration.model.TicketCellLayoutElement

internal fun GeneratedValidators.validate(ticketCellLayoutElement: TicketCellLayoutElement, loggingJsonPath: String?) {
    val localJsonPath = loggingJsonPath ?: "ticketCellLayoutElement"
    validateColor(ticketCellLayoutElement, localJsonPath)
    validateType(ticketCellLayoutElement, localJsonPath)
    validateLookup(ticketCellLayoutElement, localJsonPath)
}

private fun GeneratedValidators.validateColor(ticketCellLayoutElement: TicketCellLayoutElement, loggingJsonPath: String) {
    if (ticketCellLayoutElement.color.isNullOrEmpty()) {
        throw IllegalStateException("${loggingJsonPath}.ticketCellLayoutElement.color value was null or empty.")
    }
}
private fun GeneratedValidators.validateType(ticketCellLayoutElement: TicketCellLayoutElement, loggingJsonPath: String) {
    if (ticketCellLayoutElement.type.isNullOrEmpty()) {
        throw IllegalStateException("${loggingJsonPath}.ticketCellLayoutElement.type value was null or empty.")
    }
}
private fun GeneratedValidators.validateLookup(ticketCellLayoutElement: TicketCellLayoutElement, loggingJsonPath: String) {
    if (ticketCellLayoutElement.lookup.isNullOrEmpty()) {
        throw IllegalStateException("${loggingJsonPath}.ticketCellLayoutElement.lookup value was null or empty.")
    }
}
