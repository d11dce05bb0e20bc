/*
 * A header view that shows a selection title and an optional subtext line from its inflated
 * binding. Both setters write directly into the views when a value is assigned.
 */
package com.cynenix.ticketing.selection.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.cynenix.ticketing.databinding.CustomSelectionTitleViewBinding

class TicketSelectionTitleView : FrameLayout {

    private val itemBinding: CustomSelectionTitleViewBinding = CustomSelectionTitleViewBinding.inflate(LayoutInflater.from(context), this, true)

    var titleText: String? = null
        set(value) {
            field = value
            itemBinding.tvSelectionTitle.text = field
        }

    var subTitleView: String? = null
        set(value) {
            field = value
            // Only null hides the subtext. An empty string keeps it VISIBLE with blank text,
            // whereas the subtitle in the single-node row is hidden when empty.
            if (value == null) {
                itemBinding.viewSubtextView.tvCustomSelectionTitleSubtext.visibility = View.GONE
                itemBinding.viewSubtextView.tvCustomSelectionTitleSubtext.text = ""
            } else {
                itemBinding.viewSubtextView.tvCustomSelectionTitleSubtext.visibility = View.VISIBLE
                itemBinding.viewSubtextView.tvCustomSelectionTitleSubtext.text = value
            }
        }

    constructor(context: Context) : this(context, null)
    /**
     * Both constructors end here with defStyleAttr 0, and no typefaces are applied to this view.
     */
    constructor(context: Context, attrs: AttributeSet?): super(context, attrs, 0)

}
