/*
 * Carries the nullable title header text for a purchase history list item.
 */
package com.cynenix.rider.tickethub.model

class PurchaseHistoryTitleHeaderListDataItem(
    var historyHeaderText: String? = null
) : TicketHubListDataItem
