/*
 * Data-binding holder for the fragment_trip_utilities_map layout that exposes its tripUtilsMap
 * FragmentContainerView. The class is abstract, so callers get instances through the static
 * inflate and bind methods, which hand the work to ViewDataBinding. The non-deprecated overloads
 * supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take
 * an explicit component.
 */
package com.cynenix.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.cynenix.rider.R;

public abstract class FragmentTripUtilitiesMapBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView tripUtilsMap;

  /**
   * Protected: instances are built by ViewDataBinding from the layout, which passes the binding
   * component, root view and local field count to the superclass.
   */
  protected FragmentTripUtilitiesMapBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView tripUtilsMap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tripUtilsMap = tripUtilsMap;
  }

  @NonNull
  public static FragmentTripUtilitiesMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTripUtilitiesMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot straight to inflateInternal, which handles attachment, unlike
    // the view-binding classes that add the view themselves.
    return ViewDataBinding.<FragmentTripUtilitiesMapBinding>inflateInternal(inflater, R.layout.fragment_trip_utilities_map, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTripUtilitiesMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTripUtilitiesMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated without a parent and without attaching, so the caller must add the root
    // to a container.
    return ViewDataBinding.<FragmentTripUtilitiesMapBinding>inflateInternal(inflater, R.layout.fragment_trip_utilities_map, null, false, component);
  }

  public static FragmentTripUtilitiesMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTripUtilitiesMapBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls ViewDataBinding's static bind with this layout ID; the cast assumes the view came from
    // fragment_trip_utilities_map.
    return (FragmentTripUtilitiesMapBinding)bind(component, view, R.layout.fragment_trip_utilities_map);
  }
}
