package com.cynenix.ticketing.repository

import com.cynenix.ticketing.model.ProductDataModel
import io.reactivex.Single

/**
 * The ticket catalog: synced from the server into the local store, read from the local store.
 */
interface CatalogRepository {

    /**
     * Fetches the catalog of the scope, sending the stored catalog's hash so that an unchanged
     * catalog is not sent again, stores a new catalog, and emits the stored products.
     */
    fun syncCatalog(scope: String): Single<List<ProductDataModel>> = syncCatalog(scope, true)

    /**
     * @param useStoredHash false fetches the whole catalog whatever is stored
     */
    fun syncCatalog(scope: String, useStoredHash: Boolean): Single<List<ProductDataModel>>

    /** The stored products; empty when no catalog is stored. */
    fun getProducts(): List<ProductDataModel>
}
