/*
 * Common base for the next-arrival list holders, letting the adapter bind any row through one
 * bindView call that takes the shared model base type.
 */
package com.cynenix.rider.tripUtilities.nextTimeArrival.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cynenix.rider.tripUtilities.nextTimeArrival.model.viewmodel.BaseNtaFavoriteListItemViewModel

abstract class NextTimeArrivalViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    abstract fun bindView(viewModel: BaseNtaFavoriteListItemViewModel)
}
