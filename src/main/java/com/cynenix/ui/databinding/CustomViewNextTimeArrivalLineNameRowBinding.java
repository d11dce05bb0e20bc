/*
 * Gives typed access to the line-name row layout, a ConstraintLayout root that holds two
 * RecyclerViews. The inflate overloads create the layout unattached, add the result to the parent
 * if asked, and pass it to bind. bind requires both RecyclerViews and looks them up by id, left
 * first. It throws a NullPointerException naming the first one it cannot find. Otherwise it casts
 * the root to ConstraintLayout and keeps it for getRoot.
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

public final class CustomViewNextTimeArrivalLineNameRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView ntaMetadataLeftText;

  @NonNull
  public final RecyclerView ntaMetadataRightText;

  private CustomViewNextTimeArrivalLineNameRowBinding(@NonNull ConstraintLayout rootView,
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
  public static CustomViewNextTimeArrivalLineNameRowBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Defaults to no parent and no attach, so the caller gets a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewNextTimeArrivalLineNameRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params; attaching is left to addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_view_next_time_arrival_line_name_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewNextTimeArrivalLineNameRowBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so the message after the block names the first
    // RecyclerView that was not found.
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

      return new CustomViewNextTimeArrivalLineNameRowBinding((ConstraintLayout) rootView,
          ntaMetadataLeftText, ntaMetadataRightText);
    }
    // Reached only by a break out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
