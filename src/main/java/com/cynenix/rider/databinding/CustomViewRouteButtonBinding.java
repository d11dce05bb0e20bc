/*
 * Wraps a layout whose root is a single MaterialButton and needs no child lookups; inflate creates
 * it detached, adds it to parent only when asked, and bind null-checks and casts the root.
 */
package com.cynenix.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.cynenix.rider.R;

public final class CustomViewRouteButtonBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  private CustomViewRouteButtonBinding(@NonNull MaterialButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewRouteButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewRouteButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_view_route_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewRouteButtonBinding bind(@NonNull View rootView) {
    // An explicit check is needed because there are no child lookups that would otherwise touch
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a MaterialButton.
    return new CustomViewRouteButtonBinding((MaterialButton) rootView);
  }
}
