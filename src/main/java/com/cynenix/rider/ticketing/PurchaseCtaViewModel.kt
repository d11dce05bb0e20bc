/*
 * Reads the rider app style from ConfigurationManager once, at construction. It exposes that style
 * both as LiveData and as a derived button color, and it fires the screen and click tracking
 * events.
 */
package com.cynenix.rider.ticketing

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.cynenix.configuration.model.Style
import com.cynenix.mvp.viewmodel.BaseViewModel
import com.cynenix.rider.configuration.ConfigurationManager
import com.cynenix.rider.eventtracking.events.MobilityAppEvents
import com.cynenix.ui.font.FontProvider
import com.cynenix.ui.util.uiColors
import javax.inject.Inject

class PurchaseCtaViewModel @Inject constructor(
    val configurationManager: ConfigurationManager,
    val fontProvider: FontProvider,
    app: Application
) : BaseViewModel(app) {

    val style = MutableLiveData<Style>()

    val buyBtnColor: Int

    fun trackView() {
        MobilityAppEvents.SCREEN_TICKET_HUB.track()
    }

    fun trackBuyTicketsClicked() {
        MobilityAppEvents.TICKET_HUB_BUY.track()
    }

    init {
        // Uses postValue, so the style reaches observers later on the main thread, after the
        // fragment has registered.
        style.postValue(configurationManager.get().riderApp.style)

        // Takes the white entry of the configured palette.
        buyBtnColor = uiColors(configurationManager.get().riderApp.style.colors).whiteColor
    }
}
