/*
 * Binds the content of a layout inflated straight into a given parent, which then serves as the
 * binding's root, and exposes a badge TextView and a ClickableTextLayout found under it. Only the
 * two-argument inflate exists. bind checks the badge first and the text second, and throws for the
 * first one it cannot find.
 */
package com.cynenix.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynenix.rider.R;
import com.cynenix.ui.ClickableTextLayout;

public final class CustomViewRetrieveTicketsCellBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvRetrieveTicketsCellBadge;

  @NonNull
  public final ClickableTextLayout tvRetrieveTicketsText;

  private CustomViewRetrieveTicketsCellBinding(@NonNull View rootView,
      @NonNull TextView tvRetrieveTicketsCellBadge,
      @NonNull ClickableTextLayout tvRetrieveTicketsText) {
    this.rootView = rootView;
    this.tvRetrieveTicketsCellBadge = tvRetrieveTicketsCellBadge;
    this.tvRetrieveTicketsText = tvRetrieveTicketsText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewRetrieveTicketsCellBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout is inflated into it and the parent itself becomes
    // the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the inflated content to parent, and its return value is
    // ignored.
    inflater.inflate(R.layout.custom_view_retrieve_tickets_cell, parent);
    // bind receives parent rather than the inflated view, so getRoot returns the caller's
    // ViewGroup.
    return bind(parent);
  }

  @NonNull
  public static CustomViewRetrieveTicketsCellBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.tv_retrieve_tickets_cell_badge;
      TextView tvRetrieveTicketsCellBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvRetrieveTicketsCellBadge == null) {
        break missingId;
      }

      // Reached only after the badge was found, so if both views are missing the error names the
      // badge id.
      id = R.id.tv_retrieve_tickets_text;
      ClickableTextLayout tvRetrieveTicketsText = ViewBindings.findChildViewById(rootView, id);
      if (tvRetrieveTicketsText == null) {
        break missingId;
      }

      return new CustomViewRetrieveTicketsCellBinding(rootView, tvRetrieveTicketsCellBadge,
          tvRetrieveTicketsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
