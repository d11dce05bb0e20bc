package com.cynenix.rider.tickethub.ui

import androidx.annotation.StringRes
import com.cynenix.rider.R

/**
 * Picks the word shown beside a ticket count: "ticket" for exactly one, "tickets" otherwise.
 */
object TicketCountLabel {

    @StringRes
    @JvmStatic
    fun getSingularOrPluralTicketCountLabel(ticketCount: Int): Int =
        if (ticketCount == 1) R.string.ra_ticket_count_label_single else R.string.ra_ticket_count_label_plural
}
