/*
 * Hosts a selection screen that inflates its container layout into itself and passes menu nodes on
 * to a SelectionLayoutAdapter for display. The full constructor builds that adapter over the
 * inline and full-page containers, sets search, filter and input callbacks, and loads the first
 * nodes collapsed. Later calls to updateLayoutsMenuNodes reuse the same adapter, so the full
 * constructor must have run first.
 */
package com.cynenix.ticketing.selection.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.cynenix.CurrencyFormatter
import com.cynenix.configuration.model.Colors
import com.cynenix.ticketing.databinding.CustomSelectionContainerBinding
import com.cynenix.ticketing.menu.DisplayItemCache
import com.cynenix.ticketing.model.MenuNode
import com.cynenix.ticketing.selection.engine.MenuNodeSelectedListener
import com.cynenix.ui.font.FontProvider

class SelectionLayout(context: Context): FrameLayout(context) {

    /**
     * Inflated with attachToParent set to true, so the container becomes a child of this
     * FrameLayout.
     */
    private val itemBinding: CustomSelectionContainerBinding = CustomSelectionContainerBinding
        .inflate(LayoutInflater.from(context), this, true)

    /**
     * Only the full constructor assigns this, so building through the one-argument constructor
     * leaves it unset and updateLayoutsMenuNodes would then throw
     * UninitializedPropertyAccessException.
     */
    lateinit var selectionLayoutAdapter: SelectionLayoutAdapter
    private lateinit var colors: Colors
    private lateinit var fontProvider: FontProvider

    constructor(
        context: Context,
        fontProvider: FontProvider,
        colors: Colors,
        displayItemsCache: DisplayItemCache,
        currencyFormatter: CurrencyFormatter,
        menuItemSelectedListener: MenuNodeSelectedListener,
        onFilterChangedListener: OnFilterChanged?,
        onInputValueSubmitted: OnInputValueSubmitted?,
        targetNode: MenuNode,
        childNodes: List<MenuNode>,
        nodeItemsLookup: Map<String, MenuNode>,
        isSearchable: Boolean
        ): this(context) {

        this.colors = colors
        this.fontProvider = fontProvider

        selectionLayoutAdapter = SelectionLayoutAdapter(
            itemBinding.vgSelectionLayoutContainer,
            fullPageParent = itemBinding.vgSelectionFullPageContainer,
            fontProvider,
            colors,
            displayItemsCache,
            currencyFormatter,
            menuItemSelectedListener
        )
        selectionLayoutAdapter.apply {
            this.isSearchable = isSearchable
            this.onFilterChangedListener = onFilterChangedListener
            this.onInputValueSubmitted = onInputValueSubmitted
            // The first data is shown collapsed, while later updates pass their own flag.
            expandByDefault = false
            setData(targetNode, childNodes, nodeItemsLookup)
        }
    }

    fun updateLayoutsMenuNodes(
        targetNode: MenuNode,
        childNodes: List<MenuNode>,
        nodeItemsLookup: Map<String, MenuNode>,
        expandByDefault: Boolean
        ) {
        // The flag is set before setData so it is already in place when the new nodes reach the
        // adapter.
        selectionLayoutAdapter.expandByDefault = expandByDefault
        selectionLayoutAdapter.setData(targetNode, childNodes, nodeItemsLookup)
    }
}
