package com.cynenix.ticketing.repository;

import com.cynenix.ticketing.model.ProductDataModel;
import io.reactivex.Single;
import java.util.List;

/**
 * The ticket catalog: synced from the server into the local store, read from the local store.
 * Declared in Java so Kotlin callers can read getProducts() both as a call and as `products`.
 */
public interface CatalogRepository {

  /**
   * Fetches the catalog of the scope, sending the stored catalog's hash so that an unchanged
   * catalog is not sent again, stores a new catalog, and emits the stored products.
   */
  default Single<List<ProductDataModel>> syncCatalog(String scope) {
    return syncCatalog(scope, true);
  }

  /**
   * @param useStoredHash false fetches the whole catalog whatever is stored
   */
  Single<List<ProductDataModel>> syncCatalog(String scope, boolean useStoredHash);

  /** The stored products; empty when no catalog is stored. */
  List<ProductDataModel> getProducts();
}
