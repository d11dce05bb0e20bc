/*
 * Holds one layer animation's type, start, end, duration and repeat values.
 */
package com.cynenix.security.ticket.model

data class LayerAnimation(
    val type: String,
    val sx: Float,
    val sy: Float,
    val ex: Int,
    val ey: Int,
    val dur: Int,
    val rpt: Float
)
