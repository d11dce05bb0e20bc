/*
 * Gives typed access to a ticket-stack cell whose root is a LinearLayout holding a count
 * incrementer and a TicketStack. The inflate overloads inflate the layout without attaching it,
 * add it to the parent only on request, and then pass the root to bind. bind looks up each child
 * by ID and builds the binding only when both are found; otherwise it throws with the name of the
 * first ID it could not find.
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

public final class CustomViewTicketStackCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProductCountIncrementer pciActivateCounter;

  @NonNull
  public final TicketStack tickethubCellTicketStack;

  private CustomViewTicketStackCellBinding(@NonNull LinearLayout rootView,
      @NonNull ProductCountIncrementer pciActivateCounter,
      @NonNull TicketStack tickethubCellTicketStack) {
    this.rootView = rootView;
    this.pciActivateCounter = pciActivateCounter;
    this.tickethubCellTicketStack = tickethubCellTicketStack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewTicketStackCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewTicketStackCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the call returns the layout's own root rather than the parent;
    // the parent only supplies layout params, and attaching is done just below.
    View root = inflater.inflate(R.layout.custom_view_ticket_stack_cell, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewTicketStackCellBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that was
    // not found, so the code after the block can name it; only the success path returns from
    // inside.
    missingId: {
      id = R.id.pci_activate_counter;
      ProductCountIncrementer pciActivateCounter = ViewBindings.findChildViewById(rootView, id);
      if (pciActivateCounter == null) {
        break missingId;
      }

      id = R.id.tickethub_cell_ticket_stack;
      TicketStack tickethubCellTicketStack = ViewBindings.findChildViewById(rootView, id);
      if (tickethubCellTicketStack == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a LinearLayout; binding any other view
      // type throws ClassCastException.
      return new CustomViewTicketStackCellBinding((LinearLayout) rootView, pciActivateCounter,
          tickethubCellTicketStack);
    }
    // getResourceName turns the numeric ID into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
