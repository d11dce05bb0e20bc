/*
 * Binds the RecyclerView tsc_components_listview from a layout merged into a caller-supplied
 * parent. inflate attaches the layout's children to parent and then binds parent, so getRoot
 * returns the parent and the RecyclerView is one of its descendants.
 */
package com.cynenix.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynenix.ticketing.R;

public final class CustomTscCompontsWithCountListviewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView tscComponentsListview;

  private CustomTscCompontsWithCountListviewBinding(@NonNull View rootView,
      @NonNull RecyclerView tscComponentsListview) {
    this.rootView = rootView;
    this.tscComponentsListview = tscComponentsListview;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is checked up front because inflation adds the layout's views straight into it and bind
   * then searches it.
   */
  @NonNull
  public static CustomTscCompontsWithCountListviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.custom_tsc_componts_with_count_listview, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomTscCompontsWithCountListviewBinding bind(@NonNull View rootView) {
    // A view with this id that is not a RecyclerView fails with ClassCastException at the
    // assignment. No view at all leads to the NullPointerException below, with the id's resource
    // name in its message.
    int id = R.id.tsc_components_listview;
    RecyclerView tscComponentsListview = ViewBindings.findChildViewById(rootView, id);
    if (tscComponentsListview == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new CustomTscCompontsWithCountListviewBinding(rootView, tscComponentsListview);
  }
}
