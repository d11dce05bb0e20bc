package com.cynenix.ticketing.repository

import com.cynenix.ticketing.model.Menu
import io.reactivex.Single

/**
 * The product-selection menu of an agency scope.
 */
interface MenuRepository {
    /**
     * Emits the stored menu, or fetches it when none is stored or forceRefresh is true.
     */
    fun menu(scope: String, forceRefresh: Boolean): Single<Menu>
}
