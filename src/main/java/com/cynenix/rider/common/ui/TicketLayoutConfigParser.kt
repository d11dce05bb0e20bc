/*
 * Turns a configured ticket Layout, a grid of rows with optional start and end cells, into Android
 * views filled with values from TicketDataLookup, for order history, ticket rows and Flash Pass
 * tickets. The public methods walk layout.grid and pass each cell to a private parser.
 * Order-history and active-ticket cells are merged into one SpannableStringBuilder per cell, with
 * color and glyph typeface spans for each element. Ticket cells instead become one view per
 * element. Every text view then goes through configureTextViewStyle, which picks a typeface, and
 * styleTextView, which maps brandStyle to a text appearance. The accessibility methods format a
 * base phrase with parameters resolved by the same lookup.
 */
package com.cynenix.rider.common.ui

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat
import com.cynenix.configuration.model.Layout
import com.cynenix.configuration.model.TicketCellComponentType
import com.cynenix.configuration.model.TicketCellLayoutElement
import com.cynenix.configuration.model.TicketGridRow
import com.cynenix.configuration.model.TicketLayoutItem
import com.cynenix.rider.R
import com.cynenix.rider.tickethub.model.OrderLineItemViewModel
import com.cynenix.rider.ticketing.model.TicketDataLookup
import com.cynenix.ticketing.model.TicketDataModel
import com.cynenix.ui.font.FontProvider
import com.cynenix.ui.ticketStack.TicketRow
import com.cynenix.ui.ticketStack.TscBasicLayout
import com.cynenix.ui.util.ConversionUtils
import com.cynenix.ui.util.setColorSpanEnd
import com.cynenix.ui.util.setTypefaceSpanEnd

/** A class that parses the ticket layout configuration and associated data. */
class TicketLayoutConfigParser(
    val ticketDataLookup: TicketDataLookup,
) {

    /**
     * Read once from the lookup when the parser is built, so every view it creates shares the same
     * glyph, bold and default typefaces.
     */
    val fontProvider: FontProvider = ticketDataLookup.fontProvider

    /**
     * Parses the layout and associates placeholders with data gained from the configuration
     * and [OrderLineItemViewModel].
     *
     * @return a list of [TscBasicLayout] objects that represent the [Layout].
     */
    fun getOrderHistoryLayoutComponents(
        context: Context,
        layout: Layout?,
        orderLineItemViewModel: OrderLineItemViewModel,
    ): List<TscBasicLayout> {
        // A null layout or null grid gives an empty list. Only each row's start cell is read and
        // end is ignored, so a row always yields exactly one TscBasicLayout, even an empty one
        // when start is null.
        return (layout?.grid ?: emptyList())
            .map { parseCellForOrderHistory(
                context,
                it.start, orderLineItemViewModel
        ) }
    }

    /**
     * Parses the layout and associates placeholders with data gained from the configuration
     * and [TicketDataModel].
     *
     * @return a list of [TicketRow] objects that represent the [Layout].
     */
    fun getTicketLayoutComponents(
        context: Context,
        layout: Layout?,
        ticketDataModel: TicketDataModel
    ): List<TicketRow> {
        return (layout?.grid ?: emptyList())
           .map {
               // A missing start or end becomes an empty view list rather than being dropped, so
               // each TicketRow keeps both sides and the result has one row per grid row.
               TicketRow(
                   it.start?.let { ticketLayoutItem ->
                       parseCellForTicket(
                           context,
                           ticketLayoutItem,
                           ticketDataModel
                       )
                   } ?: listOf(),
                   it.end?.let { ticketLayoutItem ->
                       parseCellForTicket(
                           context,
                           ticketLayoutItem,
                           ticketDataModel
                       )
                   } ?: listOf()
               )
           }
    }

    /**
     * Parses the layout and associates placeholders with data gained from the configuration
     * and [TicketDataModel], with special parsing for Flash Pass layouts.
     *
     * @return a list of [TscBasicLayout] objects that represent the [Layout].
     */
    fun getFlashPassTicketLayoutComponents(
        context: Context,
        layout: Layout?,
        ticketDataModel: TicketDataModel,
        displayAsListItem: Boolean,
    ): List<TscBasicLayout> {
        // The inner return leaves the method at once. In list mode only the first row's start cell
        // is rendered, so the result holds at most one layout and is empty for a null or empty
        // grid.
        return if (displayAsListItem) {
            return layout?.grid?.firstOrNull()?.let {
                listOf(parseCellForActiveTicket(context, it.start, ticketDataModel, displayAsListItem, true))
            } ?: listOf()
        } else {
            (layout?.grid ?: emptyList()).flatMap {
                // Outside list mode each row contributes start then end, so a 3-row grid yields 6
                // layouts. Null cells still produce empty TscBasicLayouts, which keeps positions
                // paired.
                listOf(it.start, it.end)
            }.map { parseCellForActiveTicket(context, it, ticketDataModel, displayAsListItem, true) }
                .toList()
        }
    }

    /**
     * Retrieves the accessibility description from the layout configuration by retrieving the base
     * string and formats it with parameters obtained from the order data.
     *
     * If no layout is given, an empty [String] is returned
     */
    fun getAccessibilityDescriptionForOrderLayout(
        orderLineItemViewModel: OrderLineItemViewModel,
        layout: Layout?,
    ): String {
        // Without a layout there is no base phrase, so the method returns before any lookup call.
        if (layout == null) return ""
        val layoutDescription = layout.accessibilityDescription
        // The base phrase itself is resolved against the order before being used as the template
        // for formatting.
        val accessibilityDescriptionForOrder =
            ticketDataLookup.getAccessibilityDescriptionForOrder(
                orderLineItemViewModel,
                layoutDescription,
            )
        val accessibilityDescriptionParams = layout.accessibilityDescriptionParams
        with(ticketDataLookup) {
            // Keys are kept and each value is resolved through the same lookup, giving a
            // named-parameter map for getWithParams.
            val formattingParams = accessibilityDescriptionParams.mapValues {
                getAccessibilityDescriptionForOrder(orderLineItemViewModel, it.value)
            }
            // A null from getWithParams becomes an empty string, so callers never receive null.
            return phraseManager.getWithParams(
                accessibilityDescriptionForOrder,
                formattingParams,
            ) ?: ""
        }
    }

    /**
     * Retrieves the accessibility description from the layout configuration by retrieving the base
     * string and formats it with parameters obtained from the ticket data.
     *
     * If no layout is given, an empty [String] is returned
     */
    fun getAccessibilityDescriptionForTicketLayout(
        prefixSlug: Int? = null,
        ticketDataModel: TicketDataModel,
        layout: Layout?,
    ): String {
        // Same flow as the order variant, but the values come from the ticket, and an optional
        // prefix phrase can wrap the result.
        if (layout == null) return ""
        val layoutDescription = layout.accessibilityDescription
        val accessibilityDescriptionForTicket =
            ticketDataLookup.getAccessibilityDescriptionForTicket(
                ticketDataModel,
                layoutDescription,
            )
        val accessibilityDescriptionParams = layout.accessibilityDescriptionParams
        with(ticketDataLookup) {
            val formattingParams = accessibilityDescriptionParams.mapValues {
                getAccessibilityDescriptionForTicket(ticketDataModel, it.value)
            }
            val result = phraseManager.getWithParams(
                accessibilityDescriptionForTicket,
                formattingParams,
            ) ?: ""
            // With a prefixSlug, the formatted description is passed as the parameter of the
            // prefix phrase. Without one, it is returned unchanged.
            return prefixSlug?.let { prefix -> phraseManager.getWithParams(prefix, result) } ?: result
        }
    }

    private fun parseCellForOrderHistory(
        context: Context,
        cell: TicketLayoutItem?,
        orderLineItemViewModel: OrderLineItemViewModel
    ): TscBasicLayout {
        // The layout is created even for a null cell, so callers always get a view to place.
        val tscBasicLayout = TscBasicLayout(context)
        cell?.let { componentData ->
            val spannableText = SpannableStringBuilder()
            // Elements are concatenated in configuration order into one string, each followed by a
            // space. For values "A", "", "B" the text is "A B ", trailing space included.
            componentData.layout.forEach { layoutData ->
                val information = ticketDataLookup.getOrderHistoryInformation(
                    orderLineItemViewModel,
                    layoutData
                )
                // Empty values are skipped entirely, so they add neither spans nor a separator
                // space.
                if (information.isNotEmpty()) {
                    spannableText.apply {
                        append(information)
                        // Spans are set right after append and before the separator space, using
                        // the length of this element's text. Color.parseColor throws
                        // IllegalArgumentException if the looked-up color string cannot be parsed.
                        setColorSpanEnd(
                            information.length,
                            Color.parseColor(ticketDataLookup.getColor(layoutData.color)),
                        )
                        // Glyph elements keep the glyph font inside the shared text rather than
                        // getting a separate view.
                        if (TicketCellComponentType.fromName(layoutData.type) == TicketCellComponentType.GLYPH) {
                            setTypefaceSpanEnd(information.length, fontProvider.glyphTypeface)
                        }
                        append(" ")
                    }
                }
            }
            // With isFirst true and both Flash Pass flags false, a "header" cell takes the default
            // typeface through the isFirst branch.
            inflateTextViewWithSpannable(
                context,
                spannableText,
                true,
                false,
                false,
                componentData.style,
                componentData.brandStyle
            ).also {
                tscBasicLayout.addView(it)
                // Passing true for both flags gives zero left and right margins.
                setPadding(it, true, true)
            }
        }
        return tscBasicLayout
    }

    private fun parseCellForTicket(
        context: Context,
        cell: TicketLayoutItem,
        ticketDataModel: TicketDataModel
    ): List<View> {
        // One view per element. Only index 0 is marked first, so in a "header" cell the first text
        // is drawn in the default typeface and later texts in bold. A null layout gives an empty
        // list.
        return cell.layout?.mapIndexed { i, cellData ->
            inflateComponent(
                context,
                cellData,
                ticketDataLookup.getTicketInformation(
                    ticketDataModel,
                    cellData
                ),
                i == 0,
                false,
                false,
                cell
            )
        } ?: listOf()
    }

    /**
     * Mirrors parseCellForOrderHistory, but reads ticket data with useDefaultLanguage and marks
     * the view as a Flash Pass ticket. A "header" cell therefore gets styleFlashPassHeader unless
     * displayAsListItem is true.
     */
    private fun parseCellForActiveTicket(
        context: Context,
        cell: TicketLayoutItem?,
        ticketDataModel: TicketDataModel,
        displayAsListItem: Boolean,
        useDefaultLanguage: Boolean = false,
    ): TscBasicLayout {
        val tscBasicLayout = TscBasicLayout(context)
        cell?.let { componentData ->
            val spannableText = SpannableStringBuilder()
            componentData.layout.forEach { layoutData ->
                val information = ticketDataLookup.getTicketInformation(
                    ticketDataModel,
                    layoutData,
                    useDefaultLanguage
                )
                if (information.isNotEmpty()) {
                    spannableText.apply {
                        append(information)
                        setColorSpanEnd(
                            information.length,
                            Color.parseColor(ticketDataLookup.getColor(layoutData.color)),
                        )
                        if (TicketCellComponentType.fromName(layoutData.type) == TicketCellComponentType.GLYPH) {
                            setTypefaceSpanEnd(information.length, fontProvider.glyphTypeface)
                        }
                        append(" ")
                    }
                }
            }
            inflateTextViewWithSpannable(
                context,
                spannableText,
                true,
                true,
                displayAsListItem,
                componentData.style,
                componentData.brandStyle
            ).also {
                tscBasicLayout.addView(it)
                setPadding(it, true, true)
            }
        }
        return tscBasicLayout
    }

    private fun setPadding(
        view: View,
        isFirst: Boolean,
        isLast: Boolean,
    ) {
        // Fresh params replace any existing ones. Despite the method name, side margins are set,
        // not padding.
        val params: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        val sidePadding = view.context.resources
            .getDimensionPixelSize(R.dimen.ticket_cell_component_side_padding)
        // Example: isFirst true and isLast false gives left 0 and right sidePadding. Both callers
        // shown here pass true twice, so both margins are 0.
        params.setMargins(
            if (isFirst) 0 else sidePadding,
            0,
            if (isLast) 0 else sidePadding,
            0
        )
        view.layoutParams = params
    }

    private fun inflateComponent(
        context: Context,
        ticketCellLayoutElement: TicketCellLayoutElement,
        value: String,
        isFirst: Boolean,
        isFlashPassTicket: Boolean,
        isFlashPassTicketInList: Boolean,
        cell: TicketLayoutItem,
    ): View {
        // The when has no else branch, so every value fromName returns must be TEXT or GLYPH.
        val type = TicketCellComponentType.fromName(ticketCellLayoutElement.type)
        return when (type) {
            TicketCellComponentType.TEXT -> {
                inflateTextView(
                    context,
                    ticketCellLayoutElement,
                    value,
                    isFirst,
                    isFlashPassTicket,
                    isFlashPassTicketInList,
                    cell.style,
                    cell.brandStyle,
                )
            }
            // Glyph views ignore isFirst and the cell style; only brandStyle and the element color
            // apply.
            TicketCellComponentType.GLYPH -> {
                inflateGlyph(
                    context,
                    ticketCellLayoutElement,
                    value,
                    cell.brandStyle,
                )
            }
        }
    }

    private fun inflateGlyph(
        context: Context,
        layoutElement: TicketCellLayoutElement,
        glyph: String,
        brandStyle: String?,
    ): View {
        // Styling runs before the text is assigned. styleGlyph does not read the text.
        return TextView(context).apply {
            styleGlyph(this, layoutElement, brandStyle)
            text = glyph
        }
    }

    private fun inflateTextViewWithSpannable(
        context: Context,
        spannableSb: SpannableStringBuilder,
        isFirst: Boolean,
        isFlashPassTicket: Boolean,
        isFlashPassTicketInList: Boolean,
        style: String?,
        brandStyle: String?,
    ): View {
        return AppCompatTextView(context).apply {
            text = spannableSb
            // No text color is set here, so color comes only from the spans. Text is assigned
            // before styling because styleFlashPassHeader measures it.
            configureTextViewStyle(isFirst, isFlashPassTicket, isFlashPassTicketInList, this, style, brandStyle)
        }
    }

    private fun inflateTextView(
        context: Context,
        layoutElement: TicketCellLayoutElement,
        text: String,
        isFirst: Boolean,
        isFlashPassTicket: Boolean,
        isFlashPassTicketInList: Boolean,
        style: String?,
        brandStyle: String?,
    ): View {
        return AppCompatTextView(context).apply {
            this.text = text
            // The whole view takes the element's color, unlike the spannable path. An unparseable
            // color string makes parseColor throw.
            setTextColor(Color.parseColor(ticketDataLookup.getColor(layoutElement.color)))
            configureTextViewStyle(isFirst, isFlashPassTicket, isFlashPassTicketInList, this, style, brandStyle)
        }
    }

    private fun styleGlyph(
        textView: TextView,
        layoutElement: TicketCellLayoutElement,
        brandStyle: String?,
    ) {
        textView.apply {
            setTextColor(Color.parseColor(ticketDataLookup.getColor(layoutElement.color)))
            // The glyph typeface is passed explicitly, so glyphs use it whatever the brandStyle
            // is.
            styleTextView(
                this,
                brandStyle,
                fontProvider.glyphTypeface,
            )
        }
    }

    /**
     * Typeface choice: a header with both Flash Pass flags gets the default typeface, a header
     * with only isFlashPassTicket gets the Flash Pass header treatment, a first header gets the
     * default, and other headers get bold. Any non-header style gets the default typeface on both
     * branches.
     */
    private fun configureTextViewStyle(
        isFirst: Boolean,
        isFlashPassTicket: Boolean,
        isFlashPassTicketInList: Boolean,
        textView: AppCompatTextView,
        style: String?,
        brandStyle: String?,
    ) = if (style == "header") {
        if (isFlashPassTicket && isFlashPassTicketInList) {
            styleTextView(textView, brandStyle, fontProvider.default())
        } else if (isFlashPassTicket) {
            // This branch skips styleTextView, so no brandStyle text appearance is applied. Size
            // comes from auto-sizing instead.
            styleFlashPassHeader(textView, fontProvider.boldTypeface)
        } else if (isFirst) {
            styleTextView(textView, brandStyle, fontProvider.default())
        } else {
            styleTextView(textView, brandStyle, fontProvider.boldTypeface)
        }
    } else {
        if (isFlashPassTicket) {
            styleTextView(textView, brandStyle, fontProvider.default())
        } else {
            styleTextView(textView, brandStyle, fontProvider.default())
        }
    }

    private fun styleTextView(textView: TextView, brandStyle: String?, typeface: Typeface?) {
        // The text appearance is applied first and the typeface is set after it, so the chosen
        // typeface wins over any typeface the appearance defines.
        TextViewCompat.setTextAppearance(
            textView,
            brandStyleToStyleRes(brandStyle)
        )
        // A "glyph" brandStyle forces the glyph font even when a bold or default typeface was
        // passed in.
        textView.typeface = if (brandStyle == "glyph") {
            fontProvider.glyphTypeface
        } else {
            typeface
        }
    }

    @StyleRes
    private fun brandStyleToStyleRes(brandStyle: String?): Int {
        // Null or unrecognised brand styles fall back to Sublabel rather than failing.
        return when (brandStyle) {
            "glyph" -> R.style.Glyph
            "display1" -> R.style.Display_1
            "display2" -> R.style.Display_2
            "title" -> R.style.Title
            "subhead" -> R.style.Subheading
            "body" -> R.style.Body
            "button" -> R.style.Button_PrimaryRider
            "label" -> R.style.Label
            "caption" -> R.style.Caption
            else -> R.style.Sublabel
        }
    }

    /** Adjusts padding, auto-sizing and minimum size of the [textView] for the Flash Pass header. */
    private fun styleFlashPassHeader(textView: AppCompatTextView, typeface: Typeface?) {
        // Measures the text already set on the view, so the text must be assigned before this
        // runs. START is used here as the first character index.
        val textBounds = Rect()
        textView.paint.getTextBounds(
            textView.text.toString(),
            START,
            textView.text.length,
            textBounds
        )

        // The top padding is ascent minus bounds.top minus 0.5, truncated toward zero. For
        // example, ascent -30 and top -22 give -8.5, which becomes -8. The other three sides are
        // 0.
        textView.setPadding(
            START,
            (textView.paint.fontMetrics.ascent - textBounds.top - 0.5).toInt(),
            START,
            START
        )

        // Turning off font padding keeps the extra font spacing from stacking with the computed
        // top padding.
        textView.includeFontPadding = false
        // Uniform auto-sizing runs between the configured minimum and maximum in sp, in steps of 2
        // sp. For example, a 20 to 30 range allows 20, 22 and so on up to 30.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            textView,
            textView.context.resources.getInteger(R.integer.flash_pass_ticket_start_header_min_text_size),
            textView.context.resources.getInteger(R.integer.flash_pass_ticket_start_header_max_text_size),
            AUTO_SIZE_STEP_GRANULARITY,
            TypedValue.COMPLEX_UNIT_SP
        )
        // The configured integers go through convertPixelsToDp before being used as minimum height
        // and width.
        textView.minHeight = ConversionUtils.convertPixelsToDp(
            textView.context.resources.getInteger(R.integer.flash_pass_ticket_start_header_view_min_height),
            textView.context
        )
        textView.minWidth = ConversionUtils.convertPixelsToDp(
            textView.context.resources.getInteger(R.integer.flash_pass_ticket_start_header_view_min_width),
            textView.context
        )
        // With a single line, auto-sizing shrinks the text to fit that line.
        textView.maxLines = 1

        // A null typeface leaves the view's current typeface in place.
        if (typeface != null) {
            textView.typeface = typeface
        }
    }

    /**
     * START serves as both zero padding and zero text index. AUTO_SIZE_STEP_GRANULARITY is the
     * auto-size step in sp.
     */
    private companion object {
        const val START = 0
        const val AUTO_SIZE_STEP_GRANULARITY = 2
    }
}
