/*
 * Merges every cache's clear() Completable, completing once all have finished.
 */
package com.cynenix.keyvaluestore

import io.reactivex.Completable

class CompositeClearable(private val caches: Set<Clearable>) : Clearable {
    override fun clear(): Completable = Completable.merge(caches.map { it.clear() })
}
