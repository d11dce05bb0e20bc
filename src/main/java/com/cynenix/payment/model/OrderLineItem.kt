/*
 * Records one order line as a data class, where only id can be changed and it starts as null.
 */
package com.cynenix.payment.model

import org.threeten.bp.Instant

/**
 * Equality and hashCode include id, so setting id changes both.
 */
data class OrderLineItem(
    var id: String? = null,
    val productId: String,
    val dateTime: Instant,
    val quantity: Int,
    val amount: Int,
    val hideAmount: Boolean,
    val purchasable: Boolean,
    val currentPrice: Int?,
    val properties: Map<String, String>? = null,
    val meta: Map<String, String>? = null
)
