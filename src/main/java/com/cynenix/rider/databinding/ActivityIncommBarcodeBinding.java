/*
 * Declares the view-holding base for the barcode screen layout. It exposes public references to
 * the banner, the included cash-barcode binding, the toolbar and the title text view, plus a
 * bindable style with an abstract setter. Every static inflate and bind method funnels into the
 * library's inflateInternal or bind for R.layout.activity_incomm_barcode, so what comes back is
 * the concrete binding for that layout.
 */
package com.cynenix.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynenix.configuration.model.Style;
import com.cynenix.rider.R;
import com.cynenix.ui.Banner;
import com.cynenix.ui.CustomToolbar;

public abstract class ActivityIncommBarcodeBinding extends ViewDataBinding {
  @NonNull
  public final Banner bMessageBanner;

  @NonNull
  public final CustomViewCashBarcodeBinding cvCashBarcode;

  @NonNull
  public final CustomToolbar mtToolbar;

  @NonNull
  public final TextView tvIncommLocateRetailerTitle;

  @Bindable
  protected Style mStyle;

  protected ActivityIncommBarcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner bMessageBanner, CustomViewCashBarcodeBinding cvCashBarcode,
      CustomToolbar mtToolbar, TextView tvIncommLocateRetailerTitle) {
    // _localFieldCount is the number of observable slots the library sets aside for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.bMessageBanner = bMessageBanner;
    this.cvCashBarcode = cvCashBarcode;
    this.mtToolbar = mtToolbar;
    this.tvIncommLocateRetailerTitle = tvIncommLocateRetailerTitle;
  }

  public abstract void setStyle(@Nullable Style style);

  @Nullable
  public Style getStyle() {
    return mStyle;
  }

  @NonNull
  public static ActivityIncommBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app's default DataBindingComponent; with attachToRoot false, root only supplies
    // layout parameters and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIncommBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIncommBarcodeBinding>inflateInternal(inflater, R.layout.activity_incomm_barcode, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIncommBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIncommBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent and false leaves the inflated root unattached.
    return ViewDataBinding.<ActivityIncommBarcodeBinding>inflateInternal(inflater, R.layout.activity_incomm_barcode, null, false, component);
  }

  @NonNull
  public static ActivityIncommBarcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIncommBarcodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of this layout.
    return (ActivityIncommBarcodeBinding)bind(component, view, R.layout.activity_incomm_barcode);
  }
}
