/*
 * Names the two arrival layout kinds.
 */
package com.cynenix.rider.tripUtilities.nextTimeArrival.model

import java.util.Locale

enum class ArrivalLayoutConfigType {
    ROUTE,
    STOP;

    companion object {
        /**
         * Matches case-insensitively by uppercasing in the default locale, so "route" gives ROUTE;
         * an unmatched name makes valueOf throw IllegalArgumentException.
         */
        fun fromName(name: String) = valueOf(name.uppercase(Locale.getDefault()))
    }
}
