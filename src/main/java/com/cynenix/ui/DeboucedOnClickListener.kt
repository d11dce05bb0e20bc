package com.cynenix.ui

import android.os.SystemClock
import android.view.View

/**
 * Prevents rapid clicks, duplicate clicks on the same view will be ignored for the specified amount of time
 * @param minimumIntervalMs duration in millis to only allow a click on the same view once in duration
 */
internal abstract class DeboucedOnClickListener(private val minimumIntervalMs: Long) : View.OnClickListener {
    private val lastClickMap: MutableMap<View, Long> = mutableMapOf()

    override fun onClick(clickedView: View) {
        val previousClickTimestamp = lastClickMap[clickedView]
        // uptimeMillis is monotonic, so changing the wall clock cannot unblock or block clicks.
        val currentClickTimestamp = SystemClock.uptimeMillis()
        // Stored even for ignored clicks, so steady tapping keeps being suppressed. With 500 ms,
        // clicks at 0, 400 and 800 fire only the first, since each gap is 400.
        lastClickMap[clickedView] = currentClickTimestamp

        // The comparison is strict: a gap exactly equal to minimumIntervalMs is still ignored.
        if (previousClickTimestamp == null || currentClickTimestamp - previousClickTimestamp > minimumIntervalMs) {
            onDebouncedClick(clickedView)
        }
    }

    abstract fun onDebouncedClick(v: View)
}
