/*
 * Feeds a RecyclerView from adapterDataList and picks the row layout by position: the first item
 * gets a line-name row and every later item gets a destination-name row. onCreateViewHolder
 * inflates the binding for that view type. onBindViewHolder casts each item to CellRowView and
 * passes it to the holder's bind.
 */
package com.cynenix.ui.configurableRow

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cynenix.ui.databinding.CustomViewNextTimeArrivalDestinationNameRowBinding
import com.cynenix.ui.databinding.CustomViewNextTimeArrivalLineNameRowBinding

class SearchResultRowAdapter(private val context: Context) : RecyclerView.Adapter<BaseViewHolder<*>>() {

    companion object {
        private const val LINE_NAME_ROW = 0
        private const val DESTINATION_NAME_ROW = 1
    }

    /**
     * Items are typed Any, but each must be a CellRowView when bound or the cast throws
     * ClassCastException; assigning or mutating this list does not call any notify method here.
     */
    var adapterDataList: MutableList<Any> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return when (viewType) {
            LINE_NAME_ROW -> {
                val binding = CustomViewNextTimeArrivalLineNameRowBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                LineNameRowViewHolder(context, binding)
            }

            DESTINATION_NAME_ROW -> {
                val binding = CustomViewNextTimeArrivalDestinationNameRowBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                DestinationNameRowViewHolder(context, binding)
            }

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        val cellRowView = adapterDataList[position]
        when (holder) {
            is LineNameRowViewHolder -> holder.bind(cellRowView as CellRowView)
            is DestinationNameRowViewHolder -> holder.bind(cellRowView as CellRowView)
            else -> throw IllegalArgumentException()
        }
    }

    override fun getItemCount(): Int {
        return adapterDataList.size
    }

    /**
     * Only position 0 maps to LINE_NAME_ROW; with three items, for example, positions 1 and 2 both
     * map to DESTINATION_NAME_ROW.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            LINE_NAME_ROW
        } else {
            DESTINATION_NAME_ROW
        }
    }
}
