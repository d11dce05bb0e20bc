/*
 * Builds the trip tools list from the configuration screen with id tripTools and routes taps on
 * its entries to the view. On every resume it applies the rider app style and pushes a freshly
 * generated list, so configuration changes appear the next time the screen resumes. Each
 * configured row becomes zero or more items according to its type. Link rows yield one item per
 * clickable label, sms_dialog rows yield one dialog item, and application rows yield one item only
 * while the NEXT_TIME_ARRIVAL feature is active. Selections are dispatched by item class to launch
 * an app, a URI, an SMS dialog or an activity.
 */
package com.cynenix.rider.tripUtilities

import android.net.Uri

import com.cynenix.configuration.model.ClickableLabel
import com.cynenix.configuration.model.Label
import com.cynenix.configuration.model.Row
import com.cynenix.configuration.model.SmsDialogData
import com.cynenix.mvp.DisposableHandler
import com.cynenix.mvp.DisposingDisposableHandler
import com.cynenix.mvp.CynenixBasePresenter
import com.cynenix.phrase.PhraseManager
import com.cynenix.phrase.common.toPhrase
import com.cynenix.rider.configuration.ConfigurationManager
import com.cynenix.rider.configuration.feature.FeatureFlagType
import com.cynenix.rider.configuration.feature.FeatureManager
import com.cynenix.rider.eventtracking.events.MobilityAppEvents
import com.cynenix.rider.tripUtilities.models.TripUtilitiesApplicationLink
import com.cynenix.rider.tripUtilities.models.TripUtilitiesDataItem
import com.cynenix.rider.tripUtilities.models.TripUtilitiesLinkDetail
import com.cynenix.rider.tripUtilities.models.TripUtilitiesMerchantRewardsLink
import com.cynenix.rider.tripUtilities.models.TripUtilitiesSmsDialogDetail

import javax.inject.Inject

import timber.log.Timber

class TripUtilitiesPresenter @Inject constructor(
    val configurationManager: ConfigurationManager,
    val linkParser: LinkParser,
    val featureManager: FeatureManager,
    val phraseManager: PhraseManager
) : CynenixBasePresenter<TripUtilitiesView>(), DisposableHandler by DisposingDisposableHandler() {

    override fun onResume() {
        super.onResume()

        view?.applyStyle(configurationManager.get().riderApp.style)
        view?.setTripUtilitiesDataItems(generateTripUtilsDetailList())
    }

    fun trackView() {
        MobilityAppEvents.SCREEN_TRIP_TOOLS.track()
    }

    /**
     * Returns an empty list when layouts, the tripTools screen or its sections are missing.
     * Example: one section holding a link row with two labels, a row of unknown type and an
     * sms_dialog row gives two link items plus one dialog item, three in total, in row order.
     */
    fun generateTripUtilsDetailList(): List<TripUtilitiesDataItem> =
        configurationManager.get().riderApp.layouts?.screens
            ?.find { it.id == "tripTools" }?.sections.orEmpty()
            .flatMap { it.rows }
            .map { convertTripUtilitiesDataItemByType(it) }
            .flatten()


    fun handleTripUtilitiesItemSelection(item: TripUtilitiesDataItem) {
        // Dialog texts are configuration slugs resolved through phraseManager. An unresolved
        // phrase or a missing negative button becomes an empty string.
        when (item) {
            is TripUtilitiesLinkDetail -> handleLinkDetail(item)
            is TripUtilitiesSmsDialogDetail -> view?.launchSmsDialog(
                item.title.slug.toPhrase(phraseManager).orEmpty(),
                item.body.slug.toPhrase(phraseManager).orEmpty(),
                item.positiveButtonText.slug.toPhrase(phraseManager).orEmpty(),
                item.negativeButtonText?.slug?.toPhrase(phraseManager).orEmpty(),
                item.smsNumber
            )
            is TripUtilitiesMerchantRewardsLink -> launchMerchantRewardsLink(item)
            is TripUtilitiesApplicationLink -> lauchNextTimeArrivalsLink(item)
        }
    }

    fun handleLinkDetail(item: TripUtilitiesLinkDetail) {
        // A package name wins unless the target starts with http, and a null target also counts as
        // not http. Otherwise the target is rewritten by linkParser before it is parsed into a
        // Uri.
        if (item.androidPackageName != null && item.target?.startsWith("http") != true) {
            view?.launchAppPackage(item.androidPackageName)
        } else {
            view?.launchUriLink(Uri.parse(linkParser.getLinkParserUrl(item.target.toString())))
        }
    }

    fun launchMerchantRewardsLink(item: TripUtilitiesMerchantRewardsLink) {
        Timber.d("Launch out with $item")
    }

    fun lauchNextTimeArrivalsLink(item: TripUtilitiesApplicationLink) {
        view?.launchActivity(item)
    }

    private fun convertTripUtilitiesDataItemByType(row: Row) =
        when (row.type) {
            LINK_TYPE -> toTripUtilitiesLinkDetailList(row)
            SMS_TYPE -> listOf(toTripUtilitiesSmsDialog(row))
            APPLICATION_TYPE -> handleTripUtilitiesApplicationDataItem(row)
            else -> emptyList()
        }

    private fun handleTripUtilitiesApplicationDataItem(row: Row) = if (featureManager.isActive(FeatureFlagType.NEXT_TIME_ARRIVAL)) listOf(toTripUtilitiesApplicationLink(row)) else emptyList()


    private fun toTripUtilitiesLinkDetailList(row: Row) =
        row.clickableLabels.orEmpty().map { clickableLabel ->
            if (linkParser.supportsRegularExp(clickableLabel.target)) {
                // Refreshes the parser's variables before the item is built. This blocks the
                // thread generating the list until the Completable finishes and rethrows its
                // error. It runs once for each matching label.
                linkParser.updateLinkParserVariables().blockingAwait()
                toTripUtilitiesLinkDetail(clickableLabel, row.id)
            } else {
                toTripUtilitiesLinkDetail(clickableLabel, row.id)
            }
        }
    private fun toTripUtilitiesLinkDetail(label: ClickableLabel, id: String): TripUtilitiesLinkDetail =
        TripUtilitiesLinkDetail(id, label.label, label.androidPackageName, label.target)

    /**
     * The cast hands the converter a non-null item. An sms_dialog row is expected to carry
     * smsDialogData.
     */
    private fun toTripUtilitiesSmsDialog(row: Row) = row.smsDialogData?.let { data ->
            toTripUtilitiesSmsDialogDetail(data, row.id, row.label)
        } as TripUtilitiesDataItem

    private fun toTripUtilitiesSmsDialogDetail(data: SmsDialogData, id: String, label: Label) = TripUtilitiesSmsDialogDetail(
        id,
        label,
        data.title,
        data.body,
        data.positiveButtonText,
        data.negativeButtonText,
        data.smsNumber
    )

    /**
     * The target comes from the first clickable label and is null when the row has none.
     */
    private fun toTripUtilitiesApplicationLink(row: Row) = TripUtilitiesApplicationLink(
            id = row.id,
            label = row.label,
            target = row.clickableLabels?.firstOrNull()?.target)

    private fun toTripUtilitiesMerchantRewardsLink(row: Row) = TripUtilitiesMerchantRewardsLink(
            id = row.id,
            label = row.label,
            merchantRewardsBaseUrl = row.clickableLabels?.firstOrNull()?.target,
            merchantRewardsPublicUrl = row.clickableLabels?.get(1)?.target)

    /**
     * Compared with Row.type in convertTripUtilitiesDataItemByType; rows of any other type are
     * dropped.
     */
    companion object {
        const val LINK_TYPE = "link"
        const val SMS_TYPE = "sms_dialog"
        const val APPLICATION_TYPE = "application"
    }
}
