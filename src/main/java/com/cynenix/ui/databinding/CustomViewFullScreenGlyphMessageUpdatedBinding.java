/*
 * Holds typed references to the views of the full-screen glyph message layout, so callers can
 * reach them without repeated id lookups. Either inflate overload builds the view tree and hands
 * its root to bind. bind can also be called alone on a tree inflated elsewhere. It looks up each
 * required child by id in a fixed order and passes the found views to the private constructor.
 * Because bind is the only place the constructor is called, an instance either holds a full set of
 * non-null views or is never created, since a missing id ends in a NullPointerException.
 */
package com.cynenix.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynenix.ui.R;

public final class CustomViewFullScreenGlyphMessageUpdatedBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the same root for rlMainLayout, so both
   * fields hold one object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnScreenPrimaryAction;

  @NonNull
  public final LinearLayout fullScreenMessageLinearLayout;

  @NonNull
  public final ImageView ivFullScreenMessageImage;

  /**
   * Not found by id: bind assigns the root view itself here, so this is the same ConstraintLayout
   * as rootView.
   */
  @NonNull
  public final ConstraintLayout rlMainLayout;

  @NonNull
  public final AppCompatTextView tvChangeLog;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final TextView tvScreenSecondaryActionGlyph;

  @NonNull
  public final TextView tvScreenSecondaryActionText;

  @NonNull
  public final TextView tvScreenTertiaryActionGlyph;

  @NonNull
  public final TextView tvScreenTertiaryActionText;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final LinearLayout vgScreenButtonActionLayout;

  @NonNull
  public final LinearLayout vgScreenSecondaryActionLayout;

  @NonNull
  public final LinearLayout vgScreenTertiaryActionLayout;

  /**
   * Only stores the references; all presence checks run in bind before this is reached, so every
   * argument arrives non-null.
   */
  private CustomViewFullScreenGlyphMessageUpdatedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnScreenPrimaryAction, @NonNull LinearLayout fullScreenMessageLinearLayout,
      @NonNull ImageView ivFullScreenMessageImage, @NonNull ConstraintLayout rlMainLayout,
      @NonNull AppCompatTextView tvChangeLog, @NonNull AppCompatTextView tvMessage,
      @NonNull TextView tvScreenSecondaryActionGlyph,
      @NonNull TextView tvScreenSecondaryActionText,
      @NonNull TextView tvScreenTertiaryActionGlyph, @NonNull TextView tvScreenTertiaryActionText,
      @NonNull AppCompatTextView tvTitle, @NonNull LinearLayout vgScreenButtonActionLayout,
      @NonNull LinearLayout vgScreenSecondaryActionLayout,
      @NonNull LinearLayout vgScreenTertiaryActionLayout) {
    this.rootView = rootView;
    this.btnScreenPrimaryAction = btnScreenPrimaryAction;
    this.fullScreenMessageLinearLayout = fullScreenMessageLinearLayout;
    this.ivFullScreenMessageImage = ivFullScreenMessageImage;
    this.rlMainLayout = rlMainLayout;
    this.tvChangeLog = tvChangeLog;
    this.tvMessage = tvMessage;
    this.tvScreenSecondaryActionGlyph = tvScreenSecondaryActionGlyph;
    this.tvScreenSecondaryActionText = tvScreenSecondaryActionText;
    this.tvScreenTertiaryActionGlyph = tvScreenTertiaryActionGlyph;
    this.tvScreenTertiaryActionText = tvScreenTertiaryActionText;
    this.tvTitle = tvTitle;
    this.vgScreenButtonActionLayout = vgScreenButtonActionLayout;
    this.vgScreenSecondaryActionLayout = vgScreenSecondaryActionLayout;
    this.vgScreenTertiaryActionLayout = vgScreenTertiaryActionLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static CustomViewFullScreenGlyphMessageUpdatedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewFullScreenGlyphMessageUpdatedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build fitting layout params while
    // still returning the layout's own root, which is what bind must receive rather than parent.
    View root = inflater.inflate(R.layout.custom_view_full_screen_glyph_message_updated, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with a NullPointerException naming only the first missing id in lookup order, so if both
   * tv_message and tv_title are absent only tv_message is reported; a root that is not a
   * ConstraintLayout fails the cast with a ClassCastException.
   */
  @NonNull
  public static CustomViewFullScreenGlyphMessageUpdatedBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error can name the missing view.
    int id;
    // Any break skips the return below and falls through to the error lines after the block, with
    // id still holding the lookup that failed.
    missingId: {
      id = R.id.btn_screen_primary_action;
      // findChildViewById searches beneath the root and returns null when nothing matches, which
      // is what each check below tests.
      Button btnScreenPrimaryAction = ViewBindings.findChildViewById(rootView, id);
      if (btnScreenPrimaryAction == null) {
        break missingId;
      }

      id = R.id.full_screen_message_linear_layout;
      LinearLayout fullScreenMessageLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenMessageLinearLayout == null) {
        break missingId;
      }

      id = R.id.iv_full_screen_message_image;
      ImageView ivFullScreenMessageImage = ViewBindings.findChildViewById(rootView, id);
      if (ivFullScreenMessageImage == null) {
        break missingId;
      }

      // The root itself is taken by cast here, because the id lookups search beneath the root and
      // would not match the root view.
      ConstraintLayout rlMainLayout = (ConstraintLayout) rootView;

      id = R.id.tv_change_log;
      AppCompatTextView tvChangeLog = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeLog == null) {
        break missingId;
      }

      id = R.id.tv_message;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_screen_secondary_action_glyph;
      TextView tvScreenSecondaryActionGlyph = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenSecondaryActionGlyph == null) {
        break missingId;
      }

      id = R.id.tv_screen_secondary_action_text;
      TextView tvScreenSecondaryActionText = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenSecondaryActionText == null) {
        break missingId;
      }

      id = R.id.tv_screen_tertiary_action_glyph;
      TextView tvScreenTertiaryActionGlyph = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenTertiaryActionGlyph == null) {
        break missingId;
      }

      id = R.id.tv_screen_tertiary_action_text;
      TextView tvScreenTertiaryActionText = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenTertiaryActionText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vg_screen_button_action_layout;
      LinearLayout vgScreenButtonActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (vgScreenButtonActionLayout == null) {
        break missingId;
      }

      id = R.id.vg_screen_secondary_action_layout;
      LinearLayout vgScreenSecondaryActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (vgScreenSecondaryActionLayout == null) {
        break missingId;
      }

      id = R.id.vg_screen_tertiary_action_layout;
      LinearLayout vgScreenTertiaryActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (vgScreenTertiaryActionLayout == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, giving the same object as rlMainLayout.
      return new CustomViewFullScreenGlyphMessageUpdatedBinding((ConstraintLayout) rootView,
          btnScreenPrimaryAction, fullScreenMessageLinearLayout, ivFullScreenMessageImage,
          rlMainLayout, tvChangeLog, tvMessage, tvScreenSecondaryActionGlyph,
          tvScreenSecondaryActionText, tvScreenTertiaryActionGlyph, tvScreenTertiaryActionText,
          tvTitle, vgScreenButtonActionLayout, vgScreenSecondaryActionLayout,
          vgScreenTertiaryActionLayout);
    }
    // getResourceName gives the full package:id/name form, so a missing tv_title yields a message
    // ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
