/*
 * Gives typed access to a RelativeLayout-rooted cell holding a chevron glyph and a display text
 * view. The inflate overloads funnel into bind. bind looks up each child in a fixed order and
 * either builds the binding or throws on the first absent view. A binding therefore always exposes
 * two non-null TextViews and the root returned by getRoot.
 */
package com.cynenix.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynenix.rider.R;

public final class CustomViewLaunchAllTicketsCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvGlyphChevronRight;

  @NonNull
  public final TextView tvLaunchAllTicketsDisplayText;

  private CustomViewLaunchAllTicketsCellBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvGlyphChevronRight, @NonNull TextView tvLaunchAllTicketsDisplayText) {
    this.rootView = rootView;
    this.tvGlyphChevronRight = tvGlyphChevronRight;
    this.tvLaunchAllTicketsDisplayText = tvLaunchAllTicketsDisplayText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewLaunchAllTicketsCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false yields a detached root that the caller must add to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewLaunchAllTicketsCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the addView call below does the attaching, so parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_view_launch_all_tickets_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewLaunchAllTicketsCellBinding bind(@NonNull View rootView) {
    // The labeled block lets any failed lookup jump to the shared error path with id still holding
    // the resource that was not found. The chevron id is checked first, so if both views are
    // absent, only the chevron is reported.
    int id;
    missingId: {
      id = R.id.tv_glyph_chevron_right;
      TextView tvGlyphChevronRight = ViewBindings.findChildViewById(rootView, id);
      if (tvGlyphChevronRight == null) {
        break missingId;
      }

      id = R.id.tv_launch_all_tickets_display_text;
      TextView tvLaunchAllTicketsDisplayText = ViewBindings.findChildViewById(rootView, id);
      if (tvLaunchAllTicketsDisplayText == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so the layout's top element must be a
      // RelativeLayout.
      return new CustomViewLaunchAllTicketsCellBinding((RelativeLayout) rootView,
          tvGlyphChevronRight, tvLaunchAllTicketsDisplayText);
    }
    // getResourceName gives the full package:id/name form, which makes the exception text identify
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
