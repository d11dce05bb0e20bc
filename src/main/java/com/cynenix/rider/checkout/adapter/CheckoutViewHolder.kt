package com.cynenix.rider.checkout.adapter

import android.animation.Animator
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A row of the checkout list. Each row knows how to look in either [CheckoutMode] and gives the
 * animators that move it between them.
 */
abstract class CheckoutViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Puts the row in the look of the given mode without animation.
     */
    abstract fun resetTo(mode: CheckoutMode)

    abstract val moveToConfirmAnimator: Animator

    abstract val moveToCheckoutAnimator: Animator
}
