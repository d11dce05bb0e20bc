package com.cynenix.rider.transitcard.view

import com.cynenix.configuration.model.Style
import com.cynenix.mvp.CynenixBaseView

/**
 * Contract for the value pager. Both calls only configure display and return nothing.
 */
interface AddTransitValuePagerView : CynenixBaseView {
    /**
     * Sets the specific adapter for the view pager
     * @param [itemPriceList] The list of prices and string resources
     */
    fun setAdapter(itemPriceList: MutableList<Int>)

    /**
     * Applies the given style config
     */
    fun applyStyle(style: Style)
}
