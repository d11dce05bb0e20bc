/*
 * Gives typed access to two TextViews in a LinearLayout-rooted cell. Both inflate overloads
 * inflate the layout and defer to bind. bind looks up the bottom view and then the top view,
 * throwing on the first one that is absent. Every returned binding therefore holds non-null views.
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

public final class CustomViewNoStoredTicketsCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNoTicketsTvBottom;

  @NonNull
  public final TextView tvNoTicketsTvTop;

  private CustomViewNoStoredTicketsCellBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvNoTicketsTvBottom, @NonNull TextView tvNoTicketsTvTop) {
    this.rootView = rootView;
    this.tvNoTicketsTvBottom = tvNoTicketsTvBottom;
    this.tvNoTicketsTvTop = tvNoTicketsTvTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewNoStoredTicketsCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller is responsible for adding it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewNoStoredTicketsCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater but by the addView call below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.custom_view_no_stored_tickets_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewNoStoredTicketsCellBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so the exception names the view that failed. If the bottom
    // view is missing, the top view is never checked.
    int id;
    missingId: {
      id = R.id.tv_no_tickets_tv_bottom;
      TextView tvNoTicketsTvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvNoTicketsTvBottom == null) {
        break missingId;
      }

      id = R.id.tv_no_tickets_tv_top;
      TextView tvNoTicketsTvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvNoTicketsTvTop == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new CustomViewNoStoredTicketsCellBinding((LinearLayout) rootView, tvNoTicketsTvBottom,
          tvNoTicketsTvTop);
    }
    // The resource name, in package:id/name form, is added to the exception message so the missing
    // view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
