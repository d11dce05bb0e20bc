/*
 * Describes one piece of an arrival cell: its component type, a scheduled flag, text defaulting to
 * empty, and an optional nested layout element.
 */
package com.cynenix.rider.tripUtilities.nextTimeArrival.model

import com.cynenix.configuration.model.CellLayoutElement
import com.cynenix.configuration.model.NextTimeArrivalCellComponentType

data class ArrivalTimeElement(val type: NextTimeArrivalCellComponentType,
                              val isScheduled: Boolean = false,
                              val value: String? = "",
                              val innerLayoutElement: CellLayoutElement? = null)
