package com.cynenix.configuration.model

data class CellLayoutElement(
    val type: String,
    val lookup: String,
    val color: String
) {
    val componentType
        get() = NextTimeArrivalCellComponentType.fromName(type)

    val lookupProperty
        get() = try {
            // Keeps the text after the last dot: "a.b" gives "b", and with no dot the whole string
            // is kept.
            lookup.split(".").last()
        } catch (e: Exception) {
            ""
        }

    val colorLookup
        get() = try {
            color.split(".").last()
        } catch (e: Exception) {
            ""
        }

}
