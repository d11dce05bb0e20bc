package com.cynenix.eventtracking

/**
 * An analytics event, named when created through EventTracking.createEvent.
 */
class Event(val name: String) {
    /** Sends this event to the registered trackers. */
    fun track() {
        EventTracking.trackEvent(this)
    }
}
