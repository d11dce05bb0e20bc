package com.cynenix.configuration.model

/**
 * Either side may be null, so a row can fill only its start or only its end.
 */
data class CellRow(
    val start: CellLayoutComponent?,
    val end: CellLayoutComponent?,
)
