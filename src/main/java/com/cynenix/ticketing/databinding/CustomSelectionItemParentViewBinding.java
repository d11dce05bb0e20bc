/*
 * Binds a layout whose views are merged straight into a caller-supplied parent, and exposes six of
 * those views as typed fields: a top RelativeLayout, a bottom LinearLayout and four TextViews.
 * inflate adds the layout's children to the parent, then calls bind on that same parent, so the
 * parent becomes the binding root. bind looks up each required id in a fixed order and builds an
 * instance only when all six are found; otherwise it throws a NullPointerException naming the
 * missing id.
 */
package com.cynenix.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynenix.ticketing.R;

public final class CustomSelectionItemParentViewBinding implements ViewBinding {
  /**
   * This is the view bind was called with; after inflate it is the caller's parent, not a view
   * created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvExpander;

  @NonNull
  public final TextView tvIconStart;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout vgBottom;

  @NonNull
  public final RelativeLayout vgTop;

  private CustomSelectionItemParentViewBinding(@NonNull View rootView, @NonNull TextView tvExpander,
      @NonNull TextView tvIconStart, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle,
      @NonNull LinearLayout vgBottom, @NonNull RelativeLayout vgTop) {
    this.rootView = rootView;
    this.tvExpander = tvExpander;
    this.tvIconStart = tvIconStart;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.vgBottom = vgBottom;
    this.vgTop = vgTop;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is required because the two-argument LayoutInflater.inflate attaches the layout's views
   * to it at once. The return value is ignored because bind then searches parent itself for those
   * views.
   */
  @NonNull
  public static CustomSelectionItemParentViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.custom_selection_item_parent_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomSelectionItemParentViewBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so when a break leaves the block the
    // message names the first missing view and later ids go unchecked; e.g. if tv_subtitle is
    // absent, tv_title, vg_bottom and vg_top are never searched for.
    int id;
    missingId: {
      id = R.id.tv_expander;
      TextView tvExpander = ViewBindings.findChildViewById(rootView, id);
      if (tvExpander == null) {
        break missingId;
      }

      id = R.id.tv_icon_start;
      TextView tvIconStart = ViewBindings.findChildViewById(rootView, id);
      if (tvIconStart == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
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

      return new CustomSelectionItemParentViewBinding(rootView, tvExpander, tvIconStart, tvSubtitle,
          tvTitle, vgBottom, vgTop);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
