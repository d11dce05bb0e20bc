/*
 * Holds typed references to an in-app alert's title, body and cancel glyph views, and treats the
 * alert container as the root itself. inflate builds the tree and passes its root to bind. bind
 * finds the three text views by id in that order, then casts the root to ConstraintLayout for both
 * the container field and getRoot. A missing id throws a NullPointerException naming it, and a
 * root of another type throws a ClassCastException at the cast.
 */
package com.cynenix.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynenix.ui.R;

public final class CustomViewInAppAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvInAppAlertBody;

  @NonNull
  public final TextView tvInAppAlertCancelGlyph;

  @NonNull
  public final TextView tvInAppAlertTitle;

  /**
   * The same object as rootView: bind assigns it from the root, not by id lookup.
   */
  @NonNull
  public final ConstraintLayout vgInAppAlert;

  private CustomViewInAppAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvInAppAlertBody, @NonNull TextView tvInAppAlertCancelGlyph,
      @NonNull TextView tvInAppAlertTitle, @NonNull ConstraintLayout vgInAppAlert) {
    this.rootView = rootView;
    this.tvInAppAlertBody = tvInAppAlertBody;
    this.tvInAppAlertCancelGlyph = tvInAppAlertCancelGlyph;
    this.tvInAppAlertTitle = tvInAppAlertTitle;
    this.vgInAppAlert = vgInAppAlert;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewInAppAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the alert root gets no layout params from a container and must be
    // added to a hierarchy by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewInAppAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching builds layout params for it but still returns the
    // layout's own root for bind.
    View root = inflater.inflate(R.layout.custom_view_in_app_alert, parent, false);
    // A true attachToParent with a null parent fails in addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewInAppAlertBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.tv_in_app_alert_body;
      TextView tvInAppAlertBody = ViewBindings.findChildViewById(rootView, id);
      if (tvInAppAlertBody == null) {
        break missingId;
      }

      id = R.id.tv_in_app_alert_cancel_glyph;
      TextView tvInAppAlertCancelGlyph = ViewBindings.findChildViewById(rootView, id);
      if (tvInAppAlertCancelGlyph == null) {
        break missingId;
      }

      id = R.id.tv_in_app_alert_title;
      TextView tvInAppAlertTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInAppAlertTitle == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a missing child is reported before a wrong root type
      // would be.
      ConstraintLayout vgInAppAlert = (ConstraintLayout) rootView;

      return new CustomViewInAppAlertBinding((ConstraintLayout) rootView, tvInAppAlertBody,
          tvInAppAlertCancelGlyph, tvInAppAlertTitle, vgInAppAlert);
    }
    // Only the first missing id in order is named, for example tv_in_app_alert_body even if the
    // title is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
