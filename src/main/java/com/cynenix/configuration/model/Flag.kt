package com.cynenix.configuration.model

/**
 * Recursive through subFlags; changing a var field alters equals and hashCode.
 */
data class Flag (
    val featureName: String,
    val isActive: Boolean?,
    var subFlags: List<Flag>?,
    var isSecure: Boolean?,
    var minAppVersionAndroid: String?
)
