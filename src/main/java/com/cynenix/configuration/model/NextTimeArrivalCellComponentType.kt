/*
 * Two cell component kinds, parsed from names in any letter case.
 */
package com.cynenix.configuration.model

enum class NextTimeArrivalCellComponentType {
    GLYPH,
    TEXT;

    companion object {
        fun fromName(name: String): NextTimeArrivalCellComponentType {
            // An unknown name makes valueOf throw IllegalArgumentException.
            return valueOf(name.uppercase())
        }
    }
}
