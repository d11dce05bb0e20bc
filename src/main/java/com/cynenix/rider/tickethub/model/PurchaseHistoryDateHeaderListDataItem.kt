/*
 * Carries the nullable formatted date text for a purchase history date header item.
 */
package com.cynenix.rider.tickethub.model

class PurchaseHistoryDateHeaderListDataItem(
    var formattedDate: String? = null
) : TicketHubListDataItem
