package com.cynenix.ui

import android.content.Context
import android.widget.Scroller

/**
 * A Scroller that runs every scroll over the same duration, whatever duration is asked for.
 */
class FixedSpeedScroller(context: Context, private val durationMillis: Int) : Scroller(context) {

    override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
        super.startScroll(startX, startY, dx, dy, durationMillis)
    }

    override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int) {
        super.startScroll(startX, startY, dx, dy, durationMillis)
    }
}
