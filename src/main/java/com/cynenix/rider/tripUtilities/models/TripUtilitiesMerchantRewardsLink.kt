/*
 * A trip utilities entry with nullable base and public merchant rewards URLs beside its id and
 * label.
 */
package com.cynenix.rider.tripUtilities.models

import com.cynenix.configuration.model.Label

class TripUtilitiesMerchantRewardsLink(
        id: String,
        label: Label,
        val merchantRewardsBaseUrl: String?,
        val merchantRewardsPublicUrl: String?
) : TripUtilitiesDataItem(id, label)
