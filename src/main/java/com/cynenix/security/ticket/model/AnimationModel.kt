package com.cynenix.security.ticket.model

internal class AnimationModel {
    var animationType: String? = null

    var startX = 0f

    var startY = 0f

    var endX = 0f

    var endY = 0f

    /**
     * Velocity is computed only here, so set startX, startY, endX and endY before duration. Later
     * endpoint changes are not reflected. Example: startX 0, endX 100, duration 4 gives xVelocity
     * 25. A duration of 0 gives an infinite or NaN velocity.
     */
    var duration = 0f
        // Setting the duration automatically computes the velocity
        set(value) {
            field = value
            computeVelocity()
        }

    var repeat = 0f

    private var xVelocity = 0f

    private var yVelocity = 0f

    private fun computeVelocity() {
        xVelocity = (endX - startX) / duration
        yVelocity = (endY - startY) / duration
    }

    /*
     * Check if the animation position is past the ending position.
     * Some animations will repeat, so in this case
     * check if we are going moving in the direction of the beginning.
     * This will determine if we should reset the animation.
     */
    fun shouldReset(x: Float, y: Float): Boolean {
        var reset = false

        // The easiest way to detect when to reset the animation
        // is to look at the velocity.
        if (repeat == -1f) {
            // Only repeat == -1 can reset. An axis with zero velocity never triggers a reset.
            if ((x < endX && xVelocity < 0) || (x > endX && xVelocity > 0) ||
                (y < endY && yVelocity < 0) || (y > endY && yVelocity > 0)
            ) {
                reset = true
            }
        }
        return reset
    }

    fun getyVelocity(): Float = yVelocity

    fun getxVelocity(): Float = xVelocity
}
