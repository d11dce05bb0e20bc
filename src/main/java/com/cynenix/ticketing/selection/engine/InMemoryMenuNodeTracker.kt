/*
 * Records a walk through a menu as a list of steps. Each step holds a target node, the child nodes
 * reachable from it when the step was made, and the option picked there. initialize indexes all
 * nodes by key and seeds step 0. selectNode then appends steps, first trimming back when an
 * earlier index is revisited, and inputTextAdded stores typed values by input key. The generate
 * methods read the steps to build selection, group, metadata and property maps. The steps list,
 * currentIndex and both caches are shared mutable state with no synchronisation, and initialize
 * must run before anything reads the lateinit node cache.
 */
package com.cynenix.ticketing.selection.engine

import com.cynenix.ticketing.model.LinkedMenuNode
import com.cynenix.ticketing.model.MenuNode
import com.cynenix.ticketing.model.MenuNodeGroup
import com.cynenix.ticketing.model.MenuNodeInput
import com.cynenix.ticketing.model.MenuNodeList
import com.cynenix.ticketing.model.MenuNodeOption
import com.cynenix.ticketing.model.MenuNodeProduct
import io.reactivex.Completable
import timber.log.Timber

/**
 * Tracks the state of the current selection data and maintains structures to navigate to it.
 */
internal class InMemoryMenuNodeTracker : MenuNodeTracker {
    /**
     * Index of the newest step. While initialized, steps.lastIndex equals this value, because
     * addStep increments it before appending and resetBuilderToIndex trims the list to it.
     */
    override var currentIndex: Int = 0

    /**
     * Assigned only by initialize; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var localNodeCache: Map<String, MenuNode>
    override val nodeCache: Map<String, MenuNode>
        get() = localNodeCache

    /**
     * Text typed into input nodes, keyed by the node's inputKey. Neither initialize nor step
     * trimming clears it, so values entered on abandoned paths remain.
     */
    private val inputValuesCache = mutableMapOf<String, String>()

    private var steps: MutableList<Step> = mutableListOf()

    override fun isInitialized(): Boolean = steps.isNotEmpty()

    override fun initialize(
        startingNodeKey: String, allNodes: List<MenuNode>
    ): Completable {
        // The body runs on each subscription, so no state changes until the returned Completable
        // is subscribed.
        return Completable.create(
            { emitter ->
                steps.clear()
                currentIndex = 0
                // build a node cache so we can quickly access any node by its key
                localNodeCache = allNodes.associateBy(MenuNode::key)

                // Nodes sharing a key collapse to the last one in allNodes, because associateBy
                // overwrites earlier entries. A missing start key leaves steps empty, so
                // isInitialized stays false.
                val initialNode = localNodeCache[startingNodeKey]
                if (initialNode == null) {
                    emitter.onError(IllegalArgumentException("MenuNode for $startingNodeKey not found, requires a starting node"))
                } else {
                    steps.add(generateStep(initialNode))
                }
                emitter.onComplete()
            })
    }

    override fun menuNodeForIndex(index: Int): MenuNode =
        steps[index].targetNode

    override fun selectedOptionNodeForIndex(index: Int): MenuNode? =
        steps[index].selectedOption

    override fun childNodesForIndex(index: Int): List<MenuNode> {
        return steps[index].childrenNodes.toList()
    }

    /**
     * Only a LinkedMenuNode whose nextNodeKey is present in the node cache yields a node; every
     * other case returns null.
     */
    override fun getNextNode(fromIndex: Int): MenuNode? {
        val menuNode = steps[fromIndex].targetNode
        var nextNode: MenuNode? = null

        if (menuNode is LinkedMenuNode) {
            val nextNodeRef = menuNode.nextNodeKey()
            if (nextNodeRef != null) {
                nextNode = localNodeCache[nextNodeRef]
            }
        }
        return nextNode
    }

    override fun selectNode(
        menuNode: MenuNode, atIndex: Int, fromPreviousOption: MenuNodeOption?
    ): Completable {
        return Completable.create { emitter ->
            if (atIndex < currentIndex) {
                try {
                    resetBuilderToIndex(atIndex)
                } catch (exc: IndexOutOfBoundsException) {
                    emitter.onError(exc)
                }
            }

            // An explicit previous option is recorded on the step being left, and menuNode is
            // appended unchanged.
            if (fromPreviousOption != null) {
                // change the previous selection
                steps[currentIndex].selectedOption = fromPreviousOption
                addStep(menuNode)
            } else if (menuNode is MenuNodeOption) {
                // Picking an option records it, then the next step comes from the current target's
                // nextNodeKey, not from the option itself. If that node is missing, requireNotNull
                // throws and Completable.create delivers the exception as an error.
                steps[currentIndex].selectedOption = menuNode
                // selected data is directing to the next node
                val nextNode = requireNotNull(getNextNode(currentIndex))
                addStep(nextNode)
            } else {
                addStep(menuNode)
            }
            emitter.onComplete()
        }
    }

    override fun inputTextAdded(inputText: String, index: Int): Completable {
        return Completable.create({
            val node = menuNodeForIndex(index)
            // Only input nodes accept text, and a null inputKey is silently skipped. A bad index
            // makes menuNodeForIndex throw inside create, which reaches subscribers as an error.
            if (node is MenuNodeInput) {
                val key = node.inputKey
                if (key != null) {
                    inputValuesCache[key] = inputText
                }
            } else {
                Timber.v("Attempted to input $inputText onto wrong MenuNode type: ${node.type}")
                it.onError(IllegalArgumentException("Attempted to input $inputText onto wrong MenuNode type: ${node.type}"))
            }
            it.onComplete()
        })
    }


    /**
     * Counts direct children plus the items of each group child. For example, an option and a
     * group with three items give 2 + 3 = 5, while a group with null items adds 0.
     */
    override fun totalOptionItemsForIndex(index: Int): Int {
        val children = steps[index].childrenNodes
        var groupItemSize = 0
        val groups = children.filterIsInstance<MenuNodeGroup>()
        groups.forEach { groupItemSize += it.items?.size ?: 0 }
        return children.size + groupItemSize
    }

    private fun addStep(nextNode: MenuNode) {
        currentIndex += 1
        steps.add(generateStep(nextNode))
    }

    private fun generateStep(selectedMenuNode: MenuNode): Step =
        Step(selectedMenuNode, generateChildrenMenuNodes(selectedMenuNode), null)

    @Throws(IndexOutOfBoundsException::class)
    private fun resetBuilderToIndex(updatedIndex: Int) {
        // An updatedIndex equal to currentIndex is allowed and keeps every step.
        if (updatedIndex < 0 || updatedIndex > currentIndex) {
            throw IndexOutOfBoundsException()
        }
        currentIndex = updatedIndex
        // subList returns a view backed by the previous list, so later adds to steps write through
        // that view.
        steps = steps.subList(0, currentIndex + 1)
    }

    /**
     * A list yields its own items first, then the items of the list or group named by itemsRef. A
     * group yields its items, and other node types yield nothing. Keys absent from the cache are
     * skipped, order is kept, duplicates stay, and a resolved group contributes its items rather
     * than itself.
     */
    private fun generateChildrenMenuNodes(menuNode: MenuNode): List<MenuNode> {
        val reachableMenuNodes = mutableListOf<MenuNode>()
        if (menuNode is MenuNodeList) {
            // collect any item options direcly nested on this options node
            menuNode.items?.let {
                it.forEach { itemPointer ->
                    val itemNode = localNodeCache[itemPointer]
                    itemNode?.let { reachableMenuNodes.add(it) }
                }
            }

            // then resolve if items in that options node is a list or group
            menuNode.itemsRef?.let { ref ->
                val itemsNode = localNodeCache[ref]
                if (itemsNode is MenuNodeList) {
                    itemsNode.items?.let {
                        it.forEach { itemPointer ->
                            val itemNode = localNodeCache[itemPointer]
                            itemNode?.let { reachableMenuNodes.add(it) }
                        }
                    }
                }
                if (itemsNode is MenuNodeGroup) {
                    itemsNode.items?.let {
                        it.forEach { itemPointer ->
                            val itemNode = localNodeCache[itemPointer]
                            itemNode?.let { reachableMenuNodes.add(it) }
                        }
                    }
                }
            }
        } else if (menuNode is MenuNodeGroup) {
            menuNode.items?.let {
                it.forEach { pointer ->
                    val itemNode = localNodeCache[pointer]
                    itemNode?.let { reachableMenuNodes.add(itemNode) }
                }
            }
        }
        return reachableMenuNodes.toList()
    }

    override fun generateGroupedData(): Map<String, String> {
        val groupedData = mutableMapOf<String, String>()
        steps.forEach {
            val selectedOption = it.selectedOption
            // Keeps only steps whose target is a group and whose selection is a product or option,
            // mapping that group's key to itself.
            if (selectedOption != null && (selectedOption is MenuNodeProduct || selectedOption is MenuNodeOption)) {
                // this target node has an associated group we should hold note of
                if (it.targetNode is MenuNodeGroup) {
                    groupedData[it.targetNode.key] = it.targetNode.key
                }
            }
        }
        return groupedData
    }

    /**
     * A node targeted by more than one step keeps the latest step's selection, since later steps
     * overwrite the same key.
     */
    override fun generateSelectionData(): Map<String, String> {
        val selectedData = mutableMapOf<String, String>()
        steps.forEach {
            it.selectedOption?.let { selection ->
                selectedData[it.targetNode.key] = selection.key
            }
        }
        return selectedData
    }

    override fun generateMetaData(terminalNode: MenuNode?): Map<String, String> {
        val metaData = mutableMapOf<String, String>()
        steps.forEach {
            addToMetaDataIfPresent(it.targetNode, it.selectedOption, metaData)
        }

        // The terminal node is paired with the last step's target; steps.last() throws
        // NoSuchElementException when no step exists.
        addToMetaDataIfPresent(steps.last().targetNode, terminalNode, metaData)

        return metaData
    }

    override fun generatePropertyData(terminalNode: MenuNode?): Map<String, String> {
        val propertyData = mutableMapOf<String, String>()
        val groupData = generateGroupedData()
        steps.forEach {
            addToPropertiesDataIfPresent(it.targetNode, it.selectedOption, groupData, propertyData)
        }

        // Unlike generateMetaData, a null terminal node is skipped here entirely.
        terminalNode?.let { addToPropertiesDataIfPresent(steps.last().targetNode, it, groupData, propertyData) }

        return propertyData
    }

    private fun addToMetaDataIfPresent(
        target: MenuNode, option: MenuNode?, metaData: MutableMap<String, String>
    ) {
        // A list target with a non-empty metaName, paired with an option that has a non-empty
        // metaValue, writes one entry. The return then leaves the whole function, so the input
        // check below is skipped.
        if (target is MenuNodeList && option is MenuNodeOption) {
            target.metaName?.takeIf { it.isNotEmpty() }?.let { key ->
                option.metaValue?.takeIf { it.isNotEmpty() }?.let { value ->
                    metaData[key] = value
                    return
                }
            }
        }

        if (target is MenuNodeInput) {
            target.inputKey?.let { key ->
                val inputValue = inputValuesCache[key]
                // An input key with no stored text still appears in the map, mapped to an empty
                // string.
                metaData[key] = inputValue ?: ""
            }
        }
    }

    private fun addToPropertiesDataIfPresent(
        target: MenuNode,
        option: MenuNode?,
        groupData: Map<String, String>,
        propertyData: MutableMap<String, String>
    ) {
        // For a list with a non-empty metaName, the option's displayItem is stored under metaName.
        // If the option's key is also a key in groupData, the list's own displayItem is stored
        // under metaName plus Group. For example, metaName zone with option key G, where G was a
        // group step target with a selection, adds both zone and zoneGroup.
        if (target is MenuNodeList) {
            target.metaName?.takeIf { it.isNotEmpty() }?.let { nodeName ->
                option?.displayItem?.let { propertyData[nodeName] = it }

                // add support for the ability to retrieve what group this selection fell under
                if (option?.let { groupData[option.key] } != null) {
                    propertyData[nodeName + "Group"] = target.displayItem ?: ""
                }
            }
        }
    }

    /**
     * childrenNodes is computed once when the step is made, so it reflects the node cache at that
     * moment; only selectedOption changes afterwards.
     */
    private class Step(
        val targetNode: MenuNode, val childrenNodes: List<MenuNode>,
        var selectedOption: MenuNode?
    )
}
