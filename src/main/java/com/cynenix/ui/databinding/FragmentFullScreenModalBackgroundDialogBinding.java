/*
 * Wraps fragment_full_screen_modal_background_dialog, a layout whose RelativeLayout root has no
 * child views to bind. bind therefore only checks for null and casts the root.
 */
package com.cynenix.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cynenix.ui.R;

public final class FragmentFullScreenModalBackgroundDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FragmentFullScreenModalBackgroundDialogBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFullScreenModalBackgroundDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFullScreenModalBackgroundDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attaching happens separately below, and only
    // when requested.
    View root = inflater.inflate(R.layout.fragment_full_screen_modal_background_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFullScreenModalBackgroundDialogBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only validation before the cast. A root of
    // another class throws a ClassCastException at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentFullScreenModalBackgroundDialogBinding((RelativeLayout) rootView);
  }
}
