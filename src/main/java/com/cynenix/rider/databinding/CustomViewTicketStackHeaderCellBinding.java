/*
 * Gives typed access to the ticket-stack header cell: a LinearLayout root that is also exposed as
 * the state header, plus two text views for the stored-ticket counter and title. The inflate
 * overloads inflate the layout unattached, add it to the parent only on request, and pass the root
 * to bind. bind finds the two text views by ID and throws, naming the missing ID, if either is
 * absent.
 */
package com.cynenix.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynenix.rider.R;

public final class CustomViewTicketStackHeaderCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ticketStateHeader;

  @NonNull
  public final TextView tvStoredTicketsCounter;

  @NonNull
  public final TextView tvStoredTicketsHeader;

  private CustomViewTicketStackHeaderCellBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ticketStateHeader, @NonNull TextView tvStoredTicketsCounter,
      @NonNull TextView tvStoredTicketsHeader) {
    this.rootView = rootView;
    this.ticketStateHeader = ticketStateHeader;
    this.tvStoredTicketsCounter = tvStoredTicketsCounter;
    this.tvStoredTicketsHeader = tvStoredTicketsHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewTicketStackHeaderCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewTicketStackHeaderCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the call return the header root itself, which is what bind
    // expects; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.custom_view_ticket_stack_header_cell, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewTicketStackHeaderCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The header is the root view itself, so ticketStateHeader and getRoot return the same
      // object and no lookup or missing check is needed for it.
      LinearLayout ticketStateHeader = (LinearLayout) rootView;

      id = R.id.tv_stored_tickets_counter;
      // Checked first, so if both text views are missing the exception names this ID.
      TextView tvStoredTicketsCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvStoredTicketsCounter == null) {
        break missingId;
      }

      id = R.id.tv_stored_tickets_header;
      TextView tvStoredTicketsHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvStoredTicketsHeader == null) {
        break missingId;
      }

      return new CustomViewTicketStackHeaderCellBinding((LinearLayout) rootView, ticketStateHeader,
          tvStoredTicketsCounter, tvStoredTicketsHeader);
    }
    // Reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
