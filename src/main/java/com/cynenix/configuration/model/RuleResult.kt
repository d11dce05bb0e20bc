package com.cynenix.configuration.model

/**
 * colorValue is the only mutable field; colorLookup and labelFormat never change after
 * construction.
 */
data class RuleResult(
    val colorLookup: String,
    val labelFormat: LabelFormat,
    var colorValue: String?
)
