/*
 * Binds the ticket stack unavailable view, a LinearLayout root holding a glyph TextView and an
 * AppCompatTextView message. inflate creates the tree and defers to bind. bind finds the glyph and
 * then the message by id, uses the root as vgTicketStackWarnOnPurchase, and returns the holder or
 * throws naming the first id not found.
 */
package com.cynenix.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynenix.ui.R;

public final class TicketStackUnavailableViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTicketStackUnavailableGlyph;

  /**
   * Declared as AppCompatTextView, a TextView subclass. A plain TextView under this id fails the
   * assignment in bind with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvTicketStackUnavailableMessage;

  @NonNull
  public final LinearLayout vgTicketStackWarnOnPurchase;

  private TicketStackUnavailableViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTicketStackUnavailableGlyph,
      @NonNull AppCompatTextView tvTicketStackUnavailableMessage,
      @NonNull LinearLayout vgTicketStackWarnOnPurchase) {
    this.rootView = rootView;
    this.tvTicketStackUnavailableGlyph = tvTicketStackUnavailableGlyph;
    this.tvTicketStackUnavailableMessage = tvTicketStackUnavailableMessage;
    this.vgTicketStackWarnOnPurchase = vgTicketStackWarnOnPurchase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketStackUnavailableViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketStackUnavailableViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only shapes layout params. The view is attached by addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ticket_stack_unavailable_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketStackUnavailableViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_ticket_stack_unavailable_glyph;
      TextView tvTicketStackUnavailableGlyph = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketStackUnavailableGlyph == null) {
        break missingId;
      }

      // Reached only once the glyph was found. If this view is missing, id holds
      // tv_ticket_stack_unavailable_message at the break and the message names it.
      id = R.id.tv_ticket_stack_unavailable_message;
      AppCompatTextView tvTicketStackUnavailableMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketStackUnavailableMessage == null) {
        break missingId;
      }

      // The same object as rootView and getRoot(). There is no lookup, so it cannot trigger the
      // missing-id path.
      LinearLayout vgTicketStackWarnOnPurchase = (LinearLayout) rootView;

      return new TicketStackUnavailableViewBinding((LinearLayout) rootView,
          tvTicketStackUnavailableGlyph, tvTicketStackUnavailableMessage,
          vgTicketStackWarnOnPurchase);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
