package com.cynenix.rider.eventtracking.eventtracker

import com.cynenix.eventtracking.EventTracker

/**
 * The analytics back ends the app sends its events to, handed to EventTracking at start-up.
 */
class EventTrackers(val trackers: List<EventTracker>)
