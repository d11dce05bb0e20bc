package com.cynenix.phrase.common

import com.cynenix.phrase.PhraseManager
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle
import timber.log.Timber
import java.util.Calendar
import java.util.Locale

private const val DEFAULT_TIME_FORMAT = "hh:mm:ss a"
private const val DEFAULT_DATE_FORMAT = "MM/dd/yyyy"

/**
 * A null manager or a missing key both fall back to DEFAULT_DATE_FORMAT.
 */
fun formatDate(instant: Instant, dateFormatPatternKey: String, phraseManager: PhraseManager?): String {
    val dateFormat = phraseManager?.get(dateFormatPatternKey) ?: DEFAULT_DATE_FORMAT
    return formatDate(instant, dateFormat)
}

/**
 * Formats a date with the Locale provided by the device and the specified format pattern
 *
 * @param dateFormatPattern the format pattern used
 */
fun formatDate(instant: Instant, dateFormatPattern: String): String {
    return formatDateForPattern(instant, dateFormatPattern, Locale.getDefault())
}

/**
 * Formats a date using the English Locale instead of the device Locale.
 *
 * @param dateFormatPattern the format pattern used
 */
fun formatDateUsingDefaultLanguage(instant: Instant, dateFormatPattern: String): String {
    // A fixed English locale keeps text fields such as month and weekday names (MMM, EEE) in
    // English whatever the device language is.
    return formatDateForPattern(instant, dateFormatPattern, Locale("en"))
}

/**
 * Formats a date with the Locale provided by the device and the pattern passed according to [FormatStyle]
 *
 * @param style the style pattern used (Short, Full, Long, Medium)
 */
fun formatDate(instant: Instant, style: FormatStyle): String {
    // Any failure is logged and turned into the fallback text, so callers always get a String and
    // never an exception.
    return try {
        DateTimeFormatter.ofLocalizedDate(style)
            .withLocale(Locale.getDefault())
            .withZone(ZoneId.systemDefault()).format(instant)
    } catch (throwable: Throwable) {
        Timber.tag("REPORT_TAG").e(
            throwable,
            "Date style $style was invalid, falling back to default date format. $throwable"
        )

        safeDateFallback(instant)
    }
}

/**
 * DEFAULT_TIME_FORMAT uses a 12-hour clock with an AM/PM marker, formatted in the device locale.
 */
fun formatDefaultTime(instant: Instant): String {
    return formatDate(instant, DEFAULT_TIME_FORMAT)
}

/**
 * Takes an [Instant] and returns a formatted date [String] using the pattern provided and the [Locale] provided
 */
private fun formatDateForPattern(instant: Instant, pattern: String, locale: Locale): String {
    // Both a bad pattern from the phrase set and a formatting failure end up in safeDateFallback.
    return try {
        DateTimeFormatter.ofPattern(pattern)
            .withLocale(locale)
            .withZone(ZoneId.systemDefault())
            .format(instant)
    } catch (throwable: Throwable) {
        Timber.tag("REPORT_TAG")
            .e(throwable, "Invalid Date format $pattern, falling back to default date format")
        safeDateFallback(instant)
    }
}

/**
 * Tries to format using [DEFAULT_DATE_FORMAT] and the default Locale; if that fails too,
 * falls back to an empty string so that formatting never crashes.
 *
 * @return formatted date string using default date format and default locale, or an empty string
 */
private fun safeDateFallback(instant: Instant): String {
    return try {
        DateTimeFormatter.ofPattern(DEFAULT_DATE_FORMAT)
            .withLocale(Locale.getDefault())
            .withZone(ZoneId.systemDefault())
            .format(instant)
    } catch (throwable: Throwable) {
        Timber.tag("REPORT_TAG")
            .e(throwable, "Default Date format failed, returning empty string")
        ""
    }
}

fun isExpiringWithinMonths(
    expirationYear: Int?,
    expirationMonth: Int?,
    numMonths: Int,
    currentYear: Int,
    currentMonth: Int
): Boolean {
    val comparisonCal = Calendar.getInstance()
    comparisonCal.set(Calendar.YEAR, currentYear)
    // Calendar months run 0..11 and currentMonth runs 1..12, so this is the Calendar index
    // numMonths after the month following currentMonth. For example, currentMonth 3 and numMonths
    // 2 give index 5 (June). An index above 11 rolls into the next year.
    comparisonCal.set(
        Calendar.MONTH,
        currentMonth - 1 + 1 + numMonths // calendar from 0..11, our starter at 1..12, add 1 for first of the month
    )
    val expirationCal = Calendar.getInstance()
    // Credit card months are 1-based and calendar months are 0-based.
    val calendarMonth = (expirationMonth ?: comparisonCal.get(Calendar.MONTH)) - 1
    expirationCal.set(Calendar.YEAR, expirationYear ?: comparisonCal.get(Calendar.YEAR))
    expirationCal.set(Calendar.MONTH, calendarMonth)

    // For example, with the current month 3 and numMonths 2, an expiry month of 5 becomes index 4,
    // which is before index 5, so the result is true.
    return expirationCal.before(comparisonCal)
}

/**
 * Returns false unless both the year and the month are present. Calendar.MONTH is 0-based, so 1 is
 * added before it is passed on as a 1-based month.
 */
fun isExpiringWithinMonths(expirationYear: Int?, expirationMonth: Int?, numMonths: Int) =
    if (expirationMonth != null && expirationYear != null) {
        val currentCal: Calendar = Calendar.getInstance()
        isExpiringWithinMonths(
            expirationYear, expirationMonth, numMonths,
            currentCal.get(Calendar.YEAR), currentCal.get(Calendar.MONTH) + 1
        )
    } else false

fun isExpiringWithinMonths(
    expiresDateTime: ZonedDateTime,
    comparisonDateTime: ZonedDateTime = ZonedDateTime.now(),
    numMonths: Int
): Boolean {
    val expirationDateTime = comparisonDateTime.plusMonths(numMonths.toLong())
    // The boundary is inclusive: an expiry exactly numMonths after the comparison time counts as
    // expiring.
    return expiresDateTime < expirationDateTime || expiresDateTime == expirationDateTime
}

/**
 * True only when the current moment is later than the parsed date. Null or blank input gives
 * false. Text that is not an ISO instant makes Instant.parse throw.
 */
fun isDateAfterNow(date: String?): Boolean {
    return date?.let {
        if (date.isBlank()) return false

        return Instant.now().isAfter(Instant.parse(date))
    } ?: false
}
