package com.cynenix.ticketing.menu

/**
 * Builds the lookup of the catalog's display items.
 */
interface DisplayItemModule {
    fun generateDisplayItemDataLookup(): DisplayItemCache
}
