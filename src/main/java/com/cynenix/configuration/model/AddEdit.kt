package com.cynenix.configuration.model

/**
 * Both modes are required, while the badge may be null.
 */
data class AddEdit(
    val addMode: RowDisplayMode,
    val editMode: RowDisplayMode,
    val badge: Badge?
)
