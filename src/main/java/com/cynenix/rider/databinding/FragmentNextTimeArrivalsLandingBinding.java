/*
 * Holds typed references for the next-time-arrivals landing layout: a LinearLayout root and its
 * single RecyclerView. inflate inflates the layout without attaching it, adds it to the parent
 * when asked, and then hands it to bind. bind looks up the recycler view by id and builds the
 * holder, and if that view is missing it throws a NullPointerException naming the resource id.
 */
package com.cynenix.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynenix.rider.R;

public final class FragmentNextTimeArrivalsLandingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView ntaLandingRecyclerView;

  private FragmentNextTimeArrivalsLandingBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView ntaLandingRecyclerView) {
    this.rootView = rootView;
    this.ntaLandingRecyclerView = ntaLandingRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNextTimeArrivalsLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNextTimeArrivalsLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then adding by hand means the returned root is the
    // inflated layout rather than the parent.
    View root = inflater.inflate(R.layout.fragment_next_time_arrivals_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNextTimeArrivalsLandingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out while id still holds the id that was not
    // found, so the error message can name it.
    missingId: {
      id = R.id.nta_landing_recycler_view;
      // findChildViewById searches below rootView and returns null when no view has this id.
      RecyclerView ntaLandingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ntaLandingRecyclerView == null) {
        break missingId;
      }

      return new FragmentNextTimeArrivalsLandingBinding((LinearLayout) rootView,
          ntaLandingRecyclerView);
    }
    // getResourceName turns the int id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
