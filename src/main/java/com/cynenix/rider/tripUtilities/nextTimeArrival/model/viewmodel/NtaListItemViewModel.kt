/*
 * Builds the display state for one route row in the next-arrival list from the layout config, the
 * route data and the favorites held by the repository. Most values are computed once, at
 * construction, from routeConfig and routeData, in declaration order. The favorite glyph color and
 * icon are getters that ask the repository on every read, so they follow favorite changes without
 * a new object.
 */
package com.cynenix.rider.tripUtilities.nextTimeArrival.model.viewmodel

import android.graphics.Color

import com.cynenix.configuration.model.ArrivalsLayoutConfig
import com.cynenix.configuration.model.CellLayoutElement
import com.cynenix.configuration.model.NextTimeArrivalCellComponentType
import com.cynenix.network.graphql.model.NextArrivals
import com.cynenix.network.graphql.model.RouteData
import com.cynenix.rider.common.getPropertyValue
import com.cynenix.rider.common.ui.BrandStyle
import com.cynenix.rider.tripUtilities.nextTimeArrival.NextTimeArrivalDataLookup
import com.cynenix.rider.tripUtilities.nextTimeArrival.NextTimeArrivalRepository
import com.cynenix.rider.tripUtilities.nextTimeArrival.model.ArrivalByStopData
import com.cynenix.ui.font.IconType

class NtaListItemViewModel(
    val stopConfig: ArrivalsLayoutConfig?,
    val routeConfig: ArrivalsLayoutConfig?,
    val routeData: RouteData,
    val arrivalByStopData: ArrivalByStopData,
    private val lookup: NextTimeArrivalDataLookup,
    private val repository: NextTimeArrivalRepository
) : BaseNtaFavoriteListItemViewModel {
    /**
     * Derived only from routeId, so two rows for the same route share an id even under different
     * stops.
     */
    override val id = routeData.routeId.hashCode().toLong()
    val routeColor: Int = initRouteColor()
    val favoriteRouteGlyphStyle = BrandStyle.from(routeConfig?.lineNameRow?.end?.style)
    val favoriteLayout: CellLayoutElement? = routeConfig?.lineNameRow?.end?.layout?.firstOrNull()

    val routeIndicatorStyle = BrandStyle.from(routeConfig?.lineIndicator?.style)
    val routeIndicatorLayout: CellLayoutElement? = routeConfig?.lineIndicator?.layout?.firstOrNull()
    /**
     * Must stay below routeIndicatorLayout: property initializers run top to bottom, and moving
     * this line up would read that layout before it is assigned.
     */
    val routeIndicatorName = initDisplayedRouteIndicatorName()

    val routeLongName = initDisplayedRouteLongName()
    val routeLongNameStyle = BrandStyle.from(routeConfig?.lineNameRow?.start?.style)

    // One arrival per destination, keyed by the configured destination property
    val uniqueArrivals: List<NextArrivals>? = routeData.arrivals?.distinctBy {
        // distinctBy keeps the first arrival for each destination value, so list order decides
        // which arrival survives, and all arrivals with a null value collapse into one.
        it.getPropertyValue<Any>(routeConfig?.destinationKey ?: "") as String?
    }

    val favoriteGlyphColor: Int
        get() = when {
            // Checked first: a favorite route always shows the style's red, whatever the layout's
            // colorLookup says.
            isFavoriteRoute() -> {
                Color.parseColor(lookup.style.colors.red)
            }

            else -> {
                val colorLookup = routeConfig?.lineNameRow?.end?.layout?.firstOrNull()?.colorLookup
                if (colorLookup != null) {
                    Color.parseColor(lookup.style.colors.getColorFromKey(colorLookup))
                } else {
                    Color.WHITE
                }
            }
        }

    val favoriteIcon: String
        get() = IconType.valueFrom(
            if (isFavoriteRoute()) {
                "icon-heart-fill"
            } else {
                "icon-heart-outline"
            }
        )

    // Convert hex color string to integer; routeColor comes without the leading '#'
    private fun initRouteColor(): Int =
        Color.parseColor(routeData.routeColor?.let { "#$it" } ?: lookup.style.colors.darkGray)


    private fun isFavoriteRoute(): Boolean {
        // A null favorites list for the stop makes the comparison false, so the route counts as
        // not favorite.
        return repository.getFavoriteRoutesForStop(arrivalByStopData.stopId)?.contains(routeData.routeId) == true
    }

    private fun initDisplayedRouteIndicatorName(): String {
        // For a GLYPH component, lookupProperty names an icon; otherwise it names a property of
        // routeData whose text is shown, and a missing or null value gives an empty string.
        return if (routeIndicatorLayout?.componentType == NextTimeArrivalCellComponentType.GLYPH) {
            IconType.valueFrom(routeIndicatorLayout.lookupProperty)
        } else {
            routeData.getPropertyValue<Any>(routeIndicatorLayout?.lookupProperty ?: "") as String? ?: ""
        }
    }

    private fun initDisplayedRouteLongName(): String {
        val routeLongNameLookup = routeConfig?.lineNameRow?.start?.layout?.firstOrNull()?.lookupProperty
        return routeData.getPropertyValue<Any>(routeLongNameLookup ?: "") as String? ?: ""
    }

}
