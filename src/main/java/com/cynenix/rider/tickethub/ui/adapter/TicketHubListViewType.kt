package com.cynenix.rider.tickethub.ui.adapter

/**
 * View types of the ticket hub list; the adapter uses each constant's ordinal.
 */
enum class TicketHubListViewType {
    PurchaseHistoryViewType,
    PurchaseHistoryTitleViewType,
    PurchaseHistoryDateHeaderViewType,
    PurchaseHistoryFooterViewType,
    TicketStackViewType,
    TicketStackHeaderViewType,
    TransitStackViewType,
    RetrieveMyTicketsViewType,
    NoTicketsViewType,
    LaunchAllTicketsViewType
}
