/*
 * Gives typed access to the views of the cash barcode card and to its one Style variable.
 * CustomViewCashBarcodeBindingImpl passes the views it finds in the layout to the constructor,
 * which stores them in final fields, and it implements setStyle. The static inflate overloads all
 * end in ViewDataBinding.inflateInternal with R.layout.custom_view_cash_barcode. The bind
 * overloads attach to a view already inflated from that layout, and the non-deprecated entry
 * points supply DataBindingUtil's default component.
 */
package com.cynenix.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynenix.configuration.model.Style;
import com.cynenix.rider.R;

/**
 * Abstract data-binding base for custom_view_cash_barcode: the cash account's barcode image and
 * number, its available funds, the deposit rules, a loading view and an error glyph.
 */
public abstract class CustomViewCashBarcodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCashBarcode;

  @NonNull
  public final TextView tvBarcodeErrorGlyph;

  @NonNull
  public final TextView tvCashAvailableFunds;

  @NonNull
  public final TextView tvCashBarcode;

  @NonNull
  public final TextView tvCashDepositRules;

  @NonNull
  public final View vBarcodeLoading;

  /**
   * Holds the last value given to setStyle and is null until then. The Impl reads it in
   * executeBindings to choose the colours.
   */
  @Bindable
  protected Style mStyle;

  /**
   * _localFieldCount is the number of observable fields the binding watches, and the Impl passes
   * 0. The view arguments arrive in a fixed order that the Impl takes from its binding array, for
   * example vBarcodeLoading comes from slot 7.
   */
  protected CustomViewCashBarcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCashBarcode,
      TextView tvBarcodeErrorGlyph,
      TextView tvCashAvailableFunds,
      TextView tvCashBarcode,
      TextView tvCashDepositRules,
      View vBarcodeLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCashBarcode = ivCashBarcode;
    this.tvBarcodeErrorGlyph = tvBarcodeErrorGlyph;
    this.tvCashAvailableFunds = tvCashAvailableFunds;
    this.tvCashBarcode = tvCashBarcode;
    this.tvCashDepositRules = tvCashDepositRules;
    this.vBarcodeLoading = vBarcodeLoading;
  }

  /**
   * Abstract here. The Impl stores the style, sets dirty bit 0x1 and requests a rebind, so the
   * colours change on the next pass and not during this call.
   */
  public abstract void setStyle(@Nullable Style style);

  @Nullable
  public Style getStyle() {
    return mStyle;
  }

  @NonNull
  public static CustomViewCashBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component is whatever was registered with DataBindingUtil, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomViewCashBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, it supplies the layout parameters for the card's top view. When
    // attachToRoot is also true, the card is added to root.
    return ViewDataBinding.<CustomViewCashBarcodeBinding>inflateInternal(inflater, R.layout.custom_view_cash_barcode, root, attachToRoot, component);
  }

  @NonNull
  public static CustomViewCashBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomViewCashBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false leaves the top view without container layout parameters
    // until it is added somewhere.
    return ViewDataBinding.<CustomViewCashBarcodeBinding>inflateInternal(inflater, R.layout.custom_view_cash_barcode, null, false, component);
  }

  @NonNull
  public static CustomViewCashBarcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomViewCashBarcodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated custom_view_cash_barcode. The cast narrows the
    // general binding that is returned for that layout id.
    return (CustomViewCashBarcodeBinding)bind(component, view, R.layout.custom_view_cash_barcode);
  }
}
