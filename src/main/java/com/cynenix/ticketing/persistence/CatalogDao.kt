package com.cynenix.ticketing.persistence

import com.cynenix.ticketing.model.CatalogDataModel
import com.cynenix.ticketing.model.DisplayItem
import com.cynenix.ticketing.model.ProductDataModel
import com.cynenix.ticketing.ticketrules.model.ActivationRule
import com.cynenix.ticketing.ticketrules.model.Dependency
import com.cynenix.ticketing.ticketrules.model.ExpirationRule

/**
 * The stored ticket catalog: products, their rules and display items.
 */
interface CatalogDao {
    fun getActivations(): List<ActivationRule>
    fun getExpirations(): List<ExpirationRule>
    fun getDisplayItems(): List<DisplayItem>
    fun getDependencies(): List<Dependency>
    fun getProducts(): List<ProductDataModel>
    fun getProductById(productId: String): ProductDataModel?

    /**
     * The catalog's id, hash, time zone and business end of day, with empty lists; null when no
     * catalog is stored.
     */
    fun catalogMetaData(): CatalogDataModel?

    /**
     * Replaces the stored catalog as a whole.
     */
    fun saveCatalog(catalogDataModel: CatalogDataModel)
}
