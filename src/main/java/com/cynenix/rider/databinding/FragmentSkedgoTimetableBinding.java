/*
 * Wraps the fragment_skedgo_timetable layout in a typed holder whose root must be a
 * CoordinatorLayout and that exposes the standardBottomSheet FrameLayout. Both inflate overloads
 * end in bind, which looks up the child once and fails at once if it is missing.
 */
package com.cynenix.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynenix.rider.R;

public final class FragmentSkedgoTimetableBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout standardBottomSheet;

  private FragmentSkedgoTimetableBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout standardBottomSheet) {
    this.rootView = rootView;
    this.standardBottomSheet = standardBottomSheet;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSkedgoTimetableBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSkedgoTimetableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used here to resolve layout params; the view is attached below instead.
    // If attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_skedgo_timetable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSkedgoTimetableBinding bind(@NonNull View rootView) {
    FrameLayout standardBottomSheet = ViewBindings.findChildViewById(rootView, R.id.standardBottomSheet);
    if (standardBottomSheet == null) {
      // Puts the resource name of the missing ID into the message, so a layout lacking the view
      // fails at bind time with a readable exception rather than later.
      String missingId = rootView.getResources().getResourceName(R.id.standardBottomSheet);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Throws ClassCastException if the given root view is not a CoordinatorLayout.
    return new FragmentSkedgoTimetableBinding((CoordinatorLayout) rootView, standardBottomSheet);
  }
}
