package com.cynenix.ui.configurableRow

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cynenix.ui.R

class ElementViewAdapter: RecyclerView.Adapter<ElementViewAdapter.ElementViewHolder>() {

    /**
     * Any assignment, even of the same list, rebinds every row because the setter always calls
     * notifyDataSetChanged.
     */
    var elements: List<View> = listOf()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ElementViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.custom_view_element_cell,
            parent,
            false
        )
        return ElementViewHolder(view)
    }

    override fun getItemCount() = elements.size

    /**
     * Each bind clears the cell and adds the element as a child; a View may have only one parent,
     * so the element is first detached from any previous parent.
     */
    override fun onBindViewHolder(holder: ElementViewHolder, position: Int) {
        val element = elements[position]
        holder.view.findViewById<BasicLayout>(R.id.element).showOnly(element)
    }

    class ElementViewHolder(val view: View): RecyclerView.ViewHolder(view)
}
