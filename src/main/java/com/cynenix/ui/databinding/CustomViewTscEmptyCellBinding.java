package com.cynenix.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cynenix.ui.R;

/**
 * Binding for custom_view_tsc_empty_cell. The layout's views go straight into the parent and none
 * carries an id, so the binding holds only the parent as its root.
 */
public final class CustomViewTscEmptyCellBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private CustomViewTscEmptyCellBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewTscEmptyCellBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.custom_view_tsc_empty_cell, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomViewTscEmptyCellBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CustomViewTscEmptyCellBinding(rootView);
  }
}
