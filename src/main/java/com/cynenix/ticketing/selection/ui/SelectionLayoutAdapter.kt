/*
 * Builds a scrolling-free list of selection rows straight into a ViewGroup, following the
 * RecyclerView adapter pattern by hand. Position 0 is a header (a title, or a filter box), and
 * positions 1..n are the entries of childNodes. For a MenuNodeInput target, the input view goes
 * into a second, full-page container. Each rebuild runs getItemViewType, then createViewHolder,
 * then bindViewHolders for every position, and attaches the resulting view. Filter edits update
 * filterText, which decides whether the filter box survives the next rebuild, and are relayed to
 * onFilterChangedListener; row taps and input submissions go to the two other listeners.
 */
package com.cynenix.ticketing.selection.ui

import android.view.View
import android.view.ViewGroup

import com.cynenix.CurrencyFormatter
import com.cynenix.configuration.model.Colors
import com.cynenix.configuration.model.Style
import com.cynenix.phrase.common.formatPrice
import com.cynenix.ticketing.menu.DisplayItemCache
import com.cynenix.ticketing.model.MenuNode
import com.cynenix.ticketing.model.MenuNodeGroup
import com.cynenix.ticketing.model.MenuNodeInput
import com.cynenix.ticketing.model.MenuNodeProduct
import com.cynenix.ticketing.selection.engine.MenuNodeSelectedListener
import com.cynenix.ticketing.selection.ui.viewholder.SelectionViewHolder
import com.cynenix.ticketing.selection.ui.viewholder.TicketSelectionFilterViewHolder
import com.cynenix.ticketing.selection.ui.viewholder.TicketSelectionGroupViewHolder
import com.cynenix.ticketing.selection.ui.viewholder.TicketSelectionInputViewHolder
import com.cynenix.ticketing.selection.ui.viewholder.TicketSelectionSingleNodeViewHolder
import com.cynenix.ticketing.selection.ui.viewholder.TicketSelectionTitleViewHolder
import com.cynenix.ui.font.FontProvider

/**
 * parent holds the header and node rows, while fullPageParent holds the input view; attaching a
 * view toggles their visibility so that only one container shows.
 */
class SelectionLayoutAdapter(
    private val parent: ViewGroup,
    private val fullPageParent: ViewGroup,
    private val fontProvider: FontProvider,
    private val colors: Colors,
    private val displayItemsCache: DisplayItemCache,
    private val currencyFormatter: CurrencyFormatter,
    private val menuItemSelectedListener: MenuNodeSelectedListener
) {

    var targetNode: MenuNode? = null
    /**
     * Read only during a rebuild, so changing it has no visible effect until setData is called
     * again.
     */
    var isSearchable: Boolean = false
    var onFilterChangedListener: OnFilterChanged? = null
    var onInputValueSubmitted: OnInputValueSubmitted? = null

    var nodeItemsLookup: Map<String, MenuNode> = mapOf<String, MenuNode>()
    var childNodes: List<MenuNode> = listOf()
    var style: Style? = null
    /**
     * Non-null means filtering is active, and a rebuild then keeps the existing filter view
     * instead of replacing it. Only the internal filter listener changes it.
     */
    var filterText: String? = null
    /**
     * Applied only to collapsible groups (CONTENT_GROUP), never to plain lists.
     */
    var expandByDefault: Boolean = false

    /**
     * This runs with a null targetNode and no children, so there is one position, and it is a
     * title (isSearchable and filterText still hold their defaults). The title view is added, but
     * binding is skipped because targetNode is null.
     */
    init {
        parent.isFocusableInTouchMode = true
        notifyDataSetChanged()
    }

    /**
     * Omitted lists default to empty, so calling setData with only a node clears the previous
     * children and lookup.
     */
    fun setData(
        targetNode: MenuNode,
        childNodes: List<MenuNode> = listOf(),
        nodeItemsLookup: Map<String, MenuNode> = mapOf()
    ) {
        this.targetNode = targetNode
        this.childNodes = childNodes
        this.nodeItemsLookup = nodeItemsLookup
        notifyDataSetChanged()
    }

    /**
     * Rebuilds every row from the current state; there is no diffing, so each call recreates all
     * views except a kept filter box.
     */
    private fun notifyDataSetChanged() {
        // remove all non searchbox views
        if(filterText == null){
            parent.removeAllViews()
        } else {
            // Walks backwards so that removing a view never shifts the indexes still to be
            // visited.
            for(index in parent.childCount - 1 downTo 0){
                val childView = parent.getChildAt(index)
                if(childView !is TicketSelectionFilterView){
                    parent.removeViewAt(index)
                }
            }

        }

        val totalViews = getItemCount()
        for (i in 0 until totalViews) {
            val holder = createViewHolder(parent, i)
            bindViewHolders(holder, i)

            // A MenuNodeInput target makes every position CONTENT_INPUTS, and each pass clears
            // fullPageParent. With 2 child nodes, 3 input views are built and only the last one
            // stays.
            if (holder is TicketSelectionInputViewHolder) {
                val baseLayer = parent as View
                baseLayer.visibility = View.GONE

                fullPageParent.visibility = View.VISIBLE
                fullPageParent.removeAllViews()
                fullPageParent.addView(holder.itemView)
            } else if (holder is TicketSelectionFilterViewHolder) {
                // While filtering, the newly built filter view is discarded and the one kept from
                // before stays at the top of parent.
                if (filterText == null) {
                    parent.visibility = View.VISIBLE
                    fullPageParent.visibility = View.GONE
                    parent.addView(holder.itemView)

                }
            } else {
                (parent as View).visibility = View.VISIBLE
                fullPageParent.visibility = View.GONE
                parent.addView(holder.itemView)
            }
        }
    }

    /**
     * The order of checks matters: an input target overrides every position. At position 0,
     * isSearchable=false with filterText="" gives a title, while filterText="ab" gives a filter.
     */
    private fun getItemViewType(position: Int): Int {
        val filter = this@SelectionLayoutAdapter.filterText
        return when {
            targetNode is MenuNodeInput -> CONTENT_INPUTS
            position == 0 && (isSearchable || filter != null && filter.isNotEmpty()) -> CONTENT_FILTER
            position == 0 -> CONTENT_TITLE
            else -> {
                // Only collapsible == true selects CONTENT_GROUP; false and null both fall through
                // to CONTENT_LIST.
                val menuNode = childMenuNodeByPosition(position)
                when (menuNode) {
                    is MenuNodeGroup -> if (menuNode.collapsible == true) CONTENT_GROUP else CONTENT_LIST
                    else -> CONTENT_SINGLE_NODE
                }
            }
        }
    }

    /**
     * Position 1 maps to childNodes[0]; position 0 would index -1, so this is only reached for
     * rows after the header.
     */
    private fun childMenuNodeByPosition(position: Int): MenuNode {
        return childNodes[position - 1]
    }

    /**
     * LIST and GROUP share TicketSelectionGroupViewHolder and differ only in the view class and
     * whether expandByDefault is passed.
     */
    private fun createViewHolder(parent: ViewGroup, position: Int): SelectionViewHolder {
        when (getItemViewType(position)) {
            CONTENT_TITLE -> {
                val inflater = TicketSelectionTitleView(parent.context)
                return TicketSelectionTitleViewHolder(inflater)
            }
            CONTENT_FILTER -> {
                val inflater =
                    TicketSelectionFilterView(parent.context, fontProvider = fontProvider)
                inflater.colors = colors
                return TicketSelectionFilterViewHolder(inflater)
            }
            CONTENT_SINGLE_NODE -> {
                val inflater =
                    TicketSelectionSingleNodeView(parent.context, fontProvider = fontProvider)
                inflater.colors = colors
                return TicketSelectionSingleNodeViewHolder(inflater)
            }
            CONTENT_LIST -> {
                val inflater = TicketSelectionListView(parent.context)
                inflater.fontProvider = fontProvider
                inflater.glyphTypeface = fontProvider.glyphTypeface
                inflater.textTypeface = fontProvider.default()
                inflater.colors = colors
                inflater.currencyFormatter = currencyFormatter
                return TicketSelectionGroupViewHolder(
                    fontProvider,
                    inflater,
                    displayItemsCache
                )
            }
            CONTENT_GROUP -> {
                val inflater = TicketSelectionGroupView(parent.context)
                inflater.fontProvider = fontProvider
                inflater.glyphTypeface = fontProvider.glyphTypeface
                inflater.textTypeface = fontProvider.default()
                inflater.colors = colors
                inflater.currencyFormatter = currencyFormatter
                return TicketSelectionGroupViewHolder(
                    fontProvider,
                    inflater,
                    displayItemsCache,
                    expandByDefault
                )
            }
            CONTENT_INPUTS -> {
                val inflater =
                    TicketSelectionInputView(parent.context, fontProvider = fontProvider, colors = colors)
                return TicketSelectionInputViewHolder(inflater)
            }
            else -> throw RuntimeException("Unmatched View Type ${getItemViewType(position)}")
        }
    }

    /**
     * The header slot is always counted, so an empty childNodes still yields 1.
     */
    fun getItemCount(): Int {
        return childNodes.size + 1
    }

    /**
     * Header holders are left unbound when targetNode is null; row holders read the node at the
     * same position that decided their type.
     */
    private fun bindViewHolders(holder: SelectionViewHolder, position: Int) {
        when (holder) {
            is TicketSelectionFilterViewHolder ->
                targetNode?.let {
                    holder.bind(
                        displayItemsCache.generatePresentableText(it),
                        internalFilterChangedListener
                    )
                }
            is TicketSelectionTitleViewHolder -> targetNode?.let {
                holder.bind(
                    displayItemsCache.generatePresentableText(it)
                )
            }
            is TicketSelectionSingleNodeViewHolder -> childMenuNodeByPosition(position)?.let {
                // Only MenuNodeProduct carries disabled and price; any other node shows as enabled
                // with no price. The tap callback reports the node itself to the listener.
                holder.bind(
                    fontProvider = fontProvider,
                    presentableText = displayItemsCache.generatePresentableText(it),
                    isDisabled = (it as? MenuNodeProduct)?.disabled == true,
                    price = (it as? MenuNodeProduct)?.price?.formatPrice(currencyFormatter)
                ) { _ ->
                    menuItemSelectedListener.onMenuNodeSelected(
                        it
                    )
                }
            }
            is TicketSelectionGroupViewHolder -> childMenuNodeByPosition(position)?.let {
                (it as? MenuNodeGroup)?.let { group ->
                    holder.bind(group, group.itemNodes, menuItemSelectedListener)
                }
            }
            is TicketSelectionInputViewHolder -> (targetNode as? MenuNodeInput)?.let {
                val title = displayItemsCache.generatePresentableText(it)

                // Reads onInputValueSubmitted at submit time, so a listener assigned after binding
                // still receives the value.
                val inputListener = object : OnInputValueSubmitted {
                    override fun menuNodeInputEntered(inputValue: String) {
                        onInputValueSubmitted?.menuNodeInputEntered(inputValue)
                    }
                }

                holder.bind(title, it.displayRules, inputListener)

            }
        }
    }

    /**
     * Passed to every filter view and keeps filterText in step with what the user typed.
     */
    private val internalFilterChangedListener = object : OnFilterChanged {
        override fun onFilterCanceled() {
            // Setting this to null makes the next rebuild remove the filter view along with every
            // other row.
            this@SelectionLayoutAdapter.filterText = null
            onFilterChangedListener?.onFilterCanceled()
        }

        override fun onTextChanged(text: String) {
            val previousFilterText = this@SelectionLayoutAdapter.filterText
            // Repeated identical text is ignored. Going from "ab" to "" reports a cancel, yet
            // filterText stays "", so the filter view is still kept on rebuild. Going from null to
            // "" is forwarded as a text change instead.
            if (previousFilterText != text) {
                this@SelectionLayoutAdapter.filterText = text

                // clearing a non-empty filter cancels filtering
                if (previousFilterText?.isNotEmpty() == true && text.isEmpty()){
                    onFilterChangedListener?.onFilterCanceled()
                } else {
                    onFilterChangedListener?.onTextChanged(text)
                }
            }
        }
    }

    /**
     * These values only tell the branches of createViewHolder apart; any other value makes it
     * throw.
     */
    companion object {

        private const val CONTENT_SINGLE_NODE = 0
        private const val CONTENT_TITLE = 1
        private const val CONTENT_FILTER = 2
        private const val CONTENT_GROUP = 3
        private const val CONTENT_LIST = 4
        private const val CONTENT_INPUTS = 5
    }
}
