package com.cynenix.configuration.model

/**
 * Both fields are non-null, so every display mode must carry an action and a format.
 */
data class RowDisplayMode(
    val customAction: String,
    val labelFormat: LabelFormat
)
