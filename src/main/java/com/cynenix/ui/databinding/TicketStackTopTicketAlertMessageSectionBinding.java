/*
 * Binds the alert message section layout: a LinearLayout root holding two TextViews and a side
 * color tab view. inflate creates the view tree and hands it to bind. bind resolves each child by
 * id in a fixed order, uses the root itself as vgAlertMessage, and builds the holder only when
 * every lookup succeeds. TicketStackTopTicketBinding.bind calls this class's bind on the included
 * section it finds.
 */
package com.cynenix.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynenix.ui.R;

public final class TicketStackTopTicketAlertMessageSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAlertMessage;

  @NonNull
  public final TextView tvAlertMessageGlyph;

  @NonNull
  public final View vSideColorTabAlertMessageSection;

  @NonNull
  public final LinearLayout vgAlertMessage;

  /**
   * Private, so bind is the only way to get an instance, and every field is non-null once an
   * instance exists.
   */
  private TicketStackTopTicketAlertMessageSectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAlertMessage, @NonNull TextView tvAlertMessageGlyph,
      @NonNull View vSideColorTabAlertMessageSection, @NonNull LinearLayout vgAlertMessage) {
    this.rootView = rootView;
    this.tvAlertMessage = tvAlertMessage;
    this.tvAlertMessageGlyph = tvAlertMessageGlyph;
    this.vSideColorTabAlertMessageSection = vSideColorTabAlertMessageSection;
    this.vgAlertMessage = vgAlertMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketStackTopTicketAlertMessageSectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketStackTopTicketAlertMessageSectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ticket_stack_top_ticket_alert_message_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketStackTopTicketAlertMessageSectionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order tv_alert_message, tv_alert_message_glyph,
    // v_side_color_tab_alert_message_section. The first null breaks out with id left at that id.
    // So if the glyph view is absent, the exception names tv_alert_message_glyph even when later
    // views are also absent.
    missingId: {
      id = R.id.tv_alert_message;
      TextView tvAlertMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertMessage == null) {
        break missingId;
      }

      id = R.id.tv_alert_message_glyph;
      TextView tvAlertMessageGlyph = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertMessageGlyph == null) {
        break missingId;
      }

      id = R.id.v_side_color_tab_alert_message_section;
      View vSideColorTabAlertMessageSection = ViewBindings.findChildViewById(rootView, id);
      if (vSideColorTabAlertMessageSection == null) {
        break missingId;
      }

      // No lookup here: vgAlertMessage is the root object itself, cast to LinearLayout, so it and
      // getRoot() return the same view.
      LinearLayout vgAlertMessage = (LinearLayout) rootView;

      return new TicketStackTopTicketAlertMessageSectionBinding((LinearLayout) rootView,
          tvAlertMessage, tvAlertMessageGlyph, vSideColorTabAlertMessageSection, vgAlertMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
