/*
 * Gives typed access to the no-connection screen, whose only view field is a
 * FullScreenGlyphMessageView, and holds a style value behind an abstract setter. The constructor
 * stores that view once in a final field. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with R.layout.fragment_my_tickets_no_connection, and the bind
 * overloads wrap a view already inflated from it, using DataBindingUtil's default component unless
 * one is passed.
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

import com.cynenix.configuration.model.Style;
import com.cynenix.rider.R;
import com.cynenix.ui.FullScreenGlyphMessageView;

/**
 * Binding of fragment_my_tickets_no_connection: one full screen message with a retry action. Style is the only variable.
 */
public abstract class FragmentMyTicketsNoConnectionBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and never replaced.
   */
  @NonNull
  public final FullScreenGlyphMessageView fsgmvNotConnected;

  /**
   * Holds the last style set and is null until setStyle runs.
   */
  @Bindable
  protected Style mStyle;

  /**
   * The concrete binding passes the located message view here together with its observable field
   * count.
   */
  protected FragmentMyTicketsNoConnectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FullScreenGlyphMessageView fsgmvNotConnected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fsgmvNotConnected = fsgmvNotConnected;
  }

  /**
   * Abstract. The concrete binding decides how the style reaches the message view.
   */
  public abstract void setStyle(@Nullable Style style);

  @Nullable
  public Style getStyle() {
    return mStyle;
  }

  @NonNull
  public static FragmentMyTicketsNoConnectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyTicketsNoConnectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A given root lends layout parameters to the top view, and attachToRoot true also adds the
    // screen to root.
    return ViewDataBinding.<FragmentMyTicketsNoConnectionBinding>inflateInternal(inflater, R.layout.fragment_my_tickets_no_connection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyTicketsNoConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyTicketsNoConnectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the top view's layout_ attributes wait for a container.
    return ViewDataBinding.<FragmentMyTicketsNoConnectionBinding>inflateInternal(inflater, R.layout.fragment_my_tickets_no_connection, null, false, component);
  }

  @NonNull
  public static FragmentMyTicketsNoConnectionBinding bind(@NonNull View view) {
    // Binds with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyTicketsNoConnectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_my_tickets_no_connection. The result is narrowed by
    // cast.
    return (FragmentMyTicketsNoConnectionBinding)bind(component, view, R.layout.fragment_my_tickets_no_connection);
  }
}
