/*
 * Input menu node adding a title, an input key, optional display rules and a next-node key to the
 * common fields.
 */
package com.cynenix.ticketing.model

class MenuNodeInput(
    override val type: String,
    override val key: String,
    override val displayItem: String?,
    val displayItemTitle: String?,
    val next: String?,
    val inputKey: String?,
    val displayRules: MenuNodeDisplayRules?) : MenuNode, LinkedMenuNode {

    override fun displayTitle(): String? {
        return displayItemTitle
    }

    /**
     * Returns next unchanged; null means no following node key is set.
     */
    override fun nextNodeKey(): String? {
        return next
    }
}
