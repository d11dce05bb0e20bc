/*
 * Binds the metadata row layout, a ConstraintLayout holding two TscBasicLayout children, left and
 * right. inflate creates the view tree and hands it to bind. bind finds the left child and then
 * the right one by id, and returns a holder over the root and both children, or throws naming the
 * first id not found.
 */
package com.cynenix.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynenix.ui.R;
import com.cynenix.ui.ticketStack.TscBasicLayout;

public final class TicketStackTopTicketMetadataRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind checks this child first, so if both children are absent the exception names
   * tsc_metadata_left_text.
   */
  @NonNull
  public final TscBasicLayout tscMetadataLeftText;

  @NonNull
  public final TscBasicLayout tscMetadataRightText;

  private TicketStackTopTicketMetadataRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TscBasicLayout tscMetadataLeftText,
      @NonNull TscBasicLayout tscMetadataRightText) {
    this.rootView = rootView;
    this.tscMetadataLeftText = tscMetadataLeftText;
    this.tscMetadataRightText = tscMetadataRightText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketStackTopTicketMetadataRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketStackTopTicketMetadataRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with parent used only for layout params. addView below attaches it when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ticket_stack_top_ticket_metadata_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketStackTopTicketMetadataRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tsc_metadata_left_text;
      TscBasicLayout tscMetadataLeftText = ViewBindings.findChildViewById(rootView, id);
      if (tscMetadataLeftText == null) {
        break missingId;
      }

      id = R.id.tsc_metadata_right_text;
      TscBasicLayout tscMetadataRightText = ViewBindings.findChildViewById(rootView, id);
      if (tscMetadataRightText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after both lookups. A root of another type
      // therefore passes the lookups and then fails with ClassCastException.
      return new TicketStackTopTicketMetadataRowBinding((ConstraintLayout) rootView,
          tscMetadataLeftText, tscMetadataRightText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
