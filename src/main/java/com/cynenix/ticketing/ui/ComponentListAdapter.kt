/*
 * Shows one list row per key of a map of component groups, together with a count and an
 * accessibility description looked up by the same key. Rows come in the order of the key list
 * taken from the map at construction. Binding hands the group to the row's component group view
 * and colours the count from that group's first component. Tapping a row reports its key to the
 * optional listener.
 */
package com.cynenix.ticketing.ui

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cynenix.ticketing.databinding.CustomComponentWithCountListItemBinding
import com.cynenix.ui.ticketStack.TscBasicLayout

internal class ComponentListAdapter (
        componentsMap: Map<String, List<TscBasicLayout>>,
        private val countsMap: Map<String, Int>,
        private val onItemSelectedListener: TscComponentsListView.OnItemSelectedListener?,
        private val accessibilityDescriptions: Map<String, String>
) : RecyclerView.Adapter<ComponentListItemViewHolder>() {
    private lateinit var itemBinding: CustomComponentWithCountListItemBinding
    private val componentsMap = componentsMap
    /**
     * Fixed at construction, so adapter positions index into this list and the maps are read by
     * key, not by position.
     */
    val keyList = componentsMap.keys.toList()

    override fun onBindViewHolder(viewHolder: ComponentListItemViewHolder, position: Int) {
        val itemBinding = CustomComponentWithCountListItemBinding.bind(viewHolder.itemView)
        val key = keyList[position]
        // A key with no group shows an empty component list instead of failing.
        val componentGroup = componentsMap[key] ?: listOf()
        val count = countsMap[key]
        val accessibilityDescription = accessibilityDescriptions[key]

        viewHolder.componentListItem.contentDescription = accessibilityDescription
        itemBinding.componentGroup.components = componentGroup
        itemBinding.componentCount.text = count.toString()
        // The count takes the text colour of the first component, for example black when the group
        // is empty.
        val textColor = itemBinding.componentGroup.components.firstOrNull()?.let {
            it.getTscTextColor()
        } ?: Color.BLACK
        itemBinding.componentCount.setTextColor(textColor)

        // The key is captured here, so the listener receives the key the row was bound with, not
        // an adapter position.
        viewHolder.componentListItem.setOnClickListener {
            onItemSelectedListener?.onItemSelected(key)
        }

        // hide the separator after the last item
        itemBinding.componentSeparator.visibility = if(position < itemCount - 1) View.VISIBLE else View.GONE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComponentListItemViewHolder {
        itemBinding = CustomComponentWithCountListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val itemView = itemBinding.root

        return ComponentListItemViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return keyList.size
    }
}
