/*
 * Describes one sprite layer: its sprite, colors, rotation, animation and animation start point.
 */
package com.cynenix.security.ticket.model

internal class Layer(
    val spriteName: String,
    val renderPoint: Point,
    val lightsOffColor: Int,
    val lightsOnColor: Int,
    val rotation: Float?
) {
    val initPoint: Point = Point(renderPoint.x, renderPoint.y)

    /**
     * Null resets initPoint to renderPoint; e.g. renderPoint (10,5) with dup (2,3) gives (12,8).
     */
    var dup: Point? = null
        set(value) {
            field = value
            // reset the initial starting point (used as animation starting point)
            initPoint.set(renderPoint.x + (value?.x ?: 0f), renderPoint.y + (value?.y ?: 0f))
        }
    var animationData: AnimationModel? = null
}
