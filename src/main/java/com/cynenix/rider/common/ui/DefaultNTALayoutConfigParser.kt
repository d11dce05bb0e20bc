/*
 * Builds the Android views for next-time-arrival result cells from configured layout rows. Each
 * public builder takes a row's start and end layout components, wraps the row position,
 * destination index and stop data in a NextTimeArrivalResultViewModel, and passes each layout
 * element to inflateComponent. That method makes a styled text view or glyph whose text and color
 * come from NextTimeArrivalDataLookup. Destination rows repeat once per distinct arrival chosen by
 * the configured destination key, and their arrival-time side is gathered into one horizontal
 * RecyclerView. Builders that need theme colors return null or an empty list when no colors are
 * configured.
 */
package com.cynenix.rider.common.ui

import android.animation.AnimatorInflater
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.cynenix.configuration.model.ArrivalsLayoutConfig
import com.cynenix.configuration.model.CellLayoutComponent
import com.cynenix.configuration.model.CellLayoutElement
import com.cynenix.configuration.model.CellRow
import com.cynenix.configuration.model.NextTimeArrivalCellComponentType
import com.cynenix.network.graphql.model.NextArrivals
import com.cynenix.network.graphql.model.RouteData
import com.cynenix.rider.R
import com.cynenix.rider.tripUtilities.nextTimeArrival.NextTimeArrivalDataLookup
import com.cynenix.rider.tripUtilities.nextTimeArrival.adapter.ArrivalTimeElementAdapter
import com.cynenix.rider.tripUtilities.nextTimeArrival.model.ArrivalByStopData
import com.cynenix.rider.tripUtilities.nextTimeArrival.model.NextTimeArrivalResultViewModel
import com.cynenix.rider.tripUtilities.nextTimeArrival.ui.NextTimeArrivalLayoutBindable
import com.cynenix.rider.tripUtilities.nextTimeArrival.ui.NextTimeArrivalLayoutModelType
import com.cynenix.ui.configurableRow.CellRowView
import com.cynenix.ui.configurableRow.ElementView
import com.cynenix.ui.configurableRow.LineNameCellRowView
import com.cynenix.ui.util.UiTopLevelFunctions

/**
 * Implements NTALayoutConfigParser by creating every view in code rather than from XML layouts. A
 * new view is made on each call, so views are not shared between cells.
 */
class DefaultNTALayoutConfigParser(private val nextTimeArrivalDataLookup: NextTimeArrivalDataLookup) :
    NTALayoutConfigParser {

    /**
     * fontProvider and brandToStyle share one font source, so typefaces chosen here and inside
     * DefaultBrandToStyle agree.
     */
    private val fontProvider = nextTimeArrivalDataLookup.fontProvider
    private val brandToStyle = DefaultBrandToStyle(fontProvider)
    /**
     * May be null. Every builder except getStopNameCellRow checks style?.colors first and returns
     * null or an empty list when it is missing.
     */
    private val style = nextTimeArrivalDataLookup.style
    val gson = Gson()

    // this method creates LineNameCellRowView
    override fun getLineNameRowViewForResultCell(
        context: Context,
        lineNameRow: CellRow?,
        stopData: ArrivalByStopData?,
        cellRowPosition: Int,
        favoriteState: Boolean
    ): LineNameCellRowView? {
        // colors.midGray is the first argument of every view model this class builds. The line
        // name row returns null before any view is inflated if either the colors or the row is
        // missing.
        val colors = style?.colors?.let { UiTopLevelFunctions.uiColors(it) } ?: return null
        val validLineNameRow = lineNameRow ?: return null

        // The left side is a plain list of views. Its view model has a null third argument,
        // because a line name row is not tied to one destination.
        val lineNameLeftInnerView: List<View> =
            parseCellRowForListOfView(
                context = context,
                layoutComponent = validLineNameRow.start,
                layoutBindable = NextTimeArrivalResultViewModel(
                    colors.midGray,
                    cellRowPosition,
                    null,
                    stopData
                ),
                modelType = NextTimeArrivalLayoutModelType.LINE_NAME_ROW
            )
        // Only the right side is built as ElementViews keyed by the last lookup segment, and only
        // its view model receives favoriteState.
        val lineNameRightInnerView: List<ElementView> = parseLineCellRowForListOfElementView(
            context = context,
            layoutComponent = validLineNameRow.end,
            layoutBindable = NextTimeArrivalResultViewModel(
                colors.midGray,
                cellRowPosition,
                null,
                stopData,
                favoriteState
            ),
            modelType = NextTimeArrivalLayoutModelType.LINE_NAME_ROW
        )

        return LineNameCellRowView(
            leftViews = lineNameLeftInnerView,
            rightViews = lineNameRightInnerView
        )
    }

    // this method creates a list of CellRowView for destination
    override fun getDestinationCellRowViewsForResultCell(
        context: Context,
        cellConfiguration: ArrivalsLayoutConfig?,
        stopData: ArrivalByStopData?,
        cellRowPosition: Int
    ): List<CellRowView> {
        val sortedDestinationViewItems = mutableListOf<CellRowView>()
        // A missing destination row or missing arrival response yields an empty, still mutable
        // list, not null.
        val destinationCellRow = cellConfiguration?.destinationRow ?: return sortedDestinationViewItems
        val arrivalByStopResponse = stopData?.arrivalByStopResponse ?: return sortedDestinationViewItems

        // cellRowPosition must be a valid index into routeData, or the list access throws before
        // the color check below runs.
        val uniqueTripsFromDestinationKey = getUniqueTripsFromDestinationKey(
            routes = arrivalByStopResponse.routeData[cellRowPosition],
            destinationKey = cellConfiguration.destinationKey
        )
        val colors = style?.colors?.let { UiTopLevelFunctions.uiColors(it) } ?: return sortedDestinationViewItems

        // one destination row for each unique trip
        for (index in uniqueTripsFromDestinationKey.indices) {
            // we use start and end cell layout component for each row
            val destinationLeftInnerView: List<View> =
                parseCellRowForListOfView(
                    context = context,
                    layoutComponent = destinationCellRow.start,
                    layoutBindable = NextTimeArrivalResultViewModel(
                        colors.midGray,
                        cellRowPosition,
                        index,
                        stopData
                    ),
                    modelType = NextTimeArrivalLayoutModelType.DESTINATION_NAME_ROW
                )

            // Only the right side's view model receives destinationKey. Its end component is
            // expanded into arrival-time views rather than one view per layout element.
            val destinationRightInnerView: List<View> =
                parseDestinationCellArrivalTimeSection(
                    context = context,
                    layoutComponent = destinationCellRow.end,
                    layoutBindable = NextTimeArrivalResultViewModel(
                        colors.midGray,
                        cellRowPosition,
                        index,
                        stopData,
                        destinationKey = cellConfiguration.destinationKey
                    ),
                    modelType = NextTimeArrivalLayoutModelType.DESTINATION_ARRIVAL_TIME
                )
            val destinationCellRowView =
                CellRowView(leftViews = destinationLeftInnerView, rightViews = destinationRightInnerView)
            // Rows are added in the order distinctBy returns, which is the order of first
            // appearance in the arrivals list.
            sortedDestinationViewItems.add(destinationCellRowView)
        }
        return sortedDestinationViewItems
    }

    override fun getLineIndicatorView(
        context: Context,
        lineIndicator: CellLayoutComponent?,
        stopData: ArrivalByStopData?,
        cellRowPosition: Int
    ): List<View>? {
        val colors = style?.colors?.let { UiTopLevelFunctions.uiColors(it) } ?: return null
        val validLineIndicatorView = lineIndicator ?: return null

         // The indicator is built from a single layout component, not a CellRow, so the result is
         // one flat list of views with no left or right split.
         return parseCellRowForListOfView(
             context = context,
             layoutComponent = validLineIndicatorView,
             layoutBindable = NextTimeArrivalResultViewModel(colors.midGray, cellRowPosition, null, stopData),
             modelType = NextTimeArrivalLayoutModelType.LINE_INDICATOR
         )
    }

    // this method creates stop name cell row view
    override fun getStopNameCellRowView(
        context: Context,
        stopNameRow: CellRow?,
        stopData: ArrivalByStopData
    ): CellRowView? {
        val colors = style?.colors?.let { UiTopLevelFunctions.uiColors(it) } ?: return null
        val validStopNameRow = stopNameRow ?: return null

        // Stop name rows pass null for both the row position and the destination index, because
        // they describe the stop as a whole. Both sides use the same model type.
        val leftInnerView = parseCellRowForListOfView(
            context = context,
            layoutComponent = validStopNameRow.start,
            layoutBindable = NextTimeArrivalResultViewModel(
                colors.midGray,
                null,
                null,
                stopData
            ),
            modelType = NextTimeArrivalLayoutModelType.STOP_NAME_ROW
        )

        val rightInnerView = parseCellRowForListOfView(
            context = context,
            layoutComponent = validStopNameRow.end,
            layoutBindable = NextTimeArrivalResultViewModel(
                colors.midGray,
                null,
                null,
                stopData
            ),
            modelType = NextTimeArrivalLayoutModelType.STOP_NAME_ROW
        )
        return CellRowView(
            leftViews = leftInnerView,
            rightViews = rightInnerView
        )
    }

    /**
     * Returns null when no arrivals layout configs exist or none has this id. associateBy keeps
     * the last config when two share an id. The map is rebuilt on every call.
     */
    override fun getStopNameCellRow(layoutId: String): CellRow? =
        nextTimeArrivalDataLookup.configurationManager.get().riderApp.arrivalsLayoutConfigs?.associateBy { it.id }
            ?.get(layoutId)?.stopNameRow

    /**
     * Produces one view per layout element, in order, and an empty list when the component or its
     * layout is null. Only the element at index 0 is flagged as header style.
     */
    private fun parseCellRowForListOfView(
        context: Context,
        layoutComponent: CellLayoutComponent?,
        layoutBindable: NextTimeArrivalLayoutBindable,
        modelType: NextTimeArrivalLayoutModelType
    ): List<View> {
        val layout = layoutComponent?.layout ?: return emptyList()

        return layout.mapIndexed { index, cellLayoutElement ->
            inflateComponent(
                context,
                styleHeader = index == 0,
                style = layoutComponent.style,
                cellLayoutElement = cellLayoutElement,
                nextTimeArrivalLayoutBindable = layoutBindable,
                modelType = modelType
            )
        }
    }

    /**
     * Same as parseCellRowForListOfView, except that each view is paired with a key. The key is
     * the text after the last dot of the element's lookup, so "route.favorite" gives "favorite"
     * and a lookup with no dot is used whole.
     */
    private fun parseLineCellRowForListOfElementView(
        context: Context,
        layoutComponent: CellLayoutComponent?,
        layoutBindable: NextTimeArrivalLayoutBindable,
        modelType: NextTimeArrivalLayoutModelType
    ): List<ElementView> {
        val layout = layoutComponent?.layout ?: return emptyList()

        return layout.mapIndexed { index, cellLayoutElement ->
            ElementView(
                view = inflateComponent(
                    context = context,
                    styleHeader = index == 0,
                    style = layoutComponent.style,
                    cellLayoutElement = cellLayoutElement,
                    nextTimeArrivalLayoutBindable = layoutBindable,
                    modelType = modelType
                ),
                key = cellLayoutElement.lookup.split(".").last()
            )
        }
    }

    /**
     * Asks the bindable for a list of arrival-time elements for each layout element. It turns each
     * one into a text view or glyph and returns a single RecyclerView that holds all of them, even
     * when none were produced.
     */
    private fun parseDestinationCellArrivalTimeSection(
        context: Context,
        layoutComponent: CellLayoutComponent?,
        layoutBindable: NextTimeArrivalLayoutBindable,
        modelType: NextTimeArrivalLayoutModelType
    ): List<View> {
        // Collects views across all layout elements in order, so the RecyclerView shows them
        // flattened left to right.
        val textSection = mutableListOf<View>()
        (layoutComponent?.layout)?.forEach { layoutElement ->
            val arrivalTimeTexts = layoutBindable.getListOfArrivalTimesModelValue(layoutElement)
            // index restarts at 0 for each layout element, so the first arrival time of every
            // element gets the header flag.
            arrivalTimeTexts.forEachIndexed { index, arrivalTimeElement ->
                when (arrivalTimeElement.type) {
                    // The text is the lookup result when an inner element exists, otherwise the
                    // element's own value. Color and parent style still come from the outer
                    // layoutElement. The caption style applies only when the text came from an
                    // inner lookup.
                    NextTimeArrivalCellComponentType.TEXT -> {
                        val textValue = arrivalTimeElement.innerLayoutElement?.let {
                            nextTimeArrivalDataLookup.lookupLayoutItem(it, layoutBindable, modelType)
                        } ?: arrivalTimeElement.value
                        textSection.add(
                            inflateTextView(
                                context = context,
                                isHeaderStyle = index == 0,
                                parentStyle = layoutComponent.style,
                                style = if (arrivalTimeElement.innerLayoutElement != null) STYLE_CAPTION else layoutComponent.style,
                                cellLayoutElement = layoutElement,
                                model = layoutBindable,
                                componentType = modelType,
                                text = textValue
                            )
                        )
                    }
                    // A glyph without an inner element adds nothing. When one exists, that inner
                    // element is used for both the content lookup and the color.
                    NextTimeArrivalCellComponentType.GLYPH -> {
                        arrivalTimeElement.innerLayoutElement?.let {layoutItem ->
                            textSection.add(
                                inflateGlyph(
                                    context = context,
                                    content = nextTimeArrivalDataLookup.lookupLayoutItem(layoutItem, layoutBindable, modelType),
                                    cellLayoutElement = layoutItem,
                                    model = layoutBindable,
                                    componentType = modelType,
                                    brandStyle = layoutComponent.style
                                )
                            )
                        }
                    }
                }
            }
        }
        // The RecyclerView scrolls horizontally and is not reversed. The element list is set on
        // the adapter before the adapter is attached.
        val recyclerView = RecyclerView(context)
        val adapter = ArrivalTimeElementAdapter()
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        adapter.arrivalTimeElements = textSection
        recyclerView.adapter = adapter

        // Returned as a one-item list, so the right side of each destination CellRowView holds
        // exactly this RecyclerView.
        return listOf(recyclerView)
    }

    /**
     * Dispatches on the element's type string through NextTimeArrivalCellComponentType.fromName.
     * Both branches take their text from lookupLayoutItem, and the row's style is passed as both
     * parent style and own style.
     */
    private fun inflateComponent(
        context: Context,
        styleHeader: Boolean,
        style: String?,
        cellLayoutElement: CellLayoutElement,
        nextTimeArrivalLayoutBindable: NextTimeArrivalLayoutBindable,
        modelType: NextTimeArrivalLayoutModelType
    ): View {
        val elementType = NextTimeArrivalCellComponentType.fromName(cellLayoutElement.type)

        // A when expression must be exhaustive, so TEXT and GLYPH cover every value fromName can
        // return here.
        return when (elementType) {
            NextTimeArrivalCellComponentType.TEXT -> inflateTextView(
                context = context,
                isHeaderStyle = styleHeader,
                parentStyle = style,
                style = style,
                cellLayoutElement = cellLayoutElement,
                model = nextTimeArrivalLayoutBindable,
                componentType = modelType,
                text = nextTimeArrivalDataLookup.lookupLayoutItem(cellLayoutElement, nextTimeArrivalLayoutBindable, modelType)
            )
            NextTimeArrivalCellComponentType.GLYPH -> inflateGlyph(
                context = context,
                content = nextTimeArrivalDataLookup.lookupLayoutItem(cellLayoutElement, nextTimeArrivalLayoutBindable, modelType),
                cellLayoutElement = cellLayoutElement,
                model = nextTimeArrivalLayoutBindable,
                componentType = modelType,
                brandStyle = style
            )
        }
    }

    /**
     * A glyph is a plain TextView whose looked-up content is drawn in the glyph typeface. It may
     * start animating at once, before it is attached to any layout.
     */
    private fun inflateGlyph(
        context: Context,
        content: String,
        cellLayoutElement: CellLayoutElement,
        model: NextTimeArrivalLayoutBindable,
        componentType: NextTimeArrivalLayoutModelType,
        brandStyle: String?
    ): View {
        // A plain TextView, not AppCompatTextView, because glyphs are styled through brandToStyle
        // rather than configureTextViewStyle.
        val mGlyph = TextView(context)
        mGlyph.text = content
        styleGlyph(
            textView = mGlyph,
            cellLayoutElement = cellLayoutElement,
            model = model,
            componentType = componentType,
            brandStyle = brandStyle
        )
        attachAnimation(context, cellLayoutElement, mGlyph)

        return mGlyph
    }

    /**
     * Builds a text view in this order: the color is looked up, the text is set and cut by row
     * type, the color is applied, and then the style is applied.
     */
    private fun inflateTextView(
        context: Context,
        isHeaderStyle: Boolean,
        parentStyle: String?,
        style: String?,
        cellLayoutElement: CellLayoutElement,
        model: NextTimeArrivalLayoutBindable,
        componentType: NextTimeArrivalLayoutModelType,
        text: String?
    ): View {
        // AppCompatTextView is needed because configureTextViewStyle takes that type.
        val mTextView = AppCompatTextView(context)
        val colorStringValue = nextTimeArrivalDataLookup.getColor(cellLayoutElement, model, componentType)
        // A null text leaves the view's text unset, but the view is still colored, styled and
        // returned.
        text?.let {
            mTextView.text = when {
                // Text is cut by row type. A line name over 32 characters keeps 32 and gains
                // "...". A destination name is kept whole and ellipsized on one line by the view
                // only when it does not fit. A line indicator over 4 keeps 4 and gains "..", so
                // "Express" becomes "Expr..".
                componentType == NextTimeArrivalLayoutModelType.LINE_NAME_ROW -> if (text.length > 32) text.take(32) + "..." else text
                // Destination names are left whole here, because the single-line ellipsizing below
                // shortens them to fit.
                componentType == NextTimeArrivalLayoutModelType.DESTINATION_NAME_ROW -> text
                componentType == NextTimeArrivalLayoutModelType.LINE_INDICATOR -> if (text.length > 4) text.take(4) + ".." else text
                else -> text
            }
        }
        // Only destination names are limited to one line and ellipsized at the end. The other row
        // types rely on the fixed cuts above.
        if (componentType == NextTimeArrivalLayoutModelType.DESTINATION_NAME_ROW) {
            mTextView.maxLines = 1
            mTextView.ellipsize = TextUtils.TruncateAt.END
        }
        // Color.parseColor throws IllegalArgumentException when the configured color string cannot
        // be parsed.
        mTextView.setTextColor(Color.parseColor(colorStringValue))
        // The appearance is applied after the text color. If the style resource chosen in
        // configureTextViewStyle defines a text color, setTextAppearance replaces the one set
        // above.
        configureTextViewStyle(isHeaderStyle, mTextView, parentStyle, style)

        return mTextView
    }

    /**
     * Glyph color comes from the data lookup, except for the favorite glyph. The typeface is
     * always the glyph typeface, with the brand style applied through brandToStyle.
     */
    private fun styleGlyph(
        textView: TextView,
        cellLayoutElement: CellLayoutElement,
        model: NextTimeArrivalLayoutBindable,
        componentType: NextTimeArrivalLayoutModelType,
        brandStyle: String?
    ) {
        // Looked up for every glyph, including the favorite glyph, which ignores the result.
        val colourStringValues = nextTimeArrivalDataLookup.getColor(cellLayoutElement, model, componentType)
        // Matches only when the last lookup segment is exactly "favorite". The match is
        // case-sensitive.
        if (cellLayoutElement.lookup.split(".").last() == "favorite") {
            textView.setTextColor(Color.parseColor("#C90000"))
        } else {
            textView.setTextColor(Color.parseColor(colourStringValues))
        }
        val glyphTypeface = fontProvider.glyphTypeface
        brandToStyle.styleTextView(
            textView = textView,
            brandStyle = brandStyle,
            typeface = glyphTypeface
        )
    }

    /**
     * With parent style "header", index 0 gets fontProvider.default() and later elements get the
     * bold typeface, both through brandToStyle.styleTextView. Example: a header row of three texts
     * gives default, bold, bold. Any other parent style maps the element style to a text
     * appearance resource instead.
     */
    private fun configureTextViewStyle(
        isHeaderStyle: Boolean,
        textView: AppCompatTextView,
        parentStyle: String?,
        style: String?
    ) {
        if (parentStyle == STYLE_HEADER) {
            if (isHeaderStyle) {
                brandToStyle.styleTextView(
                    textView = textView,
                    brandStyle = style,
                    typeface = fontProvider.default()
                )
            } else {
                brandToStyle.styleTextView(
                    textView = textView,
                    brandStyle = style,
                    typeface = fontProvider.boldTypeface
                )
            }
        } else {
            val brandStyleRes = brandToStyle.brandStyleToStyleRes(style)
            TextViewCompat.setTextAppearance(textView, brandStyleRes)
            // The glyph typeface is set after the appearance, so the appearance cannot replace it.
            if (style == STYLE_GLYPH) {
                textView.typeface = fontProvider.glyphTypeface
            }
        }
    }

    /**
     * Animates only elements whose last lookup segment is "icon-connectivity". The animator is
     * loaded as an ObjectAnimator, aimed at the view and started at once. The cast throws if the
     * resource is some other kind of animator.
     */
    private fun attachAnimation(context: Context, cellLayoutElement: CellLayoutElement, view: View) {
        val elementValue = cellLayoutElement.lookup.split(".").last()
        if (elementValue == "icon-connectivity") {
            val mAnimation =
                AnimatorInflater.loadAnimator(context, R.animator.fade_in_and_out_connectivity) as ObjectAnimator
            mAnimation.target = view
            mAnimation.start()
        }
    }

    /**
     * Keeps the first arrival for each distinct value of the field named by destinationKey, in
     * original order. A null arrivals list gives an empty list. Example: headsigns A, B, A give A
     * and B. An unknown or null key falls back to tripHeadsign.
     */
    private fun getUniqueTripsFromDestinationKey(
        routes: RouteData,
        destinationKey: String?
    ): List<NextArrivals> {
        return when (destinationKey) {
            DESTINATION_KEY_HEADSIGN -> routes.arrivals?.distinctBy { it.tripHeadsign } ?: listOf()
            DESTINATION_KEY_DIRECTION -> routes.arrivals?.distinctBy { it.directionId } ?: listOf()
            DESTINATION_KEY_SECONDS_TO_ARRIVAL -> routes.arrivals?.distinctBy { it.secondsToArrival } ?: listOf()
            DESTINATION_KEY_DROP_OFF_TYPE -> routes.arrivals?.distinctBy { it.dropOffType } ?: listOf()
            DESTINATION_KEY_PICKUP_TYPE -> routes.arrivals?.distinctBy { it.pickupType } ?: listOf()
            DESTINATION_KEY_TRIP_ID -> routes.arrivals?.distinctBy { it.tripId } ?: listOf()
            DESTINATION_KEY_REALTIME_ARRIVAL_DATE -> routes.arrivals?.distinctBy { it.realTimeArrivalDate } ?: listOf()
            DESTINATION_KEY_REALTIME_ARRIVAL_TIME -> routes.arrivals?.distinctBy { it.realTimeArrivalTime } ?: listOf()
            DESTINATION_KEY_ARRIVAL_TIME -> routes.arrivals?.distinctBy { it.arrivalTime } ?: listOf()
            DESTINATION_KEY_SERVICE_ID -> routes.arrivals?.distinctBy { it.serviceId } ?: listOf()
            DESTINATION_KEY_DEPARTURE_TIME -> routes.arrivals?.distinctBy { it.departureTime } ?: listOf()
            DESTINATION_KEY_TIME_POINT -> routes.arrivals?.distinctBy { it.timepoint } ?: listOf()
            DESTINATION_KEY_STOP_SEQUENCE -> routes.arrivals?.distinctBy { it.stopSequence } ?: listOf()
            DESTINATION_KEY_SCHEDULED_ARRIVAL_DATE -> routes.arrivals?.distinctBy { it.scheduledArrivalDate } ?: listOf()
            DESTINATION_KEY_SCHEDULED_ARRIVAL_TIME -> routes.arrivals?.distinctBy { it.scheduledArrivalTime } ?: listOf()
            DESTINATION_KEY_REALTIME_SECONDS_TO_ARRIVAL -> routes.arrivals?.distinctBy { it.realTimeSecondsToArrival } ?: listOf()
            DESTINATION_KEY_ROUTE_ID -> routes.arrivals?.distinctBy { it.routeId } ?: listOf()
            // The route short name key selects tripShortName, which matches this constant's string
            // value.
            DESTINATION_KEY_ROUTE_SHORT_NAME -> routes.arrivals?.distinctBy { it.tripShortName } ?: listOf()
            DESTINATION_KEY_ROUTE_STOP_HEADSIGN -> routes.arrivals?.distinctBy { it.stopHeadsign } ?: listOf()
            else -> routes.arrivals?.distinctBy { it.tripHeadsign } ?: listOf()
        }
    }

    /**
     * Style names compared against configured style strings, and destination keys whose string
     * values equal the NextArrivals property names that getUniqueTripsFromDestinationKey groups
     * by.
     */
    companion object {

        // Styles
        private const val STYLE_GLYPH = "glyph"
        /**
         * Used only for arrival-time texts whose text came from an inner lookup.
         */
        private const val STYLE_CAPTION = "caption"
        /**
         * A parent style equal to this value switches configureTextViewStyle to the typeface-based
         * path.
         */
        private const val STYLE_HEADER = "header"

        private const val DESTINATION_KEY_HEADSIGN = "tripHeadsign"
        private const val DESTINATION_KEY_DIRECTION = "directionId"
        private const val DESTINATION_KEY_SECONDS_TO_ARRIVAL = "secondsToArrival"
        private const val DESTINATION_KEY_DROP_OFF_TYPE = "dropOffType"
        private const val DESTINATION_KEY_PICKUP_TYPE = "pickupType"
        private const val DESTINATION_KEY_TRIP_ID = "tripId"
        private const val DESTINATION_KEY_REALTIME_ARRIVAL_DATE = "realTimeArrivalDate"
        private const val DESTINATION_KEY_REALTIME_ARRIVAL_TIME = "realTimeArrivalTime"
        private const val DESTINATION_KEY_ARRIVAL_TIME = "arrivalTime"
        private const val DESTINATION_KEY_SERVICE_ID = "serviceId"
        private const val DESTINATION_KEY_DEPARTURE_TIME = "departureTime"
        private const val DESTINATION_KEY_TIME_POINT = "timepoint"
        private const val DESTINATION_KEY_STOP_SEQUENCE = "stopSequence"
        private const val DESTINATION_KEY_SCHEDULED_ARRIVAL_DATE = "scheduledArrivalDate"
        private const val DESTINATION_KEY_SCHEDULED_ARRIVAL_TIME = "scheduledArrivalTime"
        private const val DESTINATION_KEY_REALTIME_SECONDS_TO_ARRIVAL = "realTimeSecondsToArrival"
        private const val DESTINATION_KEY_ROUTE_ID = "routeId"
        private const val DESTINATION_KEY_ROUTE_SHORT_NAME = "tripShortName"
        private const val DESTINATION_KEY_ROUTE_STOP_HEADSIGN = "stopHeadsign"

    }
}
