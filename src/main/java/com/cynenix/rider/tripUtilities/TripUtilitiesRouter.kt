/*
 * Router contract with a single call, displayInitial. The map fragment forwards its instance to
 * the map presenter.
 */
package com.cynenix.rider.tripUtilities

interface TripUtilitiesRouter {
    fun displayInitial()
}
