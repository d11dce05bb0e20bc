/*
 * Binds the element cell layout: a LinearLayout root that holds one BasicLayout child. inflate
 * creates the cell detached, attaches it only when attachToParent is true, and passes the new root
 * to bind. bind finds the child by id and casts the root to LinearLayout. If the child is absent,
 * it throws an error naming its id.
 */
package com.cynenix.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynenix.ui.R;
import com.cynenix.ui.configurableRow.BasicLayout;

public final class CustomViewElementCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The cell's single content view, typed as BasicLayout so callers can use its own methods
   * without casting.
   */
  @NonNull
  public final BasicLayout element;

  private CustomViewElementCellBinding(@NonNull LinearLayout rootView,
      @NonNull BasicLayout element) {
    this.rootView = rootView;
    this.element = element;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewElementCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewElementCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching happens below, so the returned view
    // is the cell root.
    View root = inflater.inflate(R.layout.custom_view_element_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewElementCellBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Even with one lookup, the labelled block keeps the same exit path as the layouts that have
    // several children.
    missingId: {
      id = R.id.element;
      BasicLayout element = ViewBindings.findChildViewById(rootView, id);
      if (element == null) {
        break missingId;
      }

      // A ClassCastException is thrown here if the inflated root is not a LinearLayout.
      return new CustomViewElementCellBinding((LinearLayout) rootView, element);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
