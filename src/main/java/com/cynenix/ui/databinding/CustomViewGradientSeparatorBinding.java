/*
 * Wraps a layout whose root is itself the separator view, giving callers a typed handle to it.
 * inflate builds the view and passes it to bind, which does no id lookup and uses the root for
 * both fields; bind is also called on a separator view that another binding has already found.
 */
package com.cynenix.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cynenix.ui.R;

public final class CustomViewGradientSeparatorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View vSeparator;

  private CustomViewGradientSeparatorBinding(@NonNull View rootView, @NonNull View vSeparator) {
    this.rootView = rootView;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewGradientSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewGradientSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_view_gradient_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewGradientSeparatorBinding bind(@NonNull View rootView) {
    // Checked here because no lookup touches rootView before it is stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The separator is the root view itself, so vSeparator and getRoot() return the same object.
    View vSeparator = rootView;

    return new CustomViewGradientSeparatorBinding(rootView, vSeparator);
  }
}
