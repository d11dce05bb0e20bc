/*
 * Wraps the fragment_skedgo_trip_result layout, whose root must be a CoordinatorLayout, in a typed
 * holder exposing two FrameLayouts: mapFrameLayout and standardBottomSheet. inflate always
 * inflates without attaching, adds the view to the parent only on request, and then calls bind.
 * bind checks each required child in turn and reports only the first one missing.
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

public final class FragmentSkedgoTripResultBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout mapFrameLayout;

  @NonNull
  public final FrameLayout standardBottomSheet;

  private FragmentSkedgoTripResultBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout mapFrameLayout, @NonNull FrameLayout standardBottomSheet) {
    this.rootView = rootView;
    this.mapFrameLayout = mapFrameLayout;
    this.standardBottomSheet = standardBottomSheet;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSkedgoTripResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSkedgoTripResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation; passing attachToParent true with a null parent
    // makes addView throw.
    View root = inflater.inflate(R.layout.fragment_skedgo_trip_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSkedgoTripResultBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found when the block is left early
    int id;
    // The lookups stop at the first failure. For example, if mapFrameLayout is found but
    // standardBottomSheet is not, id is R.id.standardBottomSheet when the break happens, and that
    // name goes into the message.
    missingId: {
      id = R.id.mapFrameLayout;
      FrameLayout mapFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapFrameLayout == null) {
        break missingId;
      }

      id = R.id.standardBottomSheet;
      FrameLayout standardBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (standardBottomSheet == null) {
        break missingId;
      }

      // Reached only when both views are found; the cast throws ClassCastException if the root is
      // not a CoordinatorLayout.
      return new FragmentSkedgoTripResultBinding((CoordinatorLayout) rootView, mapFrameLayout,
          standardBottomSheet);
    }
    // Runs only after a break, so id always names a view that was looked up and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
