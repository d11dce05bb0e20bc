package com.cynenix.ticketing.selection.engine

import com.cynenix.ticketing.model.MenuNode

/**
 * Told when the user picks a node on a selection page.
 */
interface MenuNodeSelectedListener {
    fun onMenuNodeSelected(menuNode: MenuNode)
}
