/*
 * Sealed base holding the id and label shared by every trip utilities entry kind.
 */
package com.cynenix.rider.tripUtilities.models

import com.cynenix.configuration.model.Label

sealed class TripUtilitiesDataItem(val id: String, val label: Label)
