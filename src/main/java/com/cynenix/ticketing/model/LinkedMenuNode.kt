package com.cynenix.ticketing.model

/**
 * A menu node that points on to the node shown after it.
 */
interface LinkedMenuNode {
    fun nextNodeKey(): String?
}
