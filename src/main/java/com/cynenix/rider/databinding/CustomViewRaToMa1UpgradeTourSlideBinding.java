/*
 * Exposes the upgrade tour slide's five views that have ids as final fields, together with one
 * Style value behind an abstract setter. The fields are assigned once in the constructor from
 * views that a concrete binding has already located. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with R.layout.custom_view_ra_to_ma1_upgrade_tour_slide. The bind
 * overloads wrap a view already inflated from that layout, and the non-deprecated entry points
 * pass DataBindingUtil's default component.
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

import com.cynenix.rider.R;

/**
 * Base of the generated CustomViewRaToMa1UpgradeTourSlideBindingImpl: the views of custom_view_ra_to_ma1_upgrade_tour_slide.xml that have ids, and its variables.
 */
public abstract class CustomViewRaToMa1UpgradeTourSlideBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final android.view.View componentSeparator;

  @NonNull
  public final android.widget.Button ra1ToMa1UpgradeTourSlideActionButton;

  @NonNull
  public final android.widget.TextView ra1ToMa1UpgradeTourSlideBody;

  @NonNull
  public final android.widget.LinearLayout ra1ToMa1UpgradeTourSlideBottom;

  @NonNull
  public final android.widget.TextView ra1ToMa1UpgradeTourSlideTitle;

  /**
   * Holds the last style passed to setStyle and is null until then. getStyle returns it as is.
   */
  @Bindable
  protected com.cynenix.configuration.model.Style mStyle;

  /**
   * Every view field is final and non-null by annotation, so it is set here once and never
   * replaced.
   */
  protected CustomViewRaToMa1UpgradeTourSlideBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View componentSeparator, android.widget.Button ra1ToMa1UpgradeTourSlideActionButton, android.widget.TextView ra1ToMa1UpgradeTourSlideBody, android.widget.LinearLayout ra1ToMa1UpgradeTourSlideBottom, android.widget.TextView ra1ToMa1UpgradeTourSlideTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.componentSeparator = componentSeparator;
    this.ra1ToMa1UpgradeTourSlideActionButton = ra1ToMa1UpgradeTourSlideActionButton;
    this.ra1ToMa1UpgradeTourSlideBody = ra1ToMa1UpgradeTourSlideBody;
    this.ra1ToMa1UpgradeTourSlideBottom = ra1ToMa1UpgradeTourSlideBottom;
    this.ra1ToMa1UpgradeTourSlideTitle = ra1ToMa1UpgradeTourSlideTitle;
  }

  /**
   * Abstract. How and when the style reaches the slide's views is left to the concrete binding.
   */
  public abstract void setStyle(@Nullable com.cynenix.configuration.model.Style style);

  @Nullable
  public com.cynenix.configuration.model.Style getStyle() {
    return mStyle;
  }

  @NonNull
  public static CustomViewRaToMa1UpgradeTourSlideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which is null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomViewRaToMa1UpgradeTourSlideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root, when given, lends layout parameters to the slide's top view. attachToRoot true also
    // adds the slide to root.
    return ViewDataBinding.<CustomViewRaToMa1UpgradeTourSlideBinding>inflateInternal(inflater, R.layout.custom_view_ra_to_ma1_upgrade_tour_slide, root, attachToRoot, component);
  }

  @NonNull
  public static CustomViewRaToMa1UpgradeTourSlideBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomViewRaToMa1UpgradeTourSlideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout_ attributes on the slide's top view have no container to apply to
    // until the view is added to one.
    return ViewDataBinding.<CustomViewRaToMa1UpgradeTourSlideBinding>inflateInternal(inflater, R.layout.custom_view_ra_to_ma1_upgrade_tour_slide, null, false, component);
  }

  public static CustomViewRaToMa1UpgradeTourSlideBinding bind(@NonNull View view) {
    // Binds with the default component through the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomViewRaToMa1UpgradeTourSlideBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this slide layout. The general binding for that layout id is
    // narrowed by cast.
    return (CustomViewRaToMa1UpgradeTourSlideBinding)bind(component, view, R.layout.custom_view_ra_to_ma1_upgrade_tour_slide);
  }
}
