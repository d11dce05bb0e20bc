/*
 * Binds a dialog layout whose RelativeLayout root holds badge views, two SystemDialogTextViews, an
 * input layout, a clickable text layout, a ProgressBar, an error icon and text, and several
 * LinearLayout containers. inflate creates the root detached, attaches it only when asked, and
 * calls bind. bind looks up fifteen children by id in a fixed order and builds the binding from
 * all of them, plus the root. The first lookup that returns null ends the chain, and the exception
 * names that id.
 */
package com.cynenix.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynenix.rider.R;
import com.cynenix.ui.ClickableTextLayout;
import com.cynenix.ui.HorizontalTextInputLayout;
import com.cynenix.ui.dialog.SystemDialogTextView;

public final class CustomViewSecurityProtectedDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a plain View, so a view of any class at iv_badge_base satisfies the lookup.
   */
  @NonNull
  public final View ivBadgeBase;

  @NonNull
  public final ImageView ivBadgeImage;

  @NonNull
  public final ImageView ivNetworkErrorBadge;

  @NonNull
  public final ProgressBar pbLoading;

  /**
   * Not a looked-up child: bind fills it with the root, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout rvSecurityProtectedDialog;

  @NonNull
  public final SystemDialogTextView textBody;

  @NonNull
  public final SystemDialogTextView textTitle;

  @NonNull
  public final TextView tvNetworkErrorMessage;

  @NonNull
  public final HorizontalTextInputLayout tvPasswordField;

  @NonNull
  public final ClickableTextLayout tvResetPasswordInstructions;

  @NonNull
  public final RelativeLayout vgBadge;

  @NonNull
  public final LinearLayout vgButtonHolder;

  @NonNull
  public final LinearLayout vgButtons;

  @NonNull
  public final LinearLayout vgError;

  @NonNull
  public final LinearLayout vgTextInput;

  @NonNull
  public final LinearLayout vgTvs;

  private CustomViewSecurityProtectedDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull View ivBadgeBase, @NonNull ImageView ivBadgeImage,
      @NonNull ImageView ivNetworkErrorBadge, @NonNull ProgressBar pbLoading,
      @NonNull RelativeLayout rvSecurityProtectedDialog, @NonNull SystemDialogTextView textBody,
      @NonNull SystemDialogTextView textTitle, @NonNull TextView tvNetworkErrorMessage,
      @NonNull HorizontalTextInputLayout tvPasswordField,
      @NonNull ClickableTextLayout tvResetPasswordInstructions, @NonNull RelativeLayout vgBadge,
      @NonNull LinearLayout vgButtonHolder, @NonNull LinearLayout vgButtons,
      @NonNull LinearLayout vgError, @NonNull LinearLayout vgTextInput,
      @NonNull LinearLayout vgTvs) {
    this.rootView = rootView;
    this.ivBadgeBase = ivBadgeBase;
    this.ivBadgeImage = ivBadgeImage;
    this.ivNetworkErrorBadge = ivNetworkErrorBadge;
    this.pbLoading = pbLoading;
    this.rvSecurityProtectedDialog = rvSecurityProtectedDialog;
    this.textBody = textBody;
    this.textTitle = textTitle;
    this.tvNetworkErrorMessage = tvNetworkErrorMessage;
    this.tvPasswordField = tvPasswordField;
    this.tvResetPasswordInstructions = tvResetPasswordInstructions;
    this.vgBadge = vgBadge;
    this.vgButtonHolder = vgButtonHolder;
    this.vgButtons = vgButtons;
    this.vgError = vgError;
    this.vgTextInput = vgTextInput;
    this.vgTvs = vgTvs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewSecurityProtectedDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewSecurityProtectedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_view_security_protected_dialog, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent makes addView throw, so callers must pass one.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewSecurityProtectedDialogBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      // Lookups run in declaration order; the first null jumps to the error with id still holding
      // that child's id, and later children are never searched.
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

      id = R.id.iv_network_error_badge;
      ImageView ivNetworkErrorBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivNetworkErrorBadge == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      // Taken from the root itself with no id lookup, so id is unchanged and this step can fail
      // only at the cast.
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

      id = R.id.tv_network_error_message;
      TextView tvNetworkErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkErrorMessage == null) {
        break missingId;
      }

      // findChildViewById is generic, so a view of another type at this id would fail at this
      // assignment with ClassCastException.
      id = R.id.tv_password_field;
      HorizontalTextInputLayout tvPasswordField = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordField == null) {
        break missingId;
      }

      id = R.id.tv_reset_password_instructions;
      ClickableTextLayout tvResetPasswordInstructions = ViewBindings.findChildViewById(rootView, id);
      if (tvResetPasswordInstructions == null) {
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

      id = R.id.vg_error;
      LinearLayout vgError = ViewBindings.findChildViewById(rootView, id);
      if (vgError == null) {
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

      // The root is passed twice, as rootView and as rvSecurityProtectedDialog.
      return new CustomViewSecurityProtectedDialogBinding((RelativeLayout) rootView, ivBadgeBase,
          ivBadgeImage, ivNetworkErrorBadge, pbLoading, rvSecurityProtectedDialog, textBody,
          textTitle, tvNetworkErrorMessage, tvPasswordField, tvResetPasswordInstructions, vgBadge,
          vgButtonHolder, vgButtons, vgError, vgTextInput, vgTvs);
    }
    // Resolves the int id to its resource name so the message says which child was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
