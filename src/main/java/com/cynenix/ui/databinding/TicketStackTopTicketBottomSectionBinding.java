/*
 * Binds the bottom section of the top ticket: a FrameLayout root holding a color bar, a
 * MarqueeImageView, four TextViews and a side color tab. inflate builds the tree and calls bind.
 * bind resolves the seven children by id in declaration order, uses the root as
 * vgTicketBottomSection, and returns the holder only if all seven were found.
 * TicketStackTopTicketBinding calls the same bind on the included section view, so a child missing
 * here also fails binding of the whole top ticket.
 */
package com.cynenix.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynenix.ui.MarqueeImageView;
import com.cynenix.ui.R;

public final class TicketStackTopTicketBottomSectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View backgroundColorBar;

  @NonNull
  public final MarqueeImageView mgvProgressBarMarquee;

  @NonNull
  public final TextView tvBadgeTicketBundleCount;

  @NonNull
  public final TextView tvExpirationDate;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTicketsLabel;

  @NonNull
  public final View vSideColorTabBottomSection;

  @NonNull
  public final FrameLayout vgTicketBottomSection;

  private TicketStackTopTicketBottomSectionBinding(@NonNull FrameLayout rootView,
      @NonNull View backgroundColorBar, @NonNull MarqueeImageView mgvProgressBarMarquee,
      @NonNull TextView tvBadgeTicketBundleCount, @NonNull TextView tvExpirationDate,
      @NonNull TextView tvPrice, @NonNull TextView tvTicketsLabel,
      @NonNull View vSideColorTabBottomSection, @NonNull FrameLayout vgTicketBottomSection) {
    this.rootView = rootView;
    this.backgroundColorBar = backgroundColorBar;
    this.mgvProgressBarMarquee = mgvProgressBarMarquee;
    this.tvBadgeTicketBundleCount = tvBadgeTicketBundleCount;
    this.tvExpirationDate = tvExpirationDate;
    this.tvPrice = tvPrice;
    this.tvTicketsLabel = tvTicketsLabel;
    this.vSideColorTabBottomSection = vSideColorTabBottomSection;
    this.vgTicketBottomSection = vgTicketBottomSection;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketStackTopTicketBottomSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketStackTopTicketBottomSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. Attaching happens next and requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.ticket_stack_top_ticket_bottom_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketStackTopTicketBottomSectionBinding bind(@NonNull View rootView) {
    int id;
    // There are seven lookups, one per named child, and the first null ends the block. For
    // example, with tv_price absent, id equals R.id.tv_price and the lookups for tv_tickets_label
    // and the side tab never run.
    missingId: {
      id = R.id.background_color_bar;
      View backgroundColorBar = ViewBindings.findChildViewById(rootView, id);
      if (backgroundColorBar == null) {
        break missingId;
      }

      id = R.id.mgv_progress_bar_marquee;
      // The generic lookup result is assigned to a MarqueeImageView local. If the view with this
      // id has another class, the assignment fails with ClassCastException rather than taking the
      // missing-id path.
      MarqueeImageView mgvProgressBarMarquee = ViewBindings.findChildViewById(rootView, id);
      if (mgvProgressBarMarquee == null) {
        break missingId;
      }

      id = R.id.tv_badge_ticket_bundle_count;
      TextView tvBadgeTicketBundleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeTicketBundleCount == null) {
        break missingId;
      }

      id = R.id.tv_expiration_date;
      TextView tvExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpirationDate == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_tickets_label;
      TextView tvTicketsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketsLabel == null) {
        break missingId;
      }

      id = R.id.v_side_color_tab_bottom_section;
      View vSideColorTabBottomSection = ViewBindings.findChildViewById(rootView, id);
      if (vSideColorTabBottomSection == null) {
        break missingId;
      }

      // vgTicketBottomSection is rootView itself, so it and getRoot() are the same FrameLayout.
      FrameLayout vgTicketBottomSection = (FrameLayout) rootView;

      return new TicketStackTopTicketBottomSectionBinding((FrameLayout) rootView,
          backgroundColorBar, mgvProgressBarMarquee, tvBadgeTicketBundleCount, tvExpirationDate,
          tvPrice, tvTicketsLabel, vSideColorTabBottomSection, vgTicketBottomSection);
    }
    // Throwing here keeps every @NonNull field of the holder non-null. Callers get no instance at
    // all when the layout lacks a view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
