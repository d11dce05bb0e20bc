/*
 * Lays out one row of the arrivals list: a line of single-line text labels built from the view
 * model's start layouts, followed by an ArrivalTimeView for the soonest arrivals. The secondary
 * constructor fills both containers right after the binding inflates them, labels first, then
 * arrival times.
 */
package com.cynenix.rider.tripUtilities.nextTimeArrival.ui

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import com.cynenix.rider.common.dp
import com.cynenix.rider.databinding.ArrivalElementRowBinding
import com.cynenix.rider.tripUtilities.nextTimeArrival.model.viewmodel.ArrivalTimeViewModel
import com.cynenix.rider.tripUtilities.nextTimeArrival.model.viewmodel.NextArrivalElementRowViewModel
import com.cynenix.rider.ui.CynenixTextView
import com.cynenix.rider.ui.CynenixTextViewViewModel

class NextArrivalElementRow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val binding: ArrivalElementRowBinding =
        ArrivalElementRowBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context, viewModel: NextArrivalElementRowViewModel) : this(context) {
        displayStartLayouts(viewModel)
        displayNextArrivals(viewModel)
    }

    private fun displayStartLayouts(viewModel: NextArrivalElementRowViewModel) {
        // layoutTexts is read by each layout's position, so it needs at least as many entries as
        // startLayouts; a null startLayouts adds no labels.
        viewModel.startLayouts?.forEachIndexed { index, layout ->
            binding.llStopContainer.addView(
                CynenixTextView(
                    context, CynenixTextViewViewModel(
                        viewModel.layoutTexts[index],
                        viewModel.style,
                        viewModel.lookup,
                        layout
                    )
                )
                    .apply {
                        // Each label stays on one line, cut with an ellipsis, and the 4 dp right
                        // padding keeps it apart from the next label.
                        maxLines = 1
                        ellipsize = TextUtils.TruncateAt.END
                        setPadding(0, 0, 4.dp(), 0)
                    }
            )
        }
    }

    private fun displayNextArrivals(viewModel: NextArrivalElementRowViewModel) {
        // The arrival view shows only what getSoonestNextArrivals returns; the qualified context
        // names the row's context rather than the container's inside apply.
        binding.llArrivalTimesContainer.apply {
            addView(
                ArrivalTimeView(
                    this@NextArrivalElementRow.context,
                    ArrivalTimeViewModel(
                        viewModel.lookup,
                        viewModel.routeConfig,
                        viewModel.getSoonestNextArrivals()
                    )
                )
            )
        }
    }

}
