/*
 * Types the activity_toms_lock layout. It exposes that layout's one glyph message view as
 * fsgmvToms and keeps the bindable font provider and style that the concrete subclass applies to
 * it. Every static factory ends at inflateInternal or bind with R.layout.activity_toms_lock, so
 * inflating fresh and wrapping an existing view yield the same type.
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
 * Base of ActivityTomsLockBindingImpl: the glyph message view that is the root of activity_toms_lock.xml, and the style and
 * font provider variables.
 */
public abstract class ActivityTomsLockBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor; it keeps pointing at the view the subclass mapped.
   */
  @NonNull
  public final FullScreenGlyphMessageView fsgmvToms;

  @Bindable
  protected FontProvider mFontProvider;

  /**
   * Stays null until a caller sets it; getStyle returns it unchanged.
   */
  @Bindable
  protected Style mStyle;

  /**
   * The subclass supplies the mapped view; _localFieldCount goes to the base class, which sizes
   * its observed-field tracking from it.
   */
  protected ActivityTomsLockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FullScreenGlyphMessageView fsgmvToms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fsgmvToms = fsgmvToms;
  }

  public abstract void setFontProvider(@Nullable FontProvider fontProvider);

  @Nullable
  public FontProvider getFontProvider() {
    return mFontProvider;
  }

  /**
   * Abstract so the subclass can mark the style dirty and schedule a rebind when it is set.
   */
  public abstract void setStyle(@Nullable Style style);

  @Nullable
  public Style getStyle() {
    return mStyle;
  }

  @NonNull
  public static ActivityTomsLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTomsLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: true adds the new view to root, false uses root only
    // for layout parameters.
    return ViewDataBinding.<ActivityTomsLockBinding>inflateInternal(inflater, R.layout.activity_toms_lock, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTomsLockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is unattached and the caller must place it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTomsLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityTomsLockBinding>inflateInternal(inflater, R.layout.activity_toms_lock, null, false, component);
  }

  @NonNull
  public static ActivityTomsLockBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_toms_lock rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTomsLockBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id keys the lookup, and the result is cast to this type.
    return (ActivityTomsLockBinding)bind(component, view, R.layout.activity_toms_lock);
  }
}
