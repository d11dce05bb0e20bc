/*
 * Converts a parsed menu payload into a Menu, keeping hash, start node and currency and building
 * each node through MenuNode.factory.
 */
package com.cynenix.ticketing.network.responses

import com.cynenix.ticketing.model.Menu
import com.cynenix.ticketing.model.MenuNode
import com.cynenix.ticketing.model.MenuNodeResult
import timber.log.Timber

data class MenuResult (
    val hash: String,
    val startNode: String,
    val currency: String,
    val nodes: List<MenuNodeResult>?
) {

    fun toMenu(): Menu {
        val mappedNodes = nodes?.mapNotNull { node ->
            try {
                MenuNode.factory(node)
            } catch (e: IllegalArgumentException) {
                // A node the factory rejects is logged and dropped, so one unsupported node does
                // not fail the whole menu.
                Timber.e("Unsupported MenuNode type attempted to be parsed: ${e.message}")
                null
            }
        }
        // A null node list becomes an empty one.
        return Menu(hash, startNode, currency, mappedNodes ?: emptyList())
    }
}
