/*
 * Holds typed references to the views of the custom_view_system_dialog layout, whose root is a
 * RelativeLayout. Both inflate overloads inflate that layout and pass the result to bind. bind
 * looks up seven child views by ID and stops at the first one it cannot find. Every field is final
 * and set once by the private constructor, so a holder reflects the view tree as it was when
 * bound.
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

public final class CustomViewSystemDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it still typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View ivBadgeBase;

  @NonNull
  public final ImageView ivBadgeImage;

  @NonNull
  public final SystemDialogTextView textBody;

  @NonNull
  public final SystemDialogTextView textTitle;

  @NonNull
  public final RelativeLayout vgBadge;

  @NonNull
  public final LinearLayout vgButtons;

  @NonNull
  public final LinearLayout vgTvs;

  private CustomViewSystemDialogBinding(@NonNull RelativeLayout rootView, @NonNull View ivBadgeBase,
      @NonNull ImageView ivBadgeImage, @NonNull SystemDialogTextView textBody,
      @NonNull SystemDialogTextView textTitle, @NonNull RelativeLayout vgBadge,
      @NonNull LinearLayout vgButtons, @NonNull LinearLayout vgTvs) {
    this.rootView = rootView;
    this.ivBadgeBase = ivBadgeBase;
    this.ivBadgeImage = ivBadgeImage;
    this.textBody = textBody;
    this.textTitle = textTitle;
    this.vgBadge = vgBadge;
    this.vgButtons = vgButtons;
    this.vgTvs = vgTvs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewSystemDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewSystemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent for layout params but false for attaching, so the root is attached at most
    // once, by the addView below, and only when asked. If attachToParent is true and parent is
    // null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.custom_view_system_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewSystemDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup and breaks out on null, so after the block
    // id names the first missing view in this order. If both text_body and vg_tvs are absent,
    // text_body is reported.
    missingId: {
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

      // The cast assumes the layout root is a RelativeLayout; any other root class throws a
      // ClassCastException here.
      return new CustomViewSystemDialogBinding((RelativeLayout) rootView, ivBadgeBase, ivBadgeImage,
          textBody, textTitle, vgBadge, vgButtons, vgTvs);
    }
    // Reached only through a break; the numeric ID is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
