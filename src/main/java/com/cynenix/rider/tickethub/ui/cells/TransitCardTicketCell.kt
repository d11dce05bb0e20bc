/*
 * Builds a full-width ticket hub cell from the same ticket-stack cell layout, with the same
 * behaviour as TicketStackCell. The constructor applies the optional fonts and change animations.
 * State-driven recolouring writes the style's palette into the TicketStack, and the remaining
 * methods route click listeners, counts and visibility to the stack or to its incrementer.
 * Visibility is the only thing read back, through isCounterDisplayed.
 */
package com.cynenix.rider.tickethub.ui.cells

import android.animation.LayoutTransition
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.cynenix.configuration.model.Style
import com.cynenix.rider.databinding.CustomViewTicketStackCellBinding
import com.cynenix.rider.tickethub.model.TicketStackStates
import com.cynenix.ui.font.FontProvider
import com.cynenix.ui.ticketStack.TicketStack
import com.cynenix.ui.util.uiColors

/**
 * Custom view that represents a single cell within the ticket hub. It displays tickets that can
 * have varying states. All relevant ticket stack states:
 *
 * - [TicketStackStates.STORED]
 * - [TicketStackStates.ACTIVE]
 * - [TicketStackStates.EXPIRED]
 * - [TicketStackStates.UNAVAILABLE]
 */
class TransitCardTicketCell(context: Context, val style: Style?, val fontProvider: FontProvider?) : FrameLayout(context) {

    /**
     * Inflated with attachToParent true, so the layout root becomes a child of this FrameLayout.
     * The binding is public for callers that need other views.
     */
    val itemBinding = CustomViewTicketStackCellBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * This holds the incrementer's own binding, where the increment and decrement glyph views
     * live.
     */
    private val pciItemBinding = itemBinding.pciActivateCounter.binding

    init {
        // These params take effect only until a parent adds the cell with different ones.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // Without a FontProvider, no typeface on the stack is touched.
        fontProvider?.let {
            itemBinding.tickethubCellTicketStack.apply {
                glyphTypeface = it.glyphTypeface
                defaultTypeface = it.default()
                boldTypeface = it.boldTypeface
                italicTypeface = it.lightItalicTypeface
            }
        }

        // During construction the cell has no parent yet, so rootView is the cell itself. As a
        // FrameLayout, that makes this branch run.
        if(rootView is FrameLayout) {
            itemBinding.tickethubCellTicketStack.layoutTransition = LayoutTransition().apply {
                enableTransitionType(LayoutTransition.CHANGING)
            }
        }
    }

    /**
     * Visible Ticket stack of type [TicketStack]
     */
    fun ticketstack(): TicketStack = itemBinding.tickethubCellTicketStack

    /**
     * Adjust the style based on given [TicketStackStates]
     */
    fun styleBasedOnTicketState(ticketState: TicketStackStates) {
        // If style, its colors or the derived palette is null, nothing is recoloured.
        style?.colors?.uiColors()?.run uiColors@{
            when (ticketState) {
                TicketStackStates.ACTIVE -> {
                    itemBinding.tickethubCellTicketStack.run {
                        primaryColor = confirmationColor
                        dividerColor = lightGray2Color
                        contrastColor = whiteColor
                        defaultTextColor = blackColor
                    }
                }
                TicketStackStates.EXPIRED -> {
                    itemBinding.tickethubCellTicketStack.run {
                        primaryColor = lightGray1Color
                        dividerColor = lightGray2Color
                        contrastColor = whiteColor
                        defaultTextColor = lightGray2Color
                    }
                }
                TicketStackStates.STORED -> {
                    itemBinding.tickethubCellTicketStack.run {
                        // The label is needed because, inside TicketStack.run, a bare primaryColor
                        // would resolve to the stack's own property.
                        primaryColor = this@uiColors.primaryColor
                        dividerColor = lightGray2Color
                        contrastColor = whiteColor
                        defaultTextColor = blackColor
                    }
                }
                // UNAVAILABLE sets only primaryColor. The other three colours stay as the previous
                // state left them.
                TicketStackStates.UNAVAILABLE -> {
                    itemBinding.tickethubCellTicketStack.apply {
                        primaryColor = this@uiColors.primaryColor
                    }
                }
            }
        }
    }

    /**
     * Setter for stack selection listener
     */
    fun setStackSelectedListener(onClickListener: View.OnClickListener) = itemBinding.tickethubCellTicketStack.setOnClickListener(onClickListener)

    /**
     * Updates the visibility of the [ProductCountIncrementer]
     */
    fun animateCounterVisibility(shouldShowCounter: Boolean) = itemBinding.pciActivateCounter.setVisibility(if (shouldShowCounter) View.VISIBLE else View.GONE)

    /**
     * Updates the [ProductCountIncrementer]'s ticket count and the [TicketStack] label
     */
    fun updateTicketCount(ticketCount: Int, ticketLabel: Int) {
        // The incrementer count is written before the stack label, and each comes from its own
        // argument.
        itemBinding.pciActivateCounter.productCount = ticketCount
        itemBinding.tickethubCellTicketStack.updateTicketsLabel(ticketLabel)
    }


    /**
     * Checks whether the [ProductCountIncrementer] is displayed or not
     */
    fun isCounterDisplayed() = itemBinding.pciActivateCounter.visibility == View.VISIBLE

    /**
     * Toggle Incrementer state
     */
    fun toggleCounterIncrementer(isEnabled: Boolean) = itemBinding.pciActivateCounter.toggleIncrementer(isEnabled)

    /**
     * Setter for +1 click listener
     */
    fun setIncrementClickListener(clickListener: View.OnClickListener) {
        // The listener goes on the increment glyph itself, not on the whole incrementer.
        pciItemBinding.tvGlyphIncrement.setOnClickListener(clickListener)
    }

    /**
     * Setter for -1 click listener
     */
    fun setDecrementClickListener(clickListener: View.OnClickListener) {
        // It replaces any earlier listener on the decrement glyph.
        pciItemBinding.tvGlyphDecrement.setOnClickListener(clickListener)
    }
}
