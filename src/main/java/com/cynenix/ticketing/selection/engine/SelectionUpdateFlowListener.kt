package com.cynenix.ticketing.selection.engine

/**
 * Lets the screen hosting the product selection follow its steps.
 */
interface SelectionUpdateFlowListener {
    fun onNextMenuItemSelectionMade()
    fun backPressed()
    fun onUnrecoverableErrorEncountered(error: String)
}
