package com.cynenix.keyvaluestore.room

import android.app.Application
import androidx.room.Room
import com.cynenix.keyvaluestore.KeyValueStore
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

/**
 * This implementation of an [KeyValueStore] wraps a Room SQLite database.
 *
 * All operations are done on the [scheduler] provided, and, by default, **on the RxJava [Schedulers.io] scheduler.**
 * This can be overridden by passing in the [scheduler] parameter.
 *
 * @param application The application using this store
 * @param name The name of this store
 * @param scheduler The scheduler on which this will perform its operations on
 */
class RoomKeyValueStore(
    application: Application,
    name: String,
    private val scheduler: Scheduler = Schedulers.io()
) : KeyValueStore {
    private val database =
        Room.databaseBuilder(application, KeyValueDatabase::class.java, name).build().keyValueDao()

    /**
     * Nothing is written until subscribed; the insert then runs on scheduler.
     */
    override fun put(key: String, value: String): Completable =
        Completable
            .fromAction { database.insert(KeyValueEntry(key, value)) }
            .subscribeOn(scheduler)

    /**
     * Every type is stored as its toString text, for example true becomes "true" and 1.5f becomes
     * "1.5".
     */
    override fun put(key: String, value: Boolean): Completable = put(key, value.toString())

    override fun put(key: String, value: Int): Completable = put(key, value.toString())

    override fun put(key: String, value: Long): Completable = put(key, value.toString())

    override fun put(key: String, value: Float): Completable = put(key, value.toString())

    override fun put(key: String, value: Double): Completable = put(key, value.toString())

    override fun getString(key: String): Maybe<String> =
        database.getValue(key).subscribeOn(scheduler).map { it.value }

    /**
     * Values are parsed back from text, so a key stored under another type, such as "1.5" or
     * "true", emits a NumberFormatException as onError.
     */
    override fun getInt(key: String): Maybe<Int> = getString(key).map { it.toInt() }

    override fun getLong(key: String): Maybe<Long> = getString(key).map { it.toLong() }

    override fun getFloat(key: String): Maybe<Float> = getString(key).map { it.toFloat() }

    override fun getDouble(key: String): Maybe<Double> = getString(key).map { it.toDouble() }

    /**
     * Only the exact lowercase strings written by put(Boolean) count; anything else, such as
     * "TRUE" or "1", errors instead of silently reading as false the way toBoolean would.
     */
    override fun getBoolean(key: String): Maybe<Boolean> = getString(key).map {
        when (it) {
            "true", "false" -> it.toBoolean()
            else -> throw ClassCastException("Value is not a Boolean!")
        }
    }

    /**
     * The result of clear is ignored; completion only signals that the call returned.
     */
    override fun clear(): Completable = Completable.fromCallable { database.clear() }.subscribeOn(scheduler)

    override fun clear(key: String): Completable =
        Completable.fromCallable { database.clear(key) }.subscribeOn(scheduler)
}
