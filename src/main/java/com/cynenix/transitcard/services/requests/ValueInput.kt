package com.cynenix.transitcard.services.requests

import com.cynenix.configuration.model.StoredValueBucketType

/**
 * This class defines the ValueInput
 *
 * @property transitAccountId The ID of the transit account
 * @property bucketType The bucket type to load
 * @property amount The amount to add to the transit account
 */
class ValueInput(
    val transitAccountId: String,
    val bucketType: StoredValueBucketType? = null,
    val amount: Int
)
