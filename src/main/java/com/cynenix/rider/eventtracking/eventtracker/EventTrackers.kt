package com.cynenix.rider.eventtracking.eventtracker

import com.cynenix.eventtracking.EventTracker

/**
 * The analytics back ends the app sends its events to, handed to EventTracking at start-up.
 * [createTrackers] builds the list; invalidateAndRecreateTrackers builds it anew (after a sync).
 */
class EventTrackers(private val createTrackers: () -> List<EventTracker>) {

    var trackers: List<EventTracker> = createTrackers()
        private set

    fun invalidateAndRecreateTrackers() {
        trackers = createTrackers()
    }
}
