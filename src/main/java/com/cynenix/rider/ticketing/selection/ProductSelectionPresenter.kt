/*
 * Runs a step-by-step product selection menu: on resume it loads the catalog and the menu in
 * parallel, initializes the node tracker, then shows each level's children sorted by display
 * weight, with a breadcrumb list for the levels above. Taps on products go straight to the view as
 * a finished product. Other taps and typed input go through the tracker first, and the view is
 * updated when that work completes. The tracker holds the shared navigation state, such as the
 * current index and selections, that most methods read. start needs menu to be set, and the
 * index-based reads assume the tracker has been initialized.
 */
package com.cynenix.rider.ticketing.selection

import com.cynenix.SchedulerProvider
import com.cynenix.mvp.DisposableHandler
import com.cynenix.mvp.DisposingDisposableHandler
import com.cynenix.mvp.CynenixBasePresenter
import com.cynenix.rider.configuration.ConfigurationManager
import com.cynenix.ticketing.menu.DisplayItemCache
import com.cynenix.ticketing.menu.DisplayItemModule
import com.cynenix.ticketing.menu.PresentableText
import com.cynenix.ticketing.model.Menu
import com.cynenix.ticketing.model.MenuNode
import com.cynenix.ticketing.model.MenuNodeGroup
import com.cynenix.ticketing.model.MenuNodeInput
import com.cynenix.ticketing.model.MenuNodeOption
import com.cynenix.ticketing.model.MenuNodeProduct
import com.cynenix.ticketing.repository.CatalogRepository
import com.cynenix.ticketing.repository.MenuRepository
import com.cynenix.ticketing.selection.engine.MenuNodeTracker
import com.cynenix.ticketing.selection.engine.ProductBuilderEngine
import io.reactivex.Single
import kotlin.comparisons.compareValues
import timber.log.Timber
import javax.inject.Inject

class ProductSelectionPresenter @Inject constructor(
        configurationManager: ConfigurationManager,
        displayItemModule: DisplayItemModule,
        private val catalogRepository: CatalogRepository,
        private val menuRepository: MenuRepository,
        private val schedulerProvider: SchedulerProvider,
        private val menuNodeTracker: MenuNodeTracker)
    : CynenixBasePresenter<ProductSelectionView>(), DisposableHandler by DisposingDisposableHandler() {

    private var menu: Menu? = null
    /**
     * Read once at construction, so later configuration changes are not seen by this presenter.
     */
    private val scope = configurationManager.get().scope
    private val displayItemCache: DisplayItemCache = displayItemModule.generateDisplayItemDataLookup()
    private val productBuilderEngine = ProductBuilderEngine()

    override fun onResume() {
        super.onResume()

        // Fetching happens only while the tracker is uninitialized, so resuming later keeps the
        // current navigation instead of reloading.
        if (!menuNodeTracker.isInitialized()) {
            view?.toggleLoadingView(true)

            // merge subscribes to both Singles and ignoreElements turns the result into a
            // completion signal, so success fires only after both succeed and either failure goes
            // to the error branch; doOnSuccess stores menu before that completion, which start
            // depends on.
            subscriptions.add(Single.merge(catalogRepository.syncCatalog(scope), menuRepository.menu(scope, false)
                    .doOnSuccess { menu = it })
                    .ignoreElements()
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.mainThread())
                    .subscribe({
                        // start is itself asynchronous, so the loading view is hidden before the
                        // first menu is actually shown.
                        start()
                        view?.toggleLoadingView(false)
                    }, {
                        Timber.d("Unable to retrieve menu and/or catalog: " + it)
                        view?.toggleLoadingView(false)
                        view?.showErrorFetchingCatalog()
                    }))
        }
    }

    /**
     * Builds one breadcrumb per level from 0 through the tracker's current index.
     */
    private fun generateMenuList(): List<String> {
        val menu = mutableListOf<String>()

        // bail without a selected index
        val selectedIndex = menuNodeTracker.currentIndex
        // A negative index means nothing is selected yet, so no breadcrumbs are produced.
        if (selectedIndex < 0) return emptyList()

        for (i in 0..selectedIndex) {
            val lastSelectedOption = menuNodeTracker.selectedOptionNodeForIndex(i)
            val lastSelectedOptionPresentableData = lastSelectedOption?.let { displayItemCache.generatePresentableText(it) }

            val currentMenuNodeSelection = menuNodeTracker.menuNodeForIndex(i)
            val currentMenuNodeSelectionPresentableName =
                    displayItemCache.generatePresentableText(currentMenuNodeSelection)

            // Breadcrumb precedence is: the next level's input node name, then the selected
            // option's breadcrumb, then the level node's own breadcrumb. With currentIndex 2,
            // levels 0 and 1 may take an input name, but level 2 never can because i <
            // currentIndex fails.
            val breadcrumb = if (i < menuNodeTracker.currentIndex && menuNodeTracker.menuNodeForIndex(i + 1) is MenuNodeInput) {
                displayItemCache.generatePresentableText(menuNodeTracker.menuNodeForIndex(i + 1)).name
            } else null

            menu.add(breadcrumb
                    ?: lastSelectedOptionPresentableData?.breadcrumb
                    ?: currentMenuNodeSelectionPresentableName.breadcrumb)
        }

        return menu.toList()
    }

    fun start() {
        // A local copy lets the mutable property be smart-cast to non-null.
        val menu = menu

        if (menu != null) {
            // Once initialization completes, the level at the tracker's current index is rendered.
            subscriptions.add(menuNodeTracker.initialize(menu.startNode, menu.nodes)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.mainThread())
                    .subscribe({
                        generateMenuNodesAndShowForIndex(menuNodeTracker.currentIndex)
                    }, {
                        view?.onUnrecoverableErrorEncountered("Menu tracker failed initialization")
                    }))
        }
    }

    /**
     * Products skip the tracker. The option-transformed node feeds the property data and metadata,
     * but the untransformed node is what gets reported. Other nodes are selected at the view's
     * display index, or 0 when no view is attached.
     */
    fun onNextMenuNodeSelected(selectedNode: MenuNode) {
        when (selectedNode) {
            is MenuNodeProduct -> {
                val optionBasedNode = productBuilderEngine.lookupTransformedNode(selectedNode)
                view?.onProductSelected(
                        selectedNode,
                        menuNodeTracker.generatePropertyData(optionBasedNode),
                        menuNodeTracker.generateMetaData(optionBasedNode))
            }
            else -> selectNode(selectedNode, view?.currentDisplayIndex ?: 0)
        }
    }

    fun onTextInputSubmitted(inputText: String, displayIndex: Int) {
        // After the text is stored at displayIndex, the node at that index is transformed, and
        // only a product result is reported to the view.
        subscriptions.add(menuNodeTracker.inputTextAdded(inputText, displayIndex)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe({
                    val selectedNode = productBuilderEngine.transformToDerivedMenuNode(menuNodeTracker.menuNodeForIndex(displayIndex), menuNodeTracker)

                    if (selectedNode is MenuNodeProduct) {
                        view?.onProductSelected(
                                selectedNode,
                                menuNodeTracker.generatePropertyData(),
                                menuNodeTracker.generateMetaData())
                    } else {
                        Timber.tag("REPORT_TAG").e("Current MenuNodeInput implementation expects a final product to be linked")
                    }
                }, {
                    Timber.tag("REPORT_TAG").e("Input text error " + it)
                    view?.onUnrecoverableErrorEncountered("Input text error")
                }))
    }

    /**
     * Search is offered at five or more option items, so 4 gives false and 5 gives true.
     */
    fun shouldEnableSearch(pageIndex: Int) = menuNodeTracker.totalOptionItemsForIndex(pageIndex) >= 5

    private fun showMenu(targetNode: MenuNode, childNodes: List<MenuNode>, nextIndex: Int) {
        view?.let {
            it.showMenu(targetNode, childNodes, generateMenuList(),
                    productBuilderEngine.generateNodeLookupAtIndex(nextIndex, menuNodeTracker), nextIndex)
        }
    }

    private fun sortByDisplayOrder(childNodes: List<MenuNode>): List<MenuNode> {
        // Ascending by weight, with a missing display item counting as 0. sortedWith is stable, so
        // equal weights keep the tracker's order.
        return childNodes.sortedWith(Comparator { menuNode: MenuNode, menuNode2: MenuNode ->
            val menuNodePresentableData = displayItemCache.getDisplayItem(menuNode.displayItem)
            val menuNodePresentableData2 = displayItemCache.getDisplayItem(menuNode2.displayItem)

            compareValues(menuNodePresentableData?.weight ?: 0, menuNodePresentableData2?.weight ?: 0)
        })
    }

    private fun selectNode(addMenuNode: MenuNode, atIndex: Int) {
        val nodeTransformedByOption = productBuilderEngine.lookupTransformedNode(addMenuNode)

        // The transformed node is passed only when it is a MenuNodeOption; otherwise null is
        // passed.
        subscriptions.add(menuNodeTracker.selectNode(addMenuNode, atIndex, nodeTransformedByOption as? MenuNodeOption)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe({
                    // If the engine can now build a complete product, it is reported; otherwise
                    // the next menu level is shown.
                    val selectedProductNode = productBuilderEngine.generateSelectedProductNode(menuNodeTracker)

                    if (selectedProductNode == null) {
                        generateMenuNodesAndShowForIndex(menuNodeTracker.currentIndex)
                    } else {
                        val optionBasedSelectedNode = productBuilderEngine.lookupTransformedNode(selectedProductNode)

                        view?.onProductSelected(selectedProductNode, menuNodeTracker.generatePropertyData(optionBasedSelectedNode), menuNodeTracker.generateMetaData(optionBasedSelectedNode))
                    }
                }, {
                    view?.onUnrecoverableErrorEncountered("Failed node selection: " + addMenuNode.key)
                }))
    }

    private fun generateMenuNodesAndShowForIndex(trackerIndex: Int) {
        // The target node and every child are group-expanded. Children whose transformation
        // returns null are dropped.
        val targetMenuNode = groupExpander(menuNodeTracker.menuNodeForIndex(trackerIndex))
        val childNodes = menuNodeTracker.childNodesForIndex().mapNotNull {
            productBuilderEngine.transformToDerivedMenuNode(it, menuNodeTracker)?.let { groupExpander(it) }
        }

        val sortedChildNodes = sortByDisplayOrder(childNodes)

        showMenu(targetMenuNode, sortedChildNodes, menuNodeTracker.currentIndex)
    }

    /**
     * Mutates a group in place: each item key is resolved and transformed, and keys or transforms
     * yielding null are skipped. A null items list gives an empty itemNodes, and non-groups are
     * returned unchanged.
     */
    fun groupExpander(node: MenuNode): MenuNode {
        if (node is MenuNodeGroup) {
            node.itemNodes = node
                    .items?.mapNotNull { productBuilderEngine.lookupNodeByKey(it, menuNodeTracker) }
                    ?.mapNotNull { productBuilderEngine.transformToDerivedMenuNode(it, menuNodeTracker) }
                    ?: emptyList()
        }
        return node
    }

    /**
     * A null filter leaves the displayed nodes untouched.
     */
    fun filterResults(filterText: String?, displayIndex: Int) {
        filterText?.let {
            val filteredNodes = filterChildNodesAtIndex(displayIndex, it, true)

            view?.updateMenuNodesDisplayed(filteredNodes)
        }
    }

    private fun matchesFilter(presentableData: PresentableText, filterText: String): Boolean {
        // Name, name, subtitle and title are joined with underscores and searched as one string,
        // ignoring case.
        return (presentableData.name +
                "_${presentableData.name}" +
                "_${presentableData.subtitle}" +
                "_${presentableData.title}")
                .contains(filterText, ignoreCase = true)
    }

    /**
     * An empty filter returns all children. With children present, only the matching ones are
     * kept, and only when fullReset is true; otherwise an empty list is returned. With no
     * children, the result is empty either way. For example, "bus" against three children where
     * one matches returns that one child.
     */
    private fun filterChildNodesAtIndex(displayIndex: Int, filterText: String, fullReset: Boolean): List<MenuNode> {
        val baseMenuNode = menuNodeTracker.menuNodeForIndex(displayIndex)
        val presentableData = displayItemCache.generatePresentableText(baseMenuNode)
        val childNodes = menuNodeTracker.childNodesForIndex(displayIndex)
        val filteredList = mutableListOf<MenuNode>()

        if (filterText.isNotEmpty() && (childNodes.isNotEmpty() || !matchesFilter(presentableData, filterText))) {
            if (fullReset) {
                childNodes.forEach {
                    if (matchesFilter(displayItemCache.generatePresentableText(it), filterText)) filteredList.add(it)
                }
            }
        } else return childNodes

        return filteredList
    }

    fun filterCanceled(displayIndex: Int) {
        // Restores the unfiltered children for that index.
        view?.updateMenuNodesDisplayed(menuNodeTracker.childNodesForIndex(displayIndex))
    }

    /**
     * With no view attached the index counts as 0, so moving back is refused.
     */
    fun canMoveBack() = (view?.currentDisplayIndex ?: 0) > 0

    fun moveBackRequested() {
        view?.moveBack()
    }

    fun tabClicked(index: Int) {
        // A click on the tab already shown is ignored.
        if (index != view?.currentDisplayIndex) {
            view?.showTabAt(index)
        }
    }
}
