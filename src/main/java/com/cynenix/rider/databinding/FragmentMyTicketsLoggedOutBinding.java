/*
 * Gives typed access to the logged-out tickets screen's six views with ids and holds a style value
 * behind an abstract setter. A concrete binding passes the located views to the constructor, which
 * stores them in final fields. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_my_tickets_logged_out, and the bind overloads wrap a view already inflated
 * from that layout. The non-deprecated entry points use DataBindingUtil's default component.
 */
package com.cynenix.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynenix.configuration.model.Style;
import com.cynenix.rider.R;
import com.cynenix.ui.ClickableTextLayout;
import com.cynenix.ui.CustomToolbar;

/**
 * Binding of fragment_my_tickets_logged_out: buy, sign in or create an account. Style is the only variable.
 */
public abstract class FragmentMyTicketsLoggedOutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnMyTicketsBuy;

  @NonNull
  public final ImageView ivMyTicketsNoTickets;

  @NonNull
  public final CustomToolbar mtToolbar;

  @NonNull
  public final ClickableTextLayout tvMyTicketsLabel;

  @NonNull
  public final TextView tvMyTicketsTitle;

  @NonNull
  public final RelativeLayout vgLoggedOutTicketsViewContainer;

  /**
   * Holds the style last passed to setStyle and is null before the first call.
   */
  @Bindable
  protected Style mStyle;

  /**
   * Each view field is final and non-null by annotation, and is assigned here exactly once.
   */
  protected FragmentMyTicketsLoggedOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnMyTicketsBuy, ImageView ivMyTicketsNoTickets, CustomToolbar mtToolbar, ClickableTextLayout tvMyTicketsLabel, TextView tvMyTicketsTitle, RelativeLayout vgLoggedOutTicketsViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMyTicketsBuy = btnMyTicketsBuy;
    this.ivMyTicketsNoTickets = ivMyTicketsNoTickets;
    this.mtToolbar = mtToolbar;
    this.tvMyTicketsLabel = tvMyTicketsLabel;
    this.tvMyTicketsTitle = tvMyTicketsTitle;
    this.vgLoggedOutTicketsViewContainer = vgLoggedOutTicketsViewContainer;
  }

  /**
   * Abstract. Applying the style to the views is the concrete binding's job.
   */
  public abstract void setStyle(@Nullable Style style);

  @Nullable
  public Style getStyle() {
    return mStyle;
  }

  @NonNull
  public static FragmentMyTicketsLoggedOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the component registered on DataBindingUtil, or null when none is registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyTicketsLoggedOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A given root lends layout parameters to the screen's top view, and attachToRoot true also
    // adds the screen to it.
    return ViewDataBinding.<FragmentMyTicketsLoggedOutBinding>inflateInternal(inflater, R.layout.fragment_my_tickets_logged_out, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyTicketsLoggedOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyTicketsLoggedOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attach false, the top view has no container layout parameters until
    // it is added.
    return ViewDataBinding.<FragmentMyTicketsLoggedOutBinding>inflateInternal(inflater, R.layout.fragment_my_tickets_logged_out, null, false, component);
  }

  @NonNull
  public static FragmentMyTicketsLoggedOutBinding bind(@NonNull View view) {
    // Binds with the default component through the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyTicketsLoggedOutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_my_tickets_logged_out. The cast narrows the binding
    // returned for that id.
    return (FragmentMyTicketsLoggedOutBinding)bind(component, view, R.layout.fragment_my_tickets_logged_out);
  }
}
