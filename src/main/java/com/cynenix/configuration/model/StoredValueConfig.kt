/*
 * Holds stored value settings, where only the product id and the automatic bonus are non-null, and
 * it implements no validation interface.
 */
package com.cynenix.configuration.model

data class StoredValueConfig(
    val storedValueProductId: Int,
    val buckets: List<BucketConfig>?,
    val checkInFloor: Int?,
    val balanceMax: Int?,
    val automaticBonus: BonusConfig,
    val defaultRiderType: String?,
    val presetLoadValues: List<Int>?,
    val smartCardProductId: Int?,
    val proportionalBonusSpend: ProportionalBonusSpend?,
    val excludeFareTypes: List<String>?,
    val passes: List<String>?
)
