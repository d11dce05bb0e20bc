/*
 * Binds the purchase history date header, which has no root view of its own. inflate adds the
 * layout's content straight into the given parent and then binds the parent itself, so getRoot
 * returns that parent. bind looks up the date text and the divider by id and throws on the first
 * one it cannot find. Unlike the other bindings, inflate has no detached overload and always
 * requires a parent.
 */
package com.cynenix.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynenix.rider.R;

public final class CustomViewPurchaseHistoryDateHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvPurchaseHistoryDateText;

  @NonNull
  public final FrameLayout viewPurchaseHistoryHeaderDivider;

  private CustomViewPurchaseHistoryDateHeaderBinding(@NonNull View rootView,
      @NonNull TextView tvPurchaseHistoryDateText,
      @NonNull FrameLayout viewPurchaseHistoryHeaderDivider) {
    this.rootView = rootView;
    this.tvPurchaseHistoryDateText = tvPurchaseHistoryDateText;
    this.viewPurchaseHistoryHeaderDivider = viewPurchaseHistoryHeaderDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewPurchaseHistoryDateHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Enforced at runtime as well: a null parent fails right away with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent.
    inflater.inflate(R.layout.custom_view_purchase_history_date_header, parent);
    // The parent is searched as the root, so the ids are resolved among all of the parent's
    // descendants.
    return bind(parent);
  }

  @NonNull
  public static CustomViewPurchaseHistoryDateHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The date text is checked before the divider, so it is the one reported if both are
      // missing.
      id = R.id.tv_purchase_history_date_text;
      TextView tvPurchaseHistoryDateText = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseHistoryDateText == null) {
        break missingId;
      }

      id = R.id.view_purchase_history_header_divider;
      FrameLayout viewPurchaseHistoryHeaderDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewPurchaseHistoryHeaderDivider == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View is accepted as long as both children are
      // found.
      return new CustomViewPurchaseHistoryDateHeaderBinding(rootView, tvPurchaseHistoryDateText,
          viewPurchaseHistoryHeaderDivider);
    }
    // id holds the failed lookup, and the message gives its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
