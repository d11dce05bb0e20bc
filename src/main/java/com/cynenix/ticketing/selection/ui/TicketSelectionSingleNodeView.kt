/*
 * A selectable list row that shows a glyph icon, a title, an optional subtitle and an optional
 * price, and reports taps to onNodeSelectedListener at most once per second. Each property setter
 * writes straight into the inflated binding, so the views change as soon as a value is assigned.
 * colors and isDisabled both go through updateDisabledItemState, so assigning either one recolours
 * the text using the latest values of both. Nothing is recoloured until colors is non-null and
 * uiColors resolves it.
 */
package com.cynenix.ticketing.selection.ui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.cynenix.configuration.model.Colors
import com.cynenix.ticketing.databinding.CustomSelectionItemSingleNodeViewBinding
import com.cynenix.ui.DeboucedOnClickListener
import com.cynenix.ui.font.FontProvider
import com.cynenix.ui.model.UiColors
import com.cynenix.ui.util.uiColors
import java.util.concurrent.TimeUnit

class TicketSelectionSingleNodeView: FrameLayout {

    /**
     * The binding is inflated and attached to this view when the property initializers run, after
     * the super call, so it is ready before the constructor body sets the typefaces.
     */
    private val itemBinding: CustomSelectionItemSingleNodeViewBinding = CustomSelectionItemSingleNodeViewBinding.inflate(LayoutInflater.from(context), this, true)

    var titleText: String? = null
        set(value) {
            field = value
            itemBinding.tvTitle.text = value
        }

    var subText: String? = null
        set(value) {
            field = value
            // A null or empty subtitle is hidden with GONE, which frees its layout space; the
            // previous text is left in the TextView.
            if (value != null && value.isNotEmpty()) {
                itemBinding.tvSubtitle.text = value
                itemBinding.tvSubtitle.visibility = View.VISIBLE
            } else {
                itemBinding.tvSubtitle.visibility = View.GONE
            }
        }

    var priceText: String? = null
        set(value) {
            field = value
            if (value != null && value.isNotEmpty()) {
                itemBinding.tvPrice.text = value
                itemBinding.tvPrice.visibility = View.VISIBLE
            } else {
                itemBinding.tvPrice.visibility = View.GONE
            }
        }

    var icon: String? = null
        set(value) {
            field = value
            // Unlike the subtitle and price, an empty icon uses INVISIBLE, so the icon slot keeps
            // its space in the layout.
            if (icon != null && icon!!.isNotEmpty()) {
                itemBinding.tvIconStart.text = icon
                itemBinding.tvIconStart.visibility = View.VISIBLE
            } else {
                itemBinding.tvIconStart.visibility = View.INVISIBLE
            }
        }

    var iconColor: String? = null
        set(value) {
            field = value
            // A null or empty value leaves the current icon colour as it is; Color.parseColor
            // throws IllegalArgumentException for a non-empty string it cannot parse.
            if (iconColor != null && iconColor!!.isNotEmpty()) {
                itemBinding.tvIconStart.setTextColor(Color.parseColor(iconColor))
            }
        }

    var onNodeSelectedListener: OnClickListener? = null

    /**
     * Only the text colours depend on this flag; the click callback is not affected by it.
     */
    var isDisabled: Boolean = false
        set(value) {
            field = value
            updateDisabledItemState(colors, value)
        }

    var colors: Colors? = null
        set(value) {
            field = value
            updateDisabledItemState(value, isDisabled)
        }

    constructor(context: Context, fontProvider: FontProvider) : this(context, null, fontProvider)
    constructor(context: Context, attrs: AttributeSet?, fontProvider: FontProvider) : this(context, attrs, -1, fontProvider)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, fontProvider: FontProvider) : super(context, attrs, defStyleAttr) {
        // The debounce window is TimeUnit.SECONDS.toMillis(1), which is 1000 ms.
        val callback = object : DeboucedOnClickListener(TimeUnit.SECONDS.toMillis(1)){
            override fun onDebouncedClick(v: View) {
                // The row itself is passed to the listener, not the clicked view v, so the
                // callback always receives this TicketSelectionSingleNodeView.
                onNodeSelectedListener?.onClick(this@TicketSelectionSingleNodeView)
            }
        }
        this.setOnClickListener(callback)
        itemBinding.tvIconStart.typeface = fontProvider.glyphTypeface
        val typeface = fontProvider.default()

        itemBinding.tvTitle.typeface = typeface
        itemBinding.tvSubtitle.typeface = typeface
        itemBinding.tvPrice.typeface = typeface

    }

    /**
     * If colors is null or uiColors returns null, nothing changes and the previous text colours
     * stay. When disabled, all three texts use lightGray1Color. When enabled, the title uses
     * blackColor, the subtitle midGrayColor and the price confirmationColor.
     */
    private fun updateDisabledItemState(colors: Colors?, isDisabled: Boolean) {
        if (colors != null) {
            val uiColors: UiColors? = uiColors(colors)
            if (uiColors != null) {
                if (isDisabled) {
                    itemBinding.tvTitle.setTextColor(uiColors.lightGray1Color)
                    itemBinding.tvSubtitle.setTextColor(uiColors.lightGray1Color)
                    itemBinding.tvPrice.setTextColor(uiColors.lightGray1Color)
                } else {
                    itemBinding.tvTitle.setTextColor(uiColors.blackColor)
                    itemBinding.tvSubtitle.setTextColor(uiColors.midGrayColor)
                    itemBinding.tvPrice.setTextColor(uiColors.confirmationColor)
                }
            }
        }
    }

}
