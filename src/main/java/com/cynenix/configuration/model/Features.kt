package com.cynenix.configuration.model

/**
 * flags is never null but may be an empty list.
 */
data class Features(val config: FeatureConfig, val flags: List<Flag>)
