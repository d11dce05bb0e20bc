/*
 * Checks a TicketLayoutConfig in a fixed order. flashPassWeight must be non-null, then
 * orderLayout, cartLayout and activeLayout must each be present and pass their own validateModel,
 * and finally id must be a non-empty string. The first failure ends the run, so a config missing
 * both orderLayout and id reports only orderLayout. Missing values throw IllegalStateException,
 * and errors raised inside a layout's own checks are wrapped in
 * ValidatedModelChildInIllegalStateException.
 */
package com.cynenix.validatedmodel

import com.cynenix.configuration.model.TicketLayoutConfig

internal fun GeneratedValidators.validate(ticketLayoutConfig: TicketLayoutConfig, loggingJsonPath: String?) {
    val localJsonPath = loggingJsonPath ?: "ticketLayoutConfig"
    validateFlashPassWeight(ticketLayoutConfig, localJsonPath)
    validateOrderLayout(ticketLayoutConfig, localJsonPath)
    validateCartLayout(ticketLayoutConfig, localJsonPath)
    validateActiveLayout(ticketLayoutConfig, localJsonPath)
    validateId(ticketLayoutConfig, localJsonPath)
}

private fun GeneratedValidators.validateFlashPassWeight(ticketLayoutConfig: TicketLayoutConfig, loggingJsonPath: String) {
    // Only presence is required; no range is enforced on the weight.
    if (ticketLayoutConfig.flashPassWeight == null) {
        throw IllegalStateException("${loggingJsonPath}.ticketLayoutConfig.flashPassWeight value was null.")
    }
}
private fun GeneratedValidators.validateOrderLayout(ticketLayoutConfig: TicketLayoutConfig, loggingJsonPath: String) {
    // Each layout receives this config's path, not a path extended with the field name, so nested
    // messages start with the same prefix for all three layouts.
    val orderLayoutInstance = ticketLayoutConfig.orderLayout ?: throw IllegalStateException("${loggingJsonPath}.ticketLayoutConfig.orderLayout value was null.")
    try {
        orderLayoutInstance.validateModel(loggingJsonPath)
    } catch (e: IllegalStateException) {
        throw ValidatedModelChildInIllegalStateException(e)
    }
}
private fun GeneratedValidators.validateCartLayout(ticketLayoutConfig: TicketLayoutConfig, loggingJsonPath: String) {
    val cartLayoutInstance = ticketLayoutConfig.cartLayout ?: throw IllegalStateException("${loggingJsonPath}.ticketLayoutConfig.cartLayout value was null.")
    try {
        cartLayoutInstance.validateModel(loggingJsonPath)
    } catch (e: IllegalStateException) {
        throw ValidatedModelChildInIllegalStateException(e)
    }
}
private fun GeneratedValidators.validateActiveLayout(ticketLayoutConfig: TicketLayoutConfig, loggingJsonPath: String) {
    val activeLayoutInstance = ticketLayoutConfig.activeLayout ?: throw IllegalStateException("${loggingJsonPath}.ticketLayoutConfig.activeLayout value was null.")
    try {
        activeLayoutInstance.validateModel(loggingJsonPath)
    } catch (e: IllegalStateException) {
        throw ValidatedModelChildInIllegalStateException(e)
    }
}
private fun GeneratedValidators.validateId(ticketLayoutConfig: TicketLayoutConfig, loggingJsonPath: String) {
    if (ticketLayoutConfig.id.isNullOrEmpty()) {
        throw IllegalStateException("${loggingJsonPath}.ticketLayoutConfig.id value was null or empty.")
    }
}
