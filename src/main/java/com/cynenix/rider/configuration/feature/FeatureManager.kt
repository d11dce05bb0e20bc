package com.cynenix.rider.configuration.feature

import com.cynenix.configuration.model.Flag

/**
 * Answers which features the configuration turns on.
 */
interface FeatureManager {

    fun isActive(featureFlagType: FeatureFlagType): Boolean

    fun getFeatureFlag(featureFlagType: FeatureFlagType): Flag?

    /**
     * Re-reads the flags after the configuration has changed.
     */
    fun invalidate()
}
