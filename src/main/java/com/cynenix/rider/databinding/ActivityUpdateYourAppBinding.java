/*
 * Types the activity_update_your_app layout. It exposes the layout's one glyph message view as
 * fsgmvUpdateApp and keeps the bindable font provider and style that the concrete subclass applies
 * to it. All static factories resolve through R.layout.activity_update_your_app, whether they
 * inflate fresh via inflateInternal or wrap an existing view via bind.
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

import com.cynenix.configuration.model.Style;
import com.cynenix.rider.R;
import com.cynenix.ui.FullScreenGlyphMessageView;
import com.cynenix.ui.font.FontProvider;

/**
 * Base of ActivityUpdateYourAppBindingImpl: the glyph message view that is the root of activity_update_your_app.xml, and the style and
 * font provider variables.
 */
public abstract class ActivityUpdateYourAppBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor to the view the subclass mapped, so style updates always
   * reach it.
   */
  @NonNull
  public final FullScreenGlyphMessageView fsgmvUpdateApp;

  @Bindable
  protected FontProvider mFontProvider;

  /**
   * Null until a caller sets a style; getStyle returns the stored value as is.
   */
  @Bindable
  protected Style mStyle;

  /**
   * The view arrives already mapped; _localFieldCount goes to the base class, which uses it to
   * size observed-field tracking.
   */
  protected ActivityUpdateYourAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FullScreenGlyphMessageView fsgmvUpdateApp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fsgmvUpdateApp = fsgmvUpdateApp;
  }

  public abstract void setFontProvider(@Nullable FontProvider fontProvider);

  @Nullable
  public FontProvider getFontProvider() {
    return mFontProvider;
  }

  /**
   * Abstract so the subclass can mark the style dirty and schedule a rebind.
   */
  public abstract void setStyle(@Nullable Style style);

  @Nullable
  public Style getStyle() {
    return mStyle;
  }

  @NonNull
  public static ActivityUpdateYourAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateYourAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: true adds the new view to root, false uses root only
    // for layout parameters.
    return ViewDataBinding.<ActivityUpdateYourAppBinding>inflateInternal(inflater, R.layout.activity_update_your_app, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdateYourAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the returned root to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateYourAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdateYourAppBinding>inflateInternal(inflater, R.layout.activity_update_your_app, null, false, component);
  }

  @NonNull
  public static ActivityUpdateYourAppBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_update_your_app; no new view is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateYourAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id keys the lookup, and the result is cast to this type.
    return (ActivityUpdateYourAppBinding)bind(component, view, R.layout.activity_update_your_app);
  }
}
