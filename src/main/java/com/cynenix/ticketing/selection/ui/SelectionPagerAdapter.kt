/*
 * Keeps parallel per-page lists (target node, child nodes, searchable flag) and a list of timeline
 * strings, and turns them into SelectionLayout pages for a ViewPager. The size of the timeline
 * sets the page count. addPage inserts one page's data at an index, replaces the timeline and
 * merges node lookups into one shared map. Built layouts are kept in pageCache so that addPage and
 * updateMenu can refresh them in place. Because of this, instantiateItem needs every per-page list
 * to have an entry at each position below the timeline size.
 */
package com.cynenix.ticketing.selection.ui

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.cynenix.CurrencyFormatter
import com.cynenix.configuration.model.Colors
import com.cynenix.ticketing.menu.DisplayItemCache
import com.cynenix.ticketing.model.MenuNode
import com.cynenix.ticketing.selection.engine.MenuNodeSelectedListener
import com.cynenix.ui.font.FontProvider

class SelectionPagerAdapter(val fontProvider: FontProvider, val colors: Colors, val currencyFormatter: CurrencyFormatter, val displayItemsCache: DisplayItemCache, val menuItemSelectedListener: MenuNodeSelectedListener) : PagerAdapter() {

    /**
     * Indexed by page position. It holds null for positions not yet built, and destroyItem never
     * clears an entry, so later updates can still reach a removed layout.
     */
    private val pageCache: MutableList<SelectionLayout?> = mutableListOf()
    private var menuListTimeline: MutableList<String> = mutableListOf()
    private var targetNodeCache: MutableList<MenuNode> = mutableListOf()
    private var childNodesCache: MutableList<List<MenuNode>> = mutableListOf()
    private var isSearchableCache: MutableList<Boolean> = mutableListOf()
    /**
     * Collects entries across every addPage call, and later keys overwrite earlier ones.
     * removePagesForIndex never clears it.
     */
    private val nodeItemLookup: MutableMap<String, MenuNode> = mutableMapOf()

    var onFilterChangedListener: OnFilterChanged? = null
    var onInputValueSubmitted: OnInputValueSubmitted? = null

    override fun getCount(): Int {
        return this.menuListTimeline.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Builds a fresh layout on every call from the per-page lists at this position, so each
        // list must hold at least position + 1 entries.
        val layout = SelectionLayout(container.context, this.fontProvider, this.colors, this.displayItemsCache, this.currencyFormatter, this.menuItemSelectedListener, this.onFilterChangedListener, onInputValueSubmitted, targetNodeCache[position], childNodesCache[position], nodeItemLookup, this.isSearchableCache[position])
        layout.tag = position
        // Pads with nulls so pages can be built out of order. For example, with size 1 and
        // position 3, three nulls are added, giving size 4.
        while (this.pageCache.size <= position) this.pageCache.add(null)
        this.pageCache[position] = layout

        container.addView(layout)
        return layout
    }

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        // Only detaches the view; its pageCache entry stays.
        container.removeView(view as View)
    }

    @Synchronized
    fun addPage(targetNode: MenuNode, childNodes: List<MenuNode>, menuListTimeline: List<String>, nodeLookup: Map<String, MenuNode>, currentPageIndex: Int, isSearchable: Boolean) {
        this.menuListTimeline = menuListTimeline.toMutableList()
        // Inserts and shifts later entries up. The index must lie between 0 and the list size, or
        // the add throws IndexOutOfBoundsException.
        this.targetNodeCache.add(currentPageIndex, targetNode)
        this.childNodesCache.add(currentPageIndex, childNodes)
        this.isSearchableCache.add(currentPageIndex, isSearchable)

        nodeLookup.forEach { (s, menuNode) -> this.nodeItemLookup[s] = menuNode }

        if (this.pageCache.size - 1 >= currentPageIndex) { //determine if new page or existing page has been updated
            val itemCacheLayout = this.pageCache[currentPageIndex]
            // Passes only this call's nodeLookup, not the merged map, with the flag false;
            // updateMenu passes true.
            itemCacheLayout?.updateLayoutsMenuNodes(targetNode, childNodes, nodeLookup, false)
        }

        // Makes the pager reread getCount from the newly copied timeline.
        this.notifyDataSetChanged()
    }

    fun removePagesForIndex(updatedTerminalIndex: Int) {
        // Each list is trimmed from the end down on its own, as the pager may have built fewer
        // pages than the timeline holds. Pages up to and including updatedTerminalIndex are kept;
        // with five cached pages and index 1, entries 4, 3 and 2 are removed.
        listOf(pageCache, menuListTimeline, targetNodeCache, childNodesCache, isSearchableCache).forEach { cache ->
            while (cache.size > updatedTerminalIndex + 1) cache.removeAt(cache.size - 1)
        }
    }

    fun updateMenu(position: Int, updatedChildNodes: List<MenuNode>) {
        // Replaces only the child nodes; the target node and searchable flag stay. An unbuilt page
        // just keeps the new list until instantiateItem reads it.
        this.childNodesCache[position] = updatedChildNodes
        val updatedTicketLayout = this.pageCache[position]
        updatedTicketLayout?.updateLayoutsMenuNodes(this.targetNodeCache[position], this.childNodesCache[position], this.nodeItemLookup, true)
    }

    fun getAdaTabAnnouncementFor(pageIndex: Int): String {
        return this.menuListTimeline[pageIndex]
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // instantiateItem returns the layout itself, so identity is the match.
        return view === `object`
    }
}
