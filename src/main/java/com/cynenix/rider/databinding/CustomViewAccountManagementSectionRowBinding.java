/*
 * Binds a RelativeLayout row root to the TextView label inside it. The inflate overloads inflate
 * the row layout, optionally add it to a parent, and then delegate to bind. bind uses the root
 * itself as the row field and searches only for the label. It throws NullPointerException naming
 * the label id if that view is missing.
 */
package com.cynenix.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynenix.rider.R;

/**
 * Binds one clickable row of an account management section: a RelativeLayout root holding the
 * row's label.
 */
public final class CustomViewAccountManagementSectionRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView; the root carries this id.
   */
  @NonNull
  public final RelativeLayout rlAccountManagementSectionRow;

  @NonNull
  public final TextView tvAccountManagementSectionRow;

  private CustomViewAccountManagementSectionRowBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlAccountManagementSectionRow,
      @NonNull TextView tvAccountManagementSectionRow) {
    this.rootView = rootView;
    this.rlAccountManagementSectionRow = rlAccountManagementSectionRow;
    this.tvAccountManagementSectionRow = tvAccountManagementSectionRow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewAccountManagementSectionRowBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewAccountManagementSectionRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater apply the parent's layout parameters without
    // attaching the row.
    View root = inflater.inflate(R.layout.custom_view_account_management_section_row, parent, false);
    if (attachToParent) {
      // parent cannot be null here when attachToParent is true, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewAccountManagementSectionRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // rather than reaching the missing-view error.
      RelativeLayout rlAccountManagementSectionRow = (RelativeLayout) rootView;

      id = R.id.tv_account_management_section_row;
      TextView tvAccountManagementSectionRow = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountManagementSectionRow == null) {
        // id still holds the label's id, which the message after the block reports.
        break missingId;
      }

      return new CustomViewAccountManagementSectionRowBinding((RelativeLayout) rootView,
          rlAccountManagementSectionRow, tvAccountManagementSectionRow);
    }
    // Reached only through the break, so id is always the label's id at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
