/*
 * Declares how a layout binder reads next-arrival data. It gets text values by model type and
 * property name, picks favorite and alert glyph strings, and turns a cell layout element into a
 * list of arrival times.
 */
package com.cynenix.rider.tripUtilities.nextTimeArrival.ui

import com.cynenix.configuration.model.CellLayoutElement
import com.cynenix.rider.tripUtilities.nextTimeArrival.model.ArrivalTimeElement

interface NextTimeArrivalLayoutBindable {
    fun getModelValue(modelType: NextTimeArrivalLayoutModelType, propertyName: String): String

    fun getFavoriteModelGlyph(filledFavoriteGlyphValue: String, outlineFavoriteGlyphValue: String): String

    fun getAlertModelGlyph(alertGlyphValue: String, propertyName: String): String

    fun getListOfArrivalTimesModelValue(layoutElement: CellLayoutElement): List<ArrivalTimeElement>
}
