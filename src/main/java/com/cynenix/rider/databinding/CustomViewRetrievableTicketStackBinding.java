/*
 * Wraps a layout whose LinearLayout root holds one TicketStack child, found by its id when the
 * binding is built. Both inflate overloads inflate without attaching, add the root to the parent
 * only when asked, then call bind, which looks up the child and throws with the missing id's
 * resource name if it is absent.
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
import com.cynenix.ui.ticketStack.TicketStack;

public final class CustomViewRetrievableTicketStackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TicketStack ticketStackCell;

  private CustomViewRetrievableTicketStackBinding(@NonNull LinearLayout rootView,
      @NonNull TicketStack ticketStackCell) {
    this.rootView = rootView;
    this.ticketStackCell = ticketStackCell;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewRetrievableTicketStackBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewRetrievableTicketStackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards leaves the attach step to this method;
    // when attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.custom_view_retrievable_ticket_stack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewRetrievableTicketStackBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.ticket_stack_cell;
      TicketStack ticketStackCell = ViewBindings.findChildViewById(rootView, id);
      if (ticketStackCell == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of another type throws
      // ClassCastException.
      return new CustomViewRetrievableTicketStackBinding((LinearLayout) rootView, ticketStackCell);
    }
    // getResourceName turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
