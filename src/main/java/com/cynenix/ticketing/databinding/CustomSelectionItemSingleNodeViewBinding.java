/*
 * Wraps a layout whose root is a ConstraintLayout, giving typed access to its title, subtitle,
 * price and start-icon TextViews. It also wraps an included separator in its own
 * CustomViewGradientSeparatorBinding. Both inflate overloads create the layout unattached and hand
 * its root to bind, which finds each required child by id and builds the binding only if every one
 * is present. The root is also exposed as vgSingleMenuNode, so that field and getRoot return the
 * same object.
 */
package com.cynenix.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynenix.ticketing.R;
import com.cynenix.ui.databinding.CustomViewGradientSeparatorBinding;

public final class CustomSelectionItemSingleNodeViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomViewGradientSeparatorBinding include;

  @NonNull
  public final TextView tvIconStart;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout vgSingleMenuNode;

  private CustomSelectionItemSingleNodeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomViewGradientSeparatorBinding include, @NonNull TextView tvIconStart,
      @NonNull TextView tvPrice, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle,
      @NonNull ConstraintLayout vgSingleMenuNode) {
    this.rootView = rootView;
    this.include = include;
    this.tvIconStart = tvIconStart;
    this.tvPrice = tvPrice;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.vgSingleMenuNode = vgSingleMenuNode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSelectionItemSingleNodeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attach set to false, so it only shapes the root's layout
   * params. Attaching is done afterwards by addView when attachToParent is true, which needs a
   * non-null parent. The one-argument overload passes null and false, so no parent is involved.
   */
  @NonNull
  public static CustomSelectionItemSingleNodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_selection_item_single_node_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSelectionItemSingleNodeViewBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so the exception after the block names the first id not
    // found, checked in the order include, tv_icon_start, tv_price, tv_subtitle, tv_title.
    int id;
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The include view is wrapped before the remaining lookups, so anything this call throws
      // surfaces ahead of a missing TextView and is not caught here.
      CustomViewGradientSeparatorBinding binding_include = CustomViewGradientSeparatorBinding.bind(include);

      id = R.id.tv_icon_start;
      TextView tvIconStart = ViewBindings.findChildViewById(rootView, id);
      if (tvIconStart == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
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

      // vgSingleMenuNode is the root itself rather than a child lookup, so this cast, like the one
      // below, throws ClassCastException if rootView is not a ConstraintLayout.
      ConstraintLayout vgSingleMenuNode = (ConstraintLayout) rootView;

      return new CustomSelectionItemSingleNodeViewBinding((ConstraintLayout) rootView,
          binding_include, tvIconStart, tvPrice, tvSubtitle, tvTitle, vgSingleMenuNode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
