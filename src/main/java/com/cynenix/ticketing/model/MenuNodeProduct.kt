/*
 * Leaf menu node for a product with an optional price, id and disabled flag.
 */
package com.cynenix.ticketing.model

class MenuNodeProduct(
    override val type: String,
    override val key: String,
    override val displayItem: String?,
    val price: Int?,
    val id: String?,
    val disabled: Boolean?) : MenuNode
