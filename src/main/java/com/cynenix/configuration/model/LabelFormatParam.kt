package com.cynenix.configuration.model

/**
 * defaultValue is mutable, so changing it alters equals and hashCode.
 */
data class LabelFormatParam (val paramKey: String, val paramValueLookup: String, val transformRule: String?, val transform: Label?, var defaultValue: String?)
