package com.cynenix.configuration.model

/**
 * A null featureList is kept distinct from an empty list.
 */
data class NewFeatureList(
    val featureList: List<String>?
)
