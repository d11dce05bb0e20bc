/*
 * Binds the destination-name row layout, whose root is a ConstraintLayout, to its two RecyclerView
 * children. inflate builds the layout detached, adds it to the parent only when asked, and hands
 * the root to bind. bind looks up the left RecyclerView and then the right one by id. It throws a
 * NullPointerException naming the first one that is absent. When both are found, it casts the root
 * to ConstraintLayout for getRoot.
 */
package com.cynenix.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynenix.ui.R;

public final class CustomViewNextTimeArrivalDestinationNameRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView ntaMetadataLeftText;

  @NonNull
  public final RecyclerView ntaMetadataRightText;

  private CustomViewNextTimeArrivalDestinationNameRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView ntaMetadataLeftText, @NonNull RecyclerView ntaMetadataRightText) {
    this.rootView = rootView;
    this.ntaMetadataLeftText = ntaMetadataLeftText;
    this.ntaMetadataRightText = ntaMetadataRightText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewNextTimeArrivalDestinationNameRowBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewNextTimeArrivalDestinationNameRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent only supplies layout params;
    // addView attaches only when attachToParent is true, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.custom_view_next_time_arrival_destination_name_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewNextTimeArrivalDestinationNameRowBinding bind(@NonNull View rootView) {
    int id;
    // If the left list is missing, id still holds R.id.nta_metadata_left_text at the break, and
    // the right list is never looked up.
    missingId: {
      id = R.id.nta_metadata_left_text;
      RecyclerView ntaMetadataLeftText = ViewBindings.findChildViewById(rootView, id);
      if (ntaMetadataLeftText == null) {
        break missingId;
      }

      id = R.id.nta_metadata_right_text;
      RecyclerView ntaMetadataRightText = ViewBindings.findChildViewById(rootView, id);
      if (ntaMetadataRightText == null) {
        break missingId;
      }

      // Because the cast comes last, a root of another type throws ClassCastException only after
      // both children have been found.
      return new CustomViewNextTimeArrivalDestinationNameRowBinding((ConstraintLayout) rootView,
          ntaMetadataLeftText, ntaMetadataRightText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
