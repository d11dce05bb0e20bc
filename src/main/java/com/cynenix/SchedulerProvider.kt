package com.cynenix

import io.reactivex.Scheduler

/**
 * Hands out the Rx schedulers, so tests can swap them for immediate ones.
 */
interface SchedulerProvider {
    fun io(): Scheduler
    fun mainThread(): Scheduler
    fun computation(): Scheduler
}
