package com.cynenix.security.ticket.model

/**
 * A mutable position; ObjectAnimator moves it through setX and setY.
 */
class Point(var x: Float, var y: Float) {
    fun set(x: Float, y: Float) {
        this.x = x
        this.y = y
    }
}
