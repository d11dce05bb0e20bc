package com.cynenix.ui.gesture

import android.view.GestureDetector
import android.view.MotionEvent
import kotlin.math.atan2

/**
 *
 * GestureListener extension that provides:
 * - easy subscription to 4 directions of swipe
 * - calculates the best direction to take the event based on his angle
 *
 * Notes:
 * - Only NOT nullable listeners
 * - Existing listeners for same direction are **overridden**
 *
 * Example of use:
 *
 *      ...
 *      val swipeGestureListener = SwipeGestureListener().apply {
 *          onSwipeDetection(direction = SwipeDirection.UP) { swipeUp() }
 *          onSwipeDetection(direction = SwipeDirection.DOWN) { swipeDown() }
 *          onSwipeDetection(direction = SwipeDirection.LEFT) { swipeLeft() }
 *          onSwipeDetection(direction = SwipeDirection.RIGHT) { swipeRight() }
 *      }
 *      val swipeGesture = GestureDetectorCompat(context, swipeGestureListener)
 *      ...
 *
 */
class SwipeGestureListener : GestureDetector.SimpleOnGestureListener() {

    /**
     * One callback per direction; registering again for the same direction replaces the earlier
     * one.
     */
    private val detectionListenerMap = mutableMapOf<SwipeDirection, () -> Unit>()

    fun onSwipeDetection(direction: SwipeDirection, listener: () -> Unit) {
        detectionListenerMap[direction] = listener
    }

    override fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        val direction = getDirection(e1.x, e1.y, e2.x, e2.y)
        // The return inside let leaves onFling. It reports the fling as handled only when a
        // callback exists for the detected direction, otherwise false.
        detectionListenerMap[direction]?.let { listener ->
            listener()
            return true
        }
        return false
    }

    companion object {
        fun getDirection(x1: Float, y1: Float, x2: Float, y2: Float): SwipeDirection {
            return fromAngle(getAngle(x1, y1, x2, y2))
        }

        fun getAngle(x1: Float, y1: Float, x2: Float, y2: Float): Double {
            // Net result is the screen vector's angle in [0, 360). y is flipped, so 0 is right and
            // 90 is up. Example: (0,100) to (0,0) gives 90, UP. No movement at all gives 0, RIGHT.
            val angle = atan2((y1 - y2).toDouble(), (x2 - x1).toDouble()) + Math.PI
            return (angle * 180 / Math.PI + 180) % 360
        }

        /**
         * Lower bounds are inclusive and upper bounds exclusive, so exact diagonals resolve as 45
         * to UP, 135 to LEFT, 225 to DOWN and 315 to RIGHT.
         */
        fun fromAngle(angle: Double): SwipeDirection {
            return when {
                inRange(angle, 45f, 135f) -> SwipeDirection.UP
                inRange(angle, 225f, 315f) -> SwipeDirection.DOWN
                inRange(angle, 0f, 45f) || inRange(angle, 315f, 360f) -> SwipeDirection.RIGHT
                else -> SwipeDirection.LEFT
            }
        }

        fun inRange(angle: Double, init: Float, end: Float) =
            angle >= init && angle < end

    }
}
