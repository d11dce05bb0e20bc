/*
 * Wraps the add-button cell as a checkout view holder and forwards text, separator and
 * enabled-state changes to it. It also supplies fade animators for switching between edit and
 * confirm modes.
 */
package com.cynenix.rider.checkout.adapter

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View

class CheckoutItemButtonViewHolder(
    private val rootItemView: CheckoutItemButtonViewCell
) : CheckoutViewHolder(rootItemView) {
    override fun resetTo(mode: CheckoutMode) {
        when (mode) {
            CheckoutMode.EDIT_MODE -> itemView.alpha = 1f
            CheckoutMode.CONFIRM_MODE -> itemView.alpha = 0f
        }
    }

    /**
     * Each read builds a new animator and sets visibility to GONE immediately, before the fade to
     * 0 runs, so the view disappears at once instead of fading.
     */
    override val moveToConfirmAnimator: Animator
        get() {
            itemView.visibility = View.GONE
            return ObjectAnimator.ofFloat(itemView, View.ALPHA, 0f)
        }

    override val moveToCheckoutAnimator: Animator
        get() {
            itemView.visibility = View.VISIBLE
            return ObjectAnimator.ofFloat(itemView, View.ALPHA, 1f)
        }

    fun bindView(displayText: Int) {
        rootItemView.setButtonDisplayText(displayText)
    }

    fun toggleSeparatorDisplay(isShowing: Boolean) {
        rootItemView.toggleSeparatorDisplay(isShowing)
    }

    fun toggleButtonDisplay(enabled: Boolean, selectionClickListener: View.OnClickListener) {
        if (enabled) rootItemView.setButtonEnabled(selectionClickListener) else rootItemView.setButtonDisabled()
    }
}
