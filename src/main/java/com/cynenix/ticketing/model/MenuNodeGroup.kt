package com.cynenix.ticketing.model

/**
 * Groups the nodes named by items. collapsible decides whether the group is shown as an
 * expandable group or as a plain list. itemNodes holds the resolved item nodes for display and is
 * filled by the screen, not stored.
 */
class MenuNodeGroup(
    override val type: String,
    override val key: String,
    override val displayItem: String?,
    val collapsible: Boolean?,
    val items: List<String>?) : MenuNode {

    var itemNodes: List<MenuNode> = emptyList()
}
