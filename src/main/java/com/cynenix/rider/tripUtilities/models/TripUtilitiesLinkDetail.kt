/*
 * A trip utilities entry with a nullable Android package name and a nullable target.
 */
package com.cynenix.rider.tripUtilities.models

import com.cynenix.configuration.model.Label

class TripUtilitiesLinkDetail(
        id: String,
        label: Label,
        val androidPackageName: String?,
        val target: String?
) : TripUtilitiesDataItem(id, label)
