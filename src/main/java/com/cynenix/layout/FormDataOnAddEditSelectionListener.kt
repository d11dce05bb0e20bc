package com.cynenix.layout

/**
 * Told when an add/edit row is tapped, with the custom action of its current mode.
 */
interface FormDataOnAddEditSelectionListener {
    fun onAddEditRowSelected(customAction: String?)
}
