/*
 * Turns groups of tickets, each keyed by a string, into the ordered rows of the ticket hub list.
 * Callers chain the with* methods to store each group in builder fields, then call build, which
 * reads those fields and emits rows in this order: in-use, stored plus unavailable, expired,
 * retrieve. The builder never resets its fields, so reusing one instance carries earlier groups
 * into later builds. Each stack row gets a layout looked up from the rider app's ticket layout
 * configs, which are read once when the builder is created.
 */
package com.cynenix.rider.tickethub.ui.adapter

import android.content.Context
import com.cynenix.configuration.model.Layout
import com.cynenix.configuration.model.TicketLayoutConfig
import com.cynenix.rider.R
import com.cynenix.rider.common.ui.TicketLayoutConfigParser
import com.cynenix.rider.configuration.ConfigurationManager
import com.cynenix.rider.tickethub.model.LaunchAllTicketsListItem
import com.cynenix.rider.tickethub.model.NoTicketsListDataItem
import com.cynenix.rider.tickethub.model.OrderLineItemViewModel
import com.cynenix.rider.tickethub.model.RetrieveTicketsListDataItem
import com.cynenix.rider.tickethub.model.TicketHubListDataItem
import com.cynenix.rider.tickethub.model.TicketStackHeaderListDataItem
import com.cynenix.rider.tickethub.model.TicketStackStates
import com.cynenix.rider.tickethub.model.TransitCardTicketListDataItem
import com.cynenix.rider.ticketing.model.TicketDataLookup
import com.cynenix.rider.turndown.TurndownManager
import com.cynenix.ticketing.model.TicketDataModel
import java.util.concurrent.atomic.AtomicBoolean

class TransitHubListDataBuilder(
    val ticketDataLookup: TicketDataLookup,
    val turndownManager: TurndownManager
) {

    companion object {
        const val PURCHASE_HISTORY_PREVIEW_SIZE = 5
    }

    /**
     * Set only by the active, expired, stored and unavailable setters. If only
     * withRetrievableTicket was called, this stays false and build returns an empty list.
     */
    private var isTicketList = false

    // Transit Card Tickets
    private var ticketLayoutConfigs: Map<String, TicketLayoutConfig>? = ticketDataLookup.configurationManager.get().riderApp.ticketLayoutConfigs?.associateBy { it.id }
    private var purchaseHistory: List<OrderLineItemViewModel> = emptyList()
    /**
     * Only the total is kept, not the tickets. For example, groups of sizes 2 and 3 store 5.
     */
    private var retrievableTicketsCount = 0
    private var storedTickets: Map<String, List<TicketDataModel>> = emptyMap()
    private var unavailableTickets: Map<String, List<TicketDataModel>> = emptyMap()
    private var expiredTickets: Map<String, List<TicketDataModel>> = emptyMap()
    private var activeTickets: Map<String, List<TicketDataModel>> = emptyMap()
    private var configurationManager: ConfigurationManager = ticketDataLookup.configurationManager
    private var ticketLayoutConfigParser: TicketLayoutConfigParser = TicketLayoutConfigParser(ticketDataLookup)

    /**
     * A group's key only separates stacks, and build never shows it. Each map entry becomes one
     * stack row.
     */
    fun withActiveTicket(activeTickets: Map<String, List<TicketDataModel>> = emptyMap()): TransitHubListDataBuilder {
        this.isTicketList = true
        this.activeTickets = activeTickets
        return this
    }

    fun withExpiredTicket(expiredTickets: Map<String, List<TicketDataModel>> = emptyMap()): TransitHubListDataBuilder {
        this.isTicketList = true
        this.expiredTickets = expiredTickets
        return this
    }

    fun withStoredTicket(storedTickets: Map<String, List<TicketDataModel>>): TransitHubListDataBuilder {
        this.isTicketList = true
        this.storedTickets = storedTickets
        return this
    }

    fun withUnavailableTicket(unavailableTickets: Map<String, List<TicketDataModel>>): TransitHubListDataBuilder {
        this.isTicketList = true
        this.unavailableTickets = unavailableTickets
        return this
    }

    /**
     * This method leaves isTicketList unchanged, so the retrieve row appears only alongside some
     * other ticket group.
     */
    fun withRetrievableTicket(retrievableTickets: Map<String, List<TicketDataModel>>): TransitHubListDataBuilder {
        val size = retrievableTickets.values.sumBy { it.size }
        retrievableTicketsCount = size
        return this
    }

    fun build(context: Context): MutableList<TicketHubListDataItem> {
        val dataset: MutableList<TicketHubListDataItem> = mutableListOf()
        // Tickets exist
        if (isTicketList) {

           //Active
            if (activeTickets.isNotEmpty()) {
                // Header counts are ticket totals, not stack counts. For example, active groups of
                // 2 and 1 tickets give the header "3", two stack rows and a launch-all row.
                val totalActiveTickets = activeTickets.values.flatMap { it }.size
                val titleMesage = context.getString(R.string.ra_tickethub_in_use_tickets_section_title)
                dataset.add(adaptTicketHeaderToCell(totalActiveTickets, titleMesage))
                activeTickets.forEach { activeTickets ->
                    dataset.add(adaptTransitCardTicketDataToCell(activeTickets.value, TicketStackStates.ACTIVE))
                }
                // Launch All button at the bottom
                if (totalActiveTickets > 1) {
                    dataset.add(adaptLaunchAllTicketsCell(context))
                }
            }
            // stored tickets and unavaliable tickets
            val storedAndUnavailableTickets = storedTickets.values.flatMap { it }.size +
                    unavailableTickets.values.flatMap { it }.size

            // Stored and unavailable tickets share one section, so its header shows their combined
            // total. Stored stacks come first, then unavailable ones.
            if (storedAndUnavailableTickets > 0) {
                val titleMesage = context.getString(R.string.ra_tickethub_stored_tickets_section_title)
                dataset.add(adaptTicketHeaderToCell(storedAndUnavailableTickets, titleMesage))
                storedTickets.forEach { storedTickets ->
                    dataset.add(adaptTransitCardTicketDataToCell(storedTickets.value, TicketStackStates.STORED))
                }
                unavailableTickets.forEach { unavailableTickets ->
                    dataset.add(adaptTransitCardTicketDataToCell(unavailableTickets.value, TicketStackStates.UNAVAILABLE))
                }
            }
            //Expired
            if (expiredTickets.isNotEmpty()) {
                val expiredTicketCount = expiredTickets.values.flatMap { it }.size
                val titleMesage = context.getString(R.string.ra_tickethub_expired_tickets_section_title)
                dataset.add(adaptTicketHeaderToCell(expiredTicketCount, titleMesage))
                expiredTickets.forEach { expiredTickets ->
                    dataset.add(adaptTransitCardTicketDataToCell(expiredTickets.value, TicketStackStates.EXPIRED))
                }
            }
            // Retrieve
            if (retrievableTicketsCount > 0) {
                // The retrieve row is always the last row.
                dataset.add(adaptRetrieveTicketsDataToCell(context))
            }
        }

        return dataset
    }

    // Turndown view
    private fun adaptRetrieveTicketsDataToCell(context: Context): TicketHubListDataItem {
        // The row takes the count as text, the same way the header rows do.
        val ticketCount = retrievableTicketsCount.toString()
        val baseString = context.getString(R.string.ra_tickethub_retrieve_tickets_base_message)
        val lineString = context.getString(R.string.ra_tickethub_retrieve_tickets_linked_message)
        return RetrieveTicketsListDataItem(ticketCount, baseString, lineString)
    }

    //TransitCard
    private fun adaptTransitCardTicketDataToCell(tickets: List<TicketDataModel>, ticketState: TicketStackStates): TicketHubListDataItem {
        val ticketLayoutConfigs = this.ticketLayoutConfigs
        val ticketLayout: Layout? = ticketLayoutConfigs?.let {
            // The layout comes from the first ticket's product, so every ticket in the stack is
            // drawn with that layout. first() throws on an empty list, so each group handed to the
            // builder needs at least one ticket while layout configs are loaded.
            val product = tickets.first().product
            val ticketLayoutConfig = product?.ticketLayoutId?.let { safeId ->
                ticketLayoutConfigs[safeId]
            }

            // If there is no product, no layout id or no matching config, the layout is null.
            ticketLayoutConfig?.cartLayout
        }
        // Each stack row gets its own new flag, starting as true, so one row's state is separate
        // from every other row's.
        val expandState = AtomicBoolean(true)

        return TransitCardTicketListDataItem(ticketDataLookup, ticketState, ticketLayout, tickets = tickets, isIncrementerEnabled = expandState)
    }

    private fun adaptTicketHeaderToCell(ticketCount: Int, headerText: String): TicketHubListDataItem {
        return TicketStackHeaderListDataItem(ticketCount.toString(), headerText, ticketDataLookup)
    }

    // No tickets
    private fun adaptNoTicketsCell(context: Context): TicketHubListDataItem {
        val topText = context.getString(R.string.ra_tickethub_no_stored_tickets_message_top)
        val bottomText = context.getString(R.string.ra_tickethub_no_stored_tickets_message_bottom)
        return NoTicketsListDataItem(topText, bottomText)
    }

    // Launch all tickets
    private fun adaptLaunchAllTicketsCell(context: Context): TicketHubListDataItem {
        // Flattens all in-use groups into one list in map iteration order, so the button covers
        // the same tickets counted in the in-use header.
        val allTickets = mutableListOf<TicketDataModel>()

        activeTickets.keys.forEach {
            activeTickets[it]?.run {
                allTickets.addAll(this)
            }
        }
        val titleText = context.getString(R.string.ra_tickethub_launchall_button_title)
        return LaunchAllTicketsListItem(titleText, allTickets)
    }
}
