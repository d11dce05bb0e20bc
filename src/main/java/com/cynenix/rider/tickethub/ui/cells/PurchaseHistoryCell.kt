/*
 * Hosts one purchase history row through a data-binding layout, passing it the style and showing a
 * separator only for rows flagged as date headers.
 */
package com.cynenix.rider.tickethub.ui.cells

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.cynenix.configuration.model.Style
import com.cynenix.rider.databinding.CustomViewPurchaseHistoryCellBinding

class PurchaseHistoryCell(
    context: Context,
    val style: Style?,
    val isActivityLogDateHeaderFlag: Boolean
) : FrameLayout(context) {

    val itemBinding = CustomViewPurchaseHistoryCellBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    init {
        itemBinding.style = style
        isSeparatorVisible()
        // Applies the style binding now rather than on the next frame.
        itemBinding.executePendingBindings()
    }

    private fun isSeparatorVisible() {

        if (isActivityLogDateHeaderFlag)
            itemBinding.vSeparator.root.visibility = View.VISIBLE
        else if (!isActivityLogDateHeaderFlag)
            // INVISIBLE hides the separator but keeps its space in the layout.
            itemBinding.vSeparator.root.visibility = View.INVISIBLE
    }
}
