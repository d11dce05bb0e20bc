package com.cynenix.ticketing.selection.engine

import com.cynenix.ticketing.model.MenuNode
import com.cynenix.ticketing.model.MenuNodeOption
import io.reactivex.Completable

interface MenuNodeTracker {
    fun isInitialized(): Boolean

    var currentIndex: Int

    val nodeCache: Map<String, MenuNode>

    fun initialize(startingNodeKey: String, allNodes: List<MenuNode>): Completable

    /**
     * These lookups default to the current step.
     */
    fun menuNodeForIndex(index: Int = currentIndex): MenuNode

    fun selectedOptionNodeForIndex(index: Int = currentIndex): MenuNode?

    fun childNodesForIndex(index: Int = currentIndex): List<MenuNode>

    /**
     * Follows the next-node link of the node at fromIndex, resolved through nodeCache.
     */
    fun getNextNode(fromIndex: Int): MenuNode?

    fun selectNode(
        menuNode: MenuNode, atIndex: Int, fromPreviousOption: MenuNodeOption? = null
    ): Completable

    /**
     * Stored text is reported through generateMetaData under the input node's key.
     */
    fun inputTextAdded(inputText: String, index: Int): Completable

    /**
     * Number of rows the step's children need, with each group's items added on top of the group
     * itself.
     */
    fun totalOptionItemsForIndex(index: Int): Int

    /**
     * Return a Map<String, String> holding the keys of the group nodes whose step has a selected product or option.
     * Both the key and the value will be the key of the group node.
     */
    fun generateGroupedData(): Map<String, String>

    /**
     * Return a Map<String, String> with the tracked selected options along the journey
     * The key will be the unique key of the node when tracking you track conflicting selections for the same node
     */
    fun generateSelectionData(): Map<String, String>

    /**
     * Return a Map<String, String> whose structure represents attached meta data used to complete
     * a purchase.
     * The key will be the name of the property and the value will be valid property value
     */
    fun generateMetaData(terminalNode: MenuNode? = null): Map<String, String>

    /**
     * Return a Map<String, String> whose structure represents properties that either have already been or
     * might need to be attached to the acquired ticket to the user.
     *
     * A property is flagged by any node with an associated metaname. An optional grouped reference will not only
     * make the property available, but value the display item of the group in the ticket as well.
     */
    fun generatePropertyData(terminalNode: MenuNode? = null): Map<String, String>
}
