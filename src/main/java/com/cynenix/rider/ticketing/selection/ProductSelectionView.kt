/*
 * Contract for the product selection pages: a loading state, catalog and unrecoverable errors, and
 * a menu page built from a node, its children, the timeline of menu titles and a lookup by id. It
 * also covers the final product choice with its property and metadata maps, and back and tab
 * navigation.
 */
package com.cynenix.rider.ticketing.selection

import com.cynenix.mvp.CynenixBaseView
import com.cynenix.ticketing.model.MenuNode
import com.cynenix.ticketing.model.MenuNodeProduct

/**
 * View contract of the product selection pages.
 */
interface ProductSelectionView : CynenixBaseView {

    /** Index of the selection page shown now. */
    val currentDisplayIndex: Int

    fun toggleLoadingView(isLoading: Boolean)

    fun showErrorFetchingCatalog()

    fun onUnrecoverableErrorEncountered(errorMessage: String)

    fun showMenu(
        targetNode: MenuNode,
        childNodes: List<MenuNode>,
        menuListTimeline: List<String>,
        nodeItemLookup: Map<String, MenuNode>,
        currentPageIndex: Int
    )

    fun onProductSelected(
        selectedItem: MenuNodeProduct,
        propertyData: Map<String, String>,
        metaData: Map<String, String>
    )

    fun updateMenuNodesDisplayed(updatedChildNodes: List<MenuNode>)

    fun moveBack()

    fun showTabAt(index: Int)
}
