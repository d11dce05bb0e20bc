/*
 * Binds an alert view made of a title TextView, a description TextView and a separator under a
 * RelativeLayout root. inflate produces the view tree, and bind resolves the three children,
 * throwing with the resource name of the first absent one. CustomSelectionItemListViewBinding
 * reuses bind for its included alert container.
 */
package com.cynenix.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynenix.ticketing.R;

public final class CustomSelectionAlertViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvAlert;

  @NonNull
  public final TextView tvAlertDesc;

  @NonNull
  public final View vSeparator;

  private CustomSelectionAlertViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvAlert,
      @NonNull TextView tvAlertDesc, @NonNull View vSeparator) {
    this.rootView = rootView;
    this.tvAlert = tvAlert;
    this.tvAlertDesc = tvAlertDesc;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSelectionAlertViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view; nothing is added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSelectionAlertViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for LayoutParams here. The addView that follows attaches the view
    // when asked, and needs parent to be non-null in that case.
    View root = inflater.inflate(R.layout.custom_selection_alert_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSelectionAlertViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.tv_alert;
      TextView tvAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvAlert == null) {
        break missingId;
      }

      id = R.id.tv_alert_desc;
      TextView tvAlertDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertDesc == null) {
        break missingId;
      }

      id = R.id.v_separator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      // Because of this cast, any view passed to bind, including one found inside another layout,
      // must be a RelativeLayout.
      return new CustomSelectionAlertViewBinding((RelativeLayout) rootView, tvAlert, tvAlertDesc,
          vSeparator);
    }
    // With tv_alert and tv_alert_desc present but no v_separator, id is still v_separator here and
    // that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
