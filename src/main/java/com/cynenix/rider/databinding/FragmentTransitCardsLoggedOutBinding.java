/*
 * Holds typed references to the views of the logged-out transit cards layout, plus a bindable
 * Style, and offers static factories that inflate or bind that layout. Every inflate and bind
 * overload ends in ViewDataBinding's inflateInternal or bind with this layout id. Overloads called
 * without a component use DataBindingUtil's default component. The concrete subclass returned by
 * that lookup supplies setStyle and the actual view updates. The view fields are final and set
 * once in the constructor, so a binding keeps the same view instances for its whole life.
 */
package com.cynenix.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynenix.configuration.model.Style;
import com.cynenix.rider.R;
import com.cynenix.ui.Banner;
import com.cynenix.ui.ClickableTextLayout;
import com.cynenix.ui.CustomToolbar;

public abstract class FragmentTransitCardsLoggedOutBinding extends ViewDataBinding {
  @NonNull
  public final Banner bMessageBanner;

  @NonNull
  public final ImageView ivTransitCardsLoggedOut;

  @NonNull
  public final CustomToolbar mtToolbar;

  @NonNull
  public final ClickableTextLayout tvTransitCardsLoggedOutLabel;

  @NonNull
  public final TextView tvTransitCardsLoggedOutTitle;

  @NonNull
  public final LinearLayout vgTransitCardsLoggedOut;

  @NonNull
  public final RelativeLayout vgTransitCardsLoggedOutContainer;

  @Bindable
  protected Style mStyle;

  /**
   * Only stores the view references handed in by the subclass. _localFieldCount tells
   * ViewDataBinding how many observable fields the binding tracks, and the subclass in this
   * package passes 0.
   */
  protected FragmentTransitCardsLoggedOutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner bMessageBanner, ImageView ivTransitCardsLoggedOut,
      CustomToolbar mtToolbar, ClickableTextLayout tvTransitCardsLoggedOutLabel,
      TextView tvTransitCardsLoggedOutTitle, LinearLayout vgTransitCardsLoggedOut,
      RelativeLayout vgTransitCardsLoggedOutContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bMessageBanner = bMessageBanner;
    this.ivTransitCardsLoggedOut = ivTransitCardsLoggedOut;
    this.mtToolbar = mtToolbar;
    this.tvTransitCardsLoggedOutLabel = tvTransitCardsLoggedOutLabel;
    this.tvTransitCardsLoggedOutTitle = tvTransitCardsLoggedOutTitle;
    this.vgTransitCardsLoggedOut = vgTransitCardsLoggedOut;
    this.vgTransitCardsLoggedOutContainer = vgTransitCardsLoggedOutContainer;
  }

  /**
   * The subclass stores the style, marks it dirty and schedules a rebind rather than updating
   * views at once.
   */
  public abstract void setStyle(@Nullable Style style);

  @Nullable
  public Style getStyle() {
    return mStyle;
  }

  @NonNull
  public static FragmentTransitCardsLoggedOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransitCardsLoggedOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The work happens in the overloads that take an explicit component; the non-deprecated ones
    // only supply DataBindingUtil's default component.
    return ViewDataBinding.<FragmentTransitCardsLoggedOutBinding>inflateInternal(inflater, R.layout.fragment_transit_cards_logged_out, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTransitCardsLoggedOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransitCardsLoggedOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<FragmentTransitCardsLoggedOutBinding>inflateInternal(inflater, R.layout.fragment_transit_cards_logged_out, null, false, component);
  }

  @NonNull
  public static FragmentTransitCardsLoggedOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransitCardsLoggedOutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast relies on the lookup returning the
    // binding registered for this layout id.
    return (FragmentTransitCardsLoggedOutBinding)bind(component, view, R.layout.fragment_transit_cards_logged_out);
  }
}
