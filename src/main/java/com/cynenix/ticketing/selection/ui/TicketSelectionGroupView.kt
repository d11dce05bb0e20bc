/*
 * An accordion row with a title header; when expanded, its bottom pane shows an alert block
 * followed by selectable menu entries. Host code sets the styling and helper properties, then
 * calls generateChildViews, which rebuilds the bottom pane: the alert view goes in first, then one
 * single-node view for each child the display cache can render. The alert and entry views read
 * colors, typefaces and the font provider only at generation time, so these must be set
 * beforehand. bindAlertView writes into the alert views created by generation and does nothing
 * before it. Entry clicks are forwarded to menuNodeSelectedListener, and expand/collapse flip the
 * expander glyph and make accessibility announcements.
 */
package com.cynenix.ticketing.selection.ui

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.TextView
import com.cynenix.CurrencyFormatter
import com.cynenix.configuration.model.Colors
import com.cynenix.phrase.common.formatPrice
import com.cynenix.ticketing.R
import com.cynenix.ticketing.databinding.CustomSelectionAlertViewBinding
import com.cynenix.ticketing.databinding.CustomSelectionItemParentViewBinding
import com.cynenix.ticketing.menu.DisplayItemCache
import com.cynenix.ticketing.menu.PresentableText
import com.cynenix.ticketing.model.MenuNode
import com.cynenix.ticketing.model.MenuNodeProduct
import com.cynenix.ticketing.selection.engine.MenuNodeSelectedListener
import com.cynenix.ticketing.selection.ui.viewholder.TicketSelectionSingleNodeViewHolder
import com.cynenix.ui.AccordionBaseView
import com.cynenix.ui.DeboucedOnClickListener
import com.cynenix.ui.TopLevelFunctions
import com.cynenix.ui.font.FontProvider
import com.cynenix.ui.model.UiColors
import com.cynenix.ui.util.UiTopLevelFunctions
import java.util.concurrent.TimeUnit

/**
 * defStyleAttr defaults to -1 rather than 0 when the view is built from code or from XML without a
 * style.
 */
class TicketSelectionGroupView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1) : AccordionBaseView(context, attrs, defStyleAttr) {
    var currencyFormatter: CurrencyFormatter? = null

    var displayItemCache: DisplayItemCache? = null

    /**
     * Like the other view-backed setters here, this writes into the lateinit itemBinding, so
     * setting it before initializeViews has run throws UninitializedPropertyAccessException. Alert
     * text views pick up this typeface only when generateChildViews creates them.
     */
    var textTypeface: Typeface? = null
        set(textTypeface) {
            field = textTypeface
            itemBinding.tvTitle.typeface = textTypeface
            itemBinding.tvSubtitle.typeface = textTypeface
        }

    var glyphTypeface: Typeface? = null
        set(glyphTypeface) {
            field = glyphTypeface
            itemBinding.tvExpander.typeface = glyphTypeface
            itemBinding.tvIconStart.typeface = glyphTypeface
        }
    /**
     * A null value is stored but leaves the previously applied colors on screen. Child entry views
     * receive this value when they are generated, not when it changes.
     */
    var colors: Colors? = null
        set(value) {
            field = value
            if (value != null) {
                val uiColors: UiColors = UiTopLevelFunctions.uiColors(value)
                itemBinding.tvTitle.setTextColor(uiColors.blackColor)
                itemBinding.tvExpander.setTextColor(uiColors.primaryColor)
            }
        }

    var fontProvider: FontProvider? = null

    /**
     * Null or empty hides the subtitle with GONE, so it takes no layout space; the old text stays
     * in the hidden view.
     */
    var subtitleText: String? = null
        set(subtitle) {
            field = subtitle
            if (subtitle != null && subtitle.length > 0) {
                itemBinding.tvSubtitle.text = subtitle
                itemBinding.tvSubtitle.visibility = View.VISIBLE
            } else {
                itemBinding.tvSubtitle.visibility = View.GONE
            }
        }

    var titleText: String? = null
        set(value) {
            field = value
            itemBinding.tvTitle.text = value
        }

    var expanderText: String? = null
        set(expanderText) {
            field = expanderText
            itemBinding.tvExpander.text = expanderText
        }

    var icon: String? = null
        set(iconSource) {
            field = iconSource
            if (iconSource != null && iconSource.length > 0) {
                itemBinding.tvIconStart.text = iconSource
                itemBinding.tvIconStart.visibility = View.VISIBLE
            } else {
                itemBinding.tvIconStart.visibility = View.GONE
            }
        }

    /**
     * Color.parseColor throws IllegalArgumentException for strings it cannot parse. Null or empty
     * keeps the current color.
     */
    var iconColor: String? = null
        set(alertIconColor) {
            field = alertIconColor
            if (alertIconColor != null && alertIconColor.length > 0) {
                itemBinding.tvIconStart.setTextColor(Color.parseColor(alertIconColor))
            }
        }

    private lateinit var itemBinding: CustomSelectionItemParentViewBinding

    var menuNodeSelectedListener: MenuNodeSelectedListener? = null

    private var alertTextView: TextView? = null
    private var alertDescTextView: TextView? = null
    private var alertViewGroup: ViewGroup? = null

    override fun initializeViews() {
        itemBinding = CustomSelectionItemParentViewBinding.inflate(LayoutInflater.from(context), this)
    }

    override fun expand() {
        super.expand()
        // A scaleY of -1 mirrors the expander glyph vertically to show the open state; collapse
        // restores 1.
        itemBinding.tvExpander.scaleY = -1f
        TopLevelFunctions.performAccessibilityAnnouncementIfEnabled("expanding $titleText", this, context)
        processAccessibilityExpandAction()
    }

    override fun collapse() {
        super.collapse()
        TopLevelFunctions.performAccessibilityAnnouncementIfEnabled("collapsing $titleText", this, context)
        itemBinding.tvExpander.scaleY = 1f
    }

    private fun processAccessibilityExpandAction() {
        if (TopLevelFunctions.accessibilityEnabled(context)) {
            // Index 0 is the alert view added in generateChildViews; it is skipped while hidden.
            val firstChildAsNode: View? = (0 until itemBinding.vgBottom.childCount).map { itemBinding.vgBottom.getChildAt(it) }.firstOrNull { it.visibility == View.VISIBLE }
            // Focus goes to the first visible child, so with the alert hidden the first menu entry
            // receives it.
            if (firstChildAsNode != null) {
                TopLevelFunctions.performAccessibilityAnnouncementIfEnabled("moving focus to  ", this, context)
                firstChildAsNode?.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
            }
        }
    }

    /**
     * Both texts blank hides the alert block. If only one is present, the block is shown and the
     * other view gets null or empty text. The safe calls mean nothing happens until
     * generateChildViews has created the alert views.
     */
    fun bindAlertView(alertDisplayText: String?, alertDescriptionDisplayText: String?) {
        if (alertDisplayText.isNullOrEmpty() && alertDescriptionDisplayText.isNullOrEmpty()) {
            alertViewGroup?.visibility = View.GONE
        } else {
            alertViewGroup?.visibility = View.VISIBLE
            alertTextView?.text = alertDisplayText
            alertDescTextView?.text = alertDescriptionDisplayText
        }
    }

    fun generateChildViews(childNodes: List<MenuNode>) {
        // Clears views from the previous generation so repeated calls do not pile up entries.
        bottomViewGroup.removeAllViews()
        val inflater: LayoutInflater = LayoutInflater.from(context)
        val topLevelAlertExpanderIR: ViewGroup = itemBinding.vgBottom
        addAlertViewToList(inflater, topLevelAlertExpanderIR)
        for (child in childNodes) {
            // A child is skipped when the cache returns null; with no cache set, only the alert
            // view is added.
            val presentableText: PresentableText = displayItemCache?.generatePresentableText(child) ?: continue
            val isProduct = child is MenuNodeProduct
            val product: MenuNodeProduct? = if (isProduct) {
                child as MenuNodeProduct
            } else {
                null
            }
            // Only products carry a disabled flag, so every other node kind is treated as enabled.
            val isMenuNodeDisabled: Boolean = product?.disabled ?: false
            // Without a fontProvider, no entry view is created for any child.
            fontProvider?.let { fontProvider ->
                val ticketSelectionSingleNodeView = TicketSelectionSingleNodeView(context, fontProvider = fontProvider)
                ticketSelectionSingleNodeView.colors = colors
                ticketSelectionSingleNodeView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                val menuNodeViewHolder = TicketSelectionSingleNodeViewHolder(ticketSelectionSingleNodeView)
                // price stays null unless a formatter is set and the node is a product with a
                // price.
                var price: String? = null
                currencyFormatter?.let { currencyFormatter ->
                    product?.price?.let {
                        price = it.formatPrice(currencyFormatter)
                    }
                }
                // The listener is built with a 1000 ms window (TimeUnit.SECONDS.toMillis(1)). It
                // captures this child and reads menuNodeSelectedListener at click time, so the
                // listener can be assigned after generation.
                menuNodeViewHolder.bind(fontProvider, presentableText, price, isMenuNodeDisabled, object : DeboucedOnClickListener(TimeUnit.SECONDS.toMillis(1)) {
                    override fun onDebouncedClick(v: View) {
                        menuNodeSelectedListener?.onMenuNodeSelected(child)
                    }
                })
                bottomViewGroup.addView(menuNodeViewHolder.ticketSelectionSingleNodeView)
            }
        }
    }

    /**
     * These ids tell AccordionBaseView which layout containers act as the always-visible top pane
     * and the collapsible bottom pane.
     */
    override fun getTopPaneResourceId(): Int {
            return R.id.vg_top
        }

    override fun getBottomPaneResourceId(): Int {
            return R.id.vg_bottom
        }

    /**
     * Each call inflates a fresh alert view and replaces the stored references, so bindAlertView
     * always targets the latest one. The title uses blackColor and the description midGrayColor.
     */
    private fun addAlertViewToList(inflater: LayoutInflater, parentViewGroup: ViewGroup) {
        // attachToRoot is false so the view gets the parent's layout params but is added
        // explicitly below.
        val alertBinding = CustomSelectionAlertViewBinding.inflate(inflater, parentViewGroup, false)
        alertViewGroup = alertBinding.root
        alertTextView = alertBinding.tvAlert
        alertDescTextView = alertBinding.tvAlertDesc
        alertTextView?.setTypeface(textTypeface)
        alertDescTextView?.setTypeface(textTypeface)
        colors?.let { colors ->
            val uiColors: UiColors? = UiTopLevelFunctions.uiColors(colors)
            uiColors?.let { uiColors ->
                alertTextView?.setTextColor(uiColors.blackColor)
                alertDescTextView?.setTextColor(uiColors.midGrayColor)
            }
        }
        // Being added before any entries puts the alert at index 0, which is what
        // processAccessibilityExpandAction relies on.
        parentViewGroup.addView(alertViewGroup)
    }

}
