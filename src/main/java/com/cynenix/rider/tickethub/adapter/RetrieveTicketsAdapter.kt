/*
 * Shows a RecyclerView list with one header row followed by one row per ticket group. Position 0
 * is always the header, and position n maps to ticketsToRetrieve[n - 1]. The first ticket of each
 * group decides both the row's view type and the retrievable or non-retrievable state drawn on its
 * stack cell. Assigning ticketsToRetrieve rebinds the whole list, and each bind builds a fresh
 * TicketStackAdapter using the cart layout found by that group's ticket layout id.
 */
package com.cynenix.rider.tickethub.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cynenix.configuration.model.Style
import com.cynenix.configuration.model.TicketLayoutConfig
import com.cynenix.rider.R
import com.cynenix.rider.configuration.ConfigurationManager
import com.cynenix.rider.databinding.CustomViewRetrievableTicketStackBinding
import com.cynenix.rider.databinding.CustomViewRetrieveTicketsHeaderBinding
import com.cynenix.rider.tickethub.ui.TicketCountLabel
import com.cynenix.rider.ticketing.model.TicketDataLookup
import com.cynenix.rider.ticketing.model.TicketStackAdapter
import com.cynenix.ticketing.model.TicketDataModel
import com.cynenix.ui.font.FontProvider

class RetrieveTicketsAdapter(
    val style: Style?,
    val ticketDataLookup: TicketDataLookup,
    val configurationManager: ConfigurationManager?,
    ticketLayoutConfigs: List<TicketLayoutConfig>?,
    val fontProvider: FontProvider?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each group is expected to be non-empty, because binding and view-type lookup both call
     * first() and would throw NoSuchElementException on an empty group.
     */
    var ticketsToRetrieve: List<List<TicketDataModel>> = emptyList()
        set(value) {
            field = value
            // Every assignment rebinds every row, with no diffing against the previous list.
            notifyDataSetChanged()
        }

    /**
     * This map is null when no configs are given, so every stack then gets a null cart layout. If
     * two configs share an id, associateBy keeps the last one.
     */
    private val ticketLayoutConfigMap = ticketLayoutConfigs?.associateBy { it.id }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = bindData(holder, position)

    /**
     * Valid only for positions of 1 or more: position 1 gives index 0, while position 0 would give
     * -1 and throw.
     */
    private fun getTicketListAtPosition(position: Int): List<TicketDataModel> {
        // Accommodate for first item position at 0 being the header view
        val indexBeforeHeader = position - 1

        return ticketsToRetrieve[indexBeforeHeader]
    }

    private fun bindData(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts below rely on getItemViewType giving position 0 the header type and every
        // other position a ticket type.
        if (position == 0) {
            (holder as RetrieveTicketsHeaderViewHolder).initialize(style)
        } else {
            val ticketsViewHolder = holder as PossiblyRetrievableTicketsViewHolder
            ticketsViewHolder.initializeTicketStack(fontProvider, style)

            val ticketList = getTicketListAtPosition(position)

            // requireNotNull throws IllegalArgumentException if the adapter was built without a
            // FontProvider and any ticket row is bound.
            val ticketStackAdapter = TicketStackAdapter(ticketDataLookup, requireNotNull(fontProvider), ticketsViewHolder.itemBinding.ticketStackCell, ticketLayoutConfigMap?.let {
                it[ticketList.first().product?.ticketLayoutId]?.cartLayout
            }, ticketList)

            // Set Ticket State based on ticket's status
            when (ticketList.first().status) {
                "UNRETRIEVABLE" -> ticketsViewHolder.itemBinding.ticketStackCell.transitionTicketToNonretrievable(R.string.ra_retrieve_tickets_nonretrievable_message, TicketCountLabel.getSingularOrPluralTicketCountLabel(ticketList.size))
                "RETRIEVABLE" -> ticketsViewHolder.itemBinding.ticketStackCell.transitionTicketToRetrievable(TicketCountLabel.getSingularOrPluralTicketCountLabel(ticketList.size))
            }

            // A status other than RETRIEVABLE or UNRETRIEVABLE skips the state transition above,
            // but the stack is still updated and its count set.
            ticketStackAdapter.updateExistingStack()
            ticketsViewHolder.itemBinding.ticketStackCell.adjustTicketCount(ticketList.size, true)
        }
    }

    /**
     * Any status other than exactly RETRIEVABLE, including UNRETRIEVABLE or null, maps to the
     * non-retrievable type. Both ticket types inflate the same binding but use different holder
     * classes, so recycled rows are not reused across the two states.
     */
    override fun getItemViewType(position: Int): Int = when {
        position == 0 -> HEADER_VIEW_TYPE
        getTicketListAtPosition(position).first().status == "RETRIEVABLE" -> TICKETS_VIEW_TYPE
        else -> NON_RETRIEVABLE_TICKETS_VIEW_TYPE
    }

    /**
     * An empty ticketsToRetrieve still gives a count of 1, so the header is always shown.
     */
    override fun getItemCount() = ticketsToRetrieve.size + 1 // Accommodate for the header view

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        when (viewType) {
            HEADER_VIEW_TYPE -> {
                val itemBinding = CustomViewRetrieveTicketsHeaderBinding.inflate(layoutInflater, parent, false)
                return RetrieveTicketsHeaderViewHolder(itemBinding)
            }
            TICKETS_VIEW_TYPE -> {
                val itemBinding = CustomViewRetrievableTicketStackBinding.inflate(layoutInflater, parent, false)
                return RetrievableTicketsViewHolder(itemBinding)
            }
            NON_RETRIEVABLE_TICKETS_VIEW_TYPE -> {
                val itemBinding = CustomViewRetrievableTicketStackBinding.inflate(layoutInflater, parent, false)
                return NonRetrievableTicketsViewHolder(itemBinding)
            }
            else -> throw IllegalStateException("Invalid view type passed: ${Int::class.java.simpleName}")
        }
    }

    /**
     * These values only need to be distinct, since onCreateViewHolder matches on them and throws
     * on any other value.
     */
    companion object {
        const val HEADER_VIEW_TYPE = 0
        const val TICKETS_VIEW_TYPE = 1
        const val NON_RETRIEVABLE_TICKETS_VIEW_TYPE = 2
    }
}
