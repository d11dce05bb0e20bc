/*
 * A debounced click handler whose accepted clicks call the activity presenter's onConfirmSelected,
 * with l as the minimum interval between them.
 */
package com.cynenix.rider.transitcard

import android.view.View
import com.cynenix.ui.DeboucedOnClickListener

private class ConfirmPurchaseClickListener(private val activity: AddTransitValueActivity, l: Long) :
        DeboucedOnClickListener(l) {

    override fun onDebouncedClick(v: View) {
        activity.presenter.onConfirmSelected()
    }
}
