/*
 * Declares how a result cell for next-arrival data is built from an arrivals layout configuration
 * and per-stop arrival data. It covers the stop name row, the destination rows, the line name row
 * and the line indicator views, each built for a given context.
 */
package com.cynenix.rider.common.ui

import android.content.Context
import android.view.View
import com.cynenix.configuration.model.ArrivalsLayoutConfig
import com.cynenix.configuration.model.CellLayoutComponent
import com.cynenix.configuration.model.CellRow
import com.cynenix.rider.tripUtilities.nextTimeArrival.model.ArrivalByStopData
import com.cynenix.ui.configurableRow.CellRowView
import com.cynenix.ui.configurableRow.LineNameCellRowView

interface NTALayoutConfigParser {
    fun getStopNameCellRow(layoutId: String): CellRow?
    fun getDestinationCellRowViewsForResultCell(context: Context, cellConfiguration: ArrivalsLayoutConfig?,
                                                stopData: ArrivalByStopData?, cellRowPosition: Int): List<CellRowView>
    /**
     * Accepts a null stop name row, which getStopNameCellRow may return, and may itself return no
     * view.
     */
    fun getStopNameCellRowView(context: Context, stopNameRow: CellRow?, stopData: ArrivalByStopData): CellRowView?
    fun getLineNameRowViewForResultCell(context: Context, lineNameRow: CellRow?, stopData: ArrivalByStopData?,
                                        cellRowPosition: Int, favoriteState: Boolean): LineNameCellRowView?
    fun getLineIndicatorView(context: Context, lineIndicator: CellLayoutComponent?,
                             stopData: ArrivalByStopData?, cellRowPosition: Int): List<View>?
}
