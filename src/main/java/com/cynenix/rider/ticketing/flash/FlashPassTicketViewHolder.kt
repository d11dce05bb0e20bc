/*
 * RecyclerView holder for one FlashPassTicketCellView, with a reassignable reference to its
 * ticket.
 */
package com.cynenix.rider.ticketing.flash

import androidx.recyclerview.widget.RecyclerView

import com.cynenix.ticketing.model.TicketDataModel

class FlashPassTicketViewHolder(val view: FlashPassTicketCellView, var selectedTicket: TicketDataModel? = null) : RecyclerView.ViewHolder(view)
