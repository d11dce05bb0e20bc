/*
 * Declares the data-binding type for the transit card prompt layout: two public containers, for
 * adding value and for buying tickets, and a bindable Style. The static inflate and bind entry
 * points pass the layout ID to ViewDataBinding, which creates the concrete binding. Overloads
 * without a component use DataBindingUtil's default component. getStyle reads the stored field,
 * and setStyle is left to the concrete class.
 */
package com.cynenix.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynenix.configuration.model.Style;
import com.cynenix.rider.R;

public abstract class CustomViewTransitCardPromptBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAddValueContainer;

  @NonNull
  public final LinearLayout llBuyTicketsContainer;

  /**
   * Holds the value last passed to setStyle and may be null.
   */
  @Bindable
  protected Style mStyle;

  /**
   * The two containers are stored as given, and the remaining arguments go unchanged to
   * ViewDataBinding.
   */
  protected CustomViewTransitCardPromptBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llAddValueContainer, LinearLayout llBuyTicketsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAddValueContainer = llAddValueContainer;
    this.llBuyTicketsContainer = llBuyTicketsContainer;
  }

  public abstract void setStyle(@Nullable Style style);

  @Nullable
  public Style getStyle() {
    return mStyle;
  }

  @NonNull
  public static CustomViewTransitCardPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomViewTransitCardPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the prompt layout into root, attaching it if attachToRoot is true, and returns the
    // binding registered for that layout ID.
    return ViewDataBinding.<CustomViewTransitCardPromptBinding>inflateInternal(inflater, R.layout.custom_view_transit_card_prompt, root, attachToRoot, component);
  }

  @NonNull
  public static CustomViewTransitCardPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomViewTransitCardPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above but with no parent, so the view is unattached.
    return ViewDataBinding.<CustomViewTransitCardPromptBinding>inflateInternal(inflater, R.layout.custom_view_transit_card_prompt, null, false, component);
  }

  public static CustomViewTransitCardPromptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomViewTransitCardPromptBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from the prompt layout.
    return (CustomViewTransitCardPromptBinding)bind(component, view, R.layout.custom_view_transit_card_prompt);
  }
}
