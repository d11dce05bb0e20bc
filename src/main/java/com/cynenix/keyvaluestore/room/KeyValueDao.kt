package com.cynenix.keyvaluestore.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import io.reactivex.Maybe

@Dao
interface KeyValueDao {
    /** Replaces any value already stored under the entry's key. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entry: KeyValueEntry)

    /** Completes empty when nothing is stored under [key]. */
    @Query("SELECT * FROM key_value WHERE `key` = :key")
    fun getValue(key: String): Maybe<KeyValueEntry>

    @Query("DELETE FROM key_value")
    fun clear(): Int

    @Query("DELETE FROM key_value WHERE `key` = :key")
    fun clear(key: String): Int
}
