/*
 * Holds typed references to the views of the add/edit row layout, so callers avoid repeated id
 * lookups. inflate builds the layout without attaching it, adds it to the parent only when asked,
 * and hands the new root to bind. bind finds each required child by id and wraps the nested
 * separator view in its own binding object. It then builds the holder, or throws an error that
 * names the first id it could not find. The root must be a LinearLayout, and that one object is
 * stored as both rootView and vgParent.
 */
package com.cynenix.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynenix.ui.R;

public final class CustomViewAddEditLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddGlyph;

  @NonNull
  public final TextView tvBadge;

  @NonNull
  public final TextView tvEditGlyph;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final LinearLayout vgAddEditRow;

  @NonNull
  public final LinearLayout vgParent;

  /**
   * The separator is kept as its own binding object rather than a raw View, so its inner views are
   * reached through that object.
   */
  @NonNull
  public final CustomViewGradientSeparatorBinding viewGradientSeparator;

  private CustomViewAddEditLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAddGlyph, @NonNull TextView tvBadge, @NonNull TextView tvEditGlyph,
      @NonNull TextView tvLabel, @NonNull LinearLayout vgAddEditRow, @NonNull LinearLayout vgParent,
      @NonNull CustomViewGradientSeparatorBinding viewGradientSeparator) {
    this.rootView = rootView;
    this.tvAddGlyph = tvAddGlyph;
    this.tvBadge = tvBadge;
    this.tvEditGlyph = tvEditGlyph;
    this.tvLabel = tvLabel;
    this.vgAddEditRow = vgAddEditRow;
    this.vgParent = vgParent;
    this.viewGradientSeparator = viewGradientSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewAddEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is inflated detached, and there is no parent to derive layout
    // params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewAddEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the new view itself, which
    // addView attaches below. Passing parent still lets the inflater create matching layout
    // params. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.custom_view_add_edit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewAddEditLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labelled block lets any failed lookup jump straight to the error code below. id always
    // holds the id being tried when the jump happens.
    missingId: {
      id = R.id.tv_add_glyph;
      TextView tvAddGlyph = ViewBindings.findChildViewById(rootView, id);
      if (tvAddGlyph == null) {
        break missingId;
      }

      id = R.id.tv_badge;
      TextView tvBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvBadge == null) {
        break missingId;
      }

      id = R.id.tv_edit_glyph;
      TextView tvEditGlyph = ViewBindings.findChildViewById(rootView, id);
      if (tvEditGlyph == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.vg_add_edit_row;
      LinearLayout vgAddEditRow = ViewBindings.findChildViewById(rootView, id);
      if (vgAddEditRow == null) {
        break missingId;
      }

      // No lookup is needed here, because vgParent is the root view itself. A root of any other
      // type fails with a ClassCastException.
      LinearLayout vgParent = (LinearLayout) rootView;

      id = R.id.view_gradient_separator;
      View viewGradientSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewGradientSeparator == null) {
        break missingId;
      }
      // The separator wrapper is built only after its view has been found, so it is never handed a
      // null view.
      CustomViewGradientSeparatorBinding binding_viewGradientSeparator = CustomViewGradientSeparatorBinding.bind(viewGradientSeparator);

      return new CustomViewAddEditLayoutBinding((LinearLayout) rootView, tvAddGlyph, tvBadge,
          tvEditGlyph, tvLabel, vgAddEditRow, vgParent, binding_viewGradientSeparator);
    }
    // Reached only through a break. For example, if tv_add_glyph is found but tv_badge is not, id
    // still holds R.id.tv_badge, and getResourceName turns it into the readable resource name used
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
