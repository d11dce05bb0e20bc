/*
 * Builds a vertical list block for one menu level: an optional glyph icon, a title, an optional
 * subtitle and an alert panel from one inflated binding, followed by one row per child node.
 * Property setters push values straight into the views. generateChildViews and bindAlertView read
 * the current colors, fontProvider, textTypeface, displayItemCache and currencyFormatter when
 * called, so those should be assigned first. Row taps flow to menuNodeSelectedListener.
 */
package com.cynenix.ticketing.selection.ui

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.cynenix.CurrencyFormatter
import com.cynenix.configuration.model.Colors
import com.cynenix.phrase.common.formatPrice
import com.cynenix.ticketing.R
import com.cynenix.ticketing.databinding.CustomSelectionItemListViewBinding
import com.cynenix.ticketing.menu.DisplayItemCache
import com.cynenix.ticketing.model.MenuNode
import com.cynenix.ticketing.model.MenuNodeProduct
import com.cynenix.ticketing.selection.engine.MenuNodeSelectedListener
import com.cynenix.ticketing.selection.ui.viewholder.TicketSelectionSingleNodeViewHolder
import com.cynenix.ui.DeboucedOnClickListener
import com.cynenix.ui.font.FontProvider
import com.cynenix.ui.util.uiColors

import java.util.concurrent.TimeUnit

class TicketSelectionListView
@JvmOverloads
constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = -1
) : LinearLayout(context, attrs, defStyleAttr) {

    var icon: String? = null
        set(value) {
            field = value
            if (value?.isNotEmpty() == true) {
                itemBinding.tvIconStart.text = value
                itemBinding.tvIconStart.visibility = View.VISIBLE
            } else {
                itemBinding.tvIconStart.visibility = View.GONE
            }
        }
    // Color.parseColor accepts forms such as #RRGGBB or a colour name and throws
    // IllegalArgumentException otherwise. Null or empty keeps the current icon colour.
    var iconColor: String? = null
        set(value) {
            field = value
            value?.let {
                if (it.isNotEmpty()) {
                    itemBinding.tvIconStart.setTextColor(Color.parseColor(it))
                }
            }
        }

    // This two-argument inflate adds the layout's views directly to this LinearLayout, so rows
    // from generateChildViews are appended after them.
    private val itemBinding: CustomSelectionItemListViewBinding = CustomSelectionItemListViewBinding.inflate(LayoutInflater.from(context), this)

    var displayItemCache: DisplayItemCache? = null
    var currencyFormatter: CurrencyFormatter? = null
    var menuNodeSelectedListener: MenuNodeSelectedListener? = null

    var colors: Colors? = null
        set(value) {
            field = value
            value?.let {
                itemBinding.tvTitle.setTextColor(uiColors(value).blackColor)
            }
        }

    var fontProvider: FontProvider? = null

    var textTypeface: Typeface? = null
        set(value) {
            field = value
            itemBinding.tvTitle.typeface = value;
            itemBinding.tvSubtitle.typeface = value
        }
    var glyphTypeface: Typeface? = null
        set(value) {
            field = value
            itemBinding.tvIconStart.typeface = value
        }

    var titleText: String? = null
        set(value) {
            field = value
            itemBinding.tvTitle.text = value
        }
    var subtitleText: String? = null
        set(value) {
            field = value
            if (value?.isNotEmpty() == true) {
                itemBinding.tvSubtitle.text = value
                itemBinding.tvSubtitle.visibility = View.VISIBLE
            } else {
                itemBinding.tvSubtitle.visibility = View.GONE
            }
        }

    // Fills the parent's width, pads left and right by the common margin and stacks children
    // vertically. The alert block stays hidden until bindAlertView receives two non-empty strings.
    init {
        layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setPadding(context.resources.getDimensionPixelSize(R.dimen.common_layout_margin), 0, context.resources.getDimensionPixelSize(R.dimen.common_layout_margin), 0)
        orientation = LinearLayout.VERTICAL
        itemBinding.vgSelectionAlertContainer.root.visibility = View.GONE
    }

    // Appends one row per node without removing earlier rows, so repeated calls add duplicates. A
    // node is skipped silently unless both displayItemCache and fontProvider are set.
    fun generateChildViews(childNodes: List<MenuNode>) {
        childNodes.forEach {
            displayItemCache?.let { cache ->
                val presentableText = cache.generatePresentableText(it)
                fontProvider?.let { fontProvider ->
                    val viewHolder = TicketSelectionSingleNodeViewHolder(TicketSelectionSingleNodeView(context, fontProvider = fontProvider).apply {
                        // Copies this list's colors at the time of the call, so later changes to
                        // colors do not restyle rows already added.
                        colors = this@TicketSelectionListView.colors
                    })
                    // Price text is produced only for MenuNodeProduct nodes and only when a
                    // currencyFormatter is present; otherwise null is passed. Non-product nodes
                    // are never marked disabled.
                    viewHolder.bind(fontProvider,
                            presentableText,
                            currencyFormatter?.let { formatter -> (it as? MenuNodeProduct)?.price?.formatPrice(formatter) },
                            (it as? MenuNodeProduct)?.disabled ?: false,
                            object : DeboucedOnClickListener(TimeUnit.SECONDS.toMillis(1)) {
                                // The listener is built with an interval of
                                // TimeUnit.SECONDS.toMillis(1), which is 1000 ms. On a debounced
                                // click, the node captured for this row is reported.
                                override fun onDebouncedClick(v: View) {
                                    menuNodeSelectedListener?.onMenuNodeSelected(menuNode = it)
                                }
                            }
                    )
                    addView(viewHolder.ticketSelectionSingleNodeView)
                }
            }
        }
    }

    fun bindAlertView(alertDisplayText: String?, alertDescriptionDisplaytext: String?) {
        // A null or empty value in either string hides the whole container. Text colours are
        // applied only when colors is set.
        if (alertDisplayText?.isNotEmpty() == true && alertDescriptionDisplaytext?.isNotEmpty() == true) {
            itemBinding.vgSelectionAlertContainer.root.visibility = View.VISIBLE
            itemBinding.vgSelectionAlertContainer.tvAlert.typeface = textTypeface
            itemBinding.vgSelectionAlertContainer.tvAlertDesc.typeface = textTypeface

            colors?.let {
                uiColors(it)?.let { uiColors ->
                    itemBinding.vgSelectionAlertContainer.tvAlert.setTextColor(uiColors.blackColor)
                    itemBinding.vgSelectionAlertContainer.tvAlertDesc.setTextColor(uiColors.midGrayColor)
                }
            }
            itemBinding.vgSelectionAlertContainer.tvAlert.text = alertDisplayText
            itemBinding.vgSelectionAlertContainer.tvAlertDesc.text = alertDescriptionDisplaytext
        } else {
            itemBinding.vgSelectionAlertContainer.root.visibility = View.GONE
        }
    }
}
