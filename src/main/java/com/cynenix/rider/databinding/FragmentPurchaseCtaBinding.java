/*
 * Gives typed access to the purchase call-to-action screen's five views with ids, namely the
 * toolbar, an image, two texts and the buy button, and holds a style value behind an abstract
 * setter. The constructor stores each view once in a final field. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_purchase_cta, and each bind overload
 * wraps a view already inflated from it. The non-deprecated ones supply DataBindingUtil's default
 * component.
 */
package com.cynenix.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynenix.configuration.model.Style;
import com.cynenix.rider.R;
import com.cynenix.ui.CustomToolbar;

/**
 * Binding of fragment_purchase_cta: the buy call-to-action. Style is the only variable.
 */
public abstract class FragmentPurchaseCtaBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBuyTicketsCta;

  @NonNull
  public final ImageView ivNoTicketGuy;

  @NonNull
  public final CustomToolbar mtToolbar;

  @NonNull
  public final TextView tvNoTicketCtaBody;

  @NonNull
  public final TextView tvNoTicketCtaTitle;

  /**
   * Holds the style from the last setStyle call and is null until then.
   */
  @Bindable
  protected Style mStyle;

  /**
   * The view arguments come from a concrete binding that has already found them in the layout, and
   * each is kept in a final field.
   */
  protected FragmentPurchaseCtaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBuyTicketsCta, ImageView ivNoTicketGuy, CustomToolbar mtToolbar, TextView tvNoTicketCtaBody, TextView tvNoTicketCtaTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuyTicketsCta = btnBuyTicketsCta;
    this.ivNoTicketGuy = ivNoTicketGuy;
    this.mtToolbar = mtToolbar;
    this.tvNoTicketCtaBody = tvNoTicketCtaBody;
    this.tvNoTicketCtaTitle = tvNoTicketCtaTitle;
  }

  /**
   * Abstract. Whether and when the style changes the views is decided by the concrete binding.
   */
  public abstract void setStyle(@Nullable Style style);

  @Nullable
  public Style getStyle() {
    return mStyle;
  }

  @NonNull
  public static FragmentPurchaseCtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, or null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPurchaseCtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A given root lends layout parameters to the screen's top view, and attachToRoot true also
    // adds the screen to root.
    return ViewDataBinding.<FragmentPurchaseCtaBinding>inflateInternal(inflater, R.layout.fragment_purchase_cta, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPurchaseCtaBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPurchaseCtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attach false, the returned root has no container layout parameters
    // yet.
    return ViewDataBinding.<FragmentPurchaseCtaBinding>inflateInternal(inflater, R.layout.fragment_purchase_cta, null, false, component);
  }

  @NonNull
  public static FragmentPurchaseCtaBinding bind(@NonNull View view) {
    // Binds with the default component through the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPurchaseCtaBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_purchase_cta. The cast narrows the general binding for
    // that layout.
    return (FragmentPurchaseCtaBinding)bind(component, view, R.layout.fragment_purchase_cta);
  }
}
