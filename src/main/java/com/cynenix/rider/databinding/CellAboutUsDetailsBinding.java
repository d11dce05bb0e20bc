/*
 * Exposes the label and data texts of one about-us detail cell together with its style variable,
 * and provides static factories for a concrete subclass. Both inflate paths pass
 * R.layout.cell_about_us_details to ViewDataBinding.inflateInternal, and bind goes through
 * ViewDataBinding.bind with the same layout id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The subclass's setStyle fills mStyle, which getStyle
 * returns as is.
 */
package com.cynenix.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynenix.rider.R;

/**
 * Base of the generated CellAboutUsDetailsBindingImpl: the views of cell_about_us_details.xml that have ids, and its variables.
 */
public abstract class CellAboutUsDetailsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvAboutUsDetailsData;

  @NonNull
  public final android.widget.TextView tvAboutUsDetailsLabel;

  @Bindable
  protected com.cynenix.configuration.model.Style mStyle;

  /**
   * Called by a subclass with the views already found in the inflated layout; both text views are
   * stored as given.
   */
  protected CellAboutUsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvAboutUsDetailsData, android.widget.TextView tvAboutUsDetailsLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAboutUsDetailsData = tvAboutUsDetailsData;
    this.tvAboutUsDetailsLabel = tvAboutUsDetailsLabel;
  }

  public abstract void setStyle(@Nullable com.cynenix.configuration.model.Style style);

  @Nullable
  public com.cynenix.configuration.model.Style getStyle() {
    return mStyle;
  }

  @NonNull
  public static CellAboutUsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing root with attachToRoot false lets the inflater take layout parameters from root
    // without adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellAboutUsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellAboutUsDetailsBinding>inflateInternal(inflater, R.layout.cell_about_us_details, root, attachToRoot, component);
  }

  @NonNull
  public static CellAboutUsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellAboutUsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and false, which matches the one-argument inflate that delegates here
    // with the default component.
    return ViewDataBinding.<CellAboutUsDetailsBinding>inflateInternal(inflater, R.layout.cell_about_us_details, null, false, component);
  }

  public static CellAboutUsDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellAboutUsDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from cell_about_us_details.
    return (CellAboutUsDetailsBinding)bind(component, view, R.layout.cell_about_us_details);
  }
}
