/*
 * Declares the calls a next-arrival screen must support: loading and error display, styling,
 * updates to the favorite and search-result lists, and closing the screen.
 */
package com.cynenix.rider.tripUtilities.nextTimeArrival

import com.cynenix.configuration.model.Style
import com.cynenix.mvp.CynenixBaseView
import com.cynenix.rider.tripUtilities.nextTimeArrival.model.ArrivalByStopData

interface NextTimeArrivalView : CynenixBaseView{
    fun getCurrentStopId(): List<String>
    fun showNoNetworkError()
    fun applyStyle(style: Style)
    fun showError(resId: Int)
    /**
     * Overload for a ready-made message, which may be null, where the other overload takes a
     * resource id.
     */
    fun showError(error: String?)
    fun updateFavoriteView(favoriteArrivalByStopData: List<ArrivalByStopData>)
    fun finishActivity()
    fun toggleLoadingView(shouldDisplay: Boolean)
    fun updateSearchResultListFragment(arrivalByStopData: ArrivalByStopData)
}
