/*
 * Shows a list of dollar amounts as cards for adding value and highlights one card at a time. A
 * tap first calls onValueSelected, which stores the tapped position and the one it replaces and
 * asks the RecyclerView to rebind both. The tap then passes the position, not the amount, to the
 * caller's listener. On rebind, updateValueColor compares the holder's position with
 * selectedAdapterPosition, so the selected card gets the primary colour as its background with
 * white text, and every other card gets the reverse.
 */
package com.cynenix.rider.transitcard.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cynenix.configuration.model.Style
import com.cynenix.rider.databinding.ListItemAddValueBinding
import com.cynenix.ui.font.FontProvider

class AddTransitValueAdapter(
  private val values: List<Int>,
  private val style: Style?,
  private val fontProvider: FontProvider,
  private val valueSelectedListener: (Int) -> Unit
) : RecyclerView.Adapter<AddTransitValueAdapter.ViewHolder>() {

  /**
   * Null until the first tap, so at first every card is drawn unselected.
   */
  var selectedAdapterPosition: Int? = null
  var previouslySelectedPosition: Int? = null

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    val binding = ListItemAddValueBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return ViewHolder(binding, valueSelectedListener)
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    val tapTarget = values[position]
    holder.bind(tapTarget)
  }

  override fun getItemCount(): Int = values.size

  /**
   * Keeps track of the previously selected position so the adapter can change the styling
   * of the previously selected item to no longer drawn it selected by changing its colors.
   */
  fun onValueSelected(adapterPosition: Int?) {
    previouslySelectedPosition = selectedAdapterPosition
    selectedAdapterPosition = adapterPosition
    // Both positions are rebound so the old card loses its highlight. Tapping the selected card
    // again notifies the same position twice, and the card stays selected.
    selectedAdapterPosition?.let { notifyItemChanged(it) }
    previouslySelectedPosition?.let { notifyItemChanged(it) }
  }

  inner class ViewHolder(
    private val binding: ListItemAddValueBinding,
    private val valueSelectedListener: (Int) -> Unit
  ) : RecyclerView.ViewHolder(binding.root) {

    fun bind(value: Int) {
      binding.tvValueDisplay.typeface = fontProvider.typeface("cynenix-GDL.ttf")
      // The backslash escapes the template sign, so a value of 25 shows as $25.
      binding.tvValueDisplay.text = "\$$value"
      updateValueColor()
      binding.cvAddValueContainer.setOnClickListener {
        onValueSelected(bindingAdapterPosition)
        valueSelectedListener(bindingAdapterPosition)
      }
    }

    private fun updateValueColor() {
      // Selection is matched by adapter position rather than by amount, so whichever card sits at
      // the selected position is highlighted.
      val backgroundColor =
        if (selectedAdapterPosition == bindingAdapterPosition) Color.parseColor(style?.colors?.primary)
        else Color.WHITE
      val valueColor =
        if (selectedAdapterPosition == bindingAdapterPosition) Color.WHITE
        else Color.parseColor(style?.colors?.primary)
      binding.tvValueDisplay.setTextColor(valueColor)
      binding.cvAddValueContainer.setCardBackgroundColor(backgroundColor)
    }
  }
}
