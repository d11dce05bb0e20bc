/*
 * Gives typed access to the ticket hub list screen and holds a style value behind an abstract
 * setter. Its six view fields include a RecyclerView list, a SwipeRefreshLayout, a message Banner,
 * a NumberedTwoStateButton and a toolbar inside a ConstraintLayout container, each stored once in
 * a final field by the constructor. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with R.layout.fragment_ticket_hub_list. The bind overloads wrap
 * a view already inflated from that layout, and the non-deprecated ones use DataBindingUtil's
 * default component.
 */
package com.cynenix.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cynenix.configuration.model.Style;
import com.cynenix.rider.R;
import com.cynenix.ui.Banner;
import com.cynenix.ui.CustomToolbar;
import com.cynenix.ui.NumberedTwoStateButton;

/**
 * Binding of fragment_ticket_hub_list: the ticket hub list under pull to refresh and the buy / activate button. Style is the only variable.
 */
public abstract class FragmentTicketHubListBinding extends ViewDataBinding {
  @NonNull
  public final Banner bMessageBanner;

  @NonNull
  public final NumberedTwoStateButton btnBuyOrUseTickets;

  /**
   * The RecyclerView is exposed directly, so callers set its adapter and layout manager on this
   * field.
   */
  @NonNull
  public final RecyclerView listTicketHub;

  @NonNull
  public final CustomToolbar mtToolbar;

  /**
   * The SwipeRefreshLayout is exposed so callers can attach a refresh listener and turn the
   * spinner on or off.
   */
  @NonNull
  public final SwipeRefreshLayout ticketHubSwipeRefresh;

  @NonNull
  public final ConstraintLayout vgTicketHubListContainer;

  /**
   * Holds the style last passed to setStyle and is null before then.
   */
  @Bindable
  protected Style mStyle;

  /**
   * The constructor receives the six views found in the layout and assigns each to its final field
   * once.
   */
  protected FragmentTicketHubListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner bMessageBanner, NumberedTwoStateButton btnBuyOrUseTickets, RecyclerView listTicketHub, CustomToolbar mtToolbar, SwipeRefreshLayout ticketHubSwipeRefresh, ConstraintLayout vgTicketHubListContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bMessageBanner = bMessageBanner;
    this.btnBuyOrUseTickets = btnBuyOrUseTickets;
    this.listTicketHub = listTicketHub;
    this.mtToolbar = mtToolbar;
    this.ticketHubSwipeRefresh = ticketHubSwipeRefresh;
    this.vgTicketHubListContainer = vgTicketHubListContainer;
  }

  /**
   * Abstract. Applying the style is left to the concrete binding.
   */
  public abstract void setStyle(@Nullable Style style);

  @Nullable
  public Style getStyle() {
    return mStyle;
  }

  @NonNull
  public static FragmentTicketHubListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketHubListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A given root lends layout parameters to the top view, and attachToRoot true also adds the
    // screen to root.
    return ViewDataBinding.<FragmentTicketHubListBinding>inflateInternal(inflater, R.layout.fragment_ticket_hub_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTicketHubListBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketHubListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the top view's layout_ attributes have no container until it is added to
    // one.
    return ViewDataBinding.<FragmentTicketHubListBinding>inflateInternal(inflater, R.layout.fragment_ticket_hub_list, null, false, component);
  }

  @NonNull
  public static FragmentTicketHubListBinding bind(@NonNull View view) {
    // Binds with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketHubListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_ticket_hub_list. The cast narrows the binding returned
    // for that id.
    return (FragmentTicketHubListBinding)bind(component, view, R.layout.fragment_ticket_hub_list);
  }
}
