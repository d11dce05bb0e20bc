/*
 * Converts dp to whole pixels using the system density, rounded: 10 at density 2.75 gives 28.
 */
package com.cynenix.rider.common

import android.content.res.Resources
import kotlin.math.roundToInt

fun Int.dp(): Int = (this * Resources.getSystem().displayMetrics.density).roundToInt()
