/*
 * Binds the top ticket layout, a LinearLayout that combines three included sections with its own
 * tab images, divider views and a RelativeLayout. bind first resolves the plain child views. Then,
 * for each included section, it finds the section's root view by id and passes it to that section
 * binding's bind. One call therefore yields a holder tree, with the top, bottom and alert message
 * section bindings hanging off this object. Any missing view, here or inside a section, ends in a
 * NullPointerException rather than a partly filled holder.
 */
package com.cynenix.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynenix.ui.R;

public final class TicketStackTopTicketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMissingTabLeft;

  @NonNull
  public final ImageView ivMissingTabRight;

  @NonNull
  public final View vSectionDivider;

  @NonNull
  public final View vSideColorTabDividerSection;

  @NonNull
  public final RelativeLayout vgDividerIndentsSection;

  @NonNull
  public final LinearLayout vgTopTicket;

  /**
   * These are nested holders, not views. Reach the section views through them, e.g.
   * viewTopTicketBottomSection.tvPrice, and the section root through their getRoot().
   */
  @NonNull
  public final TicketStackTopTicketAlertMessageSectionBinding viewTopTicketAlertMessageSection;

  @NonNull
  public final TicketStackTopTicketBottomSectionBinding viewTopTicketBottomSection;

  @NonNull
  public final TicketStackTopTicketTopSectionBinding viewTopTicketTopSection;

  private TicketStackTopTicketBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMissingTabLeft, @NonNull ImageView ivMissingTabRight,
      @NonNull View vSectionDivider, @NonNull View vSideColorTabDividerSection,
      @NonNull RelativeLayout vgDividerIndentsSection, @NonNull LinearLayout vgTopTicket,
      @NonNull TicketStackTopTicketAlertMessageSectionBinding viewTopTicketAlertMessageSection,
      @NonNull TicketStackTopTicketBottomSectionBinding viewTopTicketBottomSection,
      @NonNull TicketStackTopTicketTopSectionBinding viewTopTicketTopSection) {
    this.rootView = rootView;
    this.ivMissingTabLeft = ivMissingTabLeft;
    this.ivMissingTabRight = ivMissingTabRight;
    this.vSectionDivider = vSectionDivider;
    this.vSideColorTabDividerSection = vSideColorTabDividerSection;
    this.vgDividerIndentsSection = vgDividerIndentsSection;
    this.vgTopTicket = vgTopTicket;
    this.viewTopTicketAlertMessageSection = viewTopTicketAlertMessageSection;
    this.viewTopTicketBottomSection = viewTopTicketBottomSection;
    this.viewTopTicketTopSection = viewTopTicketTopSection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketStackTopTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketStackTopTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true. The parent only supplies
    // layout params here; addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ticket_stack_top_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketStackTopTicketBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so at the break id names the first view not
    // found. getResourceName below turns it into text such as <package>:id/v_section_divider.
    missingId: {
      id = R.id.iv_missing_tab_left;
      ImageView ivMissingTabLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivMissingTabLeft == null) {
        break missingId;
      }

      id = R.id.iv_missing_tab_right;
      ImageView ivMissingTabRight = ViewBindings.findChildViewById(rootView, id);
      if (ivMissingTabRight == null) {
        break missingId;
      }

      id = R.id.v_section_divider;
      View vSectionDivider = ViewBindings.findChildViewById(rootView, id);
      if (vSectionDivider == null) {
        break missingId;
      }

      id = R.id.v_side_color_tab_divider_section;
      View vSideColorTabDividerSection = ViewBindings.findChildViewById(rootView, id);
      if (vSideColorTabDividerSection == null) {
        break missingId;
      }

      id = R.id.vg_divider_indents_section;
      RelativeLayout vgDividerIndentsSection = ViewBindings.findChildViewById(rootView, id);
      if (vgDividerIndentsSection == null) {
        break missingId;
      }

      // The root itself stands for vgTopTicket. Casting it to LinearLayout throws
      // ClassCastException if bind is given a view of another type.
      LinearLayout vgTopTicket = (LinearLayout) rootView;

      id = R.id.view_top_ticket_alert_message_section;
      View viewTopTicketAlertMessageSection = ViewBindings.findChildViewById(rootView, id);
      if (viewTopTicketAlertMessageSection == null) {
        break missingId;
      }
      // The section's own bind checks the section's children and throws with a missing child's id.
      // So the message may name a view inside the section rather than one listed in this method.
      TicketStackTopTicketAlertMessageSectionBinding binding_viewTopTicketAlertMessageSection = TicketStackTopTicketAlertMessageSectionBinding.bind(viewTopTicketAlertMessageSection);

      id = R.id.view_top_ticket_bottom_section;
      View viewTopTicketBottomSection = ViewBindings.findChildViewById(rootView, id);
      if (viewTopTicketBottomSection == null) {
        break missingId;
      }
      TicketStackTopTicketBottomSectionBinding binding_viewTopTicketBottomSection = TicketStackTopTicketBottomSectionBinding.bind(viewTopTicketBottomSection);

      id = R.id.view_top_ticket_top_section;
      View viewTopTicketTopSection = ViewBindings.findChildViewById(rootView, id);
      if (viewTopTicketTopSection == null) {
        break missingId;
      }
      // The sections are resolved in the order alert message, bottom, top. A problem in the alert
      // section is therefore reported before anything wrong in the later two.
      TicketStackTopTicketTopSectionBinding binding_viewTopTicketTopSection = TicketStackTopTicketTopSectionBinding.bind(viewTopTicketTopSection);

      return new TicketStackTopTicketBinding((LinearLayout) rootView, ivMissingTabLeft,
          ivMissingTabRight, vSectionDivider, vSideColorTabDividerSection,
          vgDividerIndentsSection, vgTopTicket, binding_viewTopTicketAlertMessageSection,
          binding_viewTopTicketBottomSection, binding_viewTopTicketTopSection);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
