/*
 * Wraps an inflated view whose root is a LinearLayout and exposes six text views: three
 * AppCompatTextView and three CynenixTextView. inflate inflates the layout without attaching it,
 * adds it to the parent on request, and passes it to bind. bind resolves every child by id before
 * it builds the holder, so a holder only exists when all six children were found.
 */
package com.cynenix.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynenix.rider.R;
import com.cynenix.rider.ui.CynenixTextView;

public final class ArrivalTimeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvDescriptor;

  @NonNull
  public final AppCompatTextView tvNextArrival;

  @NonNull
  public final CynenixTextView tvNextArrivalRealTimeIndicator;

  @NonNull
  public final AppCompatTextView tvSecondArrival;

  @NonNull
  public final CynenixTextView tvSecondArrivalRealTimeIndicator;

  @NonNull
  public final CynenixTextView tvSeparator;

  private ArrivalTimeViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvDescriptor, @NonNull AppCompatTextView tvNextArrival,
      @NonNull CynenixTextView tvNextArrivalRealTimeIndicator,
      @NonNull AppCompatTextView tvSecondArrival,
      @NonNull CynenixTextView tvSecondArrivalRealTimeIndicator,
      @NonNull CynenixTextView tvSeparator) {
    this.rootView = rootView;
    this.tvDescriptor = tvDescriptor;
    this.tvNextArrival = tvNextArrival;
    this.tvNextArrivalRealTimeIndicator = tvNextArrivalRealTimeIndicator;
    this.tvSecondArrival = tvSecondArrival;
    this.tvSecondArrivalRealTimeIndicator = tvSecondArrivalRealTimeIndicator;
    this.tvSeparator = tvSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArrivalTimeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the returned root is in no hierarchy, and its layout
    // parameters from the XML are not applied by any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArrivalTimeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.arrival_time_view, parent, false);
    // Attaching happens here rather than in the inflater, so parent must be non-null whenever
    // attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArrivalTimeViewBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in a fixed order and stop at the first absent view. id is set before each
    // search, so after a break it names exactly that view.
    missingId: {
      id = R.id.tv_descriptor;
      AppCompatTextView tvDescriptor = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptor == null) {
        break missingId;
      }

      id = R.id.tv_next_arrival;
      AppCompatTextView tvNextArrival = ViewBindings.findChildViewById(rootView, id);
      if (tvNextArrival == null) {
        break missingId;
      }

      id = R.id.tv_next_arrival_real_time_indicator;
      CynenixTextView tvNextArrivalRealTimeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvNextArrivalRealTimeIndicator == null) {
        break missingId;
      }

      // The second arrival view and its indicator are required just like the first; a root lacking
      // either cannot be bound.
      id = R.id.tv_second_arrival;
      AppCompatTextView tvSecondArrival = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondArrival == null) {
        break missingId;
      }

      id = R.id.tv_second_arrival_real_time_indicator;
      CynenixTextView tvSecondArrivalRealTimeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondArrivalRealTimeIndicator == null) {
        break missingId;
      }

      id = R.id.tv_separator;
      CynenixTextView tvSeparator = ViewBindings.findChildViewById(rootView, id);
      if (tvSeparator == null) {
        break missingId;
      }

      return new ArrivalTimeViewBinding((LinearLayout) rootView, tvDescriptor, tvNextArrival,
          tvNextArrivalRealTimeIndicator, tvSecondArrival, tvSecondArrivalRealTimeIndicator,
          tvSeparator);
    }
    // Example: if only tv_separator is absent, the first five lookups succeed and the message ends
    // with the resource name of tv_separator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
