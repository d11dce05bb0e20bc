/*
 * Binds the views of the custom_view_fingerprint_prompt_dialog layout to typed fields, so callers
 * need no lookups of their own. Both inflate overloads inflate the layout and pass its root to
 * bind. bind finds each required child by id in a fixed order. It then either builds one instance
 * holding all of them or throws a NullPointerException naming the first id it could not find. An
 * instance only holds references: it keeps no other state and changes none of the views.
 */
package com.cynenix.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynenix.rider.R;
import com.cynenix.ui.dialog.SystemDialogTextView;

public final class CustomViewFingerprintPromptDialogBinding implements ViewBinding {
  /**
   * The inflated layout root. bind casts the view it receives to RelativeLayout, so the layout's
   * top element has to be a RelativeLayout or binding fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View ivBadgeBase;

  @NonNull
  public final ImageView ivBadgeImage;

  /**
   * Points to the same object as rootView. bind assigns the root itself here instead of looking up
   * a child, so this field can never be the cause of a missing-view error.
   */
  @NonNull
  public final RelativeLayout rvSecurityProtectedDialog;

  @NonNull
  public final SystemDialogTextView textBody;

  @NonNull
  public final SystemDialogTextView textTitle;

  @NonNull
  public final TextView tvFingerprintErrorMessage;

  @NonNull
  public final TextView tvTouchSensorPrompt;

  @NonNull
  public final RelativeLayout vgBadge;

  @NonNull
  public final LinearLayout vgButtonHolder;

  @NonNull
  public final LinearLayout vgButtons;

  @NonNull
  public final LinearLayout vgTextInput;

  @NonNull
  public final LinearLayout vgTvs;

  /**
   * Private, so instances are built through bind, which has already checked every argument for
   * null before calling this.
   */
  private CustomViewFingerprintPromptDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull View ivBadgeBase, @NonNull ImageView ivBadgeImage,
      @NonNull RelativeLayout rvSecurityProtectedDialog, @NonNull SystemDialogTextView textBody,
      @NonNull SystemDialogTextView textTitle, @NonNull TextView tvFingerprintErrorMessage,
      @NonNull TextView tvTouchSensorPrompt, @NonNull RelativeLayout vgBadge,
      @NonNull LinearLayout vgButtonHolder, @NonNull LinearLayout vgButtons,
      @NonNull LinearLayout vgTextInput, @NonNull LinearLayout vgTvs) {
    this.rootView = rootView;
    this.ivBadgeBase = ivBadgeBase;
    this.ivBadgeImage = ivBadgeImage;
    this.rvSecurityProtectedDialog = rvSecurityProtectedDialog;
    this.textBody = textBody;
    this.textTitle = textTitle;
    this.tvFingerprintErrorMessage = tvFingerprintErrorMessage;
    this.tvTouchSensorPrompt = tvTouchSensorPrompt;
    this.vgBadge = vgBadge;
    this.vgButtonHolder = vgButtonHolder;
    this.vgButtons = vgButtons;
    this.vgTextInput = vgTextInput;
    this.vgTvs = vgTvs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewFingerprintPromptDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewFingerprintPromptDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the root by hand below, so bind always
    // receives the layout's own top view. Passing parent still lets the inflater build layout
    // params for that view.
    View root = inflater.inflate(R.layout.custom_view_fingerprint_prompt_dialog, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewFingerprintPromptDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block while id still holds the id that failed.
    // That skips the constructor call and falls through to the throw below.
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

      // No lookup here: the root itself is this field's view, so nothing can be absent.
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

      id = R.id.tv_fingerprint_error_message;
      TextView tvFingerprintErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvFingerprintErrorMessage == null) {
        break missingId;
      }

      id = R.id.tv_touch_sensor_prompt;
      TextView tvTouchSensorPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvTouchSensorPrompt == null) {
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

      id = R.id.vg_text_input;
      LinearLayout vgTextInput = ViewBindings.findChildViewById(rootView, id);
      if (vgTextInput == null) {
        break missingId;
      }

      id = R.id.vg_tvs;
      LinearLayout vgTvs = ViewBindings.findChildViewById(rootView, id);
      if (vgTvs == null) {
        break missingId;
      }

      // Reached only when all eleven child lookups returned a view.
      return new CustomViewFingerprintPromptDialogBinding((RelativeLayout) rootView, ivBadgeBase,
          ivBadgeImage, rvSecurityProtectedDialog, textBody, textTitle, tvFingerprintErrorMessage,
          tvTouchSensorPrompt, vgBadge, vgButtonHolder, vgButtons, vgTextInput, vgTvs);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // layout id rather than an integer. Only the first missing view in lookup order is reported,
    // even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
