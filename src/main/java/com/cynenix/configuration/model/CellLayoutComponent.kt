package com.cynenix.configuration.model

/**
 * One cell region, holding its layout elements and an accessibility text with keyed parameters.
 */
data class CellLayoutComponent(
    val style: String,
    val layout: List<CellLayoutElement>,
    val accessibilityDescription: String,
    val accessibilityDescriptionParams: Map<String, String>
)
