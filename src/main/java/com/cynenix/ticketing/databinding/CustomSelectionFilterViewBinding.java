/*
 * Binds a filter view whose layout is inflated straight into a caller-supplied parent, which then
 * serves as the root. It holds an EditText, a RelativeLayout, three TextViews and two included
 * layouts, each included one wrapped by passing the found view to that layout's own bind. Lookups
 * run in a fixed order and stop at the first missing ID.
 */
package com.cynenix.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynenix.ticketing.R;
import com.cynenix.ui.databinding.CustomViewGradientSeparatorBinding;

public final class CustomSelectionFilterViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText etFilter;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGlass;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CustomViewGradientSeparatorBinding viewGradientSeparator;

  @NonNull
  public final CustomSelectionTitleSubtextViewBinding viewSubtextView;

  private CustomSelectionFilterViewBinding(@NonNull View rootView, @NonNull EditText etFilter,
      @NonNull RelativeLayout rlContainer, @NonNull TextView tvCancel, @NonNull TextView tvGlass,
      @NonNull TextView tvTitle, @NonNull CustomViewGradientSeparatorBinding viewGradientSeparator,
      @NonNull CustomSelectionTitleSubtextViewBinding viewSubtextView) {
    this.rootView = rootView;
    this.etFilter = etFilter;
    this.rlContainer = rlContainer;
    this.tvCancel = tvCancel;
    this.tvGlass = tvGlass;
    this.tvTitle = tvTitle;
    this.viewGradientSeparator = viewGradientSeparator;
    this.viewSubtextView = viewSubtextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSelectionFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only an annotation, so a null parent is rejected here explicitly, with the
    // message parent, rather than failing later inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's content to parent, and bind then works on
    // parent, so rootView is the caller's ViewGroup and not a new view. There is no inflate
    // without a parent.
    inflater.inflate(R.layout.custom_selection_filter_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomSelectionFilterViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.et_filter;
      EditText etFilter = ViewBindings.findChildViewById(rootView, id);
      if (etFilter == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_glass;
      TextView tvGlass = ViewBindings.findChildViewById(rootView, id);
      if (tvGlass == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_gradient_separator;
      // The included view is found as a plain View and only then handed to
      // CustomViewGradientSeparatorBinding.bind.
      View viewGradientSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewGradientSeparator == null) {
        break missingId;
      }
      CustomViewGradientSeparatorBinding binding_viewGradientSeparator = CustomViewGradientSeparatorBinding.bind(viewGradientSeparator);

      id = R.id.view_subtext_view;
      View viewSubtextView = ViewBindings.findChildViewById(rootView, id);
      if (viewSubtextView == null) {
        break missingId;
      }
      // The subtext view is wrapped only after its lookup succeeds, so bind is never handed null.
      CustomSelectionTitleSubtextViewBinding binding_viewSubtextView = CustomSelectionTitleSubtextViewBinding.bind(viewSubtextView);

      // No cast on rootView: the root is the parent given to inflate, or any view passed to bind,
      // so it is kept as a plain View.
      return new CustomSelectionFilterViewBinding(rootView, etFilter, rlContainer, tvCancel, tvGlass,
          tvTitle, binding_viewGradientSeparator, binding_viewSubtextView);
    }
    // For a layout whose et_filter and rl_container exist but tv_cancel does not, id is tv_cancel
    // here and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
