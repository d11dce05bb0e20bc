package com.cynenix.ui.gesture

/**
 * The four directions [SwipeGestureListener] tells apart.
 */
enum class SwipeDirection {
    UP,
    DOWN,
    LEFT,
    RIGHT
}
