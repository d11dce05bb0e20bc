package com.cynenix.ticketing.persistence.room

import androidx.room.Dao
import com.cynenix.ticketing.persistence.MenuNodeDao

/**
 * Room DAO of the menu node tables; RoomBackedMenuNodeDao_Impl holds the queries.
 */
@Dao
interface RoomBackedMenuNodeDao : MenuNodeDao
