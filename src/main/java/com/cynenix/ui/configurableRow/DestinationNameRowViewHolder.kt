package com.cynenix.ui.configurableRow

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.cynenix.ui.databinding.CustomViewNextTimeArrivalDestinationNameRowBinding

class DestinationNameRowViewHolder(
  private val context: Context,
  private val viewBinding: CustomViewNextTimeArrivalDestinationNameRowBinding
) : BaseViewHolder<CellRowView>(viewBinding) {

  /**
   * This function accepts a [CellRowView] object and uses its [CellRowView.leftViews] and
   * [CellRowView.rightViews] to populate the left and right recyclerviews, hiding a side
   * that has no views.
   *
   * @param cellRowView The [CellRowView] to display.
   */
  override fun bind(cellRowView: CellRowView) {
    if (cellRowView.leftViews.isNotEmpty()) {
      // A new adapter is built on every bind, so nothing carries over from the holder's previous
      // row.
      val elementAdapterLeft = ElementViewAdapter()
      with(viewBinding.ntaMetadataLeftText){
        // Horizontal orientation puts the elements side by side within the row.
        layoutManager = LinearLayoutManager(this@DestinationNameRowViewHolder.context, LinearLayoutManager.HORIZONTAL, false)
        elementAdapterLeft.elements = cellRowView.leftViews
        adapter = elementAdapterLeft
        visibility = View.VISIBLE
      }
    } else {
      // An empty side is GONE so it takes no space. A side with views is set back to
      // VISIBLE.
      viewBinding.ntaMetadataLeftText.visibility = View.GONE
    }

    if (cellRowView.rightViews.isNotEmpty()) {
      val elementAdapterRight = ElementViewAdapter()
      with(viewBinding.ntaMetadataRightText){
        layoutManager = LinearLayoutManager(this@DestinationNameRowViewHolder.context, LinearLayoutManager.HORIZONTAL, false)
        elementAdapterRight.elements = cellRowView.rightViews
        adapter = elementAdapterRight
        visibility = View.VISIBLE
      }
    } else {
      viewBinding.ntaMetadataRightText.visibility = View.GONE
    }
  }
}
