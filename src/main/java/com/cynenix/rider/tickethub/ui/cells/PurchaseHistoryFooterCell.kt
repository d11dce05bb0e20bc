/*
 * Provides a full-width footer for the purchase history list whose height is fixed to the shared
 * form field height dimension, with its content inflated from a layout.
 */
package com.cynenix.rider.tickethub.ui.cells

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.cynenix.rider.R
import com.cynenix.rider.databinding.CustomViewPurchaseHistoryFooterBinding

class PurchaseHistoryFooterCell(
    context: Context

) : FrameLayout(context) {

    val itemBinding = CustomViewPurchaseHistoryFooterBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, context.resources.getDimensionPixelSize(R.dimen.common_ui_form_field_height))
    }
}
