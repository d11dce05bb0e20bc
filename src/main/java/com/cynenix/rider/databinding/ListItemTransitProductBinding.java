/*
 * Declares the typed holder for the list_item_transit_product layout, a pass card with a header,
 * zone count, auto-load switch, expiration details, progress marquee and side bars. Every named
 * view arrives through the constructor and is kept as a final field. The included separator is
 * held as its own nested binding rather than as a bare view. A single bindable Style variable is
 * stored here but written only by the subclass's setStyle. The static inflate and bind methods all
 * reach ViewDataBinding with R.layout.list_item_transit_product, using DataBindingUtil's default
 * component when none is supplied.
 */
package com.cynenix.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynenix.configuration.model.Style;
import com.cynenix.rider.R;
import com.cynenix.ui.ActiveMarqueeImageView;
import com.cynenix.ui.databinding.CustomViewFullColorSeparatorBinding;

public abstract class ListItemTransitProductBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvZoneCount;

  @NonNull
  public final ConstraintLayout divider;

  @NonNull
  public final FrameLayout flActiveIndicator;

  public final ImageView ivMissingTabLeft;

  public final ImageView ivMissingTabRight;

  @NonNull
  public final LinearLayout llAutoLoadContainer;

  @NonNull
  public final LinearLayout llExpirationDetailsContainer;

  @NonNull
  public final LinearLayout llPassHeaderContainer;

  @NonNull
  public final ActiveMarqueeImageView mgvProgressBarMarquee;

  @NonNull
  public final ConstraintLayout rlTicketBase;

  /**
   * Wraps the included separator layout in its own binding. The subclass passes null when no view
   * fills the separator's slot, so callers must check it before use.
   */
  @Nullable
  public final CustomViewFullColorSeparatorBinding separator;

  @NonNull
  public final SwitchCompat swAutoLoadStatus;

  @NonNull
  public final ConstraintLayout topSection;

  @NonNull
  public final TextView tvAutoLoadLabel;

  @NonNull
  public final TextView tvExpirationSeparator;

  @NonNull
  public final TextView tvPassExpiration;

  @NonNull
  public final TextView tvPassExpirationLabel;

  @NonNull
  public final AppCompatTextView tvPassName;

  @NonNull
  public final TextView tvZoneCount;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  public final View vTicketLeftBar;

  /**
   * Written only through the subclass's setStyle and null until then; getStyle returns it as
   * stored.
   */
  @Bindable
  protected Style mStyle;

  /**
   * Receives each view already resolved, in exactly this parameter order. Several parameters share
   * a type, such as the three ConstraintLayouts and five TextViews, so swapping two arguments
   * would still compile but would wire the wrong view to a field.
   */
  protected ListItemTransitProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvZoneCount, ConstraintLayout divider,
      FrameLayout flActiveIndicator, ImageView ivMissingTabLeft, ImageView ivMissingTabRight,
      LinearLayout llAutoLoadContainer, LinearLayout llExpirationDetailsContainer,
      LinearLayout llPassHeaderContainer, ActiveMarqueeImageView mgvProgressBarMarquee,
      ConstraintLayout rlTicketBase, CustomViewFullColorSeparatorBinding separator,
      SwitchCompat swAutoLoadStatus, ConstraintLayout topSection, TextView tvAutoLoadLabel,
      TextView tvExpirationSeparator, TextView tvPassExpiration, TextView tvPassExpirationLabel,
      AppCompatTextView tvPassName, TextView tvZoneCount, View vTicketLeftBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvZoneCount = cvZoneCount;
    this.divider = divider;
    this.flActiveIndicator = flActiveIndicator;
    this.ivMissingTabLeft = ivMissingTabLeft;
    this.ivMissingTabRight = ivMissingTabRight;
    this.llAutoLoadContainer = llAutoLoadContainer;
    this.llExpirationDetailsContainer = llExpirationDetailsContainer;
    this.llPassHeaderContainer = llPassHeaderContainer;
    this.mgvProgressBarMarquee = mgvProgressBarMarquee;
    this.rlTicketBase = rlTicketBase;
    this.separator = separator;
    this.swAutoLoadStatus = swAutoLoadStatus;
    this.topSection = topSection;
    this.tvAutoLoadLabel = tvAutoLoadLabel;
    this.tvExpirationSeparator = tvExpirationSeparator;
    this.tvPassExpiration = tvPassExpiration;
    this.tvPassExpirationLabel = tvPassExpirationLabel;
    this.tvPassName = tvPassName;
    this.tvZoneCount = tvZoneCount;
    this.vTicketLeftBar = vTicketLeftBar;
  }

  public abstract void setStyle(@Nullable Style style);

  @Nullable
  public Style getStyle() {
    return mStyle;
  }

  @NonNull
  public static ListItemTransitProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the inflated card is also added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @deprecated use DataBindingUtil.inflate(inflater, R.layout.list_item_transit_product, root,
   * attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ListItemTransitProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the pass-card layout and returns the binding attached to its root
    // view.
    return ViewDataBinding.<ListItemTransitProductBinding>inflateInternal(inflater, R.layout.list_item_transit_product, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemTransitProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the card is not attached anywhere and the caller must add it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @deprecated use DataBindingUtil.inflate(inflater, R.layout.list_item_transit_product, null,
   * false, component)
   */
  @NonNull
  @Deprecated
  public static ListItemTransitProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemTransitProductBinding>inflateInternal(inflater, R.layout.list_item_transit_product, null, false, component);
  }

  public static ListItemTransitProductBinding bind(@NonNull View view) {
    // Binds a card that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ListItemTransitProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding found for this view is a ListItemTransitProductBinding; a view
    // from another layout does not satisfy that.
    return (ListItemTransitProductBinding)bind(component, view, R.layout.list_item_transit_product);
  }
}
