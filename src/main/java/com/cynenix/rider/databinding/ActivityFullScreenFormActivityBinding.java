/*
 * Binds the full-screen form screen: a message banner, a toolbar and a pager that holds the form.
 * It also carries a bindable Style. inflate builds the views from
 * R.layout.activity_full_screen_form_activity, and bind attaches to a view already built from it.
 * Both route short overloads through DataBindingUtil.getDefaultComponent(). Style flows in through
 * the subclass's setStyle and out through getStyle over the shared mStyle field.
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
 * Base of the generated ActivityFullScreenFormActivityBindingImpl: the views of activity_full_screen_form_activity.xml that have ids, and its variables.
 */
public abstract class ActivityFullScreenFormActivityBinding extends ViewDataBinding {
  @NonNull
  public final com.cynenix.ui.Banner bMessageBanner;

  @NonNull
  public final com.cynenix.ui.CustomToolbar mtToolbar;

  /**
   * The form pager, of type NonSwipeableViewPager. Code paging through the form works on this
   * field.
   */
  @NonNull
  public final com.cynenix.ui.NonSwipeableViewPager vpForm;

  @Bindable
  protected com.cynenix.configuration.model.Style mStyle;

  /**
   * Views are passed in alphabetical order of field name: banner, toolbar, pager. The subclass
   * supplies them from the inflated root.
   */
  protected ActivityFullScreenFormActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, com.cynenix.ui.Banner bMessageBanner, com.cynenix.ui.CustomToolbar mtToolbar, com.cynenix.ui.NonSwipeableViewPager vpForm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bMessageBanner = bMessageBanner;
    this.mtToolbar = mtToolbar;
    this.vpForm = vpForm;
  }

  /**
   * Left abstract, so applying the style to the banner, toolbar or pager happens in the subclass.
   */
  public abstract void setStyle(@Nullable com.cynenix.configuration.model.Style style);

  @Nullable
  public com.cynenix.configuration.model.Style getStyle() {
    return mStyle;
  }

  @NonNull
  public static ActivityFullScreenFormActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFullScreenFormActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFullScreenFormActivityBinding>inflateInternal(inflater, R.layout.activity_full_screen_form_activity, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root has no parent layout params until the caller
   * adds it somewhere.
   */
  @NonNull
  public static ActivityFullScreenFormActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFullScreenFormActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityFullScreenFormActivityBinding>inflateInternal(inflater, R.layout.activity_full_screen_form_activity, null, false, component);
  }

  public static ActivityFullScreenFormActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that takes an explicit component. The view must come from
   * activity_full_screen_form_activity for the lookup to match this layout id.
   */
  @Deprecated
  public static ActivityFullScreenFormActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFullScreenFormActivityBinding)bind(component, view, R.layout.activity_full_screen_form_activity);
  }
}
