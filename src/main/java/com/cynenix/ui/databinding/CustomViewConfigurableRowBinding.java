/*
 * Binds the configurable row layout, exposing its results RecyclerView and the LinearLayout that
 * contains it. inflate always requires a parent, inflates the layout into it, and binds the parent
 * as the root. bind looks up the RecyclerView first and then the container. It throws an error
 * that names whichever id it fails to find first.
 */
package com.cynenix.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynenix.ui.R;

public final class CustomViewConfigurableRowBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView ntaRecyclerViewResult;

  @NonNull
  public final LinearLayout vgResultsContainer;

  private CustomViewConfigurableRowBinding(@NonNull View rootView,
      @NonNull RecyclerView ntaRecyclerViewResult,
      @NonNull LinearLayout vgResultsContainer) {
    this.rootView = rootView;
    this.ntaRecyclerViewResult = ntaRecyclerViewResult;
    this.vgResultsContainer = vgResultsContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewConfigurableRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected with a named exception before the layout is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // After this call, both looked-up views live under parent, which is why parent rather than the
    // inflated result is passed to bind.
    inflater.inflate(R.layout.custom_view_configurable_row, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomViewConfigurableRowBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The RecyclerView is checked before the container. If both are missing, the error names
    // nta_recycler_view_result.
    missingId: {
      id = R.id.nta_recycler_view_result;
      RecyclerView ntaRecyclerViewResult = ViewBindings.findChildViewById(rootView, id);
      if (ntaRecyclerViewResult == null) {
        break missingId;
      }

      id = R.id.vg_results_container;
      LinearLayout vgResultsContainer = ViewBindings.findChildViewById(rootView, id);
      if (vgResultsContainer == null) {
        break missingId;
      }

      // The root is kept as a plain View, with no cast, so any parent type is accepted.
      return new CustomViewConfigurableRowBinding(rootView, ntaRecyclerViewResult,
          vgResultsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
