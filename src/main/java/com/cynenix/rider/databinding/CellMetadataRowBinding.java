/*
 * Wraps a cell whose root is a ConstraintLayout and exposes the left and right BasicLayout
 * children, found by id. Inflating passes the new view to bind, which throws and names the first
 * missing child.
 */
package com.cynenix.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynenix.rider.R;
import com.cynenix.ui.configurableRow.BasicLayout;

public final class CellMetadataRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout stopMetadata;

  @NonNull
  public final BasicLayout stopMetadataLeftText;

  @NonNull
  public final BasicLayout stopMetadataRightText;

  private CellMetadataRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout stopMetadata, @NonNull BasicLayout stopMetadataLeftText,
      @NonNull BasicLayout stopMetadataRightText) {
    this.rootView = rootView;
    this.stopMetadata = stopMetadata;
    this.stopMetadataLeftText = stopMetadataLeftText;
    this.stopMetadataRightText = stopMetadataRightText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellMetadataRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellMetadataRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout parameters
    // from parent, while attaching is left to the check below.
    View root = inflater.inflate(R.layout.cell_metadata_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellMetadataRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The stop metadata view is the root itself, so stopMetadata and rootView are the same
      // object and need no lookup. The cast throws ClassCastException if the root is of another
      // type.
      ConstraintLayout stopMetadata = (ConstraintLayout) rootView;

      // id is assigned before each lookup, so a break leaves it pointing at the child that was not
      // found.
      id = R.id.stop_metadata_left_text;
      BasicLayout stopMetadataLeftText = ViewBindings.findChildViewById(rootView, id);
      if (stopMetadataLeftText == null) {
        break missingId;
      }

      id = R.id.stop_metadata_right_text;
      BasicLayout stopMetadataRightText = ViewBindings.findChildViewById(rootView, id);
      if (stopMetadataRightText == null) {
        break missingId;
      }

      return new CellMetadataRowBinding((ConstraintLayout) rootView, stopMetadata,
          stopMetadataLeftText, stopMetadataRightText);
    }
    // Example: if the right text is missing, id holds stop_metadata_right_text and its resource
    // name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
