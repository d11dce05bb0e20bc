/*
 * Wraps the description layout, whose root is itself a single TextView, so the root is the only
 * view stored. inflate creates the view detached, adds it to the parent only when asked, and then
 * passes it to bind. bind rejects a null view and casts the root to TextView.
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

public final class CustomViewDescriptionLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private CustomViewDescriptionLayoutBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewDescriptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewDescriptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the TextView itself. If attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.custom_view_description_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewDescriptionLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this null check is the only validation done before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a TextView. Any other view type throws a ClassCastException here.
    return new CustomViewDescriptionLayoutBinding((TextView) rootView);
  }
}
