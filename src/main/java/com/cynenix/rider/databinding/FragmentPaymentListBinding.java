/*
 * Declares the data-binding base for the payment list screen: seven public view fields, a bindable
 * style variable and static factories. The subclass FragmentPaymentListBindingImpl supplies
 * setStyle and the binding pass, while this class only stores the views passed to its constructor
 * and returns mStyle through getStyle. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_payment_list, and both bind overloads end
 * in the static bind for that same layout. When a caller gives no component, DataBindingUtil's
 * default component is used.
 */
package com.cynenix.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynenix.configuration.model.Style;
import com.cynenix.rider.R;
import com.cynenix.rider.payment.ui.PaymentMethodList;

public abstract class FragmentPaymentListBinding extends ViewDataBinding {

    @NonNull
    public final TextView automaticMode;

    @NonNull
    public final LinearLayout defaultPaymentContainer;

    @NonNull
    public final PaymentMethodList listPaymentMethods;

    @NonNull
    public final TextView paymentMethodFooter;

    @NonNull
    public final TextView paymentMethodSubTitle;

    @NonNull
    public final View vSeparator;

    @NonNull
    public final ScrollView vgPaymentListContainer;

    /**
     * The subclass's setStyle writes this field, and setVariable with id 4 routes there.
     */
    @Bindable
    protected Style mStyle;

    /**
     * _localFieldCount is the number of observable fields the binding watches; the subclass passes
     * 0.
     */
    protected FragmentPaymentListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView automaticMode, LinearLayout defaultPaymentContainer
        , PaymentMethodList listPaymentMethods, TextView paymentMethodFooter
        , TextView paymentMethodSubTitle, View vSeparator, ScrollView vgPaymentListContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.automaticMode = automaticMode;
        this.defaultPaymentContainer = defaultPaymentContainer;
        this.listPaymentMethods = listPaymentMethods;
        this.paymentMethodFooter = paymentMethodFooter;
        this.paymentMethodSubTitle = paymentMethodSubTitle;
        this.vSeparator = vSeparator;
        this.vgPaymentListContainer = vgPaymentListContainer;
    }

    public abstract void setStyle(@Nullable Style style);

    @Nullable
    public Style getStyle() {
        return mStyle;
    }

    @NonNull
    public static FragmentPaymentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPaymentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_payment_list and returns the binding instance created
        // for that layout.
        return ViewDataBinding.<FragmentPaymentListBinding>inflateInternal(inflater, R.layout.fragment_payment_list, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPaymentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPaymentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and attach set to false inflate the view without a parent.
        return ViewDataBinding.<FragmentPaymentListBinding>inflateInternal(inflater, R.layout.fragment_payment_list, null, false, component);
    }
    @NonNull
    public static FragmentPaymentListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPaymentListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the static bind returns a ViewDataBinding; the view must have
        // been inflated from fragment_payment_list.
        return (FragmentPaymentListBinding)bind(component, view, R.layout.fragment_payment_list);
    }
}
