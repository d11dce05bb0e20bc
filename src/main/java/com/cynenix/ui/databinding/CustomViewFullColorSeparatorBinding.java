/*
 * Wraps the full color separator layout, which has no child views, so the binding holds just its
 * root View. inflate creates the view detached and adds it to the parent only when asked. bind
 * only rejects a null view.
 */
package com.cynenix.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cynenix.ui.R;

public final class CustomViewFullColorSeparatorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private CustomViewFullColorSeparatorBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewFullColorSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewFullColorSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the separator view itself is returned and then added manually.
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_view_full_color_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewFullColorSeparatorBinding bind(@NonNull View rootView) {
    // This null check is the only validation in bind, since there are no children to look up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is stored as a plain View with no cast, so any view type is accepted.
    return new CustomViewFullColorSeparatorBinding(rootView);
  }
}
