/*
 * A trip utilities entry that pairs its id and label with a nullable target.
 */
package com.cynenix.rider.tripUtilities.models

import com.cynenix.configuration.model.Label

class TripUtilitiesApplicationLink(
        id: String,
        label: Label,
        val target: String?
) : TripUtilitiesDataItem(id, label)
