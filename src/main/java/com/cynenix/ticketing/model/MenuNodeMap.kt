package com.cynenix.ticketing.model

/**
 * Maps the selections made on the nodes named by menus to a result node. Each row of map holds the
 * selected keys followed by the key of the resulting node.
 */
class MenuNodeMap(
    override val type: String,
    override val key: String,
    override val displayItem: String?,
    val next: String?,
    val menus: List<String>?,
    val unordered: Boolean?,
    val groupAsKey: Boolean?,
    val map: List<List<String>>?) : MenuNode, LinkedMenuNode {

    override fun nextNodeKey(): String? {
        return next
    }
}
