/*
 * Holds the subdescription layout, whose root is a single TextView and whose binding looks up no
 * children. inflate builds the view unattached, adds it to the parent when attachToParent is true,
 * and then binds the root.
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

public final class CustomViewSubdescriptionLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private CustomViewSubdescriptionLayoutBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewSubdescriptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewSubdescriptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False limits parent to supplying layout params; addView needs a non-null parent when
    // attaching.
    View root = inflater.inflate(R.layout.custom_view_subdescription_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewSubdescriptionLayoutBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the cast below and be stored, so null is rejected
    // here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CustomViewSubdescriptionLayoutBinding((TextView) rootView);
  }
}
