/*
 * Binds a dialog layout with a RelativeLayout root, a badge base View and image, a badge
 * RelativeLayout, title and body SystemDialogTextViews and three LinearLayout containers. inflate
 * builds the root detached, adds it to parent only when asked, and calls bind. bind looks up eight
 * children by id in a set order, fills rvSecurityProtectedDialog with the root itself, and throws
 * naming the first id it cannot find.
 */
package com.cynenix.rider.databinding;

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

import com.cynenix.rider.R;
import com.cynenix.ui.dialog.SystemDialogTextView;

public final class CustomViewTicketPurchaseDisabledDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View ivBadgeBase;

  @NonNull
  public final ImageView ivBadgeImage;

  /**
   * Holds the root itself rather than a looked-up child.
   */
  @NonNull
  public final RelativeLayout rvSecurityProtectedDialog;

  @NonNull
  public final SystemDialogTextView textBody;

  @NonNull
  public final SystemDialogTextView textTitle;

  @NonNull
  public final RelativeLayout vgBadge;

  @NonNull
  public final LinearLayout vgButtonHolder;

  @NonNull
  public final LinearLayout vgButtons;

  @NonNull
  public final LinearLayout vgTvs;

  private CustomViewTicketPurchaseDisabledDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull View ivBadgeBase, @NonNull ImageView ivBadgeImage,
      @NonNull RelativeLayout rvSecurityProtectedDialog, @NonNull SystemDialogTextView textBody,
      @NonNull SystemDialogTextView textTitle, @NonNull RelativeLayout vgBadge,
      @NonNull LinearLayout vgButtonHolder, @NonNull LinearLayout vgButtons,
      @NonNull LinearLayout vgTvs) {
    this.rootView = rootView;
    this.ivBadgeBase = ivBadgeBase;
    this.ivBadgeImage = ivBadgeImage;
    this.rvSecurityProtectedDialog = rvSecurityProtectedDialog;
    this.textBody = textBody;
    this.textTitle = textTitle;
    this.vgBadge = vgBadge;
    this.vgButtonHolder = vgButtonHolder;
    this.vgButtons = vgButtons;
    this.vgTvs = vgTvs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewTicketPurchaseDisabledDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewTicketPurchaseDisabledDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView leaves the attach step to this method; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_view_ticket_purchase_disabled_dialog, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewTicketPurchaseDisabledDialogBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      // Badge base and image are checked first, so if both are missing the error names
      // iv_badge_base.
      id = R.id.iv_badge_base;
      View ivBadgeBase = ViewBindings.findChildViewById(rootView, id);
      if (ivBadgeBase == null) {
        break missingId;
      }

      id = R.id.iv_badge_image;
      ImageView ivBadgeImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBadgeImage == null) {
        break missingId;
      }

      // Makes no lookup and leaves id unchanged, so a failure on text_body next still reports
      // text_body.
      RelativeLayout rvSecurityProtectedDialog = (RelativeLayout) rootView;

      id = R.id.text_body;
      SystemDialogTextView textBody = ViewBindings.findChildViewById(rootView, id);
      if (textBody == null) {
        break missingId;
      }

      id = R.id.text_title;
      SystemDialogTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.vg_badge;
      RelativeLayout vgBadge = ViewBindings.findChildViewById(rootView, id);
      if (vgBadge == null) {
        break missingId;
      }

      id = R.id.vg_button_holder;
      LinearLayout vgButtonHolder = ViewBindings.findChildViewById(rootView, id);
      if (vgButtonHolder == null) {
        break missingId;
      }

      id = R.id.vg_buttons;
      LinearLayout vgButtons = ViewBindings.findChildViewById(rootView, id);
      if (vgButtons == null) {
        break missingId;
      }

      id = R.id.vg_tvs;
      LinearLayout vgTvs = ViewBindings.findChildViewById(rootView, id);
      if (vgTvs == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout again and passed alongside rvSecurityProtectedDialog,
      // so both fields hold the same object.
      return new CustomViewTicketPurchaseDisabledDialogBinding((RelativeLayout) rootView, ivBadgeBase,
          ivBadgeImage, rvSecurityProtectedDialog, textBody, textTitle, vgBadge, vgButtonHolder,
          vgButtons, vgTvs);
    }
    // Runs only after a break, with id holding the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
