/*
 * Declares the data-binding type for the transit card layout, with public final fields for its
 * twelve referenced child views and a bindable Style. The static inflate and bind entry points
 * pass the layout ID to ViewDataBinding, which creates the concrete binding for that layout.
 * Overloads without a component use DataBindingUtil's default component. getStyle returns the
 * stored field, while setStyle is abstract so the concrete class decides how a new style is stored
 * and applied.
 */
package com.cynenix.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynenix.configuration.model.Style;
import com.cynenix.rider.R;

public abstract class CustomViewTransitCardBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvTransitCard;

  @NonNull
  public final FrameLayout flInactiveCardSymbol;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final LinearLayout llAutoLoadContainer;

  @NonNull
  public final LinearLayout llTransitCardContent;

  @NonNull
  public final SwitchCompat sAutoLoad;

  @NonNull
  public final TextView tvQrPrompt;

  @NonNull
  public final AppCompatTextView tvStoredValue;

  @NonNull
  public final TextView tvTransitCardIcon;

  @NonNull
  public final TextView tvTransitCardRiderType;

  @NonNull
  public final TextView tvVirtual;

  @NonNull
  public final RelativeLayout vgTransitCard;

  /**
   * Holds the last value given to setStyle; it may be null, and the concrete binding then passes
   * null colors to its setters.
   */
  @Bindable
  protected Style mStyle;

  /**
   * The view arguments are stored as given, without null checks, and the first three arguments go
   * unchanged to ViewDataBinding.
   */
  protected CustomViewTransitCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvTransitCard, FrameLayout flInactiveCardSymbol, ImageView ivQrCode,
      LinearLayout llAutoLoadContainer, LinearLayout llTransitCardContent, SwitchCompat sAutoLoad,
      TextView tvQrPrompt, AppCompatTextView tvStoredValue, TextView tvTransitCardIcon,
      TextView tvTransitCardRiderType, TextView tvVirtual, RelativeLayout vgTransitCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvTransitCard = cvTransitCard;
    this.flInactiveCardSymbol = flInactiveCardSymbol;
    this.ivQrCode = ivQrCode;
    this.llAutoLoadContainer = llAutoLoadContainer;
    this.llTransitCardContent = llTransitCardContent;
    this.sAutoLoad = sAutoLoad;
    this.tvQrPrompt = tvQrPrompt;
    this.tvStoredValue = tvStoredValue;
    this.tvTransitCardIcon = tvTransitCardIcon;
    this.tvTransitCardRiderType = tvTransitCardRiderType;
    this.tvVirtual = tvVirtual;
    this.vgTransitCard = vgTransitCard;
  }

  /**
   * Implementations must store the style in mStyle so that getStyle returns it.
   */
  public abstract void setStyle(@Nullable Style style);

  @Nullable
  public Style getStyle() {
    return mStyle;
  }

  @NonNull
  public static CustomViewTransitCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomViewTransitCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the transit card layout into root, attaching it if attachToRoot is
    // true, and returns the binding registered for that layout ID.
    return ViewDataBinding.<CustomViewTransitCardBinding>inflateInternal(inflater, R.layout.custom_view_transit_card, root, attachToRoot, component);
  }

  @NonNull
  public static CustomViewTransitCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomViewTransitCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above but with no parent, so the inflated view is unattached and gets no layout
    // params from a container.
    return ViewDataBinding.<CustomViewTransitCardBinding>inflateInternal(inflater, R.layout.custom_view_transit_card, null, false, component);
  }

  public static CustomViewTransitCardBinding bind(@NonNull View view) {
    // For a view that is already inflated from this layout; binding uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomViewTransitCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from the transit card layout, so the
    // binding found for it is a subtype of this class.
    return (CustomViewTransitCardBinding)bind(component, view, R.layout.custom_view_transit_card);
  }
}
