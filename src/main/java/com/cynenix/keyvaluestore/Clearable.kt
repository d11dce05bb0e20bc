package com.cynenix.keyvaluestore

import io.reactivex.Completable

/**
 * Something holding cached data that can be emptied.
 */
interface Clearable {
    fun clear(): Completable
}
