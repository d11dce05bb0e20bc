/*
 * Holds a menu's hash, start node, currency and nodes.
 */
package com.cynenix.ticketing.model

data class Menu(
    val hash: String,
    val startNode: String,
    val currency: String,
    val nodes: List<MenuNode>
)
