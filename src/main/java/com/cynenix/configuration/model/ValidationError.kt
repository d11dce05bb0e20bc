/*
 * Pairs a Label with a flag saying whether it is enabled.
 */
package com.cynenix.configuration.model

data class ValidationError(val label: Label, val enabled: Boolean)
