package com.cynenix.ticketing.persistence

import com.cynenix.ticketing.model.Menu

/**
 * The stored product-selection menu.
 */
interface MenuDao {
    fun save(menu: Menu): Menu
    fun update(newMenu: Menu): Menu
    fun delete()

    /**
     * Null when no complete menu is stored.
     */
    fun get(): Menu?
}
