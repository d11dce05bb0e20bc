/*
 * Holds one rectangle's position (x, y) and size as floats.
 */
package com.cynenix.security.ticket.model

data class AnimationComponent(
    val x: Float,
    val y: Float,
    val width: Float,
    val height: Float
)
