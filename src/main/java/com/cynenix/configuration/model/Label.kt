package com.cynenix.configuration.model

/**
 * slug is always required; accessibilitySlug may be null.
 */
data class Label (val slug: String, val accessibilitySlug: String?)
