package com.cynenix.configuration.model

/**
 * The list is mutable, so changing it also changes equals and hashCode.
 */
data class NavBar(
    val order: MutableList<String>
)
