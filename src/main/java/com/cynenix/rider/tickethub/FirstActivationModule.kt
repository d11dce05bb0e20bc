package com.cynenix.rider.tickethub

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Remembers whether the one-time warning shown before the first ticket activation was accepted.
 */
interface FirstActivationModule {
    fun getWasFirstActivationShown(): Single<Boolean>

    fun setWasFirstActivationShown(): Completable

    fun clear()
}
