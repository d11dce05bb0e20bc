/*
 * Wraps the trip planning root layout, a LinearLayout, and its single FrameLayout container, which
 * is looked up by id when the binding is built. inflate always inflates without attaching and adds
 * the view itself, so bind always works on the item's own root. bind throws NullPointerException
 * naming the id when the container is missing.
 */
package com.cynenix.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynenix.rider.R;

public final class FragmentTripPlanningRootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout tripPlanningFragmentContainer;

  private FragmentTripPlanningRootBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout tripPlanningFragmentContainer) {
    this.rootView = rootView;
    this.tripPlanningFragmentContainer = tripPlanningFragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTripPlanningRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTripPlanningRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_trip_planning_root, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; otherwise this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTripPlanningRootBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.trip_planning_fragment_container;
      FrameLayout tripPlanningFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (tripPlanningFragmentContainer == null) {
        // Jumps past the return to the error path, with id still holding the id that was not
        // found.
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout.
      return new FragmentTripPlanningRootBinding((LinearLayout) rootView,
          tripPlanningFragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
