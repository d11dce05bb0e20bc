package com.cynenix.eventtracking

/**
 * Singleton enabling analytics to be tracked through a set of custom EventTracker implementations.
 * setup() should be called on a Builder before any analytics are tracked.
 * setEnabled() can be used to temporarily disable tracking.
 */
class EventTracking private constructor(private val trackers: Set<EventTracker>) {

    private var enabled = true
    class Builder {
        /**
         * A HashSet drops duplicates by equals, so a tracker added twice still gets each event
         * once.
         */
        private val libs: MutableSet<EventTracker> = HashSet()

        fun with(eventTracker: EventTracker): Builder {
            libs.add(eventTracker)
            return this
        }

        fun with(eventTrackers: Collection<EventTracker>): Builder {
            libs.addAll(eventTrackers)
            return this
        }

        fun setup() {
            // libs is passed without copying, so later with() calls on this Builder also reach the
            // new instance.
            instance = EventTracking(libs)
        }
    }
    companion object {
        /**
         * Events tracked before setup() reach no trackers and are lost.
         */
        private var instance = EventTracking(HashSet())

        @JvmStatic
        fun create(): Builder =
            Builder()

        @JvmStatic
        fun createEvent(event: String): Event = Event(event)

        @JvmStatic
        fun setEnabled(value: Boolean) {
            // Applies to the current instance only; a later setup() creates one with enabled back
            // at true.
            instance.enabled = value
        }

        @JvmStatic
        internal fun trackEvent(event: Event) {
            if (instance.enabled) {
                instance.trackers.forEach { it.track(event) }
            }
        }
    }
}
