/*
 * Room calls these converters to store String lists and lists of String lists as JSON text from
 * one Gson instance and to parse them back, passing null through both ways.
 */
package com.cynenix.ticketing.persistence.room

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Stores the list fields of menu nodes as JSON text; null stays null.
 */
class RoomMenuNodeConverters {
    private val gson = Gson()

    @TypeConverter
    fun fromStringList(value: List<String>?): String? = value?.let { gson.toJson(it) }

    /**
     * The anonymous TypeToken subclass keeps the generic element type that Gson needs.
     */
    @TypeConverter
    fun toStringList(value: String?): List<String>? =
        value?.let { gson.fromJson(it, object : TypeToken<List<String>>() {}.type) }

    @TypeConverter
    fun fromStringListList(value: List<List<String>>?): String? = value?.let { gson.toJson(it) }

    @TypeConverter
    fun toStringListList(value: String?): List<List<String>>? =
        value?.let { gson.fromJson(it, object : TypeToken<List<List<String>>>() {}.type) }
}
