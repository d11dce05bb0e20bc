/*
 * Builds the card that offers to retrieve stored tickets: a count badge beside a message with one
 * clickable highlighted phrase. The constructor styles the card and greys out the badge when
 * offline. Callers then supply the count, message, accessibility text and one click listener
 * shared by card and message.
 */
package com.cynenix.rider.tickethub.ui.cells

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.cynenix.configuration.model.Style
import com.cynenix.rider.R
import com.cynenix.rider.databinding.CustomViewRetrieveTicketsCellBinding
import com.cynenix.ui.ClickTarget
import com.cynenix.ui.util.CynenixCompat
import com.cynenix.ui.util.disableViewByDesaturation
import com.cynenix.ui.util.uiColors

class RetrieveYourTicketsCell(
    context: Context,
    style: Style?,
    var isConnected: Boolean,
    var isOfflineModeActive: Boolean? = false
) : LinearLayout(context) {

    private val itemBinding = CustomViewRetrieveTicketsCellBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    init {
        // All card setup below runs only when the style yields colors, including background, click
        // and focus state, orientation, minimum height and margins. Without a style, the cell
        // keeps the plain LinearLayout defaults.
        style?.colors?.uiColors()?.let { colors ->
            itemBinding.tvRetrieveTicketsCellBadge.setTextColor(colors.whiteColor)
            // mutate gives this badge its own drawable state, so recoloring it leaves other views
            // using the same resource unchanged.
            if (itemBinding.tvRetrieveTicketsCellBadge.background is GradientDrawable) {
                (itemBinding.tvRetrieveTicketsCellBadge.background.mutate() as GradientDrawable).setColor(
                    colors.primaryColor
                )
            }

            setBackgroundResource(R.drawable.ticket_stack_shadow)
            CynenixCompat.setForegroundIfPossible(this, context, R.drawable.selectable_item_background)
            isClickable = true
            isFocusable = true
            orientation = HORIZONTAL
            minimumHeight = resources.getDimensionPixelSize(R.dimen.form_field_with_shadow_height)
            var params = layoutParams as LayoutParams?
            if (params == null) {
                params = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            val margins = resources.getDimensionPixelSize(R.dimen.side_margins_shadow_element)
            params.setMargins(margins, 0, margins, 0)
            layoutParams = params

            // The card is tinted white only if the shadow resource resolves to a GradientDrawable.
            if (background is GradientDrawable) {
                (background.mutate() as GradientDrawable).setColor(colors.whiteColor)
            }
            itemBinding.tvRetrieveTicketsText.apply {
                setMessageColor(colors.blackColor)
                setClickableMessageColor(colors.primaryColor)
            }
            // The connection flags are read only here, so changing them later does not restyle the
            // badge. A null isOfflineModeActive counts as false.
            if (!isConnected && isOfflineModeActive == true) {
                itemBinding.tvRetrieveTicketsCellBadge.disableViewByDesaturation(style)
            }
        }
    }

    fun setRetrieveTicketsCount(count: String) {
        itemBinding.tvRetrieveTicketsCellBadge.text = count
    }

    fun setMessageText(displayText: String, highlightedText: String) {
        itemBinding.tvRetrieveTicketsText.setMessage(
            displayText,
            listOf(ClickTarget(highlightedText, highlightedText)),
            null
        )
    }

    fun setOnRetrieveClickListener(clickListener: OnClickListener) {
        // The listener is also set on the message view, so taps on the text reach the same handler
        // as taps on the card.
        this.setOnClickListener(clickListener)
        itemBinding.tvRetrieveTicketsText.setOnWholeViewClickListener(clickListener)
    }

    fun setRetrieveTicketsContentDescription(count: String, displayText: String) {
        // For example, count "3" and text "tickets" give "3 tickets".
        itemBinding.tvRetrieveTicketsCellBadge.contentDescription = (count + " " + displayText)
    }
}
