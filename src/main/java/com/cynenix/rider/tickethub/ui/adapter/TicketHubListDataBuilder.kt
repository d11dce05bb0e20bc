/*
 * Turns ticket groups and purchase history into the flat, ordered list of cells for the ticket hub
 * screen. Callers chain the with* setters on one instance and then call build, which reads only
 * the state those setters stored. Any of the four ticket setters switches the builder into
 * ticket-list mode: in-use, stored/unavailable and expired sections, plus a retrieve-tickets
 * message, are added above a purchase-history preview capped at five rows. Without them, only the
 * full purchase history is built, with per-day date headers and a footer whose link portion is
 * coloured. Ticket and order layouts come from configuration entries matched on the product's
 * ticket layout id.
 */
package com.cynenix.rider.tickethub.ui.adapter

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import com.cynenix.configuration.model.TicketLayoutConfig
import com.cynenix.payment.model.OrderLineItem
import com.cynenix.phrase.common.formatDate
import com.cynenix.rider.R
import com.cynenix.rider.common.ui.TicketLayoutConfigParser
import com.cynenix.rider.configuration.ConfigurationManager
import com.cynenix.rider.tickethub.model.LaunchAllTicketsListItem
import com.cynenix.rider.tickethub.model.NoTicketsListDataItem
import com.cynenix.rider.tickethub.model.OrderLineItemViewModel
import com.cynenix.rider.tickethub.model.PurchaseHistoryDateHeaderListDataItem
import com.cynenix.rider.tickethub.model.PurchaseHistoryFooterListDataItem
import com.cynenix.rider.tickethub.model.PurchaseHistoryListDataItem
import com.cynenix.rider.tickethub.model.PurchaseHistoryTitleHeaderListDataItem
import com.cynenix.rider.tickethub.model.RetrieveTicketsListDataItem
import com.cynenix.rider.tickethub.model.TicketHubListDataItem
import com.cynenix.rider.tickethub.model.TicketStackHeaderListDataItem
import com.cynenix.rider.tickethub.model.TicketStackListDataItem
import com.cynenix.rider.tickethub.model.TicketStackStates
import com.cynenix.rider.ticketing.model.TicketDataLookup
import com.cynenix.rider.turndown.TurndownManager
import com.cynenix.ticketing.model.ProductDataModel
import com.cynenix.ticketing.model.TicketDataModel
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.min
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.FormatStyle
import timber.log.Timber

/**
 * Holds mutable state between the setters and build, so one instance describes one screen state;
 * setters never clear earlier values.
 */
class TicketHubListDataBuilder(
    val ticketDataLookup: TicketDataLookup,
    val turndownManager: TurndownManager
) {

    /**
     * Read once when the builder is created, so later configuration changes are not seen. Keyed by
     * layout id; with duplicate ids the last entry wins. Null when no layouts are configured, and
     * then every layout lookup below yields null.
     */
    private val ticketLayoutConfigs: Map<String, TicketLayoutConfig>? =
        ticketDataLookup.configurationManager.get().riderApp.ticketLayoutConfigs?.associateBy { it.id }

    private val configurationManager: ConfigurationManager = ticketDataLookup.configurationManager

    private val ticketLayoutConfigParser: TicketLayoutConfigParser = TicketLayoutConfigParser(ticketDataLookup)

    private var purchaseHistory = emptyList<OrderLineItemViewModel>()
    /**
     * Set only by the active, expired, stored and unavailable setters, never reset;
     * withRetrievableTicket alone leaves the builder in full-history mode.
     */
    private var isTicketList = false
    private var storedTickets: Map<String, List<TicketDataModel>> = mapOf()
    private var unavailableTickets: Map<String, List<TicketDataModel>> = mapOf()
    private var expiredTickets: Map<String, List<TicketDataModel>> = mapOf()
    /**
     * Only the total is kept because the retrieve cell shows just a count.
     */
    private var retrievableTicketsCount = 0
    private var activeTickets: Map<String, List<TicketDataModel>> = mapOf()

    companion object {
        const val PURCHASE_HISTORY_PREVIEW_SIZE = 5
    }

    fun withActiveTicket(activeTickets: Map<String, List<TicketDataModel>> = mapOf()): TicketHubListDataBuilder {
        isTicketList = true
        this.activeTickets = activeTickets
        return this
    }

    fun withExpiredTicket(expiredTickets: Map<String, List<TicketDataModel>> = mapOf()): TicketHubListDataBuilder {
        isTicketList = true
        this.expiredTickets = expiredTickets
        return this
    }

    fun withStoredTicket(storedTickets: Map<String, List<TicketDataModel>>): TicketHubListDataBuilder {
        isTicketList = true
        this.storedTickets = storedTickets
        return this
    }

    fun withUnavailableTicket(unavailableTickets: Map<String, List<TicketDataModel>>): TicketHubListDataBuilder {
        isTicketList = true
        this.unavailableTickets = unavailableTickets
        return this
    }

    fun withRetrievableTicket(retrievableTickets: Map<String, List<TicketDataModel>>): TicketHubListDataBuilder {
        // Counts tickets, not groups: groups of 3 and 1 give 4.
        retrievableTicketsCount = retrievableTickets.values.fold(0) { acc, tickets -> acc + tickets.size }
        return this
    }

    fun withPurchaseHistory(purchaseHistory: List<OrderLineItem>, productDataModels: List<ProductDataModel>): TicketHubListDataBuilder {
        val productDataModelMap = productDataModels.associateBy { it.id }
        // Products are matched by id; an unknown id gives a null product model, and so later a
        // null layout. Missing currentPrice falls back to the unit price, e.g. amount 10 for
        // quantity 2 gives 5.
        this.purchaseHistory = purchaseHistory.map { lineItem ->
            OrderLineItemViewModel(
                productId = lineItem.productId,
                productDataModel = productDataModelMap[lineItem.productId],
                dateTime = lineItem.dateTime,
                quantity = lineItem.quantity,
                amount = lineItem.amount,
                purchasable = shouldShowBuyAgainButton(lineItem.purchasable),
                hideAmount = lineItem.hideAmount,
                currentPrice = lineItem.currentPrice ?: lineItem.amount / lineItem.quantity,
                properties = lineItem.properties,
                meta = lineItem.meta,
            )
        }
        return this
    }

    /**
     * Buy-again shows only when the line item is purchasable and the turndown manager has not
     * disabled purchases.
     */
    private fun shouldShowBuyAgainButton(isPurchaseableFlag: Boolean): Boolean =
        isPurchaseableFlag && !turndownManager.isPurchaseDisabled()

    /**
     * Section order is fixed: in use, stored (with unavailable), expired, retrieve message, then
     * purchase history, which is appended in both modes.
     */
    fun build(context: Context): List<TicketHubListDataItem> {
        return mutableListOf<TicketHubListDataItem>().apply {
            if (isTicketList) {
                if (activeTickets.isNotEmpty()) {
                    // add in use tickets
                    val ticketCount = activeTickets.values.sumOf { it.size }
                    val inUseTicketsHeaderText = context.getString(R.string.ra_tickethub_in_use_tickets_section_title)
                    // The header shows the total ticket count across all groups, not the number of
                    // stacks.
                    add(adaptTicketHeaderToCell(ticketCount, inUseTicketsHeaderText))
                    // One stack cell per map entry, in the map's iteration order.
                    activeTickets.forEach { ticketData ->
                        add(adaptTicketDataToCell(ticketData.value, TicketStackStates.ACTIVE))
                    }
                    // Launch-all needs more than one ticket, not more than one group: a single
                    // group holding 2 tickets qualifies.
                    if (ticketCount > 1) add(adaptLaunchAllTicketsCell(context))
                }
                // add in stored tickets
                val storedCount = storedTickets.values.sumOf { it.size }
                val unavailableCount = unavailableTickets.values.sumOf { it.size }
                val storedTicketsHeaderText = context.getString(R.string.ra_tickethub_stored_tickets_section_title)
                // The stored header is always added in ticket mode, even with a count of 0; stored
                // and unavailable are summed, e.g. 2 + 1 shows "3".
                add(adaptTicketHeaderToCell(storedCount + unavailableCount, storedTicketsHeaderText))
                // The check is on the maps, so an entry holding an empty list still counts as
                // tickets and suppresses the no-tickets cell.
                if (storedTickets.isEmpty() && unavailableTickets.isEmpty()) add(adaptNoTicketsCell(context))
                else {
                    storedTickets.forEach { ticketData ->
                        add(adaptTicketDataToCell(ticketData.value, TicketStackStates.STORED))
                    }
                    // add in unavailable tickets
                    unavailableTickets.forEach { ticketData ->
                        add(adaptTicketDataToCell(ticketData.value, TicketStackStates.UNAVAILABLE))
                    }
                }
                // Unlike the stored section, expired tickets get no header at all when there are
                // none.
                if (expiredTickets.isNotEmpty()) {
                    // add in expired tickets
                    val expiredCount = expiredTickets.values.sumOf { it.size }
                    val expiredTicketsHeaderText = context.getString(R.string.ra_tickethub_expired_tickets_section_title)
                    add(adaptTicketHeaderToCell(expiredCount, expiredTicketsHeaderText))
                    expiredTickets.forEach { ticketData ->
                        add(adaptTicketDataToCell(ticketData.value, TicketStackStates.EXPIRED))
                    }
                }

                // add retrievable tickets message
                if (retrievableTicketsCount > 0) add(adaptRetrieveTicketsDataToCell(context))
            }
            // add in purchase history
            addAll(buildTicketPurchaseCellData(context))
        }
    }

    private fun buildTicketPurchaseCellData(context: Context): List<TicketHubListDataItem> {
        Timber.tag("yrytfhgfhjgjgh").i(ticketDataLookup.isActivityLogPurchaseHistoryDateHeaderFlag.toString())
        // When this flag is set, date headers are left out even in full-history mode.
        val isActivityLogPurchaseHistoryDateHeaderFlag = ticketDataLookup.isActivityLogPurchaseHistoryDateHeaderFlag
        val footerText = getOrderHistoryFooterText(context)

        return mutableListOf<TicketHubListDataItem>().apply {
            // The bound from orderHistoryItemsToShow keeps every purchaseHistory[index] below in
            // range.
            for (index in 0 until orderHistoryItemsToShow()) {
                // Null when the product model, the config map or a matching layout id is missing;
                // the null layout is passed on unchanged.
                val orderLayout = ticketLayoutConfigs?.get(purchaseHistory[index].productDataModel?.ticketLayoutId)?.orderLayout
                val orderHistoryDataHolderVM = purchaseHistory[index]

                // The section title appears only once, before the first row, and only in ticket
                // mode.
                if (showHistoryTitleForPosition(index)) add(
                    PurchaseHistoryTitleHeaderListDataItem(
                        context.getString(R.string.ra_tickethub_purchase_history_section_title)
                    )
                )
                // Date headers are only built in full-history mode;
                // shouldShowHistoryDateForPosition repeats that check.
                if (!isActivityLogPurchaseHistoryDateHeaderFlag && shouldShowHistoryDateForPosition(index)) add(
                    PurchaseHistoryDateHeaderListDataItem(
                        formatDate(
                            purchaseHistory[index].dateTime,
                            FormatStyle.MEDIUM
                        )
                    )
                )
                add(
                    PurchaseHistoryListDataItem(
                        buyAgainText = context.getString(R.string.ra_tickethub_buy_again_action_button_label),
                        layoutComponents = ticketLayoutConfigParser.getOrderHistoryLayoutComponents(
                            context,
                            orderLayout,
                            orderHistoryDataHolderVM,
                        ),
                        ticketDataLookup = ticketDataLookup,
                        purchaseDateTimeText = purchaseHistory[index].dateTime,
                        orderLineItemViewModel = orderHistoryDataHolderVM,
                        orderLayout = orderLayout,
                    )
                )
            }
            // The footer follows the last row and uses the text prepared before the loop.
            if (shouldAddHistoryFooter()) add(PurchaseHistoryFooterListDataItem(footerText))
        }
    }

    /**
     * In ticket mode 8 purchases show 5 rows and 3 show 3; full-history mode shows all.
     */
    private fun orderHistoryItemsToShow() =
        if (isTicketList) min(PURCHASE_HISTORY_PREVIEW_SIZE, purchaseHistory.size) else purchaseHistory.size

    /**
     * Both colours are read from configuration on every call and parsed with Color.parseColor,
     * which throws on an unparsable colour string.
     */
    private fun getOrderHistoryFooterText(context: Context): CharSequence {
        val primaryTextColor = configurationManager.get().riderApp.style.colors.primary
        val midGrayTextColor = configurationManager.get().riderApp.style.colors.midGray

        // In ticket mode the whole footer is coloured with the primary colour.
        return if (isTicketList) SpannableString(context.getString(R.string.ra_tickethub_more_purchase_history_list_footer)).apply {
            setSpan(
                ForegroundColorSpan(Color.parseColor(primaryTextColor)),
                0,
                length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        else context.getString(R.string.ra_tickethub_full_purchase_history_list_footer)
            .let { footerText ->
                val linkText =
                    context.getString(R.string.ra_tickethub_full_purchase_history_list_footer_link)
                // An empty link string leaves the footer as plain text with no spans.
                if (linkText.isEmpty()) footerText
                else {
                    SpannableString(footerText).apply {
                        // Only the first occurrence of the link text is coloured. For "See all
                        // purchases" with link "all purchases", start is 4 and end 17: 0–4 gets
                        // mid-gray, 4–17 primary. Text after the link gets no span, and if the
                        // link is not found start is -1 and nothing is coloured.
                        val start = footerText.indexOf(linkText)
                        val end = start + linkText.length
                        if (start >= 0 && end <= footerText.length) {
                            setSpan(
                                ForegroundColorSpan(Color.parseColor(midGrayTextColor)),
                                0,
                                start,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            setSpan(
                                ForegroundColorSpan(Color.parseColor(primaryTextColor)),
                                start,
                                end,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                }
            }
    }

    /**
     * The count is passed as text along with the two halves of the message.
     */
    private fun adaptRetrieveTicketsDataToCell(context: Context): TicketHubListDataItem =
        RetrieveTicketsListDataItem(
            retrievableTicketsCount.toString(),
            context.getString(R.string.ra_tickethub_retrieve_tickets_base_message),
            context.getString(R.string.ra_tickethub_retrieve_tickets_linked_message)
        )

    private fun adaptTicketDataToCell(
        tickets: List<TicketDataModel>,
        ticketState: TicketStackStates
    ): TicketHubListDataItem {
        if (tickets.isEmpty()) Timber.e("Attempted to adapt an empty list of tickets to cell")
        // The cart layout comes from the first ticket's product only; each cell gets 0 and its own
        // new AtomicBoolean(true).
        return TicketStackListDataItem(
            ticketDataLookup,
            ticketState,
            ticketLayoutConfigs?.get(tickets.first().product?.ticketLayoutId)?.cartLayout,
            0,
            tickets,
            AtomicBoolean(true)
        )
    }

    /**
     * The count is turned into text for display alongside the section title.
     */
    private fun adaptTicketHeaderToCell(ticketCount: Int, headerText: String): TicketHubListDataItem =
        TicketStackHeaderListDataItem(ticketCount.toString(), headerText, ticketDataLookup)

    private fun adaptNoTicketsCell(context: Context): TicketHubListDataItem =
        NoTicketsListDataItem(
            context.getString(R.string.ra_tickethub_no_stored_tickets_message_top),
            context.getString(R.string.ra_tickethub_no_stored_tickets_message_bottom)
        )

    /**
     * Gathers every in-use ticket across all groups, in key order, so the launch-all cell can open
     * them together.
     */
    private fun adaptLaunchAllTicketsCell(context: Context): TicketHubListDataItem {
        val allTickets = mutableListOf<TicketDataModel>()
        for (s in activeTickets.keys) {
            // A key with no value is skipped instead of failing.
            allTickets.addAll(activeTickets[s] ?: continue)
        }
        return LaunchAllTicketsListItem(
            context.getString(R.string.ra_tickethub_launchall_button_title),
            allTickets
        )
    }

    /**
     * Position 0 always starts a date group; later rows get a header only when their day differs
     * from the row above.
     */
    private fun shouldShowHistoryDateForPosition(position: Int): Boolean = !isTicketList && (position == 0 || previousPositionDateIsDifferent(position))

    private fun previousPositionDateIsDifferent(position: Int) = getPositionDate(position - 1) != getPositionDate(position)

    /**
     * Days are compared in the device's default zone, so two purchases minutes apart across local
     * midnight fall under different headers.
     */
    private fun getPositionDate(position: Int) = purchaseHistory[position].dateTime.atZone(ZoneOffset.systemDefault()).toLocalDate()

    private fun showHistoryTitleForPosition(position: Int) = isTicketList && position == 0

    /**
     * Full-history mode always has a footer; ticket mode adds one only when there is more history
     * than the preview shows, e.g. 6 purchases but not 5.
     */
    private fun shouldAddHistoryFooter() = !isTicketList || purchaseHistory.size > PURCHASE_HISTORY_PREVIEW_SIZE
}
