/*
 * Holds a catalog's products, activation and expiration rules, dependencies and display items,
 * with its timezone and business end-of-day string.
 */
package com.cynenix.ticketing.model

import com.cynenix.ticketing.ticketrules.model.ActivationRule
import com.cynenix.ticketing.ticketrules.model.Dependency
import com.cynenix.ticketing.ticketrules.model.ExpirationRule

/**
 * Only id has a default value.
 */
data class CatalogDataModel(
    val id: String? = null,
    val hash: String?,
    val products: List<ProductDataModel>?,
    val activations: List<ActivationRule>?,
    val expirations: List<ExpirationRule>?,
    val timezone: String?,
    val businessEndOfDay: String,
    val displayItems: List<DisplayItem>,
    val dependencies: List<Dependency>
)
