/*
 * Gives screen code typed access to the views of activity_retrieve_tickets: the message banner,
 * the toolbar, the count and button texts, the main container, the list of retrievable tickets and
 * the button container. It also carries the Style variable. An instance is obtained through the
 * static inflate or bind methods, which reach ViewDataBinding.inflateInternal or the base bind
 * with this layout's id. The overloads without a component use the default component. setStyle is
 * left to a subclass, which stores into mStyle for getStyle to return.
 */
package com.cynenix.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cynenix.configuration.model.Style;
import com.cynenix.rider.R;
import com.cynenix.ui.Banner;
import com.cynenix.ui.CustomToolbar;

/**
 * Binding of activity_retrieve_tickets: the retrievable ticket stacks and the retrieve button. Style is the only variable.
 */
public abstract class ActivityRetrieveTicketsBinding extends ViewDataBinding {
  @NonNull
  public final Banner bMessageBanner;

  @NonNull
  public final CustomToolbar mtToolbar;

  @NonNull
  public final TextView tvRetrievableTicketsCount;

  @NonNull
  public final TextView tvRetrieveTickets;

  @NonNull
  public final RelativeLayout vgMainContainer;

  @NonNull
  public final RecyclerView vgRetrieveTickets;

  @NonNull
  public final RelativeLayout vgRetrieveTicketsButton;

  /**
   * Protected so the subclass setter can assign it. It is null until a style is set.
   */
  @Bindable
  protected Style mStyle;

  /**
   * The seven views arrive already looked up from the inflated tree. The super call comes first
   * because Java requires it before the final fields can be assigned.
   */
  protected ActivityRetrieveTicketsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner bMessageBanner, CustomToolbar mtToolbar, TextView tvRetrievableTicketsCount, TextView tvRetrieveTickets, RelativeLayout vgMainContainer, RecyclerView vgRetrieveTickets, RelativeLayout vgRetrieveTicketsButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bMessageBanner = bMessageBanner;
    this.mtToolbar = mtToolbar;
    this.tvRetrievableTicketsCount = tvRetrievableTicketsCount;
    this.tvRetrieveTickets = tvRetrieveTickets;
    this.vgMainContainer = vgMainContainer;
    this.vgRetrieveTickets = vgRetrieveTickets;
    this.vgRetrieveTicketsButton = vgRetrieveTicketsButton;
  }

  public abstract void setStyle(@Nullable Style style);

  @Nullable
  public Style getStyle() {
    return mStyle;
  }

  @NonNull
  public static ActivityRetrieveTicketsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRetrieveTicketsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflation and construction of the binding happen in one call, so the returned object already
    // holds all seven views.
    return ViewDataBinding.<ActivityRetrieveTicketsBinding>inflateInternal(inflater, R.layout.activity_retrieve_tickets, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRetrieveTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRetrieveTicketsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityRetrieveTicketsBinding>inflateInternal(inflater, R.layout.activity_retrieve_tickets, null, false, component);
  }

  @NonNull
  public static ActivityRetrieveTicketsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRetrieveTicketsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the base bind returns to this class.
    return (ActivityRetrieveTicketsBinding)bind(component, view, R.layout.activity_retrieve_tickets);
  }
}
