/*
 * Feeds a RecyclerView with a mixed list of ticket hub rows such as purchase history entries,
 * headers, ticket stacks, transit cards and placeholder rows. getItemViewType maps each item's
 * runtime class to the ordinal of a TicketHubListViewType constant. onCreateViewHolder turns that
 * ordinal back into a matching cell wrapped in its view holder, and onBindViewHolder hands the
 * item and the generic click listener to that holder. Style, font provider and listeners live in
 * mutable fields set through setters. Style and fonts are read only when a holder is created, so
 * they need to be set before the list first lays out.
 */
package com.cynenix.rider.tickethub.ui.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cynenix.configuration.model.Style
import com.cynenix.rider.tickethub.model.LaunchAllTicketsListItem
import com.cynenix.rider.tickethub.model.NoTicketsListDataItem
import com.cynenix.rider.tickethub.model.PurchaseHistoryDateHeaderListDataItem
import com.cynenix.rider.tickethub.model.PurchaseHistoryFooterListDataItem
import com.cynenix.rider.tickethub.model.PurchaseHistoryListDataItem
import com.cynenix.rider.tickethub.model.PurchaseHistoryTitleHeaderListDataItem
import com.cynenix.rider.tickethub.model.RetrieveTicketsListDataItem
import com.cynenix.rider.tickethub.model.TicketHubListDataItem
import com.cynenix.rider.tickethub.model.TicketStackHeaderListDataItem
import com.cynenix.rider.tickethub.model.TicketStackListDataItem
import com.cynenix.rider.tickethub.model.TransitCardTicketListDataItem
import com.cynenix.rider.tickethub.ui.cells.LaunchAllTicketsCell
import com.cynenix.rider.tickethub.ui.cells.NoStoredTicketsCell
import com.cynenix.rider.tickethub.ui.cells.PurchaseHistoryCell
import com.cynenix.rider.tickethub.ui.cells.PurchaseHistoryDateHeaderCell
import com.cynenix.rider.tickethub.ui.cells.PurchaseHistoryFooterCell
import com.cynenix.rider.tickethub.ui.cells.PurchaseHistoryTitleHeaderCell
import com.cynenix.rider.tickethub.ui.cells.RetrieveYourTicketsCell
import com.cynenix.rider.tickethub.ui.cells.TicketStackCell
import com.cynenix.rider.tickethub.ui.cells.TicketStackHeaderCell
import com.cynenix.rider.tickethub.ui.cells.TransitCardTicketCell
import com.cynenix.rider.tickethub.ui.viewholder.LaunchAllTicketsViewHolder
import com.cynenix.rider.tickethub.ui.viewholder.NoTicketsViewHolder
import com.cynenix.rider.tickethub.ui.viewholder.PurchaseHistoryDateHeaderViewHolder
import com.cynenix.rider.tickethub.ui.viewholder.PurchaseHistoryFooterViewHolder
import com.cynenix.rider.tickethub.ui.viewholder.PurchaseHistoryTitleHeaderViewHolder
import com.cynenix.rider.tickethub.ui.viewholder.PurchaseHistoryViewHolder
import com.cynenix.rider.tickethub.ui.viewholder.RetrieveMyTicketsViewHolder
import com.cynenix.rider.tickethub.ui.viewholder.TicketHubViewHolder
import com.cynenix.rider.tickethub.ui.viewholder.TicketStackHeaderViewHolder
import com.cynenix.rider.tickethub.ui.viewholder.TicketStackViewHolder
import com.cynenix.rider.tickethub.ui.viewholder.TransitCardStackViewHolder
import com.cynenix.ui.font.FontProvider

/**
 * When null, isActivityLogDateHeaderFlag and isConnected fall back to true at holder creation,
 * while isOfflineModeActive reaches the retrieve cell unchanged, null included. Reassigning items
 * calls no notify method, so the caller must tell the adapter the list changed.
 */
class TicketHubListAdapter(
    var items: List<TicketHubListDataItem>,
    var isActivityLogDateHeaderFlag: Boolean? = true,
    var isConnected: Boolean? = true,
    val isOfflineModeActive: Boolean?
) : RecyclerView.Adapter<TicketHubViewHolder>() {
    /**
     * Style and fontProvider are copied into each cell's constructor when its holder is created,
     * so changing either later affects only holders created afterwards.
     */
    private var style: Style? = null
    private var fontProvider: FontProvider? = null
    /**
     * Passed to holders at bind time, so a listener set later reaches only rows bound after that;
     * while it is null, holders receive null.
     */
    private var ticketHubInteractionListener: TicketHubInteractionListener? = null
    /**
     * Not handed to any holder; the transit row's selection lambda reads this field each time it
     * fires, so setting it after the holder exists still takes effect.
     */
    private var ticketSelectionListener: TransitHubInteractionListener? = null

    fun setTicketHubItemClickListener(ticketHubInteractionListener: TicketHubInteractionListener) {
        this.ticketHubInteractionListener = ticketHubInteractionListener
    }

    fun setTransitTicketListener(transitHubInteractionListener: TransitHubInteractionListener) {
        this.ticketSelectionListener = transitHubInteractionListener
    }

    fun applyStyle(style: Style?) {
        this.style = style
    }

    fun setFontProvider(fontProvider: FontProvider?) {
        this.fontProvider = fontProvider
    }

    override fun getItemCount() = items.size

    /**
     * bindData gets the item at this position, so the holder created for its view type relies on
     * getItemViewType and onCreateViewHolder agreeing on the mapping.
     */
    override fun onBindViewHolder(viewHolder: TicketHubViewHolder, position: Int) {
        viewHolder.bindData(items[position], ticketHubInteractionListener)
    }

    /**
     * Generic tap callback that every holder receives through bindData.
     */
    interface TicketHubInteractionListener {

        fun onTicketHubItemSelected(item: TicketHubListDataItem)
    }

    interface TransitHubInteractionListener {
        fun onTransitTicketSelected(item: TransitCardTicketListDataItem)
        fun onAutoRenewClicked(position: Int, isEnabled: Boolean)
    }

    /**
     * Each branch compares the raw ordinal from getItemViewType, and any value matched by no
     * branch throws IllegalArgumentException, so a new row type needs a branch here and one in
     * getItemViewType. For example, a TicketStackListDataItem yields TicketStackViewType.ordinal
     * and lands in the TicketStackCell branch.
     */
    override fun onCreateViewHolder(parent: ViewGroup, itemViewType: Int): TicketHubViewHolder = when {
        itemViewType == TicketHubListViewType.PurchaseHistoryViewType.ordinal -> PurchaseHistoryViewHolder(
            PurchaseHistoryCell(parent.context, style, isActivityLogDateHeaderFlag ?: true),
            isActivityLogDateHeaderFlag ?: true
        )

        itemViewType == TicketHubListViewType.PurchaseHistoryTitleViewType.ordinal -> PurchaseHistoryTitleHeaderViewHolder(
            PurchaseHistoryTitleHeaderCell(
                parent.context,
                style
            )
        )

        // This cell receives the provider's default() result rather than the provider itself; a
        // null provider gives it null.
        itemViewType == TicketHubListViewType.PurchaseHistoryDateHeaderViewType.ordinal -> PurchaseHistoryDateHeaderViewHolder(
            PurchaseHistoryDateHeaderCell(parent.context, style, fontProvider?.default())
        )

        itemViewType == TicketHubListViewType.PurchaseHistoryFooterViewType.ordinal -> PurchaseHistoryFooterViewHolder(
            PurchaseHistoryFooterCell(parent.context)
        )

        itemViewType == TicketHubListViewType.TicketStackViewType.ordinal -> TicketStackViewHolder(
            TicketStackCell(
                parent.context,
                style,
                fontProvider
            )
        )

        itemViewType == TicketHubListViewType.TicketStackHeaderViewType.ordinal -> TicketStackHeaderViewHolder(
            TicketStackHeaderCell(
                parent.context,
                style
            ),
        )

        // The first lambda forwards transit ticket taps to ticketSelectionListener, and the second
        // receives auto-renew toggles as a position plus the requested state.
        itemViewType == TicketHubListViewType.TransitStackViewType.ordinal -> TransitCardStackViewHolder(
            TransitCardTicketCell(
                parent.context,
                style,
                fontProvider
            ),
            {
                ticketSelectionListener?.onTransitTicketSelected(it)
            },
            // Auto-renew toggles are only printed, not forwarded
            { position, shouldEnable ->
                println(position)
                println(shouldEnable)
            })

        // Connectivity flags are read once per holder creation, so later changes to isConnected
        // reach only holders created afterwards.
        itemViewType == TicketHubListViewType.RetrieveMyTicketsViewType.ordinal -> RetrieveMyTicketsViewHolder(
            RetrieveYourTicketsCell(
                parent.context,
                style,
                isConnected ?: true,
                isOfflineModeActive
            ), style
        )

        itemViewType == TicketHubListViewType.NoTicketsViewType.ordinal -> NoTicketsViewHolder(
            NoStoredTicketsCell(
                parent.context,
                style
            )
        )

        itemViewType == TicketHubListViewType.LaunchAllTicketsViewType.ordinal -> LaunchAllTicketsViewHolder(
            LaunchAllTicketsCell(
                parent.context,
                style,
                fontProvider
            )
        )

        else -> throw IllegalArgumentException("Invalid viewType passed $itemViewType")
    }

    /**
     * The is checks run top to bottom. An item that matches none of the listed classes gets 0,
     * which onCreateViewHolder then builds as whichever constant has ordinal 0.
     */
    override fun getItemViewType(position: Int) =
        when (val item = items[position]) {
            is PurchaseHistoryListDataItem -> TicketHubListViewType.PurchaseHistoryViewType.ordinal
            is PurchaseHistoryTitleHeaderListDataItem -> TicketHubListViewType.PurchaseHistoryTitleViewType.ordinal
            is PurchaseHistoryFooterListDataItem -> TicketHubListViewType.PurchaseHistoryFooterViewType.ordinal
            is PurchaseHistoryDateHeaderListDataItem -> TicketHubListViewType.PurchaseHistoryDateHeaderViewType.ordinal
            is TicketStackListDataItem -> TicketHubListViewType.TicketStackViewType.ordinal
            is TicketStackHeaderListDataItem -> TicketHubListViewType.TicketStackHeaderViewType.ordinal
            is TransitCardTicketListDataItem -> TicketHubListViewType.TransitStackViewType.ordinal
            is LaunchAllTicketsListItem -> TicketHubListViewType.LaunchAllTicketsViewType.ordinal
            is RetrieveTicketsListDataItem -> TicketHubListViewType.RetrieveMyTicketsViewType.ordinal
            is NoTicketsListDataItem -> TicketHubListViewType.NoTicketsViewType.ordinal
            else -> 0
        }
}
