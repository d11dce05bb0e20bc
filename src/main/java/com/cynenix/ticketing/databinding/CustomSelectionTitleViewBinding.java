/*
 * Binds a LinearLayout-rooted title layout holding a title TextView and an included subtext view.
 * bind finds tv_selection_title, then view_subtext_view, and wraps the latter with
 * CustomSelectionTitleSubtextViewBinding.bind, which casts it to TextView. Callers reach the
 * subtext through viewSubtextView.tvCustomSelectionTitleSubtext. The inflate overloads build the
 * layout unattached and defer to bind.
 */
package com.cynenix.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynenix.ticketing.R;

public final class CustomSelectionTitleViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSelectionTitle;

  @NonNull
  public final CustomSelectionTitleSubtextViewBinding viewSubtextView;

  private CustomSelectionTitleViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSelectionTitle,
      @NonNull CustomSelectionTitleSubtextViewBinding viewSubtextView) {
    this.rootView = rootView;
    this.tvSelectionTitle = tvSelectionTitle;
    this.viewSubtextView = viewSubtextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSelectionTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is called with attach false; attachToParent true adds the root afterwards via
   * addView and needs a non-null parent.
   */
  @NonNull
  public static CustomSelectionTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_selection_title_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSelectionTitleViewBinding bind(@NonNull View rootView) {
    // Lookups stop at the first missing id, which the exception then names; a missing
    // tv_selection_title means view_subtext_view is never searched.
    int id;
    missingId: {
      id = R.id.tv_selection_title;
      TextView tvSelectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectionTitle == null) {
        break missingId;
      }

      id = R.id.view_subtext_view;
      View viewSubtextView = ViewBindings.findChildViewById(rootView, id);
      if (viewSubtextView == null) {
        break missingId;
      }
      // The nested bind needs the found view to be a TextView and otherwise throws
      // ClassCastException, not the missing-view NullPointerException.
      CustomSelectionTitleSubtextViewBinding binding_viewSubtextView = CustomSelectionTitleSubtextViewBinding.bind(viewSubtextView);

      return new CustomSelectionTitleViewBinding((LinearLayout) rootView, tvSelectionTitle,
          binding_viewSubtextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
