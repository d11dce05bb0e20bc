/*
 * Binds the dialog layout, whose root is a RelativeLayout, to typed fields for its badge views,
 * its title and body SystemDialogTextViews, and the groups that hold the text views and the
 * buttons. The inflate pair builds the layout without attaching it, adds it to the parent on
 * request, and then calls bind with the new root. bind resolves the seven required children by id
 * in a fixed order and stops at the first one that is absent. In that case it throws a
 * NullPointerException naming the resource. Only after all seven are found is the root cast to
 * RelativeLayout and stored for getRoot.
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
import com.cynenix.ui.dialog.SystemDialogTextView;

public final class CustomViewNextTimeArrivalDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View alertIvBadgeBase;

  @NonNull
  public final ImageView alertIvBadgeImage;

  @NonNull
  public final SystemDialogTextView alertTextBody;

  @NonNull
  public final SystemDialogTextView alertTextTitle;

  @NonNull
  public final RelativeLayout alertVgBadge;

  @NonNull
  public final LinearLayout alertVgButtons;

  @NonNull
  public final LinearLayout alertVgTvs;

  private CustomViewNextTimeArrivalDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull View alertIvBadgeBase, @NonNull ImageView alertIvBadgeImage,
      @NonNull SystemDialogTextView alertTextBody, @NonNull SystemDialogTextView alertTextTitle,
      @NonNull RelativeLayout alertVgBadge, @NonNull LinearLayout alertVgButtons,
      @NonNull LinearLayout alertVgTvs) {
    this.rootView = rootView;
    this.alertIvBadgeBase = alertIvBadgeBase;
    this.alertIvBadgeImage = alertIvBadgeImage;
    this.alertTextBody = alertTextBody;
    this.alertTextTitle = alertTextTitle;
    this.alertVgBadge = alertVgBadge;
    this.alertVgButtons = alertVgButtons;
    this.alertVgTvs = alertVgTvs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewNextTimeArrivalDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root comes back detached and gets no layout params derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewNextTimeArrivalDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching; addView below does the attaching only when
    // attachToParent is true, so a true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.custom_view_next_time_arrival_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewNextTimeArrivalDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that after a break it names the first missing child; for
    // example, a found badge base and a missing badge image leave id at R.id.alert_iv_badge_image.
    missingId: {
      id = R.id.alert_iv_badge_base;
      View alertIvBadgeBase = ViewBindings.findChildViewById(rootView, id);
      if (alertIvBadgeBase == null) {
        break missingId;
      }

      id = R.id.alert_iv_badge_image;
      ImageView alertIvBadgeImage = ViewBindings.findChildViewById(rootView, id);
      if (alertIvBadgeImage == null) {
        break missingId;
      }

      id = R.id.alert_text_body;
      // findChildViewById returns the view cast to the declared type of the local, so a child with
      // this id that is not a SystemDialogTextView throws ClassCastException instead of yielding
      // null.
      SystemDialogTextView alertTextBody = ViewBindings.findChildViewById(rootView, id);
      if (alertTextBody == null) {
        break missingId;
      }

      id = R.id.alert_text_title;
      SystemDialogTextView alertTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTextTitle == null) {
        break missingId;
      }

      id = R.id.alert_vg_badge;
      RelativeLayout alertVgBadge = ViewBindings.findChildViewById(rootView, id);
      if (alertVgBadge == null) {
        break missingId;
      }

      id = R.id.alert_vg_buttons;
      LinearLayout alertVgButtons = ViewBindings.findChildViewById(rootView, id);
      if (alertVgButtons == null) {
        break missingId;
      }

      id = R.id.alert_vg_tvs;
      LinearLayout alertVgTvs = ViewBindings.findChildViewById(rootView, id);
      if (alertVgTvs == null) {
        break missingId;
      }

      return new CustomViewNextTimeArrivalDialogBinding((RelativeLayout) rootView, alertIvBadgeBase,
          alertIvBadgeImage, alertTextBody, alertTextTitle, alertVgBadge, alertVgButtons,
          alertVgTvs);
    }
    // Reached only by a break; the numeric id is converted to its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
