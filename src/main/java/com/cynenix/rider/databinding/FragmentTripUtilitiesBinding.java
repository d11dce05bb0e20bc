/*
 * Gives typed access to the views of the fragment_trip_utilities layout and carries its one
 * bindable value, the style. Instances come only from the inflate and bind factories, which hand
 * the layout id to ViewDataBinding. Because setStyle is abstract, the object they return is always
 * a subclass that supplies it. The overloads that take no component all fall back to
 * DataBindingUtil's default component.
 */
package com.cynenix.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cynenix.configuration.model.Style;
import com.cynenix.rider.R;
import com.cynenix.ui.CustomToolbar;

/**
 * Abstract binding for the fragment_trip_utilities layout: a toolbar, a header image with title
 * and subtitle, and the list of trip tools. The style variable is the only value that can change
 * after inflation.
 */
public abstract class FragmentTripUtilitiesBinding extends ViewDataBinding {
  /**
   * The view fields are final and assigned once in the constructor, so they point to the same
   * views for the binding's whole life.
   */
  @NonNull
  public final ImageView ivTripUtilitiesImage;

  @NonNull
  public final CustomToolbar mtToolbar;

  @NonNull
  public final RecyclerView rvTripUtilitiesLinks;

  @NonNull
  public final TextView tvTripUtilitiesSubtitle;

  @NonNull
  public final TextView tvTripUtilitiesTitle;

  @NonNull
  public final LinearLayout vgTripUtilities;

  @NonNull
  public final LinearLayout vgTripUtilitiesScrollable;

  /**
   * Null until a value is assigned, and getStyle returns it unchanged, so readers must handle
   * null.
   */
  @Bindable
  protected Style mStyle;

  protected FragmentTripUtilitiesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivTripUtilitiesImage, CustomToolbar mtToolbar,
      RecyclerView rvTripUtilitiesLinks, TextView tvTripUtilitiesSubtitle,
      TextView tvTripUtilitiesTitle, LinearLayout vgTripUtilities,
      LinearLayout vgTripUtilitiesScrollable) {
    // The base class receives the root view, the binding component and the count of observed local
    // fields before the view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTripUtilitiesImage = ivTripUtilitiesImage;
    this.mtToolbar = mtToolbar;
    this.rvTripUtilitiesLinks = rvTripUtilitiesLinks;
    this.tvTripUtilitiesSubtitle = tvTripUtilitiesSubtitle;
    this.tvTripUtilitiesTitle = tvTripUtilitiesTitle;
    this.vgTripUtilities = vgTripUtilities;
    this.vgTripUtilitiesScrollable = vgTripUtilitiesScrollable;
  }

  public abstract void setStyle(@Nullable Style style);

  @Nullable
  public Style getStyle() {
    return mStyle;
  }

  @NonNull
  public static FragmentTripUtilitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever was set through DataBindingUtil.setDefaultComponent,
    // which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTripUtilitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTripUtilitiesBinding>inflateInternal(inflater, R.layout.fragment_trip_utilities, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTripUtilitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTripUtilitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view has no parent, so the caller must
    // add getRoot to its container.
    return ViewDataBinding.<FragmentTripUtilitiesBinding>inflateInternal(inflater, R.layout.fragment_trip_utilities, null, false, component);
  }

  @NonNull
  public static FragmentTripUtilitiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTripUtilitiesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here tells the base class which layout the view must come from, and the
    // result is cast to this type.
    return (FragmentTripUtilitiesBinding)bind(component, view, R.layout.fragment_trip_utilities);
  }
}
