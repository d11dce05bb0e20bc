package com.cynenix.eventtracking

/**
 * One analytics back end that receives tracked events.
 */
interface EventTracker {
    fun track(event: Event)
}
