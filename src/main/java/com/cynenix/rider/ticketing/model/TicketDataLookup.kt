/*
 * Gives ticket and order views one place to resolve layout lookups, phrases and a feature flag. It
 * builds a single LookupConverter from its injected collaborators, plus a display item lookup
 * generated by the display item module. Every lookup method forwards to that converter with a
 * model, a path and a component type. Both accessibility description methods pass TEXT, so their
 * paths go through phrase translation and never glyph mapping.
 */
package com.cynenix.rider.ticketing.model

import com.cynenix.CurrencyFormatter
import com.cynenix.configuration.model.TicketCellComponentType
import com.cynenix.configuration.model.TicketCellLayoutElement
import com.cynenix.phrase.PhraseManager
import com.cynenix.rider.configuration.ConfigurationManager
import com.cynenix.rider.configuration.feature.FeatureFlagType
import com.cynenix.rider.configuration.feature.FeatureManager
import com.cynenix.rider.tickethub.model.OrderLineItemViewModel
import com.cynenix.ticketing.menu.DisplayItemModule
import com.cynenix.ticketing.model.TicketDataModel
import com.cynenix.ticketing.ui.LayoutBindable
import com.cynenix.ui.font.FontProvider

import javax.inject.Inject

class TicketDataLookup @Inject constructor(
    val configurationManager: ConfigurationManager,
    val phraseManager : PhraseManager,
    val fontProvider : FontProvider,
    val currencyFormatter: CurrencyFormatter,
    displayItemModule: DisplayItemModule,
    val featureManager: FeatureManager
) {
    /**
     * generateDisplayItemDataLookup is called once, at construction, and the converter keeps the
     * object it returns for the lifetime of this instance.
     */
    private val lookupConverter = LookupConverter(
            configurationManager,
            fontProvider,
            phraseManager,
            displayItemModule.generateDisplayItemDataLookup()
    )

    fun getAccessibilityDescriptionForTicket(ticketDataModel: TicketDataModel, lookup: String): String {
        return lookupConverter.get(ticketDataModel, lookup, TicketCellComponentType.TEXT)
    }

    /**
     * useDefaultLanguage is passed through to phrase translation and is false unless the caller
     * sets it.
     */
    fun getTicketInformation(
        ticketDataModel: TicketDataModel,
        layoutElement: TicketCellLayoutElement,
        useDefaultLanguage: Boolean = false
    ): String {
        return lookupConverter.get(
                ticketDataModel,
                layoutElement.lookup,
                layoutElement.componentType,
                useDefaultLanguage
        )
    }

    fun getAccessibilityDescriptionForOrder(orderLineItemViewModel: OrderLineItemViewModel, lookup: String): String {
        return lookupConverter.get(orderLineItemViewModel, lookup, TicketCellComponentType.TEXT)
    }

    /**
     * Always passes false, so order history text never asks for the default language.
     */
    fun getOrderHistoryInformation(
        orderLineItemViewModel: OrderLineItemViewModel,
        layoutElement: TicketCellLayoutElement
    ): String {

        return lookupConverter.get(
                orderLineItemViewModel,
                layoutElement.lookup,
                layoutElement.componentType,
                false
        )
    }

    /**
     * With a null model, only three-piece system paths resolve, such as system.color.<key>. Any
     * model path logs an error and returns an empty string. The TEXT argument does not affect
     * system paths.
     */
    fun getColor(fullLookup: String): String {
        return lookupConverter.get(null, fullLookup, TicketCellComponentType.TEXT)
    }

    /**
     * A null lookup returns null without calling the phrase manager; otherwise the result is
     * whatever phraseManager.get returns.
     */
    fun lookupPhrase(lookup: String?): String? {
        return lookup?.let {
            phraseManager.get(it)
        }
    }

    /**
     * The custom getter queries the feature manager on every read instead of caching the value.
     */
    val isActivityLogPurchaseHistoryDateHeaderFlag: Boolean
        get() = featureManager.isActive(FeatureFlagType.TRANSIT_CARD)
}
