package com.cynenix.transitcard.services.requests

/**
 * This Class defines the ProductInput
 *
 * @property id The Id of the Product
 * @property price The price of the product
 * @property quantity The number of products to purchase
 * @property meta The metadata for the product
 * @property transitCardUuid The uuid of the selected transit card
 */
class ProductInput(
    val id: String,
    val price: Int,
    val quantity: Int,
    val meta: Map<String, String>,
    val transitCardUuid: String,
)
