package com.cynenix.configuration.model

/**
 * Only `type` is matched against TOP and BOTTOM, but as a plain String it can hold other values.
 */
data class Action(
    val isEnabled: Boolean?,
    val title: Label?,
    val type: String?
) {

    companion object {
        const val TOP = "top"
        const val BOTTOM = "bottom"
    }
}
