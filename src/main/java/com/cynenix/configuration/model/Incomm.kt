package com.cynenix.configuration.model

/**
 * billerId is nullable, so callers must handle its absence.
 */
data class Incomm(
    val billerId: String?
)
