package com.cynenix.configuration.model

/**
 * androidPackageName may be null, while label and target are always required.
 */
data class ClickableLabel(
    val label: Label,
    val target: String,
    val androidPackageName: String?
)
