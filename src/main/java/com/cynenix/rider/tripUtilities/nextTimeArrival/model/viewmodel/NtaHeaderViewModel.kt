/*
 * Supplies a favorites-list header row for a stop. Its style and text come from the first element
 * of the stop-name row's start layout, filled from the stop response.
 */
package com.cynenix.rider.tripUtilities.nextTimeArrival.model.viewmodel

import com.cynenix.configuration.model.ArrivalsLayoutConfig
import com.cynenix.configuration.model.CellLayoutElement
import com.cynenix.network.graphql.response.ArrivalByStopResponse
import com.cynenix.rider.common.getPropertyValue
import com.cynenix.rider.common.ui.BrandStyle

class NtaHeaderViewModel(
    val position: Int,
    private val stopConfig: ArrivalsLayoutConfig?,
    private val arrivalByStopResponse: ArrivalByStopResponse
) : BaseNtaFavoriteListItemViewModel {
    /**
     * Row position doubles as the list id, so ids stay unique only while positions do.
     */
    override val id = position.toLong()
    val headerStyle = BrandStyle.from(stopConfig?.stopNameRow?.start?.style)
    val headerLayout: CellLayoutElement? = stopConfig?.stopNameRow?.start?.layout?.firstOrNull()
    /**
     * Declared after headerLayout, which initHeaderText reads.
     */
    val headerText = initHeaderText()

    private fun initHeaderText(): String {
        // A null property value yields an empty header text.
        return arrivalByStopResponse.getPropertyValue<Any>(headerLayout?.lookupProperty ?: "") as String? ?: ""
    }
}
