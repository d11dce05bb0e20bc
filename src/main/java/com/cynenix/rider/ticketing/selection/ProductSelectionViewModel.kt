/*
 * Drives a step-by-step product selection over a menu graph whose position and choices are held by
 * the injected MenuNodeTracker. syncCatalogAndMenuThenStart fetches the catalog and the menu
 * together and keeps the menu. start then initializes the tracker and posts the node at the
 * tracker's current index to showMenu. Option picks go through onNextMenuNodeSelected and
 * selectNode, and typed text goes through onTextInputSubmitted; each either posts a finished
 * product or shows the next page. Child lists, search filtering and breadcrumbs take their text
 * and display weights from displayItemCache, and Rx work runs on the io scheduler with results
 * delivered on the main thread.
 */
package com.cynenix.rider.ticketing.selection

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.cynenix.CurrencyFormatter
import com.cynenix.SchedulerProvider
import com.cynenix.configuration.model.Colors
import com.cynenix.mvp.viewmodel.BaseViewModel
import com.cynenix.mvp.viewmodel.toSingleEvent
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
import com.cynenix.ui.font.FontProvider
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlin.comparisons.compareValues
import timber.log.Timber

/**
 * The configuration is read twice at construction, for the scope and for the colors, and is not
 * read again afterwards.
 */
class ProductSelectionViewModel @Inject constructor(
    configurationManager: ConfigurationManager,
    displayItemModule: DisplayItemModule,
    private val catalogRepository: CatalogRepository,
    private val menuRepository: MenuRepository,
    private val schedulerProvider: SchedulerProvider,
    private val menuNodeTracker: MenuNodeTracker,
    val currencyFormatter: CurrencyFormatter,
    val fontProvider: FontProvider,
    app: Application
) : BaseViewModel(app) {
    /**
     * Set only by the menu fetch in syncCatalogAndMenuThenStart; start does nothing while this is
     * still null.
     */
    private var menu: Menu? = null
    /**
     * One scope serves both the catalog sync and the menu request.
     */
    private val scope = configurationManager.get().scope

    /**
     * Posted when tracker initialization, node selection or text input fails.
     */
    val onUnrecoverableErrorEncountered = MutableLiveData<String>().toSingleEvent()
    val colors = MutableLiveData<Colors>()
    /**
     * Receives the node for the current page, with a group's itemNodes already expanded by
     * groupExpander.
     */
    val showMenu = MutableLiveData<MenuNode>()

    /**
     * Posted when a product node is chosen directly or when a selection completes a product;
     * selectedProduct is posted only from text input.
     */
    val product = MutableLiveData<MenuNodeProduct>()
    val selectedProduct = MutableLiveData<MenuNodeProduct>()

    val displayItemCache = displayItemModule.generateDisplayItemDataLookup()
    val productBuilderEngine = ProductBuilderEngine()

    /**
     * Used by shouldEnableSearch: a page with 4 options gives false, and one with 5 gives true.
     */
    private val SEARCH_FEATURE_MIN = 5

    private val disposables = CompositeDisposable()

    init {
        // Uses value rather than postValue, so the colors are set synchronously before any
        // observer attaches.
        colors.value = configurationManager.get().riderApp.style.colors
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    /**
     * Unless the menu node tracker is already initialized, syncs the catalog and loads the menu,
     * then calls start to begin product selection.
     */
    fun syncCatalogAndMenuThenStart() {
        // If the tracker is already initialized, this call neither fetches anything nor shows a
        // page.
        if (!menuNodeTracker.isInitialized()) {
            isLoading.postValue(true)
            // merge subscribes to both Singles, and ignoreElements makes the success callback wait
            // until both succeed. A failure in either one goes to the error callback. The
            // doOnSuccess assignment runs before completion, so start sees the menu.
            disposables.add(Single.merge(
                catalogRepository.syncCatalog(scope),
                menuRepository.menu(scope, false).doOnSuccess { menu = it }
            )
                .ignoreElements()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe({
                    start()
                    // isLoading is cleared on both success and failure.
                    isLoading.postValue(false)
                },{
                    Timber.d("Unable to retrieve menu and/or catalog: ${it}")
                    isLoading.postValue(false)
                    errorMessage.postValue("Unable to retrieve menu and/or catalog due to network")
                }))
        }
    }

    /**
     * Begin product selection process.
     */
    fun start() {
        // A null menu means no successful fetch has happened yet, so nothing is initialized or
        // shown.
        menu?.let { menu ->
            menuNodeTracker.initialize(menu.startNode, menu.nodes)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe({
                    generateMenuNodesAndShowForIndex(menuNodeTracker.currentIndex)
                }, {
                    onUnrecoverableErrorEncountered.postValue("Menu tracker failed initialization")
                })
        }
    }

    /**
     * Returns true iff at least [SEARCH_FEATURE_MIN] menu options exist at [pageIndex]
     */
    fun shouldEnableSearch(pageIndex: Int): Boolean {
        return menuNodeTracker.totalOptionItemsForIndex(pageIndex) >= SEARCH_FEATURE_MIN
    }

    /**
     * When filtering applies, each child is kept if its name, subtitle or alert text matches. A
     * group child also has its itemNodes cut down to the matching grandchildren and is kept if any
     * of them match. Children come from childNodesForIndex() with no index, and displayIndex only
     * picks the node whose own text is tested. Without includeChildren an applied filter yields an
     * empty list. When there are no children and the node itself matches, the unfiltered, empty
     * children are returned.
     */
    fun filterChildNodesAtIndex(displayIndex: Int, filterText: String, includeChildren: Boolean): List<MenuNode> {
        val currentMenuNode = menuNodeTracker.menuNodeForIndex(displayIndex)
        val presentableText: PresentableText = displayItemCache.generatePresentableText(currentMenuNode)
        val children = getChildNodesAndSortByDisplayOrder()
        val filteredChildren = mutableListOf<MenuNode>()
        // Without filter text the children are returned unfiltered
        if (filterText.isNotEmpty() && (children.isNotEmpty() || !matchesFilter(presentableText, filterText))) {
            if (includeChildren) {
                for (menuNode in children) {
                    val presentableText =
                        displayItemCache.generatePresentableText(menuNode)
                    if (matchesFilter(presentableText, filterText)) {
                        filteredChildren.add(menuNode)
                    }
                    val filteredGrandChildren = mutableListOf<MenuNode>()
                    if (menuNode is MenuNodeGroup) {
                        val grandChildren = menuNode.itemNodes
                        for (grandChild in grandChildren) {
                            val grandChildPresentableText =
                                displayItemCache.generatePresentableText(grandChild)
                            if (matchesFilter(grandChildPresentableText, filterText)) {
                                filteredGrandChildren.add(grandChild)
                            }
                        }
                        // This mutates the group node. getChildNodesAndSortByDisplayOrder rebuilds
                        // itemNodes through groupExpander on every call, so each filtering pass
                        // starts from the full item list.
                        menuNode.itemNodes = filteredGrandChildren
                        Timber.d("filtered grandchildren: ${filteredGrandChildren}")
                    }
                    // A child that matched itself is already in the list, and removeIf plus add
                    // leaves it in exactly once. A group that doesn't match is still kept when any
                    // grandchild matched. For example, the group "Adult" with the filter "week"
                    // survives with only its "Weekly Pass" item.
                    if (filteredChildren.removeIf { it.key == menuNode.key }) {
                        filteredChildren.add(menuNode)
                    } else if(filteredGrandChildren.isNotEmpty()){
                        filteredChildren.add(menuNode)
                    }
                }
            }
            return filteredChildren
        }
        return children
    }

    /**
     * Children the engine cannot transform (null) are dropped, groups are expanded, and the result
     * is ordered by display weight.
     */
    fun getChildNodesAndSortByDisplayOrder(): List<MenuNode> {
        val childList = mutableListOf<MenuNode>()
        val childNodes = menuNodeTracker.childNodesForIndex()
        for (childNode in childNodes) {
            val transformedNode = productBuilderEngine.transformToDerivedMenuNode(
                childNode,
                menuNodeTracker
            )
            if (transformedNode != null) {
                val mapped = groupExpander(transformedNode)
                childList.add(mapped)
            }
        }
        return sortByDisplayOrder(childList)
    }

    /**
     * Returns the child nodes of the menu node at [index].
     */
    fun childNodeForIndex(index: Int): List<MenuNode> {
        return menuNodeTracker.childNodesForIndex(index)
    }

    /**
     * Builds one breadcrumb per page from 0 through currentIndex, so currentIndex 2 gives three
     * entries and -1 gives an empty list. The name of a following input page comes first, then the
     * selected option's breadcrumb, and finally the page node's own breadcrumb.
     */
    fun generateMenuList(): List<String> {
        val menuList = mutableListOf<String>()
        val currentIndex = menuNodeTracker.currentIndex
        if (currentIndex >= 0) {
            for (i in 0..currentIndex) {
                val selectedOptionNode =
                    menuNodeTracker.selectedOptionNodeForIndex(i)
                val selectedOptionPresentableText =
                    if (selectedOptionNode != null) displayItemCache.generatePresentableText(
                        selectedOptionNode
                    ) else null
                //if the selected node is an option node then that will be added to the list of selected nodes in this section
                val menuNode = menuNodeTracker.menuNodeForIndex(i)
                val menuNodePresentableText =
                    displayItemCache.generatePresentableText(menuNode)
                // Testing i < currentIndex first keeps the i + 1 lookup within the visited pages.
                val breadCrumbString = if (i < menuNodeTracker.currentIndex && menuNodeTracker.menuNodeForIndex(i+1) is MenuNodeInput) {
                    displayItemCache.generatePresentableText(menuNodeTracker.menuNodeForIndex(i + 1))
                        .name
                } else {
                    null
                }
                val finalBreadCrumb =
                    breadCrumbString ?: (selectedOptionPresentableText?.breadcrumb
                        ?: menuNodePresentableText.breadcrumb)

                menuList.add(finalBreadCrumb)
            }
        }
        return menuList.toList()
    }

    fun generateLookupAtCurrentIndex(): Map<String, MenuNode> {
        return productBuilderEngine
            .generateNodeLookupAtIndex(
                menuNodeTracker.currentIndex,
                menuNodeTracker
            )
    }

    fun menuNodeTrackerCurrentIndex(): Int {
        return menuNodeTracker.currentIndex
    }

    fun generatePropertyData(terminalNode: MenuNode? = null): Map<String, String> {
        return menuNodeTracker.generatePropertyData(terminalNode)
    }

    fun generateMetadata(terminalNode: MenuNode? = null): Map<String, String> {
        return menuNodeTracker.generateMetaData(terminalNode)
    }

    /**
     * After the tracker records the text, the node at displayIndex is transformed. Only a product
     * result is posted to selectedProduct; any other result is logged and nothing is shown.
     */
    fun onTextInputSubmitted(inputText: String, displayIndex: Int) {
        menuNodeTracker.inputTextAdded(inputText, displayIndex)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.mainThread())
            .subscribe({
                val inputNode = menuNodeTracker.menuNodeForIndex(displayIndex)
                val menu = productBuilderEngine.transformToDerivedMenuNode(inputNode, menuNodeTracker)
                if(menu is MenuNodeProduct){
                    selectedProduct.postValue(menu)
                } else {
                    Timber.tag("REPORT_TAG").e("Current MenuNodeInput implementation expects a final product to be linked")
                }
            }, {
                Timber.tag("REPORT_TAG").e("Input text error $it")
                onUnrecoverableErrorEncountered.postValue("Input text error")
            })
    }

    /**
     * Product nodes skip the tracker and are posted straight away; every other node type is
     * recorded as a selection.
     */
    fun onNextMenuNodeSelected(selectedNode: MenuNode, currentDisplayIndex: Int) {
        when(selectedNode) {
            is MenuNodeProduct -> product.postValue(selectedNode)
            else -> selectNode(selectedNode, currentDisplayIndex)
        }
    }

    private fun selectNode(addMenuNode: MenuNode, atIndex: Int) {
        val transformedNode =
            productBuilderEngine.lookupTransformedNode(addMenuNode)
        menuNodeTracker.selectNode(
            addMenuNode,
            atIndex,
            transformedNode as? MenuNodeOption
        )
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.mainThread())
            .subscribe({
                // A non-null product means the selections now identify a finished product;
                // otherwise the tracker has moved on, and its new current page is shown.
                val product = productBuilderEngine.generateSelectedProductNode(menuNodeTracker)
                if (product != null) {
                    //terminal node for products that are fully selected and linked
                    this.product.postValue(product)
                } else {
                    generateMenuNodesAndShowForIndex(menuNodeTracker.currentIndex)
                }
            }, {
                onUnrecoverableErrorEncountered.postValue("Failed node selection: ${addMenuNode.key}")
            })
    }

    private fun matchesFilter(presentableText: PresentableText, filterText: String): Boolean {
        // Joins the three text fields so that one case-insensitive contains test covers them all:
        // the name "Day Pass" matches the filter "pass".
        val completeTextInfo = "${presentableText.name}_${presentableText.subtitle}_${presentableText.alertDescription}"
        return  completeTextInfo.contains(filterText, true)
    }

    /**
     * Sorts ascending by display-item weight, and a node without a display item counts as weight
     * 0. sortedWith is stable, so equal weights keep the tracker's order.
     */
    private fun sortByDisplayOrder(childNodes: List<MenuNode>): List<MenuNode> {
        return childNodes.sortedWith(object : Comparator<MenuNode> {
            override fun compare(first: MenuNode, second: MenuNode): Int {
                return compareValues(
                    displayItemCache.getDisplayItem(first.displayItem)?.weight?:0,
                    displayItemCache.getDisplayItem(second.displayItem)?.weight?:0
                )
            }
        })
    }

    /**
     * Looks up the node for the page, expands it if it is a group and posts the same instance to
     * showMenu.
     */
    private fun generateMenuNodesAndShowForIndex(trackerIndex: Int) {
        val menuNode = menuNodeTracker.menuNodeForIndex(trackerIndex)
        val mapped = groupExpander(menuNode)
        showMenu.postValue(mapped)
    }

    /**
     * Returns the given menu node; for a MenuNodeGroup, its items are looked up by key,
     * transformed, sorted by display order and set as the group's itemNodes.
     */
     private fun groupExpander(nodeIn: MenuNode): MenuNode {
        // Keys with no node, or nodes the engine cannot transform, are dropped silently.
        if (nodeIn is MenuNodeGroup) {
            val items = nodeIn.items
            val flattenedGroup: MutableList<MenuNode>? = items
                ?.mapNotNull { productBuilderEngine.lookupNodeByKey(it, menuNodeTracker) }
                ?.mapNotNull { productBuilderEngine.transformToDerivedMenuNode(it, menuNodeTracker) }
                ?.sortedWith(object : Comparator<MenuNode> {
                    override fun compare(first: MenuNode, second: MenuNode): Int {
                        return compareValues(
                            displayItemCache.getDisplayItem(first.displayItem)?.weight ?: 0,
                            displayItemCache.getDisplayItem(second.displayItem)?.weight ?: 0
                        )
                    }
                })?.toMutableList()
            // Null items give an empty list, so a group never leaves this method with null
            // itemNodes. The node passed in is modified in place and returned.
            nodeIn.itemNodes = flattenedGroup ?: mutableListOf()
        }
        return nodeIn
    }
}
