package com.cynenix.ui.configurableRow

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Base ViewHolder class to be used for other ViewHolder classes
 */
abstract class BaseViewHolder<T>(viewBinding: ViewBinding) : RecyclerView.ViewHolder(viewBinding.root) {
    /**
     * Generic bind function to be used for binding logic in the holders
     */
    abstract fun bind(cellRowView: T)
}
