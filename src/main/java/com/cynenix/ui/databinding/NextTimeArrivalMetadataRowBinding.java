/*
 * Binds next_time_arrival_metadata_row, a ConstraintLayout row holding two RecyclerViews. The
 * inflate overloads create the row, optionally add it to a parent, and pass it to bind. bind
 * resolves both lists or throws naming the first missing ID. The holder exposes the root typed as
 * ConstraintLayout.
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

public final class NextTimeArrivalMetadataRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This binding only finds the two lists; it sets no adapter or layout manager on either of them.
   */
  @NonNull
  public final RecyclerView ntaMetadataLeftText;

  @NonNull
  public final RecyclerView ntaMetadataRightText;

  private NextTimeArrivalMetadataRowBinding(@NonNull ConstraintLayout rootView,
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
  public static NextTimeArrivalMetadataRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NextTimeArrivalMetadataRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching. The addView below then attaches only on request, and throws if attachToParent is
    // true while parent is null.
    View root = inflater.inflate(R.layout.next_time_arrival_metadata_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NextTimeArrivalMetadataRowBinding bind(@NonNull View rootView) {
    int id;
    // The left list is checked first, so if both lists are missing the message names
    // nta_metadata_left_text.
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

      // The cast needs the layout root to be a ConstraintLayout; any other class throws a
      // ClassCastException.
      return new NextTimeArrivalMetadataRowBinding((ConstraintLayout) rootView, ntaMetadataLeftText,
          ntaMetadataRightText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
