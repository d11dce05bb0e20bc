package com.cynenix.ticketrules.model

/**
 * A ticket's product with the names of the dependencies it has to meet before it can be activated.
 */
data class TicketsToVerify(
    val productId: String,
    val dependencies: List<String>?
)
