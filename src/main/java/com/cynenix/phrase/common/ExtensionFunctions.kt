/*
 * Parses ISO-8601 text into an Instant, looks up phrase text for a key through an optional
 * PhraseManager, and formats an Int price with a CurrencyFormatter. ISO8601_FORMATTER accepts a
 * date alone, a date with a time, and an optional offset, so toIsoInstant can accept several
 * shapes of string.
 */
package com.cynenix.phrase.common

import com.cynenix.CurrencyFormatter
import com.cynenix.phrase.PhraseManager
import org.threeten.bp.Instant
import org.threeten.bp.ZoneOffset
import org.threeten.bp.chrono.IsoChronology
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeFormatterBuilder
import org.threeten.bp.format.ResolverStyle
import org.threeten.bp.temporal.ChronoField

/**
 * A missing time defaults to zero and a missing offset to UTC, so a date-only string parses as
 * midnight UTC; STRICT resolving rejects impossible dates such as February 30.
 */
val ISO8601_FORMATTER = DateTimeFormatterBuilder()
    .append(DateTimeFormatter.ISO_LOCAL_DATE)
    .optionalStart()
    .appendLiteral('T')
    .append(DateTimeFormatter.ISO_LOCAL_TIME)
    .optionalEnd()
    .optionalStart()
    .appendOffsetId()
    .optionalEnd()
    .parseDefaulting(ChronoField.HOUR_OF_DAY, 0)
    .parseDefaulting(ChronoField.MINUTE_OF_HOUR, 0)
    .parseDefaulting(ChronoField.SECOND_OF_MINUTE, 0)
    .parseDefaulting(ChronoField.NANO_OF_SECOND, 0)
    .parseDefaulting(ChronoField.OFFSET_SECONDS, ZoneOffset.UTC.totalSeconds.toLong())
    .parseCaseInsensitive()
    .toFormatter()
    .withResolverStyle(ResolverStyle.STRICT)
    .withChronology(IsoChronology.INSTANCE)

/**
 * Returns null when phraseManager is null; otherwise the flag picks the default-language lookup.
 */
fun String.toPhrase(phraseManager: PhraseManager?, useDefaultLanguage: Boolean = false): String? =
    if (useDefaultLanguage)
        phraseManager?.getForDefaultLanguage(this)
    else
        phraseManager?.get(this)

fun String.toIsoInstant(): Instant {
    // Throws a parse exception when the string matches none of the accepted shapes.
    return ISO8601_FORMATTER.parse(this, Instant.FROM)
}

fun Int.formatPrice(formatter: CurrencyFormatter): String =
    formatter.formatHundredthsToAmountWithSymbol(this)
