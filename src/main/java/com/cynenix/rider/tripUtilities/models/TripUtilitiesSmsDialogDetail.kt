/*
 * Describes an SMS dialog entry whose title, body, positive button label and number are required,
 * while the negative button label may be null.
 */
package com.cynenix.rider.tripUtilities.models

import com.cynenix.configuration.model.Label

class TripUtilitiesSmsDialogDetail(
        id: String,
        label: Label,
        val title: Label,
        val body: Label,
        val positiveButtonText: Label,
        val negativeButtonText: Label?,
        val smsNumber: String

) : TripUtilitiesDataItem(id, label)
