/*
 * Renders one transit-card ticket group in the ticket hub list as a ticket stack cell with a
 * quantity counter. bindData checks the item type, styles the cell by ticket state and refreshes
 * the stack through a TicketStackAdapter. It then syncs the counter and applies the state-specific
 * stack transition. Only stored tickets get a working counter. Their increment and decrement
 * listeners change the item's ticketCount in place, re-run the counter sync and notify the hub
 * listener, so the count lives on the data item rather than in the holder.
 */
package com.cynenix.rider.tickethub.ui.viewholder

import android.content.Context
import com.cynenix.configuration.model.Style
import com.cynenix.phrase.common.formatDate
import com.cynenix.rider.R
import com.cynenix.rider.common.ui.TicketLayoutConfigParser
import com.cynenix.rider.databinding.CustomViewTicketStackCellBinding
import com.cynenix.rider.tickethub.model.TicketHubListDataItem
import com.cynenix.rider.tickethub.model.TicketStackStates
import com.cynenix.rider.tickethub.model.TransitCardTicketListDataItem
import com.cynenix.rider.tickethub.ui.TicketCountLabel
import com.cynenix.rider.tickethub.ui.adapter.TicketHubListAdapter
import com.cynenix.rider.tickethub.ui.cells.TransitCardTicketCell
import com.cynenix.rider.ticketing.isSingleQuantity
import com.cynenix.rider.ticketing.model.TicketDataLookup
import com.cynenix.rider.ticketing.model.TicketStackAdapter
import com.cynenix.ui.TopLevelFunctions
import com.cynenix.ui.font.FontProvider
import com.cynenix.ui.font.IconType
import com.cynenix.ui.model.UiColors
import com.cynenix.ui.util.UiTopLevelFunctions
import org.threeten.bp.Instant
import timber.log.Timber

/**
 * The two constructor callbacks are stored but not used by any code here; selection and counter
 * changes go through the TicketHubInteractionListener passed to bindData instead.
 */
class TransitCardStackViewHolder(
    private val view: TransitCardTicketCell,
    private val onTicketSelection: (TransitCardTicketListDataItem) -> Unit,
    private val onAutoRenewClicked: (Int, Boolean) -> Unit
) : TicketHubViewHolder(view) {

    private val itemBinding: CustomViewTicketStackCellBinding = view.itemBinding

    override fun bindData(
        ticketHubListDataItem: TicketHubListDataItem,
        ticketHubInteractionListener: TicketHubListAdapter.TicketHubInteractionListener?
    ) {
        // The adapter can hand any TicketHubListDataItem to this holder, so other item types are
        // logged and left unbound rather than cast.
        if (ticketHubListDataItem !is TransitCardTicketListDataItem) {
            Timber.e("Attempted to bind incorrect view/cell to TicketStackView ")
            return
        }

        // The cell is styled and the stack is sized to the ticket count before the adapter
        // refreshes it, so the adapter works on a stack that already matches the list.
        view.styleBasedOnTicketState(ticketHubListDataItem.ticketState)
        view.ticketstack().adjustTicketCount(ticketHubListDataItem.tickets.size, true)

        val tdl = ticketHubListDataItem.ticketDataLookup
        val ticketStackAdapter = TicketStackAdapter(tdl, tdl.fontProvider, view.ticketstack(), ticketHubListDataItem.ticketLayout, ticketHubListDataItem.tickets)
        ticketStackAdapter.updateExistingStack()

        // fromUserEvent is false on bind, so binding can hide an open counter at zero but never
        // opens it or forces the count to 1.
        updateCounterState(ticketHubListDataItem, view, false)

        // first() throws on an empty ticket list, so every item bound here must carry at least one
        // ticket; the accessibility text describes only that first ticket.
        val accessibilityString = TicketLayoutConfigParser(tdl).getAccessibilityDescriptionForTicketLayout(ticketDataModel = ticketHubListDataItem.tickets.first(), layout = ticketHubListDataItem.ticketLayout)
        setTicketStackByState(ticketHubListDataItem, view, tdl, ticketStackAdapter, ticketHubInteractionListener, accessibilityString)

        // Tapping the stack itself reports the whole item as selected, whatever its state.
        view.setStackSelectedListener {
            ticketHubInteractionListener?.onTicketHubItemSelected(ticketHubListDataItem)
        }
    }

    /**
     * Hides the counter when it is showing and the count is 0. It opens the counter at 1 only when
     * the user tapped, the count is 0 and incrementing is enabled. The displayed number is capped
     * at the stack size: with 3 tickets and a count of 2, incrementing follows
     * isIncrementerEnabled and 2 is shown. At a count of 3 or more, incrementing is switched off
     * and 3 is shown.
     */
    private fun updateCounterState(item: TransitCardTicketListDataItem, itemView: TransitCardTicketCell, fromUserEvent: Boolean) {
        val counterAlreadyDisplayed = itemView.isCounterDisplayed()
        if (counterAlreadyDisplayed && item.ticketCount == 0) {
            itemView.animateCounterVisibility(false)
        } else if (!counterAlreadyDisplayed && fromUserEvent && item.ticketCount == 0 && item.isIncrementerEnabled.get()) {
            item.ticketCount = 1
            itemView.animateCounterVisibility(true)
        }

        val ticketCountLabel = TicketCountLabel.getSingularOrPluralTicketCountLabel(item.tickets.size )
        if (item.ticketCount < item.tickets.size) {
            itemView.toggleCounterIncrementer(item.isIncrementerEnabled.get())
            itemView.updateTicketCount(item.ticketCount, ticketCountLabel)
        } else {
            itemView.toggleCounterIncrementer(false)
            itemView.updateTicketCount(item.tickets.size, ticketCountLabel)
        }
    }

    /**
     * Formats the date with the pattern string from formatResId, then substitutes the result as
     * the first argument of the messageResId string.
     */
    private fun formatDateTimeAsFirstArgument(context: Context, date: Instant, messageResId: Int, formatResId: Int): String {
        return context.getString(messageResId, formatDate(date, context.getString(formatResId)))
    }

    private fun setTicketStackByState(item: TransitCardTicketListDataItem, itemView: TransitCardTicketCell,
                                      tdl: TicketDataLookup, ticketStackAdapter: TicketStackAdapter,
                                      ticketHubInteractionListener: TicketHubListAdapter.TicketHubInteractionListener?,
                                      accessibilityDescription: String) {
        val ticketCountText = TicketCountLabel.getSingularOrPluralTicketCountLabel(item.tickets.size)
        // In each state branch the stack transition is skipped when the needed date on the first
        // ticket is null. The STORED counter setup runs even without a sunset date.
        when (item.ticketState) {
            TicketStackStates.ACTIVE -> {
                item.tickets.first().validToDateTime?.let {
                    itemView.ticketstack().transitionTicketToActive(
                        ticketCountText,
                        formatDateTimeAsFirstArgument(itemView.context, it, R.string.ra_ticket_valid_until_title_format, R.string.ra_date_and_time_format_numeric),
                        item.tickets.isSingleQuantity()
                    )
                }
            }
            // STORED is the only state that wires up the counter, so tickets in other states can't
            // be picked in quantity.
            TicketStackStates.STORED -> {
                item.tickets.first().sunsetDateTime?.let {
                    itemView.ticketstack().transitionTicketToStored(
                        ticketCountText,
                        formatDateTimeAsFirstArgument(itemView.context, it, R.string.ra_ticket_expire_title_format, R.string.ra_date_format_numeric)
                    )
                }
                initializeTicketIncrementer(tdl.configurationManager.get().riderApp.style, tdl.fontProvider, accessibilityDescription)
                // A count left above the stack size, for example after tickets were removed, is
                // shown as the stack size.
                itemView.updateTicketCount(minOf(item.ticketCount, item.tickets.size), ticketCountText)
                itemView.setIncrementClickListener {
                    TopLevelFunctions.hapticEvent(itemView.context)
                    // The count is raised before updateCounterState runs, so the sync sees the new
                    // value and turns the incrementer off once it reaches the stack size.
                    ++item.ticketCount
                    updateCounterState(item, itemView, true)
                    ticketHubInteractionListener?.onTicketHubItemSelected(item)
                    TopLevelFunctions.performAccessibilityAnnouncementIfEnabled(itemView.context.getString(R.string.ra_tickethub_increase_arrow_clicked),
                        itemView, itemView.context)
                }
                itemView.setDecrementClickListener {
                    // At 0, updateCounterState hides the counter, and the "removed all"
                    // announcement replaces the decrease announcement and the haptic feedback.
                    --item.ticketCount
                    updateCounterState(item, itemView, true)
                    ticketHubInteractionListener?.onTicketHubItemSelected(item)

                    if (item.ticketCount <= 0) {
                        TopLevelFunctions.performAccessibilityAnnouncementIfEnabled(itemView.context.getString(
                            R.string.ra_tickethub_removed_all),
                            itemView, itemView.context)
                    } else {
                        TopLevelFunctions.hapticEvent(itemView.context)
                        TopLevelFunctions.performAccessibilityAnnouncementIfEnabled(
                            itemView.context.getString(
                                R.string.ra_tickethub_decrease_arrow_clicked),
                            itemView, itemView.context)
                    }
                }
            }
            TicketStackStates.EXPIRED -> {
                item.tickets.first().validToDateTime?.let {
                    itemView.ticketstack().transitionTicketToExpired(
                        ticketCountText,
                        formatDateTimeAsFirstArgument(itemView.context, it, R.string.ra_ticket_valid_until_title_format, R.string.ra_date_and_time_format_numeric)
                    )
                }
            }
            // Unavailable stacks show a fail badge in the configured colors with the adapter's
            // message, followed by the expiry date.
            TicketStackStates.UNAVAILABLE -> {
                item.tickets.first().sunsetDateTime?.let {
                    itemView.ticketstack().transitionTicketToUnavailable(
                        tdl.fontProvider.glyphTypeface,
                        IconType.BADGE_FAIL_MD.defaultValue,
                        tdl.configurationManager.get().riderApp.style.colors,
                        ticketStackAdapter.generateUnavailableMessage()
                    )
                    itemView.ticketstack().showTicketExpiration(
                        formatDateTimeAsFirstArgument(itemView.context, it, R.string.ra_ticket_expire_title_format, R.string.ra_date_format_numeric)
                    )
                }
            }
            else -> Unit
        }
    }

    /**
     * Colors, including alwaysShowDecrementGlyph, are applied only when the style has colors and
     * UiColors can be built from them; typefaces are applied only when a font provider exists.
     */
    private fun initializeTicketIncrementer(style: Style?, fontProvider: FontProvider?, accessibilityDescription: String) {
        style?.colors?.let { colors ->
            val uiColors: UiColors? = UiTopLevelFunctions.uiColors(colors)
            uiColors?.let { c ->
                itemBinding.pciActivateCounter.primaryColor = c.primaryColor
                itemBinding.pciActivateCounter.neutralColor = c.blackColor

                itemBinding.pciActivateCounter.alwaysShowDecrementGlyph = true
            }
        }
        fontProvider?.let {
            itemBinding.pciActivateCounter.glyphTypeface = it.glyphTypeface
            itemBinding.pciActivateCounter.textTypeface = it.boldTypeface
        }
        // The same chevron glyph is used for both directions.
        itemBinding.pciActivateCounter.incrementGlyph = IconType.CHEVRON_MD.defaultValue
        itemBinding.pciActivateCounter.decrementGlyph = IconType.CHEVRON_MD.defaultValue
        // Each arrow's spoken label is its direction text followed by a space and the ticket's
        // accessibility description, so screen readers say which ticket the arrow changes.
        itemBinding.pciActivateCounter.incrementGlyphContentDescription = listOf(
            view.context.getString(R.string.ra_tickethub_increase_arrow),
            accessibilityDescription).joinToString(separator = " ")
        itemBinding.pciActivateCounter.decrementGlyphContentDescription = listOf(
            view.context.getString(R.string.ra_tickethub_decrease_arrow),
            accessibilityDescription).joinToString(separator = " ")
    }
}
