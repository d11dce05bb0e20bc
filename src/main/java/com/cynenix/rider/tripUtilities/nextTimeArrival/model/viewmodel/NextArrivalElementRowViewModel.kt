/*
 * Builds the start side of a route's destination row. It produces one text per configured layout
 * element and, on request, the soonest arrivals for that route.
 */
package com.cynenix.rider.tripUtilities.nextTimeArrival.model.viewmodel

import com.cynenix.configuration.model.ArrivalsLayoutConfig
import com.cynenix.configuration.model.CellLayoutElement
import com.cynenix.configuration.model.NextTimeArrivalCellComponentType
import com.cynenix.network.graphql.model.NextArrivals
import com.cynenix.rider.common.getPropertyValue
import com.cynenix.rider.common.ui.BrandStyle
import com.cynenix.rider.tripUtilities.nextTimeArrival.NextTimeArrivalDataLookup
import com.cynenix.ui.font.IconType
import kotlin.math.min

class NextArrivalElementRowViewModel(
    val lookup: NextTimeArrivalDataLookup,
    val routeConfig: ArrivalsLayoutConfig,
    private val nextArrivals: List<NextArrivals>?
) {
    val startLayouts: List<CellLayoutElement>? = routeConfig.destinationRow?.start?.layout
    /**
     * Must stay declared below startLayouts, because initLayoutTexts reads it during construction.
     */
    val layoutTexts = initLayoutTexts()
    val style: BrandStyle = BrandStyle.from(routeConfig.destinationRow?.start?.style)

    /**
     * Sorting descending and then reversing gives ascending keys, so ties come out opposite to
     * input order. Arrivals without a real-time time sort by scheduled time alone. For example,
     * keys 540 (scheduled 600, real-time 540) and 500 give [500, 540].
     */
    fun getSoonestNextArrivals(numberOfArrivals: Int = 2): List<NextArrivals> {
        if (nextArrivals.isNullOrEmpty()) return emptyList()

        // Ordered by the earlier of the scheduled and real-time arrival, soonest first
        val sorted = nextArrivals.sortedByDescending {
            min(
                it.scheduledArrivalTime,
                it.realTimeArrivalTime ?: Int.MAX_VALUE
            )
        }.reversed()

        // Clamps to the list size, so a single arrival with the default of 2 returns just that
        // one.
        val i = min(sorted.size, numberOfArrivals)
        return sorted.subList(0, i)
    }

    /**
     * Glyph elements map to their icon. Every other element gets the same text: the first
     * arrival's property named by destinationKey, or an empty string when there are no arrivals or
     * the value is null.
     */
    private fun initLayoutTexts(): List<String> {
        return startLayouts?.map { element ->
            if (element.componentType == NextTimeArrivalCellComponentType.GLYPH) {
                IconType.valueFrom(element.lookupProperty)
            } else {
                nextArrivals?.firstOrNull()?.let {
                    it.getPropertyValue<Any>(routeConfig.destinationKey ?: "") as String?
                } ?: ""
            }
        } ?: listOf()
    }
}
