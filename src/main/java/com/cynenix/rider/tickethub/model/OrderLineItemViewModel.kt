/*
 * Holds one order line's product, timing, quantity and price values, and answers layout property
 * lookups by model type.
 */
package com.cynenix.rider.tickethub.model

import com.cynenix.ticketing.model.ProductDataModel
import com.cynenix.ticketing.ui.LayoutBindable
import com.cynenix.ticketing.ui.LayoutModelType
import org.threeten.bp.Instant

data class OrderLineItemViewModel(
    val productId: String?,
    var productDataModel: ProductDataModel?,
    val dateTime: Instant,
    val quantity: Int,
    val amount: Int,
    val purchasable: Boolean,
    val hideAmount: Boolean,
    val currentPrice: Int,
    val properties: Map<String, String>?,
    val meta: Map<String, String>?
) : LayoutBindable {

    override fun getModelValue(modelType: LayoutModelType, propertyName: String): String {
        val value = when(modelType){
            LayoutModelType.LINE_ITEM -> properties?.get(propertyName)
            // Reads productDataModel at call time, and it is a var, so reassigning it changes what
            // later lookups return.
            LayoutModelType.PRODUCT -> productDataModel?.properties?.get(propertyName)
            else -> null
        }

        // A missing key, a null map, a null product or any other model type all give an empty
        // string.
        return value ?: ""
    }

}
