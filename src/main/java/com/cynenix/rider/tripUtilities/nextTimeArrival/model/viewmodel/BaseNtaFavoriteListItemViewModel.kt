/*
 * Contract for favorites-list items: each exposes a Long id.
 */
package com.cynenix.rider.tripUtilities.nextTimeArrival.model.viewmodel

interface BaseNtaFavoriteListItemViewModel {
    val id: Long
}
