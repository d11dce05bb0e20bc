/*
 * Names two ticket cell component kinds and parses one from text in any letter case.
 */
package com.cynenix.configuration.model

import java.util.Locale

enum class TicketCellComponentType {
    GLYPH,
    TEXT;

    companion object {
        fun fromName(name: String): TicketCellComponentType {
            // Locale.ROOT keeps uppercasing independent of the device locale, so "text" gives
            // TEXT, while an unknown name makes valueOf throw IllegalArgumentException.
            return TicketCellComponentType.valueOf(name.uppercase(Locale.ROOT))
        }
    }
}
