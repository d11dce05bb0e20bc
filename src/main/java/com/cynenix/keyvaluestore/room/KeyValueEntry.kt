package com.cynenix.keyvaluestore.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One stored value, kept as text under its key.
 */
@Entity(tableName = "key_value")
data class KeyValueEntry(
    @PrimaryKey @ColumnInfo(name = "key") val key: String,
    @ColumnInfo(name = "value") val value: String
)
