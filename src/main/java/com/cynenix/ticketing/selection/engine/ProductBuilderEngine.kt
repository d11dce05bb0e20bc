package com.cynenix.ticketing.selection.engine

import android.annotation.SuppressLint

import com.cynenix.ticketing.model.LinkedMenuNode
import com.cynenix.ticketing.model.MenuNode
import com.cynenix.ticketing.model.MenuNodeGroup
import com.cynenix.ticketing.model.MenuNodeList
import com.cynenix.ticketing.model.MenuNodeMap
import com.cynenix.ticketing.model.MenuNodeProduct

import timber.log.Timber

/**
 * Transforms the nodes of a MenuNodeTracker into derived nodes based on the user's selections
 * and remembers which input node each derived node was created from.
 */
@SuppressLint("TimberExceptionLogging")
class ProductBuilderEngine {

    /**
     * Filled only by transformToDerivedMenuNode and never cleared here, so entries last as long as
     * this engine.
     */
    private val transformedNodeLookup = mutableMapOf<MenuNode, MenuNode?>()

    /**
     * Searches the menuNodeTracker for a node that matches the passed in nodeKey. Returns the
     * node if found, null otherwise.
     */
    fun lookupNodeByKey(nodeKey: String, menuNodeTracker: MenuNodeTracker) =
        menuNodeTracker.nodeCache[nodeKey]

    /**
     * Looks up the input node of a transformed node in the lookup table filled when the node is
     * transformed. Returns the input node if found, null otherwise.
     */
    fun lookupTransformedNode(productNode: MenuNode) = transformedNodeLookup[productNode]

    /**
     * Takes a MenuNode and uses the menuNodeTracker to determine the next node in the hierarchy
     * based on the current index. If there is no next node, inputNode is returned.
     *
     * If the next node is a product, it is returned. Otherwise null is returned when inputNode is
     * already selected, else a derivedMenuNode is generated based on the inputNode and the
     * hierarchical path between it and the next node. If it's determined that the derivedMenuNode
     * should be hidden, null is returned; if none could be derived, inputNode is returned.
     */
    fun transformToDerivedMenuNode(inputNode: MenuNode, menuNodeTracker: MenuNodeTracker): MenuNode? {
        // With no next node in the hierarchy, inputNode is returned unchanged.
        val nextNode = menuNodeTracker.getNextNode(menuNodeTracker.currentIndex)
        return if (nextNode != null) {
            when (nextNode) {
                is MenuNodeProduct -> return nextNode
                else -> {
                    val groupedData = menuNodeTracker.generateGroupedData().toMutableMap()
                    val selectionData = menuNodeTracker.generateSelectionData().toMutableMap()
                    // This check must run before generateDerivedMenuNode, which writes
                    // inputNode.key into both maps under the parent key; after that write,
                    // containsValue would always find it.
                    if (hideNodeIfAlreadySelected(inputNode, groupedData, selectionData)) return null

                    val derivedProductNode = generateDerivedMenuNode(
                        nextNode,
                        menuNodeTracker.menuNodeForIndex().key,
                        inputNode.key,
                        inputNode.displayItem,
                        groupedData,
                        selectionData,
                        menuNodeTracker
                    )
                    // shouldHideNode is tested first, so a map that resolves to nothing, or a
                    // product without a price, yields null rather than falling back to inputNode.
                    when {
                        shouldHideNode(nextNode, derivedProductNode) -> null
                        derivedProductNode != null -> {
                            // Recorded so lookupTransformedNode can return the input node a
                            // derived node came from.
                            transformedNodeLookup[derivedProductNode] = inputNode
                            derivedProductNode
                        }
                        else -> inputNode
                    }
                }
            }
        } else inputNode
    }

    /**
     * A node counts as already selected when its key appears as a value in either map.
     */
    private fun hideNodeIfAlreadySelected(inputNode: MenuNode, groupedData: MutableMap<String, String>, selectionData: MutableMap<String, String>) =
        groupedData.containsValue(inputNode.key) || selectionData.containsValue(inputNode.key)

    /**
     * Adds the node at the given index and each of its child nodes keyed by their keys. If a child
     * node is either a MenuNodeList or MenuNodeGroup, also looks up the nodes of its items list of
     * keys. Returns a lookupTable of nodes using their keys as the lookup value.
     */
    fun generateNodeLookupAtIndex(givenIndex: Int, menuNodeTracker: MenuNodeTracker): Map<String, MenuNode> {
        // Items that share a key overwrite earlier entries. Item keys missing from nodeCache are
        // skipped, and a null items list counts as empty.
        val nodeLookup = mutableMapOf<String, MenuNode>()
        val indexedMenuNode = menuNodeTracker.menuNodeForIndex(index = givenIndex)
        nodeLookup[indexedMenuNode.key] = indexedMenuNode
        menuNodeTracker.childNodesForIndex(givenIndex).forEach { childNode ->
            nodeLookup[childNode.key] = (childNode)
            when (childNode) {
                is MenuNodeList -> {
                    val childNodeItems = childNode.items ?: emptyList()
                    childNodeItems.forEach { nodeKey ->
                        lookupNodeByKey(nodeKey, menuNodeTracker)?.let { childNodeItem ->
                            nodeLookup[nodeKey] = childNodeItem
                        }
                    }
                }
                is MenuNodeGroup -> {
                    val childNodeItems = childNode.items ?: emptyList()
                    childNodeItems.forEach { nodeKey ->
                        lookupNodeByKey(nodeKey, menuNodeTracker)?.let { childNodeItem ->
                            nodeLookup[nodeKey] = childNodeItem
                        }
                    }
                }
            }
        }
        // Items are expanded one level only. The result is a read-only copy.
        return nodeLookup.toMap()
    }

    /**
     * Reads the node before currentIndex. Returns null unless that node is linked, its next key
     * resolves to a MenuNodeMap, and the map resolves to a MenuNodeProduct.
     */
    fun generateSelectedProductNode(menuNodeTracker: MenuNodeTracker): MenuNodeProduct? =
        menuNodeTracker.menuNodeForIndex(index = menuNodeTracker.currentIndex-1).let { menuNode ->
            when (menuNode) {
                is LinkedMenuNode -> {
                    menuNode.nextNodeKey()?.let { nextNodeKey ->
                        lookupNodeByKey(nextNodeKey, menuNodeTracker)?.let { nextNode ->
                            when(nextNode) {
                                is MenuNodeMap -> {
                                    val selectedProducNode = resolveMapToMenuNode(
                                        nextNode,
                                        menuNodeTracker.generateGroupedData().toMutableMap(),
                                        menuNodeTracker.generateSelectionData().toMutableMap(),
                                        menuNodeTracker
                                    )
                                    when(selectedProducNode){
                                        is MenuNodeProduct -> selectedProducNode
                                        else -> null
                                    }
                                }
                                else -> null
                            }
                        }
                    }
                }
                else -> null
            }
        }

    private fun shouldHideNode(nextNode: MenuNode, derivedProductNode: MenuNode?) =
        (nextNode is MenuNodeMap && derivedProductNode == null) || (derivedProductNode is MenuNodeProduct && derivedProductNode.price == null)

    /**
     * Order-free match: menus [zone, fare] with selections zone=A, fare=B match row [B, A, P1]. A
     * menu key with no selection looks up null, which no row contains, so the row fails.
     */
    private fun nodeContainedInProperties(userSelectionMap: MutableMap<String, String>, menuProperties: List<String>, menuPropertyKeys: List<String>) =
        (0 until menuPropertyKeys.size).all { propertyIndex -> menuProperties.contains(userSelectionMap[menuPropertyKeys[propertyIndex]]) }

    /**
     * Positional match: with the same selections, row [A, B, P1] matches but [B, A, P1] does not.
     */
    private fun nodeContainsPropertiesInOrder(userSelectionMap: MutableMap<String, String>, menuProperties: List<String>, menuPropertyKeys: List<String>) =
        (0 until menuPropertyKeys.size).all { propertyIndex -> menuProperties[propertyIndex] == userSelectionMap[menuPropertyKeys[propertyIndex]] }

    /**
     * Takes a MenuNodeMap and resolves the nodes based on user selection.
     */
    private fun resolveMapToMenuNode(mapNode: MenuNodeMap, groupedData: MutableMap<String, String>, selectionData: MutableMap<String, String>, menuNodeTracker: MenuNodeTracker): MenuNode? {
        val mapNodeMenus = mapNode.menus
        if (mapNodeMenus != null) {
            val userSelectionMap = mutableMapOf<String, String>()
            // groupAsKey of null or false reads selectionData.
            if (mapNode.groupAsKey == true) {
                groupedData.forEach { (nodeKey, nodeValue) ->
                    if (mapNodeMenus.contains(nodeKey)) userSelectionMap[nodeKey] = nodeValue
                }
            } else {
                selectionData.forEach { (nodeKey, nodeValue) ->
                    if (mapNodeMenus.contains(nodeKey)) userSelectionMap[nodeKey] = nodeValue
                }
            }
            // unordered of null or false uses positional matching.
            return when (mapNode.unordered) {
                true -> mapNode.map?.filter { index ->
                    nodeContainedInProperties(userSelectionMap, index, mapNodeMenus)
                }
                else -> mapNode.map?.filter { index ->
                    nodeContainsPropertiesInOrder(userSelectionMap, index, mapNodeMenus)
                }
            }?.let { derivedMapNodeSelectionMap ->
                when (derivedMapNodeSelectionMap.isNotEmpty()) {
                    // The first matching row wins, and its last entry is the key of the resulting
                    // node. A key missing from nodeCache gives null.
                    true -> lookupNodeByKey(derivedMapNodeSelectionMap.first().last(), menuNodeTracker)
                    else -> null
                }
            }
        } else return null
    }

    /**
     * Takes a nextMenuNode and inserts the passed in keys and values into the groupedData and
     * selectionData maps
     *
     * If the nextMenuNode is an instance of MenuNodeMap, its groupAsKey field determines which
     * map's data to use when filtering.
     *
     * Once the derivedProductNode is established, the displayItem is copied from the input node
     * and the copy is returned.
     */

    private fun generateDerivedMenuNode(
        nextMenuNode: MenuNode,
        parentKey: String,
        inputNodeKey: String,
        inputNodeDisplayItem: String? = null,
        groupedData: MutableMap<String, String>,
        selectionData: MutableMap<String, String>,
        menuNodeTracker: MenuNodeTracker
    ): MenuNode? {
        // Records inputNode as the choice for the parent step, so the map resolves as if it were
        // selected. It is written to both maps because resolveMapToMenuNode picks one by
        // groupAsKey.
        groupedData[parentKey] = inputNodeKey
        selectionData[parentKey] = inputNodeKey

        val filteredMenuNode = when (nextMenuNode) {
            is MenuNodeMap -> resolveMapToMenuNode(
                nextMenuNode,
                groupedData,
                selectionData,
                menuNodeTracker
            )
            else -> null
        }
        Timber.d("$groupedData resulted in $filteredMenuNode")
        return MenuNode.copy(filteredMenuNode, inputNodeDisplayItem)
    }
}
