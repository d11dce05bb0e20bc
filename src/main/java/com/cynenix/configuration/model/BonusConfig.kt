/*
 * Holds the default purchase bonus percentage and the stored-value bonus product id.
 */
package com.cynenix.configuration.model

data class BonusConfig(
    val defaultPercentPurchaseBonus: Int,
    val storedValueBonusProductId: Int
)
