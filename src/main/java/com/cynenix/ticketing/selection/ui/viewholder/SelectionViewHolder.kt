package com.cynenix.ticketing.selection.ui.viewholder

import android.view.View

/**
 * Holds one view built by SelectionLayoutAdapter.
 */
internal abstract class SelectionViewHolder(val itemView: View)
