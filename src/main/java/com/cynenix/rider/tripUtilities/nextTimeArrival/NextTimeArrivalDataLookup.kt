package com.cynenix.rider.tripUtilities.nextTimeArrival

import com.cynenix.configuration.model.CellLayoutElement
import com.cynenix.configuration.model.Style
import com.cynenix.phrase.PhraseManager
import com.cynenix.rider.configuration.ConfigurationManager
import com.cynenix.rider.tripUtilities.nextTimeArrival.model.NextTimeArrivalLookupConverter
import com.cynenix.rider.tripUtilities.nextTimeArrival.ui.NextTimeArrivalLayoutBindable
import com.cynenix.rider.tripUtilities.nextTimeArrival.ui.NextTimeArrivalLayoutModelType
import com.cynenix.ui.font.FontProvider

import javax.inject.Inject

class NextTimeArrivalDataLookup @Inject constructor(
    val configurationManager: ConfigurationManager,
    val phraseManager: PhraseManager,
    val fontProvider: FontProvider
) {
    /**
     * Read once at construction, so later configuration changes are not reflected here.
     */
    val style: Style = configurationManager.get().riderApp.style

    private val lookupConverter = NextTimeArrivalLookupConverter(configurationManager, fontProvider, phraseManager)

    /**
     * The text or glyph a layout element names, resolved from the system values or the bound model.
     */
    fun lookupLayoutItem(
        layoutElement: CellLayoutElement,
        model: NextTimeArrivalLayoutBindable,
        modelType: NextTimeArrivalLayoutModelType
    ): String = lookupConverter.get(layoutElement, model, modelType)

    /**
     * The colour a layout element names, resolved the same way as its text.
     */
    fun getColor(
        layoutElement: CellLayoutElement,
        model: NextTimeArrivalLayoutBindable,
        modelType: NextTimeArrivalLayoutModelType
    ): String = lookupConverter.getNextTimeArrivalColor(layoutElement, model, modelType)
}
