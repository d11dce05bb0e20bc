/*
 * Wraps a button row whose root is a RelativeLayout and exposes its Button and a plain separator
 * View, both found by id. Both inflate overloads end in bind.
 */
package com.cynenix.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynenix.rider.R;

public final class CellProductCheckoutButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnProductCell;

  @NonNull
  public final View vMaxLimitMessageSeparator;

  private CellProductCheckoutButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnProductCell, @NonNull View vMaxLimitMessageSeparator) {
    this.rootView = rootView;
    this.btnProductCell = btnProductCell;
    this.vMaxLimitMessageSeparator = vMaxLimitMessageSeparator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellProductCheckoutButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellProductCheckoutButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only provides layout parameters. Attaching happens in the next
    // step, so attachToParent set to true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.cell_product_checkout_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellProductCheckoutButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_product_cell;
      Button btnProductCell = ViewBindings.findChildViewById(rootView, id);
      if (btnProductCell == null) {
        break missingId;
      }

      id = R.id.v_max_limit_message_separator;
      // The separator is looked up as a plain View, so a view of any type with this id passes the
      // check, but one must exist.
      View vMaxLimitMessageSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vMaxLimitMessageSeparator == null) {
        break missingId;
      }

      // This is reached only when both lookups succeed. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new CellProductCheckoutButtonBinding((RelativeLayout) rootView, btnProductCell,
          vMaxLimitMessageSeparator);
    }
    // After a break, id is the first id whose lookup returned null, and its resource name becomes
    // part of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
