/*
 * Pairs a hint's display text with whether its condition is met.
 */
package com.cynenix.ui

data class HintState(val isSatisfied: Boolean, val copy: String)
