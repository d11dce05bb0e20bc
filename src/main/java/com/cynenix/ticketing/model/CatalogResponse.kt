/*
 * Wraps a single catalog, which may be null.
 */
package com.cynenix.ticketing.model

data class CatalogResponse(
    val catalog: CatalogDataModel?
)
