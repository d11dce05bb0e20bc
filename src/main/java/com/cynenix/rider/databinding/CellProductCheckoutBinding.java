/*
 * Wraps a checkout cell whose root is a LinearLayout and exposes a ProductCountIncrementer and a
 * TicketStack, found by id, plus the root under a second name. inflate always goes through bind,
 * which throws and names the first required child that is missing.
 */
package com.cynenix.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynenix.rider.R;
import com.cynenix.rider.ticketing.ui.ProductCountIncrementer;
import com.cynenix.ui.ticketStack.TicketStack;

public final class CellProductCheckoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProductCountIncrementer pciProductCounter;

  @NonNull
  public final LinearLayout productCellRoot;

  @NonNull
  public final TicketStack productCellTicketStack;

  private CellProductCheckoutBinding(@NonNull LinearLayout rootView,
      @NonNull ProductCountIncrementer pciProductCounter,
      @NonNull LinearLayout productCellRoot,
      @NonNull TicketStack productCellTicketStack) {
    this.rootView = rootView;
    this.pciProductCounter = pciProductCounter;
    this.productCellRoot = productCellRoot;
    this.productCellTicketStack = productCellTicketStack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellProductCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellProductCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The view is inflated with attach set to false and added by hand, so root must be non-null
    // when attachToRoot is true, or addView throws.
    View view = inflater.inflate(R.layout.cell_product_checkout, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static CellProductCheckoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The counter is checked before the root is cast, so a missing counter is reported even when
      // the root is not a LinearLayout.
      id = R.id.pci_product_counter;
      ProductCountIncrementer pciProductCounter = ViewBindings.findChildViewById(rootView, id);
      if (pciProductCounter == null) {
        break missingId;
      }

      // The product cell root is the root view itself, so productCellRoot and rootView refer to
      // the same LinearLayout.
      LinearLayout productCellRoot = (LinearLayout) rootView;

      id = R.id.product_cell_ticket_stack;
      TicketStack productCellTicketStack = ViewBindings.findChildViewById(rootView, id);
      if (productCellTicketStack == null) {
        break missingId;
      }

      return new CellProductCheckoutBinding((LinearLayout) rootView, pciProductCounter, productCellRoot,
          productCellTicketStack);
    }
    // id still holds the last id tried, which after a break is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
