/*
 * Holds the two text views of the add value pager layout and its style variable, plus factories
 * that inflate fragment_add_value_pager or bind an existing view from it. The overloads without a
 * binding component pass the default one to their deprecated counterparts, which call into the
 * data binding library. The style field is written only through the subclass's setStyle, which
 * also schedules the rebind.
 */
package com.cynenix.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynenix.configuration.model.Style;
import com.cynenix.rider.R;

@SuppressWarnings("unchecked")
public abstract class FragmentAddValuePagerBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAddValueAmount;

  @NonNull
  public final TextView tvAddValueCurrency;

  @Bindable
  protected Style mStyle;

  /**
   * The amount and currency views must arrive in this order. Both are TextViews, so a swap in the
   * subclass would compile yet cross them.
   */
  protected FragmentAddValuePagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAddValueAmount, TextView tvAddValueCurrency) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddValueAmount = tvAddValueAmount;
    this.tvAddValueCurrency = tvAddValueCurrency;
  }

  public abstract void setStyle(@Nullable Style style);

  /**
   * Returns the last style set, or null if none has been set. It is not read back from the views.
   */
  @Nullable
  public Style getStyle() {
    return mStyle;
  }

  @NonNull
  public static FragmentAddValuePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddValuePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentAddValuePagerBinding>inflateInternal(inflater, R.layout.fragment_add_value_pager, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentAddValuePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddValuePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null root and attachToRoot false, the inflated view is returned detached, and the
    // caller must add it to a parent.
    return ViewDataBinding.<FragmentAddValuePagerBinding>inflateInternal(inflater, R.layout.fragment_add_value_pager, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentAddValuePagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddValuePagerBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast fails if the view was inflated from a layout bound to another class.
    return (FragmentAddValuePagerBinding)bind(bindingComponent, view, R.layout.fragment_add_value_pager);
  }
}
