package com.cynenix.security.ticket.model

/**
 * A named rectangle of the sprite sheet, in sheet pixels.
 */
data class Sprite(
    val name: String,
    val x: Int,
    val y: Int,
    val width: Int,
    val height: Int
)
