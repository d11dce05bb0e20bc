/*
 * Declares the split payment binding for activity_split_payment. It holds the total text, two
 * PaymentSelectionCell rows each paired with a HorizontalTextInputLayout amount field, the set
 * button and the toolbar, plus a Style variable. ActivitySplitPaymentBindingImpl finds these
 * views, casts them into the protected constructor and implements setStyle. The static methods
 * here inflate or bind R.layout.activity_split_payment, and their short forms supply the default
 * component.
 */
package com.cynenix.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynenix.configuration.model.Style;
import com.cynenix.rider.R;
import com.cynenix.rider.payment.ui.PaymentSelectionCell;
import com.cynenix.ui.CustomToolbar;
import com.cynenix.ui.HorizontalTextInputLayout;

/**
 * Abstract data-binding base for activity_split_payment: the total, two payment cells each with
 * its amount field, and the button that sets the split. The subclass binds the style.
 */
public abstract class ActivitySplitPaymentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSplitPaymentSet;

  @NonNull
  public final HorizontalTextInputLayout etFirstSplitAmountView;

  @NonNull
  public final HorizontalTextInputLayout etSecondSplitAmountView;

  @NonNull
  public final CustomToolbar mtToolbar;

  @NonNull
  public final TextView tvSplitPaymentPriceTotal;

  @NonNull
  public final PaymentSelectionCell vgFirstPaymentSelection;

  @NonNull
  public final PaymentSelectionCell vgSecondPaymentSelection;

  /**
   * Set through the subclass's setStyle, which also marks the style dirty. getStyle returns it
   * unchanged.
   */
  @Bindable
  protected Style mStyle;

  /**
   * Parameters run in alphabetical field order. The two amount fields share a type, as do the two
   * payment cells, so mixing them up compiles but binds each field to the wrong view.
   */
  protected ActivitySplitPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSplitPaymentSet,
      HorizontalTextInputLayout etFirstSplitAmountView,
      HorizontalTextInputLayout etSecondSplitAmountView,
      CustomToolbar mtToolbar,
      TextView tvSplitPaymentPriceTotal,
      PaymentSelectionCell vgFirstPaymentSelection,
      PaymentSelectionCell vgSecondPaymentSelection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSplitPaymentSet = btnSplitPaymentSet;
    this.etFirstSplitAmountView = etFirstSplitAmountView;
    this.etSecondSplitAmountView = etSecondSplitAmountView;
    this.mtToolbar = mtToolbar;
    this.tvSplitPaymentPriceTotal = tvSplitPaymentPriceTotal;
    this.vgFirstPaymentSelection = vgFirstPaymentSelection;
    this.vgSecondPaymentSelection = vgSecondPaymentSelection;
  }

  /**
   * The subclass's version writes mStyle, sets its style dirty bit, reports property id 4 and
   * requests a rebind.
   */
  public abstract void setStyle(@Nullable Style style);

  @Nullable
  public Style getStyle() {
    return mStyle;
  }

  @NonNull
  public static ActivitySplitPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplitPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding created while inflating, so its fields are usable as soon as this
    // returns. The bindings themselves run later unless executePendingBindings is called.
    return ViewDataBinding.<ActivitySplitPaymentBinding>inflateInternal(inflater, R.layout.activity_split_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplitPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplitPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySplitPaymentBinding>inflateInternal(inflater, R.layout.activity_split_payment, null, false, component);
  }

  @NonNull
  public static ActivitySplitPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplitPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding class by the layout id and builds it over the given view, then casts
    // the result to this type.
    return (ActivitySplitPaymentBinding)bind(component, view, R.layout.activity_split_payment);
  }
}
