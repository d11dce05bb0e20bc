/*
 * Gives typed access to the arrow glyph and the link label of one trip utilities row, and offers
 * static factories that build the concrete subclass. The layout has no variables, so the binding
 * has no setters or getters. Every inflate overload routes to ViewDataBinding.inflateInternal with
 * R.layout.cell_trip_utilties_link. Every bind overload routes to ViewDataBinding.bind, and the
 * default component comes from DataBindingUtil.
 */
package com.cynenix.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynenix.rider.R;

/**
 * Abstract binding for one trip tool row (cell_trip_utilties_link): the tool's label and a chevron
 * glyph. The layout declares no variables.
 */
public abstract class CellTripUtiltiesLinkBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvGlyphArrow;

  @NonNull
  public final TextView tvTripUtilitiesLink;

  /**
   * The subclass passes the arrow first and the label second, which is the order these parameters
   * expect.
   */
  protected CellTripUtiltiesLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvGlyphArrow, TextView tvTripUtilitiesLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGlyphArrow = tvGlyphArrow;
    this.tvTripUtilitiesLink = tvTripUtilitiesLink;
  }

  @NonNull
  public static CellTripUtiltiesLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and false, the view receives root's layout parameters but is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellTripUtiltiesLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellTripUtiltiesLinkBinding>inflateInternal(inflater, R.layout.cell_trip_utilties_link, root, attachToRoot, component);
  }

  @NonNull
  public static CellTripUtiltiesLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so any layout parameters the caller needs must be set after inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellTripUtiltiesLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellTripUtiltiesLinkBinding>inflateInternal(inflater, R.layout.cell_trip_utilties_link, null, false, component);
  }

  @NonNull
  public static CellTripUtiltiesLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellTripUtiltiesLinkBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this row's layout for the cast to succeed.
    return (CellTripUtiltiesLinkBinding)bind(component, view, R.layout.cell_trip_utilties_link);
  }
}
