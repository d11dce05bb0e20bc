/*
 * Turns one route's arrival data and layout config into display values for an arrival-time cell.
 * Style, color and the two glyphs are resolved once, at construction, from the shared lookup and
 * the destination row's end config. The two functions run per arrival on each call, against the
 * current clock.
 */
package com.cynenix.rider.tripUtilities.nextTimeArrival.model.viewmodel

import android.graphics.Color
import com.cynenix.configuration.model.ArrivalsLayoutConfig
import com.cynenix.configuration.model.CellLayoutElement
import com.cynenix.network.graphql.model.NextArrivals
import com.cynenix.rider.common.ui.BrandStyle
import com.cynenix.rider.tripUtilities.nextTimeArrival.NextTimeArrivalDataLookup
import com.cynenix.ui.font.IconType
import java.util.Locale
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeFormatterBuilder
import org.threeten.bp.temporal.ChronoUnit
import timber.log.Timber

class ArrivalTimeViewModel(
    val lookup: NextTimeArrivalDataLookup,
    val routeConfig: ArrivalsLayoutConfig,
    val nextArrivals: List<NextArrivals>?
) {
    /**
     * Used only to format, never to parse: 15:05 on a Tuesday becomes "3:05PM Tue" in an English
     * locale, with day and meridiem text taken from the device locale.
     */
    val scheduledParser: DateTimeFormatter = DateTimeFormatterBuilder()
        .parseCaseSensitive()
        .appendPattern("h:mma EEE")
        .toFormatter(Locale.getDefault())

    val realTimeGlyphElement =
        CellLayoutElement("glyph", "system.glyph.icon-connectivity", "system.color.teal")
    val realTimeGlyph = IconType.valueFrom(realTimeGlyphElement.lookupProperty)

    val arrivalTimeSeparatorElement =
        CellLayoutElement("glyph", "system.glyph.icon-bar-small", "system.color.midGray")
    val arrivalTimeSeparatorGlyph = IconType.valueFrom(arrivalTimeSeparatorElement.lookupProperty)

    val style: BrandStyle = BrandStyle.from(routeConfig.destinationRow?.end?.style)
    /**
     * Any string that Color.parseColor rejects falls back to the lookup's dark gray, so the cell
     * always gets a color.
     */
    val color = try {
        Color.parseColor(
            lookup.style.colors.getColorFromKey(
                routeConfig.destinationRow?.end?.layout?.firstOrNull()?.colorLookup
            )
        )
    } catch (e: IllegalArgumentException) {
        Timber.tag(this::class.simpleName).w("Invalid color")
        Color.parseColor(lookup.style.colors.darkGray)
    }

    fun arrivalDateIsRealTime(nextArrival: NextArrivals) = nextArrival.realTimeArrivalTime != null

    /**
     * Truncates toward zero and goes negative once the arrival has passed: now 10:00:30 with
     * arrival 10:05:00 gives 4.
     */
    fun minutesUntilNextArrival(nextArrival: NextArrivals): Long {
        val currentTime = OffsetDateTime.now()
        // The real-time date is picked whenever a real-time time is present, otherwise the
        // scheduled date.
        val arrivalTime = if (arrivalDateIsRealTime(nextArrival)) {
            OffsetDateTime.parse(nextArrival.realTimeArrivalDate)
        } else {
            OffsetDateTime.parse(nextArrival.scheduledArrivalDate)
        }

        return ChronoUnit.MINUTES.between(currentTime, arrivalTime)
    }

    /**
     * Always uses the scheduled date, shown at the wall-clock time of its own offset rather than
     * converted to the device zone.
     */
    fun getDateOfNextArrival(nextArrival: NextArrivals): String {
        val date = OffsetDateTime.parse(nextArrival.scheduledArrivalDate)
            .toLocalDateTime()

        // Lowercases the meridiem, so "3:05PM Tue" becomes "3:05pm Tue".
        return scheduledParser.format(date).toString()
            .replace("AM", "am")
            .replace("PM", "pm")
    }
}
