package com.cynenix.ticketing.selection.ui

/**
 * Receives the value entered on an input node's page.
 */
interface OnInputValueSubmitted {
    fun menuNodeInputEntered(inputValue: String)
}
