/*
 * Binds custom_view_text_view_layout, whose content is inflated straight into a caller-supplied
 * parent rather than under a root of its own. Because of that, inflate requires a parent, bind is
 * run on the parent itself, and getRoot returns that parent. bind resolves six child views in a
 * fixed order and throws on the first one that is missing.
 */
package com.cynenix.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynenix.ui.R;

public final class CustomViewTextViewLayoutBinding implements ViewBinding {
  /**
   * Holds the parent the layout was inflated into, or whatever view was passed to bind; it is a
   * plain View because no root type is imposed.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvExpander;

  @NonNull
  public final TextView tvSubdescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout vgBottom;

  @NonNull
  public final RelativeLayout vgTop;

  private CustomViewTextViewLayoutBinding(@NonNull View rootView, @NonNull TextView tvDescription,
      @NonNull TextView tvExpander, @NonNull TextView tvSubdescription, @NonNull TextView tvTitle,
      @NonNull LinearLayout vgBottom, @NonNull RelativeLayout vgTop) {
    this.rootView = rootView;
    this.tvDescription = tvDescription;
    this.tvExpander = tvExpander;
    this.tvSubdescription = tvSubdescription;
    this.tvTitle = tvTitle;
    this.vgBottom = vgBottom;
    this.vgTop = vgTop;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewTextViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The two-argument inflate below attaches to parent, so a parent is required; this check fails
    // with a message naming it before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root this call adds the layout's content to parent directly, so binding
    // parent afterwards finds the new children under it.
    inflater.inflate(R.layout.custom_view_text_view_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomViewTextViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the first ID not found. If only
    // tv_subdescription is absent, that ID is reported even though the later checks would pass.
    missingId: {
      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_expander;
      TextView tvExpander = ViewBindings.findChildViewById(rootView, id);
      if (tvExpander == null) {
        break missingId;
      }

      id = R.id.tv_subdescription;
      TextView tvSubdescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSubdescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vg_bottom;
      LinearLayout vgBottom = ViewBindings.findChildViewById(rootView, id);
      if (vgBottom == null) {
        break missingId;
      }

      id = R.id.vg_top;
      RelativeLayout vgTop = ViewBindings.findChildViewById(rootView, id);
      if (vgTop == null) {
        break missingId;
      }

      // No cast is made here: the root is kept as the View that was passed in.
      return new CustomViewTextViewLayoutBinding(rootView, tvDescription, tvExpander,
          tvSubdescription, tvTitle, vgBottom, vgTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
