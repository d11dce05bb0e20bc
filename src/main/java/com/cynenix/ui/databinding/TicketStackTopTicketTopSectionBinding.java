/*
 * Binds the top section of the top ticket, a LinearLayout root with a side color tab view and a
 * nested LinearLayout container. bind resolves the tab, uses the root as vgTicketTopSection, then
 * resolves the container. TicketStackTopTicketBinding calls this bind on the included section, so
 * a missing child fails that outer bind too.
 */
package com.cynenix.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynenix.ui.R;

public final class TicketStackTopTicketTopSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View vSideColorTabTopSection;

  @NonNull
  public final LinearLayout vgTicketTopSection;

  /**
   * A child container found by id, separate from vgTicketTopSection, which is the root.
   */
  @NonNull
  public final LinearLayout vgTopContainer;

  private TicketStackTopTicketTopSectionBinding(@NonNull LinearLayout rootView,
      @NonNull View vSideColorTabTopSection, @NonNull LinearLayout vgTicketTopSection,
      @NonNull LinearLayout vgTopContainer) {
    this.rootView = rootView;
    this.vSideColorTabTopSection = vSideColorTabTopSection;
    this.vgTicketTopSection = vgTicketTopSection;
    this.vgTopContainer = vgTopContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketStackTopTicketTopSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketStackTopTicketTopSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation, with parent used for layout params only. Attaching, if requested,
    // happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.ticket_stack_top_ticket_top_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketStackTopTicketTopSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.v_side_color_tab_top_section;
      View vSideColorTabTopSection = ViewBindings.findChildViewById(rootView, id);
      if (vSideColorTabTopSection == null) {
        break missingId;
      }

      // The root cast sits between the two lookups. A root that is not a LinearLayout fails with
      // ClassCastException before vg_top_container is searched, while a missing side tab is
      // reported before the cast.
      LinearLayout vgTicketTopSection = (LinearLayout) rootView;

      id = R.id.vg_top_container;
      LinearLayout vgTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (vgTopContainer == null) {
        break missingId;
      }

      return new TicketStackTopTicketTopSectionBinding((LinearLayout) rootView,
          vSideColorTabTopSection, vgTicketTopSection, vgTopContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
