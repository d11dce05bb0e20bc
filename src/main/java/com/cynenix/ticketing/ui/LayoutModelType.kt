/*
 * Maps a layout source string onto a LayoutModelType, rejecting any other value.
 */
package com.cynenix.ticketing.ui

fun String.toLayoutModelType(): LayoutModelType {
    // Matching is exact and case-sensitive, so "Ticket" throws.
    return when(this){
        "ticket" -> LayoutModelType.TICKET
        "product" -> LayoutModelType.PRODUCT
        "lineItem" -> LayoutModelType.LINE_ITEM
        else -> throw IllegalArgumentException("bad layout source $this")
    }
}

/**
 * Source a layout component reads its value from.
 */
enum class LayoutModelType {
    TICKET,
    PRODUCT,
    LINE_ITEM
}
