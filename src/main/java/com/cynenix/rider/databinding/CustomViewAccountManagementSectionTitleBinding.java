/*
 * Binds a section title whose root view is the TextView itself. The inflate overloads inflate the
 * title layout, optionally add it to a parent, and call bind. bind only checks for null and casts
 * the root, so both fields refer to one view.
 */
package com.cynenix.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cynenix.rider.R;

/**
 * Binds the title of an account management section: the root is the title text itself.
 */
public final class CustomViewAccountManagementSectionTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvAccountManagementSectionTitle;

  private CustomViewAccountManagementSectionTitleBinding(@NonNull TextView rootView,
      @NonNull TextView tvAccountManagementSectionTitle) {
    this.rootView = rootView;
    this.tvAccountManagementSectionTitle = tvAccountManagementSectionTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewAccountManagementSectionTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewAccountManagementSectionTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters during inflation; attaching is done separately below.
    View root = inflater.inflate(R.layout.custom_view_account_management_section_title, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewAccountManagementSectionTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // The message is the parameter's name, so a null root is reported without a resource lookup.
      throw new NullPointerException("rootView");
    }

    // The root itself carries the id, so no lookup can fail here.
    TextView tvAccountManagementSectionTitle = (TextView) rootView;

    // A root that is not a TextView fails with ClassCastException at the cast above.
    return new CustomViewAccountManagementSectionTitleBinding((TextView) rootView,
        tvAccountManagementSectionTitle);
  }
}
