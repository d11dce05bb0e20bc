/*
 * Declares the Room database with one table for each of the six menu node entity classes at schema
 * version 1, and hands out the single DAO through which those tables are used.
 */
package com.cynenix.ticketing.persistence.room

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.cynenix.ticketing.model.MenuNodeGroup
import com.cynenix.ticketing.model.MenuNodeInput
import com.cynenix.ticketing.model.MenuNodeList
import com.cynenix.ticketing.model.MenuNodeMap
import com.cynenix.ticketing.model.MenuNodeOption
import com.cynenix.ticketing.model.MenuNodeProduct

/**
 * Room database of the menu nodes, one table per node type. Room.databaseBuilder loads the
 * checked-in RoomMenuNodeDatabase_Impl.
 */
@Database(
    entities = [
        MenuNodeGroup::class,
        MenuNodeInput::class,
        MenuNodeList::class,
        MenuNodeMap::class,
        MenuNodeOption::class,
        MenuNodeProduct::class
    ],
    version = 1
)
/**
 * Registering the converters here applies them to every entity and DAO of this database.
 */
@TypeConverters(RoomMenuNodeConverters::class)
abstract class RoomMenuNodeDatabase : RoomDatabase() {
    abstract fun menuNodeDao(): RoomBackedMenuNodeDao
}
