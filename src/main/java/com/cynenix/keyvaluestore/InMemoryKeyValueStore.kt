/*
 * Keeps key-value pairs in memory, with one HashMap per value type. Puts and clears wrap their map
 * change in a Completable that acts only when subscribed, and getters return a Maybe read from
 * their own type's map. Because the maps are separate, one key can hold a String and an Int at
 * once, and getInt never sees the String.
 */
package com.cynenix.keyvaluestore

import io.reactivex.Completable
import io.reactivex.Maybe

class InMemoryKeyValueStore : KeyValueStore {

    private val booleanStore = hashMapOf<String, Boolean>()
    private val intStore = hashMapOf<String, Int>()
    private val stringStore = hashMapOf<String, String>()
    private val longStore = hashMapOf<String, Long>()
    private val doubleStore = hashMapOf<String, Double>()
    private val floatStore = hashMapOf<String, Float>()
    /**
     * A second put of the same key and type overwrites the first value.
     */
    override fun put(key: String, value: Boolean): Completable = Completable.fromAction {
        booleanStore[key] = value
    }

    override fun put(key: String, value: Int): Completable = Completable.fromAction {
        intStore[key] = value
    }

    override fun put(key: String, value: String): Completable = Completable.fromAction {
        stringStore[key] = value
    }

    override fun put(key: String, value: Long): Completable = Completable.fromAction {
        longStore[key] = value
    }

    override fun put(key: String, value: Float): Completable = Completable.fromAction {
        floatStore[key] = value
    }

    override fun put(key: String, value: Double): Completable = Completable.fromAction {
        doubleStore[key] = value
    }

    /**
     * Empties all six typed maps when subscribed.
     */
    override fun clear(): Completable = Completable.fromAction {
        booleanStore.clear()
        intStore.clear()
        stringStore.clear()
        longStore.clear()
        doubleStore.clear()
        floatStore.clear()
    }

    /**
     * The map is read at subscription rather than when getString is called, so the result reflects
     * puts that were subscribed before then.
     */
    override fun getString(key: String): Maybe<String> = Maybe.create<String> { emitter ->
        val item = stringStore[key]
        // A missing key completes empty rather than emitting, since a Maybe cannot emit null.
        if (item == null) {
            emitter.onComplete()
        } else {
            emitter.onSuccess(item)
        }
    }

    /**
     * The same rules as getString hold for each getter below: the map is read at subscription, and
     * a missing key completes empty.
     */
    override fun getInt(key: String): Maybe<Int> = Maybe.create<Int> { emitter ->
        val item = intStore[key]
        if (item == null) {
            emitter.onComplete()
        } else {
            emitter.onSuccess(item)
        }
    }

    override fun getLong(key: String): Maybe<Long> = Maybe.create<Long> { emitter ->
        val item = longStore[key]
        if (item == null) {
            emitter.onComplete()
        } else {
            emitter.onSuccess(item)
        }
    }

    override fun getBoolean(key: String): Maybe<Boolean> = Maybe.create<Boolean> { emitter ->
        val item = booleanStore[key]
        if (item == null) {
            emitter.onComplete()
        } else {
            emitter.onSuccess(item)
        }
    }

    override fun getFloat(key: String): Maybe<Float> = Maybe.create<Float> { emitter ->
        val item = floatStore[key]
        if (item == null) {
            emitter.onComplete()
        } else {
            emitter.onSuccess(item)
        }
    }

    override fun getDouble(key: String): Maybe<Double> = Maybe.create<Double> { emitter ->
        val item = doubleStore[key]
        if (item == null) {
            emitter.onComplete()
        } else {
            emitter.onSuccess(item)
        }
    }

    /**
     * Removes the key from every typed map, whichever put stored it; a key stored nowhere still
     * completes normally.
     */
    override fun clear(key: String): Completable = Completable.fromAction {
        booleanStore.remove(key)
        intStore.remove(key)
        longStore.remove(key)
        stringStore.remove(key)
        doubleStore.remove(key)
        floatStore.remove(key)
    }
}
