/*
 * Binds the views of the parking-selection layout to typed fields, so callers reach its text
 * field, button, subtext and title without looking each one up by ID. The inflate methods build
 * the view tree from the layout resource and pass its root to bind. bind finds each child by ID
 * and throws as soon as one is missing. The resulting object only holds references, and the root
 * view also serves as the parkingConstraintLayout field.
 */
package com.cynenix.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynenix.ticketing.R;
import com.cynenix.ui.PrimaryButton;

public final class CustomViewParkingSelectionBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object that bind stores in parkingConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etParkingSelection;

  @NonNull
  public final ConstraintLayout parkingConstraintLayout;

  @NonNull
  public final PrimaryButton tvParkingSelectionButton;

  @NonNull
  public final TextView tvParkingSelectionSubtext;

  @NonNull
  public final TextView tvParkingSelectionTitle;

  private CustomViewParkingSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etParkingSelection, @NonNull ConstraintLayout parkingConstraintLayout,
      @NonNull PrimaryButton tvParkingSelectionButton,
      @NonNull TextView tvParkingSelectionSubtext, @NonNull TextView tvParkingSelectionTitle) {
    this.rootView = rootView;
    this.etParkingSelection = etParkingSelection;
    this.parkingConstraintLayout = parkingConstraintLayout;
    this.tvParkingSelectionButton = tvParkingSelectionButton;
    this.tvParkingSelectionSubtext = tvParkingSelectionSubtext;
    this.tvParkingSelectionTitle = tvParkingSelectionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewParkingSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated view stays detached, and the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewParkingSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attachToParent false and then added by hand, so root is the
    // layout's own root rather than the parent. When attachToParent is true, parent must be
    // non-null for addView to work.
    View root = inflater.inflate(R.layout.custom_view_parking_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewParkingSelectionBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // After a break, id still holds the last ID that was tried, which is the ID of the view that
    // was not found.
    missingId: {
      id = R.id.et_parking_selection;
      EditText etParkingSelection = ViewBindings.findChildViewById(rootView, id);
      if (etParkingSelection == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout fails
      // here with a ClassCastException instead of the missing-view error.
      ConstraintLayout parkingConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.tv_parking_selection_button;
      PrimaryButton tvParkingSelectionButton = ViewBindings.findChildViewById(rootView, id);
      if (tvParkingSelectionButton == null) {
        break missingId;
      }

      id = R.id.tv_parking_selection_subtext;
      TextView tvParkingSelectionSubtext = ViewBindings.findChildViewById(rootView, id);
      if (tvParkingSelectionSubtext == null) {
        break missingId;
      }

      id = R.id.tv_parking_selection_title;
      TextView tvParkingSelectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvParkingSelectionTitle == null) {
        break missingId;
      }

      return new CustomViewParkingSelectionBinding((ConstraintLayout) rootView, etParkingSelection,
          parkingConstraintLayout, tvParkingSelectionButton, tvParkingSelectionSubtext,
          tvParkingSelectionTitle);
    }
    // For example, if only the title is absent, id is still R.id.tv_parking_selection_title, and
    // the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
