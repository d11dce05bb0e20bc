/*
 * Binds a ticket-stack row of the ticket hub list to its TicketStackCell, taking the ticket data
 * and layout from a TicketStackListDataItem. bindData builds a TicketStackAdapter to refresh the
 * stacked tickets, then hands off to setTicketStackByState, which picks a transition based on the
 * stack's state. The item's mutable ticketCount is shared state: the stack-tap, increment and
 * decrement listeners change it. Each of them then calls updateCounterState so that the counter's
 * visibility, incrementer and shown count follow the new value. Stored stacks also get a styled
 * incrementer with glyphs and content descriptions.
 */
package com.cynenix.rider.tickethub.ui.viewholder

import android.content.Context

import androidx.annotation.StringRes

import com.cynenix.configuration.model.Style
import com.cynenix.phrase.common.formatDate
import com.cynenix.rider.R
import com.cynenix.rider.common.ui.TicketLayoutConfigParser
import com.cynenix.rider.databinding.CustomViewTicketStackCellBinding
import com.cynenix.rider.tickethub.model.TicketHubListDataItem
import com.cynenix.rider.tickethub.model.TicketStackListDataItem
import com.cynenix.rider.tickethub.model.TicketStackStates
import com.cynenix.rider.tickethub.ui.TicketCountLabel
import com.cynenix.rider.tickethub.ui.adapter.TicketHubListAdapter
import com.cynenix.rider.tickethub.ui.cells.TicketStackCell
import com.cynenix.rider.ticketing.isSingleQuantity
import com.cynenix.rider.ticketing.model.TicketDataLookup
import com.cynenix.rider.ticketing.model.TicketStackAdapter
import com.cynenix.ui.TopLevelFunctions
import com.cynenix.ui.font.FontProvider
import com.cynenix.ui.font.IconType
import com.cynenix.ui.util.uiColors

import org.threeten.bp.Instant

import timber.log.Timber

/**
 * Row holder for ticket stacks; keeps the concrete cell so its stack and counter methods can be
 * called directly.
 */
class TicketStackViewHolder(private val view: TicketStackCell) : TicketHubViewHolder(view) {
    /**
     * Cached binding, used by initializeTicketIncrementer to reach the counter view.
     */
    private val itemBinding: CustomViewTicketStackCellBinding = view.itemBinding

    override fun bindData(
        ticketHubListDataItem: TicketHubListDataItem,
        ticketHubInteractionListener: TicketHubListAdapter.TicketHubInteractionListener?
    ) {
        // Any other list item type is logged and ignored, leaving the cell as it was.
        if (ticketHubListDataItem !is TicketStackListDataItem) {
            Timber.e("Attempted to bind incorrect view/cell to TicketStackView ")
            return
        }

        // Styling and the stack's ticket count are applied before the adapter fills the stack, so
        // the adapter works on a stack already sized to the item's tickets.
        view.styleBasedOnTicketState(ticketHubListDataItem.ticketState)
        view.ticketstack().adjustTicketCount(ticketHubListDataItem.tickets.size, true)

        val tdl = ticketHubListDataItem.ticketDataLookup
        val ticketStackAdapter = TicketStackAdapter(
            tdl,
            tdl.fontProvider,
            view.ticketstack(),
            ticketHubListDataItem.ticketLayout,
            ticketHubListDataItem.tickets
        )

        // Refreshes the stack already in the cell instead of building a new one. The counter is
        // synced with fromUserEvent false, so a bind alone can never raise ticketCount from 0 to
        // 1.
        ticketStackAdapter.updateExistingStack()
        updateCounterState(ticketHubListDataItem, view, false)

        // Builds the description from the first ticket only. tickets must be non-empty, since
        // first() throws on an empty list.
        val accessibilityDescription = TicketLayoutConfigParser(tdl)
            .getAccessibilityDescriptionForTicketLayout(
                ticketDataModel = ticketHubListDataItem.tickets.first(),
                layout = ticketHubListDataItem.ticketLayout
            )

        // The description is computed here and passed on, so the stored-state incrementer can add
        // it to both arrow labels.
        setTicketStackByState(ticketHubListDataItem, view, tdl, ticketStackAdapter, ticketHubInteractionListener, accessibilityDescription)

        // Part of the incrementer functionality - ensures that when you tap on a stack with 0 tickets
        // the stack grows and displays the incrementer and a ticket count of 1
        view.setStackSelectedListener {
            val stack = ticketHubListDataItem as TicketStackListDataItem

            // Only stored stacks grow their counter on tap. Every state still reports the
            // selection to the listener.
            if (stack.ticketState == TicketStackStates.STORED) {
                updateCounterState(stack, view, true)
            }

            ticketHubInteractionListener?.onTicketHubItemSelected(ticketHubListDataItem)
        }
    }

    /**
     * Handles showing and hiding the counter. The shown count is capped at the number of tickets:
     * with 3 tickets and ticketCount 2, the incrementer follows isIncrementerEnabled and 2 is
     * shown. With ticketCount 3 or more, the incrementer is switched off and 3 is shown.
     */
    private fun updateCounterState(item: TicketStackListDataItem, itemView: TicketStackCell, fromUserEvent: Boolean) {
        val isIncrementerVisible = itemView.isCounterDisplayed()

        // The first branch runs whenever a visible counter reaches 0, user action or not. The
        // second branch needs a user event and an enabled incrementer, and it sets the count to 1
        // before animating.
        if (isIncrementerVisible && item.ticketCount == 0) {
            // we go from having 1 to 0 - the view will minimize
            itemView.animateCounterVisibility(false)
        } else if (!isIncrementerVisible && fromUserEvent && item.ticketCount == 0 && item.isIncrementerEnabled.get()) {
            // We get from having 0 to having 1 - the stack will show the incrementer
            item.ticketCount = 1
            itemView.animateCounterVisibility(true)
        }

        // The label is singular or plural by the number of tickets in the stack, not by the
        // selected count.
        val ticketCountLabel = TicketCountLabel.getSingularOrPluralTicketCountLabel(item.tickets.size)

        if (item.ticketCount < item.tickets.size) {
            itemView.toggleCounterIncrementer(item.isIncrementerEnabled.get())
            itemView.updateTicketCount(item.ticketCount, ticketCountLabel)
        } else {
            itemView.toggleCounterIncrementer(false)
            itemView.updateTicketCount(item.tickets.size, ticketCountLabel)
        }
    }

    /**
     * Formats instant with the pattern string from formatResId, then puts the result into the
     * outer string resource as its first format argument.
     */
    private fun formatDateTimeAsFirstArgument(
        context: Context,
        instant: Instant,
        @StringRes outerMessageResId: Int,
        @StringRes formatResId: Int
    ): String {
        val inner = formatDate(instant, context.getString(formatResId))
        return context.getString(outerMessageResId, inner)
    }

    /**
     * Chooses the cell's appearance by ticketState. States not listed fall to the else branch and
     * change nothing here.
     */
    private fun setTicketStackByState(
        data: TicketStackListDataItem,
        itemView: TicketStackCell,
        tdl: TicketDataLookup,
        ticketStackAdapter: TicketStackAdapter,
        ticketHubInteractionListener: TicketHubListAdapter.TicketHubInteractionListener?,
        accessibilityDescription: String
    ){
        val ticketCountLabel = TicketCountLabel.getSingularOrPluralTicketCountLabel(data.tickets.size)

        when(data.ticketState) {
            TicketStackStates.ACTIVE -> {
                // If the first ticket has no validToDateTime, the active transition is skipped
                // entirely.
                data.tickets.first().validToDateTime?.let { validToDateTime ->
                    itemView.ticketstack().transitionTicketToActive(
                        ticketCountLabel,
                        formatDateTimeAsFirstArgument(
                            itemView.context,
                            validToDateTime,
                            R.string.ra_ticket_valid_until_title_format,
                            R.string.ra_date_and_time_format_numeric
                        ),
                        data.tickets.isSingleQuantity()
                    )
                }
            }
            // Uses the same valid-until text as ACTIVE. The transition call here takes no
            // single-quantity flag.
            TicketStackStates.EXPIRED -> {
                data.tickets.first().validToDateTime?.let { validToDateTime ->
                    itemView.ticketstack().transitionTicketToExpired(
                        ticketCountLabel,
                        formatDateTimeAsFirstArgument(
                            itemView.context,
                            validToDateTime,
                            R.string.ra_ticket_valid_until_title_format,
                            R.string.ra_date_and_time_format_numeric
                        )
                    )
                }
            }
            // Stored and unavailable stacks show the first ticket's sunsetDateTime in date-only
            // form, while active and expired stacks show date and time.
            TicketStackStates.STORED -> {
                data.tickets.first().sunsetDateTime?.let { sunsetDateTime->
                    itemView.ticketstack().transitionTicketToStored(
                        ticketCountLabel,
                        formatDateTimeAsFirstArgument(
                            itemView.context,
                            sunsetDateTime,
                            R.string.ra_ticket_expire_title_format,
                            R.string.ra_date_format_numeric
                        )
                    )
                }
                // Incrementer setup, count display and listeners run even when sunsetDateTime is
                // null.
                initializeTicketIncrementer(tdl.configurationManager.get().riderApp.style, tdl.fontProvider, accessibilityDescription)
                // Caps the shown count, for example ticketCount 5 with 3 tickets shows 3.
                itemView.updateTicketCount(minOf(data.ticketCount, data.tickets.size), ticketCountLabel)

                // Each listener captures this bind's data item and changes its ticketCount
                // directly before syncing the counter and notifying the listener.
                itemView.setIncrementClickListener {
                    TopLevelFunctions.hapticEvent(itemView.context)
                    data.ticketCount ++
                    updateCounterState(data, itemView, true)
                    ticketHubInteractionListener?.onTicketHubItemSelected(data)
                    TopLevelFunctions.performAccessibilityAnnouncementIfEnabled(itemView.context.getString(R.string.ra_tickethub_increase_arrow_clicked), itemView, itemView.context)
                }

                itemView.setDecrementClickListener {
                    // The announcement depends on the count after decrementing. Reaching 0 or less
                    // announces that all were removed and skips the haptic.
                    data.ticketCount--
                    updateCounterState(data, itemView, true)
                    ticketHubInteractionListener?.onTicketHubItemSelected(data)
                    if (data.ticketCount <= 0) {
                        TopLevelFunctions.performAccessibilityAnnouncementIfEnabled(itemView.context.getString(R.string.ra_tickethub_removed_all), itemView, itemView.context)
                    } else {
                        TopLevelFunctions.hapticEvent(itemView.context)
                        TopLevelFunctions.performAccessibilityAnnouncementIfEnabled(itemView.context.getString(R.string.ra_tickethub_decrease_arrow_clicked), itemView, itemView.context)
                    }
                }
            }
            // The unavailable message comes from this bind's adapter. Nothing is shown if
            // sunsetDateTime is null.
            TicketStackStates.UNAVAILABLE -> {
                data.tickets.first().sunsetDateTime?.let { sunsetDateTime->
                    itemView.ticketstack().transitionTicketToUnavailable(
                        tdl.fontProvider.glyphTypeface,
                        IconType.BADGE_FAIL_MD.defaultValue,
                        tdl.configurationManager.get().riderApp.style.colors,
                        ticketStackAdapter.generateUnavailableMessage()
                    )
                    // Shows the expiry date below the unavailable badge that was set just above.
                    itemView.ticketstack().showTicketExpiration(
                        formatDateTimeAsFirstArgument(
                            itemView.context,
                            sunsetDateTime,
                            R.string.ra_ticket_expire_title_format,
                            R.string.ra_date_format_numeric
                        )
                    )
                }
            }
            else -> Unit
        }
    }

    // configure the incrementer's colors, typefaces, glyphs and content descriptions
    private fun initializeTicketIncrementer(style: Style?, fontProvider: FontProvider?, accessibilityDescription:String) {
        // apply styling options to the elements (color and text)
        style?.colors?.let { colors ->
            colors.uiColors()?.let { uiColors ->
                itemBinding.pciActivateCounter.primaryColor = uiColors.primaryColor
                // Black is used as the neutral color. alwaysShowDecrementGlyph is only set when
                // colors resolve.
                itemBinding.pciActivateCounter.neutralColor = uiColors.blackColor
                itemBinding.pciActivateCounter.alwaysShowDecrementGlyph = true
            }
        }

        // Typefaces change only when a provider is given, so a null provider leaves the counter's
        // current fonts in place.
        fontProvider?.let {
            itemBinding.pciActivateCounter.glyphTypeface = fontProvider.glyphTypeface
            itemBinding.pciActivateCounter.textTypeface = fontProvider.boldTypeface
        }

        // The same chevron glyph is set for both directions.
        itemBinding.pciActivateCounter.incrementGlyph = IconType.CHEVRON_MD.defaultValue
        itemBinding.pciActivateCounter.decrementGlyph = IconType.CHEVRON_MD.defaultValue

        // Each content description is the arrow label and the ticket's accessibility description,
        // joined by one space.
        itemBinding.pciActivateCounter.incrementGlyphContentDescription = listOf(itemView.context.getString(R.string.ra_tickethub_increase_arrow), accessibilityDescription).joinToString(" ")
        itemBinding.pciActivateCounter.decrementGlyphContentDescription = listOf(itemView.context.getString(R.string.ra_tickethub_decrease_arrow), accessibilityDescription).joinToString(" ")
    }
}
