package com.cynenix.ticketing.selection.engine

import com.cynenix.ticketing.model.MenuNodeProduct

/**
 * Told when the selection ends on a product, with the properties and metadata gathered on the way.
 */
interface ProductSelectedListener {
    fun productSelected(
        product: MenuNodeProduct,
        propertyData: Map<String, String>,
        metaData: Map<String, String>
    )
}
