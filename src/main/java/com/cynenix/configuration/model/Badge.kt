package com.cynenix.configuration.model

/**
 * A Badge cannot exist without a non-null rule.
 */
data class Badge (val rule : Rule)
