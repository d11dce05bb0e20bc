/*
 * Binds the numbered two-state button layout, which is inflated directly into a required parent
 * that then serves as the binding's root. inflate attaches the layout's views to the parent and
 * calls bind on the parent, so getRoot returns that parent and not a view created from the layout.
 * bind finds the title, count and secondary text views and the RelativeLayout container by id. It
 * throws a NullPointerException naming the first one that is missing.
 */
package com.cynenix.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynenix.ui.R;

public final class CustomViewNumberedTwoStateButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvNtsbTitle;

  @NonNull
  public final TextView tvNumberedCount;

  @NonNull
  public final TextView tvSecondaryDisplay;

  @NonNull
  public final RelativeLayout vgNumberedTwoState;

  private CustomViewNumberedTwoStateButtonBinding(@NonNull View rootView,
      @NonNull TextView tvNtsbTitle, @NonNull TextView tvNumberedCount,
      @NonNull TextView tvSecondaryDisplay, @NonNull RelativeLayout vgNumberedTwoState) {
    this.rootView = rootView;
    this.tvNtsbTitle = tvNtsbTitle;
    this.tvNumberedCount = tvNumberedCount;
    this.tvSecondaryDisplay = tvSecondaryDisplay;
    this.vgNumberedTwoState = vgNumberedTwoState;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewNumberedTwoStateButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front with the message "parent", because inflation attaches to
    // it and bind searches it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate, given a non-null parent, attaches the inflated views to that
    // parent.
    inflater.inflate(R.layout.custom_view_numbered_two_state_button, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomViewNumberedTwoStateButtonBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup; if tv_numbered_count is absent after the title was
    // found, the break leaves id at R.id.tv_numbered_count for the message below.
    missingId: {
      id = R.id.tv_ntsb_title;
      TextView tvNtsbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNtsbTitle == null) {
        break missingId;
      }

      id = R.id.tv_numbered_count;
      TextView tvNumberedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberedCount == null) {
        break missingId;
      }

      id = R.id.tv_secondary_display;
      TextView tvSecondaryDisplay = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondaryDisplay == null) {
        break missingId;
      }

      id = R.id.vg_numbered_two_state;
      RelativeLayout vgNumberedTwoState = ViewBindings.findChildViewById(rootView, id);
      if (vgNumberedTwoState == null) {
        break missingId;
      }

      // The root is not cast; whatever view was passed in is kept as the root, matching the
      // View-typed field.
      return new CustomViewNumberedTwoStateButtonBinding(rootView, tvNtsbTitle, tvNumberedCount,
          tvSecondaryDisplay, vgNumberedTwoState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
