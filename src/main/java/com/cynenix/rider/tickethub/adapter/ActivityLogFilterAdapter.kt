/*
 * Shows a two-level filter list in one RecyclerView, where header items (FilterHeaderDataItem) and
 * child items (FilterListDataItem) sit together in the flat values list. getItemViewType maps each
 * item to an enum ordinal, and onCreateViewHolder uses that number to inflate the matching cell.
 * Headers find their children through filterSlugMag, which is keyed by header slug and lists child
 * slugs. Header taps change the children's flags in place on the shared list objects and then
 * redraw every row, while onValueSelectedListener receives the adapter position of each tapped
 * checkbox.
 */
package com.cynenix.rider.tickethub.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cynenix.configuration.model.Style
import com.cynenix.rider.databinding.CustomViewHeaderFilterCellBinding
import com.cynenix.rider.databinding.CustomViewListItemFilterCellBinding
import com.cynenix.rider.tickethub.model.FilterDataItem
import com.cynenix.rider.tickethub.model.FilterHeaderDataItem
import com.cynenix.rider.tickethub.model.FilterListDataItem
import com.cynenix.ui.font.FontProvider
import com.cynenix.ui.font.IconType
import com.cynenix.ui.util.UiTopLevelFunctions

class ActivityLogFilterAdapter(
    var values: List<FilterDataItem>,
    private val style: Style,
    private val fontProvider: FontProvider,
    private val getPresentableText: (value: String) -> String,
    private val onValueSelectedListener: (value: Int) -> Unit,
    ) : RecyclerView.Adapter<ActivityLogFilterAdapter.FilterViewHolder>() {

    /**
     * Assigning a new map redraws every row so headers use the new groupings; a header slug absent
     * from the map yields an empty list and affects no children.
     */
    var filterSlugMag: Map<String, List<String>> = emptyMap()
    set (value) {
        field = value
        notifyDataSetChanged()
    }

    /**
     * Common base so onBindViewHolder can call bind without knowing which row kind it holds.
     */
    abstract class FilterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(value: FilterDataItem, position: Int)
    }

    /**
     * The ordinals serve as RecyclerView view types, read by both getItemViewType and
     * onCreateViewHolder.
     */
    enum class FilterType {
        PARENT_TYPE, CHILD_TYPE
    }

    inner class ParentViewHolder(
        private val binding: CustomViewHeaderFilterCellBinding,
        private val onValueSelectedListener: (value: Int) -> Unit,
    ) : FilterViewHolder(binding.root) {

        override fun bind(value: FilterDataItem, position: Int) {
            // Smart cast; this holder is only created for the header view type, so the cast holds
            // while getItemViewType and onBindViewHolder agree.
            value as FilterHeaderDataItem
            binding.tvExpander.typeface = fontProvider.glyphTypeface
            binding.tvExpander.text = IconType.CHEVRON_MD.defaultValue
            // The chevron glyph is mirrored vertically: 1 when collapsed, -1 when expanded.
            binding.tvExpander.scaleY = if (value.isCollapsed) 1f else -1f
            binding.tvExpander.setTextColor(UiTopLevelFunctions.uiColors(style.colors).primaryColor)

            binding.headerFilterEnabledStatus.isChecked = value.isEnabled
            binding.headerDisplayText.text = getPresentableText(value.slug)

            binding.headerFilterEnabledStatus.setOnClickListener {
                // The view is set to the inverse of the model just before the model flips, so both
                // end equal.
                binding.headerFilterEnabledStatus.isChecked = !value.isEnabled
                value.isEnabled = !value.isEnabled

                // Enabling a header also expands it; disabling leaves its collapse state alone.
                if(value.isEnabled) {
                    value.isCollapsed = false
                    binding.tvExpander.scaleY = -1.0f
                }
                val slugs = filterSlugMag[value.slug].orEmpty()
                // Children in the group copy the header's enabled value, and if the header is
                // expanded they are forced visible, e.g. enabling a collapsed header expands it
                // and shows all its children.
                values.filterIsInstance(FilterListDataItem::class.java).forEach { listItem ->
                    if(slugs.contains(listItem.slug)) listItem.isEnabled = value.isEnabled
                    if(value.isCollapsed == false && slugs.contains(listItem.slug)) listItem.shouldShow = true
                }
                // bindingAdapterPosition is read at click time rather than the bound position, so
                // the index matches the row's current place.
                onValueSelectedListener(bindingAdapterPosition)
                // A full refresh is needed because child rows elsewhere in the list were changed.
                this@ActivityLogFilterAdapter.notifyDataSetChanged()
            }

            binding.headerDisplayText.setOnClickListener {
                value.isCollapsed = !value.isCollapsed

                //bind arrow sign to change display status
                if(value.isCollapsed) {
                    binding.tvExpander.scaleY = 1f
                } else {
                    binding.tvExpander.scaleY = -1f
                }

                // Each child's shouldShow is flipped individually rather than set from
                // isCollapsed.
                val slugs = filterSlugMag[value.slug].orEmpty()
                values.filterIsInstance(FilterListDataItem::class.java).forEach { listItem ->
                    if(slugs.contains(listItem.slug)) listItem.shouldShow = !listItem.shouldShow
                }
               this@ActivityLogFilterAdapter.notifyDataSetChanged()
            }
        }
    }

    inner class ChildViewHolder(
        private val binding: CustomViewListItemFilterCellBinding,
        private val onValueSelectedListener: (value: Int) -> Unit,
    ) : FilterViewHolder(binding.root) {

        override fun bind(value: FilterDataItem, position: Int) {
            value as FilterListDataItem
            binding.listDisplayText.text = value.listItemText
            binding.filterEnabledStatus.isChecked = value.isEnabled
            // A child toggle changes only its own item and does not touch its header or redraw
            // other rows.
            binding.filterEnabledStatus.setOnClickListener {
                binding.filterEnabledStatus.isChecked = !value.isEnabled
                value.isEnabled = !value.isEnabled
                onValueSelectedListener(bindingAdapterPosition)
            }
        }
    }

    /**
     * viewType comes from getItemViewType; any value other than the two ordinals throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
        return when (viewType) {
            FilterType.PARENT_TYPE.ordinal -> {
                val binding = CustomViewHeaderFilterCellBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
                ParentViewHolder(binding, onValueSelectedListener)
            }
            FilterType.CHILD_TYPE.ordinal -> {
                val binding = CustomViewListItemFilterCellBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
                ChildViewHolder(binding, onValueSelectedListener)
            }
            else -> {
                throw IllegalArgumentException("Cannot determine Type for $viewType")
            }
        }
    }


    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
        when (val item = values[position]) {
            is FilterListDataItem -> {
                if(item.shouldShow) {
                    // Height is reset because a recycled view may still carry the zero height from
                    // a hidden child.
                    holder.itemView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    holder.bind(item, position)
                } else {
                    // Hidden children stay in the list as zero-height rows and are not bound.
                    holder.itemView.layoutParams.height = 0
                }
            }
            is FilterHeaderDataItem -> {
                holder.bind(item, position)
            }
            else -> {
                throw IllegalArgumentException("Cannot determine Type for $item")
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when(val item = values[position]) {
            is FilterHeaderDataItem -> {
                FilterType.PARENT_TYPE.ordinal
            }
            is FilterListDataItem -> {
                FilterType.CHILD_TYPE.ordinal
            }
            else -> {
                throw IllegalArgumentException("Invalid viewType passed ${values[position].javaClass.name}")
            }
        }
    }

    override fun getItemCount(): Int {
        return values.size
    }
}
