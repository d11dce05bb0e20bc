/*
 * Declares the typed view handles and the Style variable for the activity_auto_renew layout, plus
 * the static entry points that inflate or bind it. A subclass receives the views it has already
 * resolved through the protected constructor and implements setStyle. Each inflate and bind
 * factory ends in ViewDataBinding with R.layout.activity_auto_renew. The short overloads supply
 * DataBindingUtil's default component. The object that comes back is cast to this type.
 */
package com.cynenix.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynenix.configuration.model.Style;
import com.cynenix.rider.R;
import com.cynenix.rider.payment.ui.PaymentSelectionCell;
import com.cynenix.ui.Banner;
import com.cynenix.ui.CustomToolbar;
import com.cynenix.ui.databinding.CustomViewGradientSeparatorBinding;

public abstract class ActivityAutoRenewBinding extends ViewDataBinding {

    /**
     * Current style, null until the subclass's setStyle stores one; getStyle returns it and the
     * subclass's binding pass reads it.
     */
    @Bindable
    protected Style mStyle;
    @NonNull
    public final Banner bMessageBanner;
    @NonNull
    public final RelativeLayout btnCheckout;
    @NonNull
    public final LinearLayout llAutoRenewInfoContainer;
    @NonNull
    public final LinearLayoutCompat llTransitLabelContainer;
    @NonNull
    public final CustomToolbar mtToolbar;
    @NonNull
    public final TextView tvAutoRenewInfo;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvEnableAutoRenewLabel;
    /**
     * Held as a nested binding rather than a View; the subclass builds it by calling bind on the
     * view it mapped for this slot.
     */
    @NonNull
    public final CustomViewGradientSeparatorBinding vAutoLoadSeparator;
    @NonNull
    public final FrameLayout vPaymentSeparator;
    @NonNull
    public final PaymentSelectionCell vgPaymentSelectionCheckout;
    @Nullable
    public Style getStyle() {
        return mStyle;
    }

    public abstract void setStyle(@Nullable Style Style);



    /**
     * Each handle is stored in parameter order. The subclass passes views by position from its
     * bindings array, so swapping two same-typed parameters, such as the TextViews, would still
     * compile but wire the wrong views.
     */
    protected ActivityAutoRenewBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner bMessageBanner,
         RelativeLayout btnCheckout, LinearLayout llAutoRenewInfoContainer, LinearLayoutCompat llTransitLabelContainer,
         CustomToolbar mtToolbar, TextView tvAutoRenewInfo, TextView tvConfirm, TextView tvEnableAutoRenewLabel,
         CustomViewGradientSeparatorBinding vAutoLoadSeparator, FrameLayout vPaymentSeparator, PaymentSelectionCell vgPaymentSelectionCheckout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bMessageBanner = bMessageBanner;
        this.btnCheckout = btnCheckout;
        this.llAutoRenewInfoContainer = llAutoRenewInfoContainer;
        this.llTransitLabelContainer = llTransitLabelContainer;
        this.mtToolbar = mtToolbar;
        this.tvAutoRenewInfo = tvAutoRenewInfo;
        this.tvConfirm = tvConfirm;
        this.tvEnableAutoRenewLabel = tvEnableAutoRenewLabel;
        this.vAutoLoadSeparator = vAutoLoadSeparator;
        this.vPaymentSeparator = vPaymentSeparator;
        this.vgPaymentSelectionCheckout = vgPaymentSelectionCheckout;
    }


    @NonNull
    public static ActivityAutoRenewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAutoRenewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and returns the binding the library creates for it.
        // The cast succeeds only when that binding is this class or a subclass.
        return (ActivityAutoRenewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_auto_renew, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAutoRenewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so LayoutInflater applies no parent layout
        // params to the root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAutoRenewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityAutoRenewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_auto_renew, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityAutoRenewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAutoRenewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityAutoRenewBinding)bind(bindingComponent, view, R.layout.activity_auto_renew);
    }
}
