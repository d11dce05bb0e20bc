/*
 * Gives typed access to a layout whose only view is its MaterialButton root, so there are no child
 * views to look up. The inflate overloads inflate the layout unattached, add it to the parent on
 * request, and wrap the root in bind.
 */
package com.cynenix.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.cynenix.rider.R;

public final class CustomViewTripPlanGoButtonBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  private CustomViewTripPlanGoButtonBinding(@NonNull MaterialButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewTripPlanGoButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewTripPlanGoButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the button itself, which bind wraps; the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.custom_view_trip_plan_go_button, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewTripPlanGoButtonBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message "rootView"; any other root must be
    // a MaterialButton or the cast below throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new CustomViewTripPlanGoButtonBinding((MaterialButton) rootView);
  }
}
