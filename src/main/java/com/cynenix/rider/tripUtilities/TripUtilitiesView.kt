package com.cynenix.rider.tripUtilities

import android.net.Uri
import com.cynenix.configuration.model.Style
import com.cynenix.mvp.CynenixBaseView
import com.cynenix.rider.tripUtilities.models.TripUtilitiesApplicationLink
import com.cynenix.rider.tripUtilities.models.TripUtilitiesDataItem

/**
 * The trip tools screen as TripUtilitiesPresenter drives it: the styled list of tools and the
 * ways a selected tool is opened.
 */
interface TripUtilitiesView : CynenixBaseView {
    fun applyStyle(style: Style)

    fun setTripUtilitiesDataItems(tripUtilitiesDataItems: List<TripUtilitiesDataItem>)

    fun launchSmsDialog(
        titleText: String,
        bodyOverrideText: String,
        positiveButtonText: String,
        negativeButtonText: String,
        smsPhoneNumber: String
    )

    fun launchAppPackage(androidPackageName: String)

    fun launchUriLink(uri: Uri)

    fun launchActivity(item: TripUtilitiesApplicationLink)
}
