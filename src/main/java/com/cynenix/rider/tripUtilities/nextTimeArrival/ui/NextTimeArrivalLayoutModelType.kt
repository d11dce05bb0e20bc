package com.cynenix.rider.tripUtilities.nextTimeArrival.ui

/**
 * Which part of a next-arrival cell a layout element belongs to; a layout bindable picks its
 * model value by it.
 */
enum class NextTimeArrivalLayoutModelType {
    LINE_INDICATOR,
    LINE_NAME_ROW,
    DESTINATION_NAME_ROW,
    DESTINATION_ARRIVAL_TIME,
    STOP_NAME_ROW
}
