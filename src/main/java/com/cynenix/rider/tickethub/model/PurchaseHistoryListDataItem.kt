/*
 * Bundles one purchase history entry: its order line item, the layout components and optional
 * order layout, the ticket data lookup and optional buy-again text. Note that purchaseDateTimeText
 * holds an Instant, not text.
 */
package com.cynenix.rider.tickethub.model

import com.cynenix.configuration.model.Layout
import com.cynenix.rider.ticketing.model.TicketDataLookup
import com.cynenix.ui.ticketStack.TscBasicLayout
import org.threeten.bp.Instant

class PurchaseHistoryListDataItem(
    val buyAgainText: String? = null,
    val layoutComponents: List<TscBasicLayout>,
    val ticketDataLookup: TicketDataLookup,
    var purchaseDateTimeText: Instant,
    val orderLineItemViewModel : OrderLineItemViewModel,
    val orderLayout: Layout?
) : TicketHubListDataItem
