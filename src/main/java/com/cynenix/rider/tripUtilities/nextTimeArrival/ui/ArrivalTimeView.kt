/*
 * Shows the next one or two arrivals for a route as minute counts with real-time indicators, or
 * else a scheduled time or a no-data message. The secondary constructor applies the view model's
 * text style, then picks one of three cases from the first arrival: no arrivals, an arrival 90
 * minutes or more away, or a sooner one. Only in the last case are the minute fields, the
 * separator and the real-time glyphs filled in.
 */
package com.cynenix.rider.tripUtilities.nextTimeArrival.ui

import android.animation.AnimatorInflater
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.core.widget.TextViewCompat

import com.cynenix.network.graphql.model.NextArrivals
import com.cynenix.rider.R
import com.cynenix.rider.databinding.ArrivalTimeViewBinding
import com.cynenix.rider.tripUtilities.nextTimeArrival.model.viewmodel.ArrivalTimeViewModel
import com.cynenix.rider.ui.CynenixTextView
import com.cynenix.rider.ui.CynenixTextViewViewModel

class ArrivalTimeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * At or above this many minutes the first arrival is shown as a scheduled date instead of a
     * count: 95 minutes shows the scheduled text plus the date, 45 shows "45".
     */
    private val maxMinutesToFormat = 90
    private val binding = ArrivalTimeViewBinding.inflate(
        LayoutInflater.from(
            context
        ),
        this,
        true
    )


    constructor(context: Context, viewModel: ArrivalTimeViewModel) : this(
        context
    ) {
        // Styles are applied before any text is set, for all five time fields, whichever case
        // follows.
        applyStyle(viewModel)

        val arrivals = viewModel.nextArrivals
        if (arrivals.isNullOrEmpty()) {
            binding.tvDescriptor.text = context.resources.getString(R.string.ra_trip_utilities_nta_arrival_times_no_data)
        } else {
            // Only the first arrival decides the case; if it is 90 minutes or more away, the
            // second arrival is not shown at all.
            if (viewModel.minutesUntilNextArrival(arrivals[0]) >= maxMinutesToFormat) {
                binding.tvDescriptor.text = context.getString(R.string.ra_trip_utilities_nta_arrival_times_scheduled) +
                    " " + viewModel.getDateOfNextArrival(arrivals[0])
            } else {
                binding.tvDescriptor.text =
                    context.resources.getString(R.string.ra_trip_utilities_nta_arrival_time_unit_minutes)

                binding.tvNextArrival.text =
                    getFormattedTimeUntilNextArrival(viewModel.minutesUntilNextArrival(arrivals[0]))
                updateRealTimeIndicatorUi(binding.tvNextArrivalRealTimeIndicator, viewModel, arrivals[0])

                // The second arrival is shown only when the list has exactly two entries; with
                // three or more, only the first appears.
                if (arrivals.size == 2) {
                    displaySeparator(binding.tvSeparator, viewModel)
                    binding.tvSecondArrival.text =
                        getFormattedTimeUntilNextArrival(viewModel.minutesUntilNextArrival(arrivals[1]))
                    updateRealTimeIndicatorUi(binding.tvSecondArrivalRealTimeIndicator, viewModel, arrivals[1])
                }
            }
        }
    }

    private fun applyStyle(viewModel: ArrivalTimeViewModel) {
        TextViewCompat.setTextAppearance(binding.tvNextArrival, viewModel.style.resId)
        TextViewCompat.setTextAppearance(binding.tvNextArrivalRealTimeIndicator, viewModel.style.resId)
        TextViewCompat.setTextAppearance(binding.tvSeparator, viewModel.style.resId)
        TextViewCompat.setTextAppearance(binding.tvSecondArrival, viewModel.style.resId)
        TextViewCompat.setTextAppearance(binding.tvSecondArrivalRealTimeIndicator, viewModel.style.resId)
    }

    private fun getFormattedTimeUntilNextArrival(timeRemaining: Long?): String? =
        timeRemaining?.let {
            // Any value of 1 or less, including 0 or negative, shows "< 1"; 5 shows "5"; null
            // yields null text.
            if (it <= 1L) {
                "< 1"
            } else {
                "$it"
            }
        }

    /**
     * Called only when a second arrival is displayed, so the separator becomes visible only in
     * that case.
     */
    private fun displaySeparator(separatorView: CynenixTextView, viewModel: ArrivalTimeViewModel) {
        separatorView.apply {
            visibility = VISIBLE
            initialize(
                CynenixTextViewViewModel(
                    text = viewModel.arrivalTimeSeparatorGlyph,
                    viewModel.style,
                    viewModel.lookup,
                    viewModel.arrivalTimeSeparatorElement
                )
            )
        }
    }

    private fun updateRealTimeIndicatorUi(
        realTimeIndicatorView: CynenixTextView,
        viewModel: ArrivalTimeViewModel,
        arrivalTime: NextArrivals
    ) {
        realTimeIndicatorView.apply {
            initialize(
                CynenixTextViewViewModel(
                    text = viewModel.realTimeGlyph,
                    viewModel.style,
                    viewModel.lookup,
                    viewModel.realTimeGlyphElement
                )
            )
            // Hidden when the arrival is not real-time, though the animation below is still
            // started on the view.
            visibility = if (viewModel.arrivalDateIsRealTime(arrivalTime)) VISIBLE else GONE
            // The cast requires the animator resource to define an ObjectAnimator; a new animator
            // is loaded and started for each indicator.
            AnimatorInflater.loadAnimator(
                context,
                R.animator.fade_in_and_out_connectivity
            ).apply {
                (this as ObjectAnimator).target = realTimeIndicatorView
            }.start()
        }
    }
}
