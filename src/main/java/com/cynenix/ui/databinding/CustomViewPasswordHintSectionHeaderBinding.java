/*
 * Wraps the password hint section header layout, whose root is itself a TextView. No children are
 * looked up, so the binding holds only that root. inflate builds the layout detached, adds it to
 * the parent if asked, and binds it.
 */
package com.cynenix.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cynenix.ui.R;

public final class CustomViewPasswordHintSectionHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private CustomViewPasswordHintSectionHeaderBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewPasswordHintSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewPasswordHintSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_view_password_hint_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewPasswordHintSectionHeaderBinding bind(@NonNull View rootView) {
    // A cast of null would succeed and store null, so null is rejected here with the message
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    return new CustomViewPasswordHintSectionHeaderBinding((TextView) rootView);
  }
}
