/*
 * Shows a list of prebuilt views in a RecyclerView. Each row inflates the arrival time cell and
 * places the view for its position inside that cell's BasicLayout, so callers build the views and
 * this adapter only hosts them.
 */
package com.cynenix.rider.tripUtilities.nextTimeArrival.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cynenix.rider.R
import com.cynenix.ui.configurableRow.BasicLayout

class ArrivalTimeElementAdapter : RecyclerView.Adapter<ArrivalTimeElementAdapter.ArrivalTimeElementViewHolder>() {

    var arrivalTimeElements: List<View> = listOf()
        set(value) {
            field = value
            // Only assigning a new list triggers a redraw. No diff is computed, so every row is
            // rebound on each change.
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArrivalTimeElementViewHolder {
        return ArrivalTimeElementViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.custom_view_arrival_time_cell, parent, false)
        )
    }

    override fun getItemCount() = arrivalTimeElements.size

    override fun onBindViewHolder(holder: ArrivalTimeElementViewHolder, position: Int) {
        val view = arrivalTimeElements[position]
        holder.view.findViewById<BasicLayout>(R.id.arrival_time_value).showOnly(view)
    }

    class ArrivalTimeElementViewHolder(val view: View) : RecyclerView.ViewHolder(view)
}
