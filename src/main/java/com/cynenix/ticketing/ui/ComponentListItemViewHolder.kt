package com.cynenix.ticketing.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Holds one row of the component list; the whole row is the clickable item.
 */
internal class ComponentListItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val componentListItem: View = itemView
}
