/*
 * Wraps an inflated row whose root is a RelativeLayout and holds its two LinearLayoutCompat
 * containers, found by id. Both inflate overloads end in bind, which checks each required child in
 * turn and throws as soon as one is absent.
 */
package com.cynenix.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynenix.rider.R;

public final class ArrivalElementRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat llArrivalTimesContainer;

  @NonNull
  public final LinearLayoutCompat llStopContainer;

  private ArrivalElementRowBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat llArrivalTimesContainer,
      @NonNull LinearLayoutCompat llStopContainer) {
    this.rootView = rootView;
    this.llArrivalTimesContainer = llArrivalTimesContainer;
    this.llStopContainer = llStopContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArrivalElementRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArrivalElementRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; parent, when given, only supplies layout parameters.
    // The view is added by hand when attachToParent is true, which throws NullPointerException if
    // parent is null.
    View root = inflater.inflate(R.layout.arrival_element_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArrivalElementRowBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves id holding
    // the first missing child, whose resource name goes into the exception.
    missingId: {
      id = R.id.ll_arrival_times_container;
      LinearLayoutCompat llArrivalTimesContainer = ViewBindings.findChildViewById(rootView, id);
      if (llArrivalTimesContainer == null) {
        break missingId;
      }

      id = R.id.ll_stop_container;
      LinearLayoutCompat llStopContainer = ViewBindings.findChildViewById(rootView, id);
      if (llStopContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ArrivalElementRowBinding((RelativeLayout) rootView, llArrivalTimesContainer,
          llStopContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
