/*
 * Binds a single LinearLayout, vg_tsc_components, found inside a caller-provided parent into which
 * the layout is merged. inflate attaches the views to parent and binds parent, so the parent
 * serves as root.
 */
package com.cynenix.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynenix.ticketing.R;

public final class CustomTscComponentViewgroupBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout vgTscComponents;

  private CustomTscComponentViewgroupBinding(@NonNull View rootView,
      @NonNull LinearLayout vgTscComponents) {
    this.rootView = rootView;
    this.vgTscComponents = vgTscComponents;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is required, since the layout's views are added to it during inflation and it is what
   * bind searches.
   */
  @NonNull
  public static CustomTscComponentViewgroupBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.custom_tsc_component_viewgroup, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomTscComponentViewgroupBinding bind(@NonNull View rootView) {
    // With only one required view no labeled block is needed; the missing-id message is built
    // inline, just as the other bindings build it.
    int id = R.id.vg_tsc_components;
    LinearLayout vgTscComponents = ViewBindings.findChildViewById(rootView, id);
    if (vgTscComponents == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new CustomTscComponentViewgroupBinding(rootView, vgTscComponents);
  }
}
