package com.cynenix.configuration.model

/**
 * Cart, order and active states each get their own layout; flashPassWeight may be absent.
 */
public data class TicketLayoutConfig(
    val id: String,
    val flashPassWeight: Int?,
    val cartLayout: Layout,
    val orderLayout: Layout,
    val activeLayout: Layout
)
