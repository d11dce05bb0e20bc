package com.cynenix.rider.tripUtilities.nextTimeArrival

import com.cynenix.configuration.model.Style
import com.cynenix.phrase.PhraseManager
import com.cynenix.rider.configuration.ConfigurationManager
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
}
