package com.cynenix.keyvaluestore

import io.reactivex.Completable
import io.reactivex.Maybe

/**
 * A persistent map from keys to simple values. Writes are Completables that act when subscribed;
 * reads are Maybes that complete empty for a missing key.
 */
interface KeyValueStore : Clearable {
    fun put(key: String, value: Boolean): Completable
    fun put(key: String, value: Int): Completable
    fun put(key: String, value: String): Completable
    fun put(key: String, value: Long): Completable
    fun put(key: String, value: Float): Completable
    fun put(key: String, value: Double): Completable

    fun getString(key: String): Maybe<String>
    fun getInt(key: String): Maybe<Int>
    fun getLong(key: String): Maybe<Long>
    fun getBoolean(key: String): Maybe<Boolean>
    fun getFloat(key: String): Maybe<Float>
    fun getDouble(key: String): Maybe<Double>

    /** Removes the value stored under [key]. */
    fun clear(key: String): Completable
}
