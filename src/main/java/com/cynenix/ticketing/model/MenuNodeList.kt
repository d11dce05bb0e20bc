/*
 * List menu node whose entries come from inline items or an itemsRef string; it exposes its title
 * through displayTitle and its successor through nextNodeKey.
 */
package com.cynenix.ticketing.model

class MenuNodeList(
    override val type: String,
    override val key: String,
    override val displayItem: String?,
    val next: String?,
    val metaName: String?,
    val items: List<String>?,
    val itemsRef: String?,
    val displayItemTitle: String?) : MenuNode, LinkedMenuNode {

    override fun displayTitle(): String? {
        return displayItemTitle
    }

    override fun nextNodeKey(): String? {
        return next
    }
}
