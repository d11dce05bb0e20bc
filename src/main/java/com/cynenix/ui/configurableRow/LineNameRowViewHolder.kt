/*
 * Binds a CellRowView into a line-name row by filling two horizontal RecyclerViews, one for the
 * left views and one for the right, each through its own ElementViewAdapter; a side with no views
 * is hidden.
 */
package com.cynenix.ui.configurableRow

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cynenix.ui.databinding.CustomViewNextTimeArrivalLineNameRowBinding

class LineNameRowViewHolder(
    private val context: Context,
    private val viewBinding: CustomViewNextTimeArrivalLineNameRowBinding
) : BaseViewHolder<CellRowView>(viewBinding) {

    /**
     * Each call creates new adapters and layout managers, so rebinding a recycled holder replaces
     * everything the previous row showed.
     */
    override fun bind(cellRowView: CellRowView) {

        // set left data
        if (cellRowView.leftViews.isNotEmpty()) {
            val adapter = ElementViewAdapter()
            viewBinding.ntaMetadataLeftText.also {
                it.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                adapter.elements = cellRowView.leftViews
                it.visibility = View.VISIBLE
                it.adapter = adapter
            }
        } else {
            // GONE rather than INVISIBLE so the empty side takes no space; a later non-empty bind
            // sets it VISIBLE again.
            viewBinding.ntaMetadataLeftText.visibility = View.GONE
        }

        if (cellRowView.rightViews.isNotEmpty()) {
            val adapter = ElementViewAdapter()
            viewBinding.ntaMetadataRightText.also {
                it.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                adapter.elements = cellRowView.rightViews
                it.visibility = View.VISIBLE
                it.adapter = adapter
            }
        } else {
            viewBinding.ntaMetadataRightText.visibility = View.GONE
        }
    }
}
