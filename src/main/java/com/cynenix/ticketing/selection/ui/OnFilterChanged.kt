package com.cynenix.ticketing.selection.ui

/**
 * Follows the text of a selection page's search box.
 */
interface OnFilterChanged {
    fun onTextChanged(text: String)
    fun onFilterCanceled()
}
