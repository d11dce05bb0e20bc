/*
 * Base type for a data-bound cell that holds four TextViews and a bindable Style field. It leaves
 * setStyle to a concrete subclass, which decides how the style reaches the views. Every static
 * factory uses a binding component, which defaults to DataBindingUtil's default component. Each
 * factory passes the layout id to ViewDataBinding, which inflates or binds the view, and casts the
 * returned binding to this type.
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

import com.cynenix.rider.R;

public abstract class CellTransitPassDetailBinding extends ViewDataBinding {
    // bindings
    @Bindable
    protected com.cynenix.configuration.model.Style mStyle;
    // views
    @NonNull
    public final android.widget.TextView tvTransitPassAutoload;
    @NonNull
    public final android.widget.TextView tvTransitPassGlyphAutoload;
    @NonNull
    public final android.widget.TextView tvTransitPassSubtitle;
    @NonNull
    public final android.widget.TextView tvTransitPassTitle;

    protected CellTransitPassDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvTransitPassAutoload
        , android.widget.TextView tvTransitPassGlyphAutoload
        , android.widget.TextView tvTransitPassSubtitle
        , android.widget.TextView tvTransitPassTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTransitPassAutoload = tvTransitPassAutoload;
        this.tvTransitPassGlyphAutoload = tvTransitPassGlyphAutoload;
        this.tvTransitPassSubtitle = tvTransitPassSubtitle;
        this.tvTransitPassTitle = tvTransitPassTitle;
    }

    //getters and abstract setters

    public com.cynenix.configuration.model.Style getStyle() {
        return mStyle;
    }

    /**
     * This is abstract, so the concrete binding decides how the style is stored and applied.
     */
    public abstract void setStyle(@Nullable com.cynenix.configuration.model.Style style);

    //static bind methods

    @NonNull
    public static CellTransitPassDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellTransitPassDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast expects the binding created for cell_transit_pass_detail to be of this type; if
        // it is not, ClassCastException is thrown.
        return (CellTransitPassDetailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.cell_transit_pass_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CellTransitPassDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellTransitPassDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and no attach, the inflated root is in no hierarchy and gets no
        // layout parameters from a parent.
        return (CellTransitPassDetailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.cell_transit_pass_detail, null, false, bindingComponent);
    }

    @NonNull
    public static CellTransitPassDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellTransitPassDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // This binds a view that already exists instead of inflating one; the layout id tells
        // ViewDataBinding which binding to create for that view.
        return (CellTransitPassDetailBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.cell_transit_pass_detail);
    }
}
