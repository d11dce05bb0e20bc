/*
 * Binds a layout made of a single TextView, so the root and the one exposed field are the same
 * view. bind does no id lookup and only casts the view it is given, which lets
 * CustomSelectionTitleViewBinding reuse it for an included view.
 */
package com.cynenix.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cynenix.ticketing.R;

public final class CustomSelectionTitleSubtextViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvCustomSelectionTitleSubtext;

  private CustomSelectionTitleSubtextViewBinding(@NonNull TextView rootView,
      @NonNull TextView tvCustomSelectionTitleSubtext) {
    this.rootView = rootView;
    this.tvCustomSelectionTitleSubtext = tvCustomSelectionTitleSubtext;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSelectionTitleSubtextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because the root is added by addView after
   * inflation.
   */
  @NonNull
  public static CustomSelectionTitleSubtextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_selection_title_subtext_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSelectionTitleSubtextViewBinding bind(@NonNull View rootView) {
    // This explicit check is needed because the casts below would pass null through, so without it
    // a binding with null fields could be built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the given view is not a TextView;
    // tvCustomSelectionTitleSubtext then points at the same object as rootView.
    TextView tvCustomSelectionTitleSubtext = (TextView) rootView;

    return new CustomSelectionTitleSubtextViewBinding((TextView) rootView,
        tvCustomSelectionTitleSubtext);
  }
}
