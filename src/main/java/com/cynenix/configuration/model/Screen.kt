package com.cynenix.configuration.model

/**
 * Title, subtitle and action may be absent; sections is never null but may be empty.
 */
data class Screen(
    val id: String,
    val title: Label?,
    val subtitle: Label?,
    val action: Action?,
    val sections: List<Section>
)
