/*
 * Checks a TicketGridCell, named ticketLayoutItem in paths and messages. style and brandStyle must
 * be non-empty strings, and layout must be a non-null list whose entries are each non-null and
 * pass their own validateModel. Entries are checked in index order, and the first bad one stops
 * the loop.
 */
package com.cynenix.validatedmodel

import com.cynenix.configuration.model.TicketGridCell

internal fun GeneratedValidators.validate(ticketLayoutItem: TicketGridCell, loggingJsonPath: String?) {
    val localJsonPath = loggingJsonPath ?: "ticketLayoutItem"
    validateStyle(ticketLayoutItem, localJsonPath)
    validateBrandStyle(ticketLayoutItem, localJsonPath)
    validateLayout(ticketLayoutItem, localJsonPath)
}

private fun GeneratedValidators.validateStyle(ticketLayoutItem: TicketGridCell, loggingJsonPath: String) {
    if (ticketLayoutItem.style.isNullOrEmpty()) {
        throw IllegalStateException("${loggingJsonPath}.ticketLayoutItem.style value was null or empty.")
    }
}
private fun GeneratedValidators.validateBrandStyle(ticketLayoutItem: TicketGridCell, loggingJsonPath: String) {
    if (ticketLayoutItem.brandStyle.isNullOrEmpty()) {
        throw IllegalStateException("${loggingJsonPath}.ticketLayoutItem.brandStyle value was null or empty.")
    }
}
private fun GeneratedValidators.validateLayout(ticketLayoutItem: TicketGridCell, loggingJsonPath: String) {
    val layoutInstance = ticketLayoutItem.layout ?: throw IllegalStateException("${loggingJsonPath}.ticketLayoutItem.layout value was null.")
    // An empty layout list passes. A null entry throws a plain IllegalStateException naming its
    // index, such as layout[2]. Each element receives the cell's path unchanged, so a wrapped
    // child failure does not carry the index.
    layoutInstance.forEachIndexed { index, element ->
        if (element == null) {
            throw IllegalStateException("${loggingJsonPath}.ticketLayoutItem.layout[$index] value was null.")
        }
        try {
            element.validateModel(loggingJsonPath)
        } catch (e: IllegalStateException) {
            throw ValidatedModelChildInIllegalStateException(e)
        }
    }
}
