package com.cynenix.rider.tickethub.view

import com.cynenix.configuration.model.Style
import com.cynenix.mvp.CynenixBaseView
import com.cynenix.rider.tickethub.model.FilterDataItem

/**
 * View contract for displaying and updating activity log filters.
 */
interface ActivityLogFilterView : CynenixBaseView {

    /**
     * Pass a list of filter data for display.
     *
     * @param items filter data items
     * @param filterSlugMap Map of keys to filter value string collections representing the current filter selections
     */
    fun updateFilters(items : List<FilterDataItem>, filterSlugMap : Map<String, List<String>>)

    /**
     * Creates a copy of a list of filters with the parameters updated based on a set of selections.
     *
     * @param productFilters List of filters to be updated
     * @param filterSlugMap Map of keys to filter value string collections representing the current filter selections
     *
     * @return List of FilterDataItem containing filter copy showing selected filter values for parameters
     */
    fun updateProductFiltersWithSelections(productFilters: List<FilterDataItem>, filterSlugMap : Map<String, List<String>>): List<FilterDataItem>

    /**
     * Apply a style to the view.
     *
     * @param style the style (brand) configuration model to apply to our view
     */
    fun applyStyle(style: Style)

    /**
     * Generates presentable text for the passed in slug.
     */
    fun generatePresentableText(slug: String?): String
}
