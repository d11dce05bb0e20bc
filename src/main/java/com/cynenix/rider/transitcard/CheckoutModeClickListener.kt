/*
 * A debounced click handler that forwards each accepted click to the activity's
 * attemptCheckoutSelected, with l as the minimum interval.
 */
package com.cynenix.rider.transitcard

import android.view.View
import com.cynenix.ui.DeboucedOnClickListener

private class CheckoutModeClickListener(private val activity: AddTransitValueActivity, l: Long) :
        DeboucedOnClickListener(l) {

    override fun onDebouncedClick(v: View) {
        activity.attemptCheckoutSelected()
    }
}
