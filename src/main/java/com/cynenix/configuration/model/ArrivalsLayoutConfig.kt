package com.cynenix.configuration.model

/**
 * Only id is required; every other field defaults to null.
 */
data class ArrivalsLayoutConfig(
    val id: String,
    val type: String?,
    val stopNameRow: CellRow? = null,
    val lineNameRow: CellRow? = null,
    val lineIndicator: CellLayoutComponent? = null,
    val destinationKey: String? = null,
    val destinationRow: CellRow? = null,
)
