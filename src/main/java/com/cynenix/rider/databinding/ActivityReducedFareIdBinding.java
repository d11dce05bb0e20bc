/*
 * Declares the typed view references and the Style variable for the activity_reduced_fare_id
 * layout, and offers the static entry points that build or attach a binding for it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal, and bind ends in the base
 * ViewDataBinding.bind. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones. Subclasses receive
 * every view through the constructor and must implement setStyle, which owns the change tracking,
 * while getStyle only reads the field.
 */
package com.cynenix.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.cynenix.ui.Banner;
import com.cynenix.ui.CustomToolbar;
import com.cynenix.ui.HorizontalTextInputLayout;
import com.cynenix.ui.databinding.CustomViewGradientSeparatorBinding;

public abstract class ActivityReducedFareIdBinding extends ViewDataBinding {
    @NonNull
    public final Banner bMessageBanner;
    @NonNull
    public final Button btnAddAction;
    @NonNull
    public final Button btnDeleteAction;
    @NonNull
    public final HorizontalTextInputLayout htlReducedFare;
    @NonNull
    public final CustomToolbar mtToolbar;
    @NonNull
    public final ScrollView svReducedFare;
    @NonNull
    public final TextView tvReducedFareIdDesc;
    @NonNull
    public final TextView tvReducedFareIdSubdesc;
    @NonNull
    public final LinearLayout vgReducedFare;
    /**
     * Holds the binding object of an included separator layout rather than a raw View, so the
     * separator's own views are reached through it.
     */
    @NonNull
    public final CustomViewGradientSeparatorBinding viewGradientSeparator;
    @Bindable
    protected Style mStyle;

    /**
     * _localFieldCount tells the base class how many observable fields it must watch; the
     * implementing subclass for this layout passes 0. The remaining arguments are stored as given,
     * in the order the fields are declared.
     */
    protected ActivityReducedFareIdBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Banner bMessageBanner, Button btnAddAction, Button btnDeleteAction,
            HorizontalTextInputLayout htlReducedFare, CustomToolbar mtToolbar, ScrollView svReducedFare,
            TextView tvReducedFareIdDesc, TextView tvReducedFareIdSubdesc,
            LinearLayout vgReducedFare, CustomViewGradientSeparatorBinding viewGradientSeparator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bMessageBanner = bMessageBanner;
        this.btnAddAction = btnAddAction;
        this.btnDeleteAction = btnDeleteAction;
        this.htlReducedFare = htlReducedFare;
        this.mtToolbar = mtToolbar;
        this.svReducedFare = svReducedFare;
        this.tvReducedFareIdDesc = tvReducedFareIdDesc;
        this.tvReducedFareIdSubdesc = tvReducedFareIdSubdesc;
        this.vgReducedFare = vgReducedFare;
        this.viewGradientSeparator = viewGradientSeparator;
    }

    public abstract void setStyle(@Nullable Style style);

    @Nullable
    public Style getStyle() {
        return mStyle;
    }

    @NonNull
    public static ActivityReducedFareIdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component so callers need not pass one. attachToRoot decides
        // whether the new tree is added to root or whether root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This Method is deprecated.
     *  use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static ActivityReducedFareIdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityReducedFareIdBinding>inflateInternal(inflater, R.layout.activity_reduced_fare_id, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityReducedFareIdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This Method is deprecated.
     *  use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static ActivityReducedFareIdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false for attachToRoot, so the new view tree comes back
        // detached and the caller must add it to a hierarchy itself.
        return ViewDataBinding.<ActivityReducedFareIdBinding>inflateInternal(inflater, R.layout.activity_reduced_fare_id, null, false, component);
    }

    @NonNull
    public static ActivityReducedFareIdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This Method is deprecated.
     *  use {@link #bind(View)}
     */
    @Deprecated
    @NonNull
    public static ActivityReducedFareIdBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds an already inflated view under this layout id and narrows the result to this type,
        // so the view must be the root of an activity_reduced_fare_id tree.
        return (ActivityReducedFareIdBinding)bind(component, view, R.layout.activity_reduced_fare_id);
    }
}
