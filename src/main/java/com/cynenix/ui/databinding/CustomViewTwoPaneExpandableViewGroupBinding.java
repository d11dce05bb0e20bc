/*
 * Binds custom_view_two_pane_expandable_view_group, whose content is inflated into a required
 * parent and then bound through that parent. Two ViewGroup references are resolved. Binding fails
 * on whichever of them is looked up first and found absent.
 */
package com.cynenix.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynenix.ui.R;

public final class CustomViewTwoPaneExpandableViewGroupBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Typed only as ViewGroup, so any container class under this ID satisfies the lookup.
   */
  @NonNull
  public final ViewGroup twoPaneVgBottom;

  @NonNull
  public final ViewGroup twoPaneVgTop;

  private CustomViewTwoPaneExpandableViewGroupBinding(@NonNull View rootView,
      @NonNull ViewGroup twoPaneVgBottom, @NonNull ViewGroup twoPaneVgTop) {
    this.rootView = rootView;
    this.twoPaneVgBottom = twoPaneVgBottom;
    this.twoPaneVgTop = twoPaneVgTop;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewTwoPaneExpandableViewGroupBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The inflate call below needs a parent to attach to, so null is rejected up front.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.custom_view_two_pane_expandable_view_group, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomViewTwoPaneExpandableViewGroupBinding bind(@NonNull View rootView) {
    int id;
    // two_pane_vg_bottom is checked before two_pane_vg_top, so if both are missing the message
    // names the bottom one.
    missingId: {
      id = R.id.two_pane_vg_bottom;
      ViewGroup twoPaneVgBottom = ViewBindings.findChildViewById(rootView, id);
      if (twoPaneVgBottom == null) {
        break missingId;
      }

      id = R.id.two_pane_vg_top;
      ViewGroup twoPaneVgTop = ViewBindings.findChildViewById(rootView, id);
      if (twoPaneVgTop == null) {
        break missingId;
      }

      return new CustomViewTwoPaneExpandableViewGroupBinding(rootView, twoPaneVgBottom,
          twoPaneVgTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
