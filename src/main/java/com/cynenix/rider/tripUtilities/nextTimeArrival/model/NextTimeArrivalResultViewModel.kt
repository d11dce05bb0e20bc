/*
 * Supplies the values that a next-arrival cell binds to for one route row of a stop's arrival
 * data. The constructor picks the route once by cellRowPosition. The lookup converter then calls
 * the glyph and model-value methods with property names. The list method turns up to two arrivals
 * for the destination row into a sequence of text and glyph elements. Minutes are measured from
 * the current clock at each call, so repeated calls can differ, and missing data falls back to
 * placeholder strings, empty strings or empty lists.
 */
package com.cynenix.rider.tripUtilities.nextTimeArrival.model

import com.cynenix.configuration.model.CellLayoutElement
import com.cynenix.configuration.model.NextTimeArrivalCellComponentType
import com.cynenix.network.graphql.model.NextArrivals
import com.cynenix.network.graphql.model.RouteData
import com.cynenix.phrase.common.formatDateUsingDefaultLanguage
import com.cynenix.rider.tripUtilities.nextTimeArrival.ui.NextTimeArrivalLayoutBindable
import com.cynenix.rider.tripUtilities.nextTimeArrival.ui.NextTimeArrivalLayoutModelType
import java.text.SimpleDateFormat
import org.threeten.bp.Instant

class NextTimeArrivalResultViewModel(
    private val defaultGrayColor: String?,
    private val cellRowPosition: Int? = null,
    private val destinationRowIndex: Int? = null,
    private val arrivalByStopData: ArrivalByStopData?,
    private val routeFavoriteState: Boolean = false,
    private val destinationKey: String? = null
) : NextTimeArrivalLayoutBindable {

    /**
     * Set once in init and read by every route-based accessor. It stays null when cellRowPosition
     * is null or the stop has no route list, and those accessors then return their fallbacks.
     */
    private var routeData: RouteData? = null

    init {
        // cellRowPosition must be a valid index into the stop's route list, because List.get is
        // used.
        cellRowPosition?.let { intValue ->
            // routeDataMap key is stopId: List<RouteData>
            routeData = arrivalByStopData?.routeDataMap?.let { routeDataMap ->
                routeDataMap[arrivalByStopData.stopId]?.get(intValue)
            }
        }
    }

    override fun getFavoriteModelGlyph(
        filledFavoriteGlyphValue: String,
        outlineFavoriteGlyphValue: String
    ): String {
        // The filled heart is returned only when the route is marked as a favorite.
        return if (!routeFavoriteState) {
            outlineFavoriteGlyphValue
        } else {
            filledFavoriteGlyphValue
        }
    }

    override fun getAlertModelGlyph(alertGlyphValue: String, propertyName: String): String {
        return when (propertyName) {
            "routeAlert" -> {
                // A route alert glyph shows when the alert map has a non-null entry for this
                // route's id. With no route selected the block yields null, and the outer fallback
                // turns that into an empty string.
                routeData?.let { routeData ->
                    arrivalByStopData?.routeAlerts?.get(routeData.routeId)?.let {
                        alertGlyphValue
                    } ?: ""
                }
            }

            "stopAlert" -> {
                // A stop alert glyph shows whenever the stop has any alerts, whichever route this
                // row holds.
                arrivalByStopData?.stopAlerts?.let {
                    if (it.isNotEmpty()) {
                        alertGlyphValue
                    } else {
                        ""
                    }
                }
            }

            else -> {
                null
            }
        } ?: ""
    }

    override fun getModelValue(
        modelType: NextTimeArrivalLayoutModelType,
        propertyName: String
    ): String {
        // The three route rows share one property reader. The stop row shows the stop name, with
        // the literal "stopName" as a placeholder when it is absent.
        return when (modelType) {
            NextTimeArrivalLayoutModelType.LINE_INDICATOR -> {
                getPropertyValueFromArrivalByStop(propertyName)
            }

            NextTimeArrivalLayoutModelType.LINE_NAME_ROW -> {
                getPropertyValueFromArrivalByStop(propertyName)
            }

            NextTimeArrivalLayoutModelType.DESTINATION_NAME_ROW -> {
                getPropertyValueFromArrivalByStop(propertyName)
            }

            NextTimeArrivalLayoutModelType.STOP_NAME_ROW -> {
                arrivalByStopData?.arrivalByStopResponse?.stopName ?: "stopName"
            }

            else -> {
                ""
            }
        }
    }

    override fun getListOfArrivalTimesModelValue(layoutElement: CellLayoutElement): List<ArrivalTimeElement> {
        val lookupPieces: MutableList<String> = layoutElement.lookup.split(".").toMutableList()
        // Only lookups ending in "arrivalTimes" produce elements. Any other lookup, or a missing
        // route, arrival list or destination row, gives an empty list.
        return if (lookupPieces.last() == "arrivalTimes") {
            var result =
                routeData?.arrivals?.let { nextArrivals ->
                    destinationRowIndex?.let { relevantIndex ->
                        val groupedLabels =
                            nextArrivals.associateBy { it.tripHeadsign }

                        // associateBy keeps keys in first-seen order, so the key at
                        // destinationRowIndex is this row's headsign. For example, headsigns [A,
                        // B, A, A] with index 0 select A, keep the three A arrivals and pass the
                        // first two on. The index must be below the number of distinct headsigns.
                        val subsetForRow =
                            nextArrivals.filter {
                                it.tripHeadsign == groupedLabels.keys.toList()[relevantIndex]
                            }

                        return@let formatArrivalTimeElementsToList(subsetForRow.take(2))
                    }
                }
            if (result == null) {
                result = listOf()
            }
            result
        } else {
            listOf()
        }
    }

    // START ************************************* NTA Data Extract Methods
    private fun getPropertyValueFromArrivalByStop(propertyName: String): String {
        // Missing route fields fall back to their own names as placeholders, except
        // routeShortName, which falls back to empty. For routeColor, "#" is prefixed to the route
        // color or to the default gray, so "FF0000" becomes "#FF0000".
        return when (propertyName) {
            "routeDesc" -> {
                routeData?.routeDesc ?: "routeDesc"
            }

            "routeLongName" -> {
                routeData?.routeLongName ?: "routeLongName"
            }

            "routeShortName" -> {
                routeData?.routeShortName ?: ""
            }

            "tripHeadsign" -> {
                // The row index selects from the distinct headsigns in first-seen order, as used
                // for arrival times.
                destinationRowIndex?.let { relevantIndex ->
                    routeData?.arrivals?.map { it.tripHeadsign }?.distinct()?.get(relevantIndex) ?: "tripHeadsign"
                } ?: "tripHeadsign"
            }

            "routeColor" -> {
                "#${routeData?.routeColor ?: defaultGrayColor}"
            }

            else -> {
                ""
            }
        }
    }

    // END ************************************* NTA Data Extract Methods

    private fun formatArrivalTimeElementsToList(nextArrivals: List<NextArrivals>?): List<ArrivalTimeElement> {
        // Shared elements: the "mins" unit label and a small bar glyph that separates two
        // arrivals.
        val arrivalMinutesElement =
            ArrivalTimeElement(
                NextTimeArrivalCellComponentType.TEXT,
                innerLayoutElement = CellLayoutElement(
                    "slug",
                    "system.slug.ra_trip_utilities_nta_arrival_time_unit_minutes",
                    "system.color.midGray",
                )
            )

        val arrivalTimeBarGlyph =
            ArrivalTimeElement(
                NextTimeArrivalCellComponentType.GLYPH,
                innerLayoutElement = CellLayoutElement(
                    "glyph",
                    "system.glyph.icon-bar-small",
                    "system.color.midGray",
                )
            )

        val arrivalsList: MutableList<ArrivalTimeElement> = mutableListOf()
        // mapIndexed only supplies an index while iterating. Its result is discarded, and
        // arrivalsList is what the method returns.
        nextArrivals?.mapIndexed { index, arrivals ->
            val realTimeSchedules: List<ArrivalTimeElement> = applyRealTimeGlyph(arrivals)
            // check if there are scheduled times to display
            val displayScheduleList: List<ArrivalTimeElement> =
                realTimeSchedules.filter { it.isScheduled }
            // When this arrival yields any elements flagged isScheduled, only those are appended
            // and the list is returned at once, so a following arrival is skipped. Elements
            // already added for an earlier arrival stay in front.
            if (displayScheduleList.isNotEmpty()) {
                arrivalsList.addAll(displayScheduleList)
                return arrivalsList
            } else {
                // if we have 2 results, only have 1 set of 'mins' at the bottom
                if (nextArrivals.size == 2) {
                    // With two arrivals, the first contributes only its time and glyph, and the
                    // second adds the bar, its time and one shared unit. For example, a real-time
                    // 5 and a scheduled 12 minutes give "5", connectivity glyph, bar, "12",
                    // "mins".
                    when (index) {
                        0 -> {
                            arrivalsList.addAll(realTimeSchedules)
                        }

                        1 -> {
                            arrivalsList.add(arrivalTimeBarGlyph)
                            // The second arrival's elements are computed again here instead of
                            // reusing realTimeSchedules, so the clock is read once more.
                            arrivalsList.addAll(applyRealTimeGlyph(arrivals))
                            arrivalsList.add(arrivalMinutesElement)
                        }

                        else -> {
                            null
                        }
                    }
                } else { // we have only 1 or 3+
                    // The list method passes at most two arrivals, so this branch handles a single
                    // arrival followed by its own unit.
                    arrivalsList.addAll(applyRealTimeGlyph(arrivals)) // arrival time
                    arrivalsList.add(arrivalMinutesElement) // 'mins' text
                }
            }
        }
        return arrivalsList
    }

    private fun applyRealTimeGlyph(arrival: NextArrivals): MutableList<ArrivalTimeElement> {
        val connectivityElement =
            ArrivalTimeElement(
                NextTimeArrivalCellComponentType.GLYPH,
                innerLayoutElement = CellLayoutElement(
                    "glyph",
                    "system.glyph.icon-connectivity",
                    "system.color.teal",
                )
            )

        // the connectivity glyph is only added for real-time arrivals
        return arrival.realTimeArrivalTime?.let {
            // Arrival times are epoch seconds: a real-time arrival 600 seconds after now gives 600
            // / 60 = 10.0 minutes. The connectivity glyph is passed only on this branch.
            val minutesValue = (it - System.currentTimeMillis() / 1000.0) / 60.0
            compareAndFormatScheduledArrivalTime(arrival.scheduledArrivalDate, minutesValue, connectivityElement)
        } ?: run {
            // Without a real-time value, the scheduled epoch time is used and no glyph is passed.
            // Both branches pass scheduledArrivalDate for the far-off display.
            val minutesValue = (arrival.scheduledArrivalTime - System.currentTimeMillis() / 1000.0) / 60.0
            compareAndFormatScheduledArrivalTime(arrival.scheduledArrivalDate, minutesValue)
        }
    }

    private fun compareAndFormatScheduledArrivalTime(
        timeString: String?,
        timeValue: Double,
        connectivityIcon: ArrivalTimeElement? = null
    ): MutableList<ArrivalTimeElement> {
        // Parses in the default time zone. timeString must begin with this pattern, because
        // SimpleDateFormat.parse throws otherwise.
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        // more than 90 minutes away: show the scheduled clock time instead of minutes
        return if (timeValue > "90".toDouble()) {
            val formattedList: MutableList<ArrivalTimeElement> = mutableListOf()
            formattedList.add(
                ArrivalTimeElement(
                    NextTimeArrivalCellComponentType.TEXT,
                    true,
                    innerLayoutElement = CellLayoutElement(
                        "slug",
                        "system.slug.ra_trip_utilities_nta_arrival_times_scheduled",
                        "system.color.midGray",
                    )
                )
            )
            // After the "scheduled" label, the clock time is added in "h:mm a" form using the
            // default-language formatter.
            format.parse(timeString)?.let { date ->
                val instant = Instant.ofEpochMilli(date.time)
                formattedList.add(
                    ArrivalTimeElement(
                        NextTimeArrivalCellComponentType.TEXT,
                        true,
                        formatDateUsingDefaultLanguage(instant, "h:mm a")
                    )
                )
            }
            formattedList
        } else {
            compareAndFormatArrivalTime(timeValue, connectivityIcon)
        }
    }

    private fun compareAndFormatArrivalTime(
        timeValue: Double,
        connectivityIcon: ArrivalTimeElement? = null
    ): MutableList<ArrivalTimeElement> {
        val formattedList: MutableList<ArrivalTimeElement> = mutableListOf()
        // toLong truncates toward zero: 0.9, and negative values for arrivals already due, show "<
        // 1", while 12.7 shows "12". The connectivity glyph follows only a whole minute count of
        // one or more.
        val longValue = timeValue.toLong()
        if (longValue < 1) { // less than one minute away
            formattedList.add(
                ArrivalTimeElement(
                    NextTimeArrivalCellComponentType.TEXT,
                    value = "< 1",
                ),
            )
        } else {
            formattedList.add(
                ArrivalTimeElement(
                    NextTimeArrivalCellComponentType.TEXT,
                    value = longValue.toString(),
                )
            )
            connectivityIcon?.let { formattedList.add(it) } // adds connectivity glyph if needed
        }

        return formattedList
    }
}
