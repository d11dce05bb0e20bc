/*
 * Carries the nullable footer text, as any CharSequence, for a purchase history list.
 */
package com.cynenix.rider.tickethub.model

class PurchaseHistoryFooterListDataItem(
    var footerText: CharSequence? = null
) : TicketHubListDataItem
