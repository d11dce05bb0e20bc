/*
 * Builds the trip-tools screen content from the rider-app configuration: the style and a flat list
 * of display items, both posted once in init. Rows of the "tripTools" screen are gathered from all
 * of its sections in order and converted according to their type string. A "link" row yields one
 * item per clickable label, and a "sms_dialog" row yields one item. An "application" row yields
 * one item only while the NEXT_TIME_ARRIVAL flag is active, and any other type yields nothing. The
 * fragment observes both LiveData values and calls trackView on each resume.
 */
package com.cynenix.rider.tripUtilities

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.cynenix.configuration.model.ClickableLabel
import com.cynenix.configuration.model.Label
import com.cynenix.configuration.model.Row
import com.cynenix.configuration.model.Section
import com.cynenix.configuration.model.SmsDialogData
import com.cynenix.configuration.model.Style
import com.cynenix.mvp.viewmodel.BaseViewModel
import com.cynenix.phrase.PhraseManager
import com.cynenix.rider.configuration.ConfigurationManager
import com.cynenix.rider.configuration.feature.FeatureFlagType
import com.cynenix.rider.configuration.feature.FeatureManager
import com.cynenix.rider.eventtracking.events.MobilityAppEvents
import com.cynenix.rider.tripUtilities.models.TripUtilitiesApplicationLink
import com.cynenix.rider.tripUtilities.models.TripUtilitiesDataItem
import com.cynenix.rider.tripUtilities.models.TripUtilitiesLinkDetail
import com.cynenix.rider.tripUtilities.models.TripUtilitiesSmsDialogDetail
import javax.inject.Inject

class TripUtilitiesViewModel @Inject constructor(
    val configurationManager: ConfigurationManager,
    val linkParser: LinkParser,
    val featureManager: FeatureManager,
    val phraseManager: PhraseManager,
    app: Application,
) : BaseViewModel(app) {

    /**
     * Set with postValue from init, so the value lands on the main thread later, and an observer
     * that attaches afterwards still receives the latest value.
     */
    val style = MutableLiveData<Style>()
    val tripUtilitiesDetailList = MutableLiveData<List<TripUtilitiesDataItem>>()

    init {
        style.postValue(configurationManager.get().riderApp.style)
        tripUtilitiesDetailList.postValue(generateTripUtilsDetailList())
    }

    fun trackView() {
        MobilityAppEvents.SCREEN_TRIP_TOOLS.track()
    }

    /**
     * If the layouts, the screens or a screen with id "tripTools" is missing, the result is an
     * empty list. Rows keep their section order.
     */
    private fun generateTripUtilsDetailList(): List<TripUtilitiesDataItem> {
        // Fetch Sections
        val sections: List<Section> =
            configurationManager.get()
                .riderApp.layouts?.screens?.find { it.id == "tripTools" }?.sections
                ?: emptyList()

        // Map Rows from Sections
        val tripUtilitiesRowItems: List<Row> =
            sections
                .map { it.rows }
                .flatten()

        // Transform TripUtilitiesRowItems list into a TripUtilitiesDataItem list
        return tripUtilitiesRowItems.flatMap { tripUtilitiesRowItem ->
            convertTripUtilitiesDataItemByType(tripUtilitiesRowItem)
        }
    }

    private fun convertTripUtilitiesDataItemByType(tripUtilitiesRowItem: Row): List<TripUtilitiesDataItem> {
        // Types are matched exactly as written, so a different spelling or case falls into the
        // empty branch.
        return when (tripUtilitiesRowItem.type) {
            "link" -> {
                // needs to be a list
                toTripUtilitiesLinkDetailList(tripUtilitiesRowItem)
            }
            "sms_dialog" -> {
                // Wrapped in a list so every branch returns the same shape for flatMap.
                listOf(toTripUtilitiesSmsDialog(tripUtilitiesRowItem))
            }
            "application" -> {
                // feature flipped items can be a boolean check with isActive
                // needs to be a list
                handleTripUtilitiesApplicationDataItem(tripUtilitiesRowItem)
            }
            else -> {
                // do nothing
                emptyList()
            }
        }
    }

    private fun handleTripUtilitiesApplicationDataItem(tripUtilitiesRowItem: Row): List<TripUtilitiesDataItem> {
        // The flag is read once while the list is built in init, so toggling it later does not
        // change the list held by this view model.
        return if (featureManager.isActive(FeatureFlagType.NEXT_TIME_ARRIVAL)) {
            listOf(toTripUtilitiesApplicationLink(tripUtilitiesRowItem))
        } else {
            emptyList()
        }
    }

    /**
     * A null clickableLabels gives no items. Only labels whose target matches a parser pattern
     * trigger a refresh. The same item is built either way; the refresh changes only the parser's
     * state.
     */
    private fun toTripUtilitiesLinkDetailList(tripUtilitiesRowItem: Row): List<TripUtilitiesLinkDetail> {
        //updateLinkParserVariables
        return (tripUtilitiesRowItem.clickableLabels ?: emptyList()).map { clickableLabel ->
            if (linkParser.supportPhraseRegularExp(clickableLabel.target) || linkParser.supportSimpleRegularExp(
                    clickableLabel.target
                )
            ) {
                // Blocks the calling thread until the refresh finishes, and rethrows if the
                // refresh fails. The refresh runs once per matching label: three matching labels
                // mean three refreshes.
                linkParser.updateLinkParserVariables().blockingAwait()
                toTripUtilitiesLinkDetail(clickableLabel, tripUtilitiesRowItem.id)
            } else {
                toTripUtilitiesLinkDetail(clickableLabel, tripUtilitiesRowItem.id)
            }
        }
    }

    private fun toTripUtilitiesLinkDetail(
        clickableLabel: ClickableLabel,
        id: String
    ): TripUtilitiesLinkDetail {
        // The target is stored unparsed; rewriting happens in the fragment at tap time.
        return TripUtilitiesLinkDetail(
            id,
            clickableLabel.label,
            clickableLabel.androidPackageName,
            clickableLabel.target
        )
    }

    private fun toTripUtilitiesSmsDialog(tripUtilitiesRowItem: Row): TripUtilitiesDataItem {
        // An "sms_dialog" row must carry smsDialogData. Without it, !! throws, and building the
        // whole list in init fails.
        return tripUtilitiesRowItem.smsDialogData?.let {
            toTripUtilitiesSmsDialogDetail(
                smsDialogData = it,
                id = tripUtilitiesRowItem.id,
                label = tripUtilitiesRowItem.label
            )
        }!!
    }

    private fun toTripUtilitiesSmsDialogDetail(
        smsDialogData: SmsDialogData,
        id: String,
        label: Label
    ): TripUtilitiesSmsDialogDetail {
        // Positional arguments, so their order must match the TripUtilitiesSmsDialogDetail
        // constructor.
        return TripUtilitiesSmsDialogDetail(
            id, label, smsDialogData.title, smsDialogData.body,
            smsDialogData.positiveButtonText, smsDialogData.negativeButtonText,
            smsDialogData.smsNumber
        )
    }

    private fun toTripUtilitiesApplicationLink(tripUtilitiesRowItem: Row): TripUtilitiesApplicationLink {
        return TripUtilitiesApplicationLink(
            id = tripUtilitiesRowItem.id,
            label = tripUtilitiesRowItem.label,
            target = tripUtilitiesRowItem.clickableLabels?.firstOrNull()?.target
        )
    }
}
