/*
 * Shows at most one of two prompt containers, add value or buy tickets, chosen by a PromptState.
 * NONE hides the whole view, which starts hidden.
 */
package com.cynenix.rider.transitcard.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.cynenix.rider.databinding.CustomViewTransitCardPromptBinding

class TransitCardPromptView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = CustomViewTransitCardPromptBinding.inflate(LayoutInflater.from(context),
        this, true)

    /**
     * Fixed at NONE and used only for the first call; updatePromptState never stores the state it
     * receives.
     */
    private val promptState = PromptState.NONE

    init {
        updatePromptState(promptState)
    }

    fun updatePromptState(state: PromptState) {
        with(binding) {
            // Any other state, such as ONLINE or OFFLINE, hides both containers while the root
            // stays visible.
            llAddValueContainer.visibility = if(state == PromptState.ADD_VALUE)  View.VISIBLE else View.GONE
            llBuyTicketsContainer.visibility = if(state == PromptState.BUY_TICKET) View.VISIBLE else View.GONE

            root.visibility = if(state == PromptState.NONE) View.GONE else View.VISIBLE
        }
    }
}
