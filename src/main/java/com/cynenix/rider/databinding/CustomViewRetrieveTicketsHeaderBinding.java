/*
 * Binds a header layout with a LinearLayout root and two TextViews, body and heading. inflate
 * creates the root without attaching it, adds it to parent only when asked, and passes it to bind.
 * bind finds both children by id and builds the binding, or throws naming the first id it cannot
 * find.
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

public final class CustomViewRetrieveTicketsHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRetrieveTicketsBody;

  @NonNull
  public final TextView tvRetrieveTicketsHeading;

  private CustomViewRetrieveTicketsHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvRetrieveTicketsBody, @NonNull TextView tvRetrieveTicketsHeading) {
    this.rootView = rootView;
    this.tvRetrieveTicketsBody = tvRetrieveTicketsBody;
    this.tvRetrieveTicketsHeading = tvRetrieveTicketsHeading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewRetrieveTicketsHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewRetrieveTicketsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_view_retrieve_tickets_header, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; nothing here checks it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewRetrieveTicketsHeaderBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      // Body is looked up before heading, so if both are missing the exception reports the body
      // id.
      id = R.id.tv_retrieve_tickets_body;
      TextView tvRetrieveTicketsBody = ViewBindings.findChildViewById(rootView, id);
      if (tvRetrieveTicketsBody == null) {
        break missingId;
      }

      id = R.id.tv_retrieve_tickets_heading;
      TextView tvRetrieveTicketsHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvRetrieveTicketsHeading == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new CustomViewRetrieveTicketsHeaderBinding((LinearLayout) rootView,
          tvRetrieveTicketsBody, tvRetrieveTicketsHeading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
