/*
 * Data class pairing a row's left views with its right ElementView list.
 */
package com.cynenix.ui.configurableRow

import android.view.View

data class LineNameCellRowView(
    val leftViews: List<View>,
    val rightViews: List<ElementView>,
)
