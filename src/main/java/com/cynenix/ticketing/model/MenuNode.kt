/*
 * Defines the shared shape of menu nodes; its companion builds concrete nodes from a
 * MenuNodeResult and rebuilds existing nodes with a new display item. factory reads result.type,
 * matches it against the six tag constants and passes the result to the matching private builder,
 * which takes only the fields that node kind uses. copy goes the other way: it checks a node's
 * runtime class and constructs a new node of that same class, carrying every field across except
 * displayItem. Neither path keeps state between calls.
 */
package com.cynenix.ticketing.model

interface MenuNode {
    /**
     * Tag string; nodes from factory carry the tag their result matched, and copy keeps the source
     * node's tag.
     */
    val type: String
    val key: String
    val displayItem: String?

    fun displayTitle(): String? = null

    companion object {
        /**
         * Tags are compared with exact, case-sensitive string equality against
         * MenuNodeResult.type.
         */
        private const val GROUP = "MenuNodeGroup"
        private const val INPUT = "MenuNodeInput"
        private const val LIST = "MenuNodeList"
        private const val MAP = "MenuNodeMap"
        private const val OPTION = "MenuNodeOption"
        private const val PRODUCT = "MenuNodeProduct"

        /**
         * Example: a result with type "MenuNodeList" goes to listFromResult, while "menunodelist"
         * matches no tag and reaches the exception branch.
         */
        fun factory(result: MenuNodeResult): MenuNode {
            return when (result.type) {
                GROUP -> groupFromResult(result)
                INPUT -> inputFromResult(result)
                LIST -> listFromResult(result)
                MAP -> mapFromResult(result)
                OPTION -> optionFromResult(result)
                PRODUCT -> productFromResult(result)
                else -> {
                    // The message includes the unmatched type, so callers can see which tag had no
                    // builder.
                    throw IllegalArgumentException("Unsupported MenuNodeResult ${result.type} attempted in factory")
                }
            }
        }

        /**
         * Returns null when node is null or is not one of the six handled classes; for the group,
         * input, list, option and product branches a null displayItem keeps the node's current
         * one.
         */
        fun copy(node: MenuNode?, displayItem: String?): MenuNode? {
            return when (node) {
                is MenuNodeGroup -> MenuNodeGroup(
                        type = node.type,
                        key = node.key,
                        displayItem = displayItem ?: node.displayItem,
                        collapsible = node.collapsible,
                        items = node.items)
                is MenuNodeInput -> MenuNodeInput(
                        type = node.type,
                        key = node.key,
                        displayItem = displayItem ?: node.displayItem,
                        displayItemTitle = node.displayItemTitle,
                        next = node.next,
                        inputKey = node.inputKey,
                        displayRules = node.displayRules)
                is MenuNodeList -> MenuNodeList(
                        type = node.type,
                        key = node.key,
                        displayItem = displayItem ?: node.displayItem,
                        displayItemTitle = node.displayItemTitle,
                        items = node.items,
                        itemsRef = node.itemsRef,
                        next = node.next,
                        metaName = node.metaName)
                is MenuNodeOption -> MenuNodeOption(
                        type = node.type,
                        key = node.key,
                        displayItem = displayItem ?: node.displayItem,
                        metaValue = node.metaValue)
                is MenuNodeProduct -> MenuNodeProduct(
                        type = node.type,
                        key = node.key,
                        displayItem = displayItem ?: node.displayItem,
                        price = node.price,
                        id = node.id,
                        disabled = node.disabled)
                is MenuNodeMap -> MenuNodeMap(
                        type = node.type,
                        key = node.key,
                        displayItem = displayItem,
                        next = node.next,
                        menus = node.menus,
                        unordered = node.unordered,
                        groupAsKey = node.groupAsKey,
                        map = node.map)
                else -> null
            }
        }

        /**
         * Each builder passes result.type through rather than the constant; because factory calls
         * a builder only after a match, the two are equal.
         */
        private fun groupFromResult(result: MenuNodeResult) = MenuNodeGroup(
                type = result.type,
                key = result.key,
                displayItem = result.displayItem,
                collapsible = result.collapsible,
                items = result.items)

        /**
         * Input nodes take next, inputKey, displayItemTitle and displayRules; the remaining result
         * fields are not read here.
         */
        private fun inputFromResult(result: MenuNodeResult) = MenuNodeInput(type = result.type,
                key = result.key,
                displayItem = result.displayItem,
                next = result.next,
                inputKey = result.inputKey,
                displayItemTitle = result.displayItemTitle,
                displayRules = result.displayRules)

        /**
         * List nodes take both inline items and an itemsRef string; neither is checked here, so
         * either may be null.
         */
        private fun listFromResult(result: MenuNodeResult) = MenuNodeList(
                type = result.type,
                key = result.key,
                displayItem = result.displayItem,
                next = result.next,
                metaName = result.metaName,
                items = result.items,
                itemsRef = result.itemsRef,
                displayItemTitle = result.displayItemTitle)

        /**
         * Map nodes carry menus, unordered, groupAsKey and map as given by the result.
         */
        private fun mapFromResult(result: MenuNodeResult) = MenuNodeMap(
                type = result.type,
                key = result.key,
                displayItem = result.displayItem,
                next = result.next,
                menus = result.menus,
                unordered = result.unordered,
                groupAsKey = result.groupAsKey,
                map = result.map)

        /**
         * Option nodes take only metaValue beyond the common fields.
         */
        private fun optionFromResult(result: MenuNodeResult) = MenuNodeOption(
                type = result.type,
                key = result.key,
                displayItem = result.displayItem,
                metaValue = result.metaValue)

        /**
         * Product values are copied as given, so price, id and disabled may each be null.
         */
        private fun productFromResult(result: MenuNodeResult) = MenuNodeProduct(
                type = result.type,
                key = result.key,
                displayItem = result.displayItem,
                id = result.id,
                price = result.price,
                disabled = result.disabled)
    }
}
