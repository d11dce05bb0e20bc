/*
 * Binds the new-feature screen, whose one view with an id is a full-screen glyph message view, and
 * carries a bindable Style. It is inflated from R.layout.activity_new_feature through inflate, or
 * attached to existing views through bind. The short overloads fill in
 * DataBindingUtil.getDefaultComponent(). The concrete subclass implements setStyle over mStyle,
 * which getStyle returns.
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
 * Base of the generated ActivityNewFeatureBindingImpl: the views of activity_new_feature.xml that have ids, and its variables.
 */
public abstract class ActivityNewFeatureBinding extends ViewDataBinding {
  @NonNull
  public final com.cynenix.ui.FullScreenGlyphMessageView fsgmvNewFeature;

  @Bindable
  protected com.cynenix.configuration.model.Style mStyle;

  /**
   * Only one view comes in, taken from the root by the subclass. _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected ActivityNewFeatureBinding(Object _bindingComponent, View _root, int _localFieldCount, com.cynenix.ui.FullScreenGlyphMessageView fsgmvNewFeature) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fsgmvNewFeature = fsgmvNewFeature;
  }

  /**
   * Abstract. The subclass writes mStyle and decides how the style reaches fsgmvNewFeature.
   */
  public abstract void setStyle(@Nullable com.cynenix.configuration.model.Style style);

  @Nullable
  public com.cynenix.configuration.model.Style getStyle() {
    return mStyle;
  }

  @NonNull
  public static ActivityNewFeatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewFeatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewFeatureBinding>inflateInternal(inflater, R.layout.activity_new_feature, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root.
   */
  @NonNull
  public static ActivityNewFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewFeatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewFeatureBinding>inflateInternal(inflater, R.layout.activity_new_feature, null, false, component);
  }

  public static ActivityNewFeatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated. Takes an explicit component and casts the result of ViewDataBinding.bind to this
   * type.
   */
  @Deprecated
  public static ActivityNewFeatureBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNewFeatureBinding)bind(component, view, R.layout.activity_new_feature);
  }
}
