/*
 * Inflating or binding activity_add_smart_benefits yields this typed holder, whose final fields
 * point at the id views handed to its constructor. Callers read a field instead of looking a view
 * up by id. They push a Style through setStyle, which the subclass implements, and getStyle reads
 * the stored mStyle. Each inflate overload without a component delegates with DataBindingUtil's
 * default component, and bind does the same for a view that is already inflated.
 */
package com.cynenix.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynenix.configuration.model.Style;
import com.cynenix.rider.R;
import com.cynenix.ui.Banner;
import com.cynenix.ui.ClickableTextLayout;
import com.cynenix.ui.CustomToolbar;

/**
 * Abstract data-binding base for activity_add_smart_benefits: the card number field, the four
 * example numbers, the help text and the save button. The subclass binds the style.
 */
public abstract class ActivityAddSmartBenefitsBinding extends ViewDataBinding {
  @NonNull
  public final Banner bMessageBanner;

  @NonNull
  public final Button btnScreenAction;

  @NonNull
  public final EditText etSmartBenefitsNumber;

  @NonNull
  public final CustomToolbar mtToolbar;

  @NonNull
  public final TextView raPaymentSmartbenefitsBodyText;

  @NonNull
  public final TextView raPaymentSmartbenefitsBodyTitle;

  /**
   * A ClickableTextLayout rather than a plain TextView.
   */
  @NonNull
  public final ClickableTextLayout raPaymentSmartbenefitsSubText;

  /**
   * The four example fields are declared in the alphabetical order of their names (Four, One,
   * Three, Two), not in numeric order.
   */
  @NonNull
  public final TextView smartbenefitsExFour;

  @NonNull
  public final TextView smartbenefitsExOne;

  @NonNull
  public final TextView smartbenefitsExThree;

  @NonNull
  public final TextView smartbenefitsExTwo;

  @NonNull
  public final ScrollView svAddSmartBenefits;

  @Bindable
  protected Style mStyle;

  /**
   * The arguments follow the same alphabetical order as the fields. Swapping two of the same type,
   * such as the example TextViews, would still compile but would point the fields at the wrong
   * views.
   */
  protected ActivityAddSmartBenefitsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner bMessageBanner,
      Button btnScreenAction,
      EditText etSmartBenefitsNumber,
      CustomToolbar mtToolbar,
      TextView raPaymentSmartbenefitsBodyText,
      TextView raPaymentSmartbenefitsBodyTitle,
      ClickableTextLayout raPaymentSmartbenefitsSubText,
      TextView smartbenefitsExFour,
      TextView smartbenefitsExOne,
      TextView smartbenefitsExThree,
      TextView smartbenefitsExTwo,
      ScrollView svAddSmartBenefits) {
    // The super call must come first; it hands the root and the local field count to
    // ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.bMessageBanner = bMessageBanner;
    this.btnScreenAction = btnScreenAction;
    this.etSmartBenefitsNumber = etSmartBenefitsNumber;
    this.mtToolbar = mtToolbar;
    this.raPaymentSmartbenefitsBodyText = raPaymentSmartbenefitsBodyText;
    this.raPaymentSmartbenefitsBodyTitle = raPaymentSmartbenefitsBodyTitle;
    this.raPaymentSmartbenefitsSubText = raPaymentSmartbenefitsSubText;
    this.smartbenefitsExFour = smartbenefitsExFour;
    this.smartbenefitsExOne = smartbenefitsExOne;
    this.smartbenefitsExThree = smartbenefitsExThree;
    this.smartbenefitsExTwo = smartbenefitsExTwo;
    this.svAddSmartBenefits = svAddSmartBenefits;
  }

  public abstract void setStyle(@Nullable Style style);

  @Nullable
  public Style getStyle() {
    return mStyle;
  }

  @NonNull
  public static ActivityAddSmartBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddSmartBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root. With attachToRoot true the view is added to root; otherwise root only
    // supplies layout params.
    return ViewDataBinding.<ActivityAddSmartBenefitsBinding>inflateInternal(inflater, R.layout.activity_add_smart_benefits, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddSmartBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddSmartBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is detached and gets no parent layout params.
    return ViewDataBinding.<ActivityAddSmartBenefitsBinding>inflateInternal(inflater, R.layout.activity_add_smart_benefits, null, false, component);
  }

  @NonNull
  public static ActivityAddSmartBenefitsBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddSmartBenefitsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a ViewDataBinding.
    return (ActivityAddSmartBenefitsBinding)bind(component, view, R.layout.activity_add_smart_benefits);
  }
}
