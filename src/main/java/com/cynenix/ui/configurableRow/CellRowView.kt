package com.cynenix.ui.configurableRow

import android.view.View

/**
 *  Data class representing a combination of [leftViews] (start views) and
 *  [rightViews] (end views) that will be used to populate a cell row in
 *  the [SearchResultRowAdapter] class.
 */
data class CellRowView(
    val leftViews : List<View>, //start views e.g. departsIn view
    val rightViews : List<View> //end views  e.g. Line name
)
