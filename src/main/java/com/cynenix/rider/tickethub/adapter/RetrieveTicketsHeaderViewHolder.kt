/*
 * Binds the header row. When the style, its colors and the derived uiColors are all non-null, it
 * sets both text views to blackColor; otherwise they keep their layout colours. It then always
 * sets the fixed heading and body strings.
 */
package com.cynenix.rider.tickethub.adapter

import androidx.recyclerview.widget.RecyclerView

import com.cynenix.configuration.model.Style
import com.cynenix.rider.R
import com.cynenix.rider.databinding.CustomViewRetrieveTicketsHeaderBinding
import com.cynenix.ui.util.uiColors

class RetrieveTicketsHeaderViewHolder(
    val itemBinding: CustomViewRetrieveTicketsHeaderBinding
) : RecyclerView.ViewHolder(itemBinding.root) {

    fun initialize(style: Style?) {
        style?.let {
            it.colors?.run {
                // uiColors() is called with the style's colors as the receiver, and a null result
                // leaves both text colours unchanged.
                val uiColors = uiColors()
                uiColors?.run {
                    itemBinding.tvRetrieveTicketsHeading.setTextColor(blackColor)
                    itemBinding.tvRetrieveTicketsBody.setTextColor(blackColor)
                }
            }
        }

        itemBinding.tvRetrieveTicketsHeading.setText(R.string.ra_retrieve_tickets_headline)
        itemBinding.tvRetrieveTicketsBody.setText(R.string.ra_retrieve_tickets_body)
    }
}
